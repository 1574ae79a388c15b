package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/**
 * View binding of activity_language_selection: the chosen language's flag and name, the native ad
 * frame, the header include, the language list and a spacer.
 */
public final class LanguageSelectionBinding {
    public final ConstraintLayout root;
    public final TextView selectedCountryText;
    public final TextView selectedLanguageText;
    public final FrameLayout bannerAdViewMy;
    public final IncludedLayoutBinding header;
    public final RecyclerView languageList;

    public LanguageSelectionBinding(ConstraintLayout root, TextView selectedCountryText, TextView selectedLanguageText,
                                    FrameLayout bannerAdViewMy, IncludedLayoutBinding header, RecyclerView languageList, View space) {
        this.root = root;
        this.selectedCountryText = selectedCountryText;
        this.selectedLanguageText = selectedLanguageText;
        this.bannerAdViewMy = bannerAdViewMy;
        this.header = header;
        this.languageList = languageList;
    }
}
