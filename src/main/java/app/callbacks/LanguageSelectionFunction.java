/*
 * Serves as a Kotlin function reference that passes a language-list item click, the model and its
 * position, to the selection screen. The body shows the chosen country and language, stores the
 * model as selectedLanguage, sets fromSplash to true and then calls selectLanguage with the
 * position. There is only a default branch, so every kind runs this same body.
 */
package app.callbacks;

import app.adapters.LanguageModel;
import binding.LanguageSelectionBinding;
import com.example.screenguard.activities.LanguageSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

public final class LanguageSelectionFunction extends FunctionReferenceImpl implements Function2 {
    // Selects which function body invoke() runs.
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl: arity, receiver, owner class, name,
     * signature and flags. The last one is kept as kind.
     */
    public LanguageSelectionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        // The receiver is the LanguageSelection given to the constructor, and the body acts on it.
        Object obj3 = this.receiver;
        switch (this.kind) {
            default:
                LanguageModel languageModel = (LanguageModel) obj;
                // The second argument is the clicked position, boxed as a Number.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(languageModel, "p0");
                LanguageSelection languageSelection = (LanguageSelection) obj3;
                int flag = LanguageSelection.DEFAULT_INDEX;
                LanguageSelectionBinding value = (LanguageSelectionBinding) languageSelection.firstLazy.getValue();
                // Setting fromSplash lets the continue click in LanguageSelectionClickListener
                // show the ad even on launches that are not the first.
                languageSelection.fromSplash = true;
                value.selectedCountryText.setText(ViewUtils.toDisplayText(languageModel.countryCode));
                value.selectedLanguageText.setText(languageModel.languageName);
                languageSelection.selectedLanguage = languageModel;
                languageSelection.selectLanguage(intValue);
                return Unit.INSTANCE;
        }
    }
}
