package app.callbacks;

import app.adapters.LanguageModel;
import binding.LanguageSelectionBinding;
import com.example.screenguard.activities.LanguageSelection;
import utils.ViewUtils;

public final class LanguageSelectionFunction extends U5.g_2 implements T5.p_2 {
    // Selects which function body invoke() runs.
    public final int kind;

    public LanguageSelectionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        Object obj3 = this.c;
        switch (this.kind) {
            case 0:
                LanguageModel languageModel = (LanguageModel) obj;
                int intValue = ((Number) obj2).intValue();
                U5.h_2.e(languageModel, "p0");
                LanguageSelection languageSelection = (LanguageSelection) obj3;
                int flag = LanguageSelection.DEFAULT_INDEX;
                LanguageSelectionBinding value = (LanguageSelectionBinding) languageSelection.firstLazy.getValue();
                languageSelection.fromSplash = true;
                value.selectedIconText.setText(ViewUtils.toDisplayText(languageModel.icon));
                value.selectedNameText.setText(languageModel.name);
                languageSelection.selectedLanguage = languageModel;
                languageSelection.selectLanguage(intValue);
                return H5.x_2.a;
            default:
                p6.g_2 descriptor = (p6.g_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                U5.h_2.e(descriptor, "p0");
                t6.m_2 marker = (t6.m_2) obj3;
                marker.getClass();
                if (descriptor.l(intValue2) || !descriptor.k(intValue2).c()) {
                    z = false;
                }
                marker.b = z;
                return Boolean.valueOf(z);
        }
    }
}
