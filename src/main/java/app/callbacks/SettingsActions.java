/*
 * Gives SettingsActivity its lazily built values as a no-argument Kotlin function: invoke builds
 * the value for kind from the activity on every call.
 */
package app.callbacks;

import android.content.Context;

import com.example.screenguard.activities.SettingsActivity;

import binding.SettingsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazy values of SettingsActivity: kind 0 the view binding, kind 1 the PowerManager. */
public final class SettingsActions extends Lambda implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsActions(SettingsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 builds the binding; kind 1 and any other nonzero kind fall to default and
        // return the power service.
        switch (kind) {
            case 0:
                return SettingsBinding.inflate(activity.getLayoutInflater());
            default:
                return activity.getSystemService(Context.POWER_SERVICE);
        }
    }
}
