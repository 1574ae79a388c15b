/*
 * No-argument Kotlin function whose kind decides what invoke produces. Kinds 0 and 1 return a new
 * empty ArrayList, kind 2 returns a fixed list of language entries, kind 3 initialises AppUtils
 * and returns Unit, and any other kind returns a Handler on the main looper. The five static
 * instances cover kinds 0 to 4, one each. Every call builds a new object and nothing is cached
 * here, so whether each result is made only once depends on the caller.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.example.screenguard.Ads.App;

import java.util.ArrayList;

import app.adapters.LanguageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

public final class LazyProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments.
     */
    public static final LazyProvider emptyAppList = new LazyProvider( 0, 0);
    public static final LazyProvider emptyResultList = new LazyProvider( 0, 1);
    public static final LazyProvider languageOptions = new LazyProvider( 0, 2);
    public static final LazyProvider appInitializer = new LazyProvider( 0, 3);
    public static final LazyProvider mainHandler = new LazyProvider( 0, 4);

    public LazyProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            // A new list on every call, so two callers never share one.
            case 0: return new ArrayList();
            case 1: return new ArrayList();
            case 2:
                // Builds 31 entries with English first, and list order is insertion order. Each
                // LanguageModel gets a display name, a language code and a country code. The codes
                // "iw" and "in" are the legacy forms java.util.Locale uses for Hebrew and
                // Indonesian.
                ArrayList<LanguageModel> arrayList = new ArrayList();
                arrayList.add(new LanguageModel("English", "en", "GB"));
                arrayList.add(new LanguageModel("Afrikaans", "af", "ZA"));
                arrayList.add(new LanguageModel("\u0639\u0631\u0628\u064a", "ar", "SA"));
                arrayList.add(new LanguageModel("\u4e2d\u56fd\u4eba", "zh", "CN"));
                arrayList.add(new LanguageModel("Hrvatski", "hr", "HR"));
                arrayList.add(new LanguageModel("\u010de\u0161tina ", "cs", "CZ"));
                arrayList.add(new LanguageModel("Nederlands", "nl", "NL"));
                arrayList.add(new LanguageModel("Fran\u00e7ais", "fr", "FR"));
                arrayList.add(new LanguageModel("Filipino", "fil", "PH"));
                arrayList.add(new LanguageModel("Deutsch", "de", "DE"));
                arrayList.add(new LanguageModel("\u0939\u093f\u0902\u0926\u0940", "hi", "IN"));
                arrayList.add(new LanguageModel("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw", "IL"));
                arrayList.add(new LanguageModel("bahasa Indonesia", "in", "ID"));
                arrayList.add(new LanguageModel("Italiano", "it", "IT"));
                arrayList.add(new LanguageModel("\u65e5\u672c\u8a9e", "ja", "JP"));
                arrayList.add(new LanguageModel("\ud55c\uad6d\uc778", "ko", "KR"));
                arrayList.add(new LanguageModel("\u1781\u17d2\u1798\u17c2\u179a", "km", "KH"));
                arrayList.add(new LanguageModel("Melayu", "ms", "MY"));
                arrayList.add(new LanguageModel("Portugu\u00eas", "pt", "PT"));
                arrayList.add(new LanguageModel("Polski", "pl", "PL"));
                arrayList.add(new LanguageModel("\u0641\u0627\u0631\u0633\u06cc", "fa", "IR"));
                arrayList.add(new LanguageModel("\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru", "RU"));
                arrayList.add(new LanguageModel("Espa\u00f1ol", "es", "ES"));
                arrayList.add(new LanguageModel("Sloven\u0161\u010dina", "sl", "SI"));
                arrayList.add(new LanguageModel("svenska", "sv", "SE"));
                arrayList.add(new LanguageModel("\u0421\u0440\u043f\u0441\u043a\u0438", "sr", "BA"));
                arrayList.add(new LanguageModel("slovensk\u00fd", "sk", "SK"));
                arrayList.add(new LanguageModel("\u0e41\u0e1a\u0e1a\u0e44\u0e17\u0e22", "th", "TH"));
                arrayList.add(new LanguageModel("T\u00fcrk\u00e7e", "tr", "TR"));
                arrayList.add(new LanguageModel("\u0627\u0631\u062f\u0648", "ur", "PK"));
                arrayList.add(new LanguageModel("Ti\u1ebfng Vi\u1ec7t", "vi", "VN"));
                return arrayList;
            case 3: {
                App app = App.instance;
                // AppUtils.init runs again each time this instance is invoked; there is no guard
                // against repeats.
                AppUtils.init();
                return Unit.INSTANCE;
            }
            // Each call returns a new Handler bound to the main looper, so work posted through it
            // runs on the UI thread.
            default: return new Handler(Looper.getMainLooper());
        }
    }
}
