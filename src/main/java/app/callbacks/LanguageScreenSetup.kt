/*
 * Builds the language-selection screen. It sets the content view, logs a screen event, and starts
 * one interstitial and one native ad whose keys depend on whether this is the first launch. It
 * wires the header title and action button to click listeners and attaches the adapter to the
 * list. Selection is first reset to noSelection, then set to the index whose language code matches
 * the saved locale, or -1 when none match.
 */
package app.callbacks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.FrameLayout
import ads.EmptyBooleanCallback
import ads.InterstitialAdManager
import util.ViewUtils
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.example.screenguard.activities.LanguageSelection
import com.example.screenguard.utils.MyPrefs

internal fun LanguageSelection.languageScreenSetup() {
    val t = binding
    setContentView(t.root)

    App.logEvent("LanguageScreen", "LanguageScreen_OnGoing")

    // First launch and later visits load from different placement keys and use different native
    // layout resources.
    if (this.isFirstLaunch()) {
        adHelper = InterstitialAdManager(
            this, "INTERSTITIAL_LANGUAGE_FIRST",
            (application as App).adManager
        )
        adHelper?.loadInterstitial(EmptyBooleanCallback())
        App.getNativeAdHolder()
            .loadBanner(
                "NATIVE_LANGUAGE_FIRST",
                2131558639,
                t.bannerAdViewMy
            )
    } else {
        adHelper = InterstitialAdManager(
            this, "INTERSTITIAL_LANGUAGE",
            (application as App).adManager
        )
        adHelper?.loadInterstitial(EmptyBooleanCallback())
        App.getNativeAdHolder()
            .loadBanner(
                "NATIVE_LANGUAGE",
                2131558640,
                t.bannerAdViewMy
            )
    }


    t.header.titleText.apply {
        text = ViewUtils.getStringRes(this@languageScreenSetup, 2132017480)
        // The listener's second argument tells the handlers apart: 0 for the title here, 1 for the
        // action button below.
        setOnClickListener(LanguageSelectionClickListener(this@languageScreenSetup, 0))
    }

    t.header.actionButton.visibility = View.VISIBLE
    t.header.actionButton.text = getString(R.string.language_done)
    t.header.actionButton.setOnClickListener(LanguageSelectionClickListener(this, 1))

    t.languageList.layoutManager = LinearLayoutManager(this)
    t.languageList.adapter = languageAdapter

    selectLanguage(noSelection)

    // Marks the language saved in the settings preferences as selected
    var selectedIndex = -1
    languages.forEachIndexed { index, model ->
        val languageCode = model.languageCode.lowercase()
        // Preferences are fetched and put into MyPrefs again on every iteration, so MyPrefs holds
        // them even when the list is empty.
        val preferences = this.getSharedPreferences("KEY_SETTINGS_PREF_NAME", Context.MODE_PRIVATE)
        MyPrefs.preferences = preferences
        // A missing locale defaults to en, and both sides are lowercased, so a code "EN" matches a
        // saved "en".
        val savedLocale = preferences?.getString("KEY_DEFAULT_LOCALE", "en").toString().lowercase()
        if (languageCode == savedLocale) {
            t.selectedCountryText.text = ViewUtils.toDisplayText(model.countryCode)
            t.selectedLanguageText.text = model.languageName
            // If several languages share the saved code, the last match wins, both for the index
            // and for the texts shown.
            selectedIndex = index
        }
    }
    selectLanguage(selectedIndex)
}
