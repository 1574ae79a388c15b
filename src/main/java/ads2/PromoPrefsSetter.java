/*
 * Single-argument callback that saves a Boolean in the SharedPreferences MyPrefs returns for the
 * activity. Kind 0 writes PROM_BN_AD_DOWNLOAD and any other kind writes PROM_IC_AD_DOWNLOAD. The
 * promo download coroutines hand it their result, and it returns Unit either way.
 */
package ads2;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.screenguard.utils.MyPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoPrefsSetter extends Lambda implements Function1 {


    public PromoPrefsSetter(final Activity activity, final int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final Activity activity;
    public final int kind;

    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // p1 must be a non-null Boolean; a null makes the unboxing throw
                // NullPointerException.
                boolean enabled = ((Boolean) p1).booleanValue();
                Activity host = this.activity;
                // A null activity makes checkNotNull throw before any preference is read.
                Intrinsics.checkNotNull(host);
                SharedPreferences preferences = MyPrefs.getPreferences(host);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                // apply updates memory at once and writes to disk in the background, reporting no
                // failure.
                editor.putBoolean("PROM_BN_AD_DOWNLOAD", enabled).apply();
                return Unit.INSTANCE;
            default:
                // These assignments reuse the variables declared under case 0; a switch block is
                // one scope, so they are in reach even though that branch did not run.
                enabled = ((Boolean) p1).booleanValue();
                host = this.activity;
                Intrinsics.checkNotNull(host);
                preferences = MyPrefs.getPreferences(host);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                editor.putBoolean("PROM_IC_AD_DOWNLOAD", enabled).apply();
                return Unit.INSTANCE;
        }

    }
}
