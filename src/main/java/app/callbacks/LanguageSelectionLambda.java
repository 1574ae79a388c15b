/*
 * Provides three no-argument lambdas for the language-selection screen, with kind choosing which
 * one runs. Kind 0 inflates the layout and builds a LanguageSelectionBinding, throwing if a
 * required view is missing. Kind 1 reads the "fromSplash" intent extra. Any other kind creates a
 * new language adapter whose item clicks are sent to the screen through LanguageSelectionFunction.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;
import app.adapters.LanguageDiffCallback;
import binding.LanguageSelectionBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.LanguageSelection;
import includes.IncludedLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.ViewUtils;

public final class LanguageSelectionLambda extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final LanguageSelection selection;

    public LanguageSelectionLambda(LanguageSelection languageSelection, int i) {
        super(0);
        this.kind = i;
        this.selection = languageSelection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View inflate = this.selection.getLayoutInflater().inflate(R.layout.activity_language_selection, null, false);
                // As with the other bindings here, i is updated before each lookup so that the
                // error below names the first view found missing.
                int i = R.id.all_reset_done_txt;
                TextView textView = (TextView) ViewUtils.findChildViewById(R.id.all_reset_done_txt, inflate);
                if (textView != null) {
                    i = R.id.all_reset_txt;
                    TextView textView2 = (TextView) ViewUtils.findChildViewById(R.id.all_reset_txt, inflate);
                    if (textView2 != null) {
                        i = R.id.all_reset_txt_2;
                        if (((TextView) ViewUtils.findChildViewById(R.id.all_reset_txt_2, inflate)) != null) {
                            i = R.id.bannerAdViewMy;
                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(R.id.bannerAdViewMy, inflate);
                            if (frameLayout != null) {
                                i = R.id.includeLay;
                                // includeLay is an included layout, so its root is wrapped in its
                                // own IncludedLayoutBinding and passed in as a nested binding.
                                View includeView = ViewUtils.findChildViewById(R.id.includeLay, inflate);
                                if (includeView != null) {
                                    IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includeView);
                                    i = R.id.rvLanguages;
                                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.rvLanguages, inflate);
                                    if (recyclerView != null) {
                                        i = R.id.space;
                                        View spaceView = ViewUtils.findChildViewById(R.id.space, inflate);
                                        if (spaceView != null) {
                                            i = R.id.tempApply;
                                            // tempApply is only checked for presence and is not
                                            // stored in the binding.
                                            if (((AppCompatRadioButton) ViewUtils.findChildViewById(R.id.tempApply, inflate)) != null) {
                                                // The root must be a ConstraintLayout, and the seven
                                                // arguments must follow the constructor's order.
                                                return new LanguageSelectionBinding((ConstraintLayout) inflate, textView, textView2, frameLayout, includedBinding, recyclerView, spaceView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if rvLanguages is absent, the lookup before this returns null and
                // the message names that id.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Returns false when the extra is absent.
                return Boolean.valueOf(this.selection.getIntent().getBooleanExtra("fromSplash", false));
            default:
                LanguageSelection languageSelection = this.selection;
                // Each call makes a new adapter, and LanguageDiffCallback is used to compare list
                // items.
                LanguageAdapter languageAdapter = new LanguageAdapter(new LanguageDiffCallback());
                // This reference has arity 2 and the screen as its receiver. The name and
                // signature strings are only metadata for the reference, because invoke always
                // runs LanguageSelectionFunction's single body.
                languageAdapter.onItemClick = new LanguageSelectionFunction(2, languageSelection, LanguageSelection.class, "handleClickItem", "handleClickItem(Lcom/example/screenguard/adapters/LanguageAdapter$LanguageModel;I)V", 0, 0);
                return languageAdapter;
        }
    }
}
