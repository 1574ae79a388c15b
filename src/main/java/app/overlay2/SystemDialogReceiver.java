/*
 * Handles close-system-dialogs broadcasts by reading the reason extra and, for most reasons,
 * resetting lock state through the MutualService found as the owner of the holder's serviceRef. A
 * reset hides the locker view, clears the service's last package and empties
 * ServiceFlags.currentApp. The home key and any unrecognised reason always reset, and recent apps
 * resets except on devices whose manufacturer is Google. Voice interaction and assist change
 * nothing.
 */
package app.overlay2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.screenguard.Services.MutualService;

import holders.AddColorItemBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import state.ServiceFlags;

public final class SystemDialogReceiver extends BroadcastReceiver {
    public final ScreenReceiverHolder registration;
    /**
     * The key and values here are compared with the broadcast's reason extra through
     * String.equals, so matching is exact and case-sensitive.
     */
    public final String reasonKey = "reason";
    public final String recentAppsValue = "recentapps";
    public final String homeKeyValue = "homekey";
    public final String voiceValue = "voiceinteraction";
    public final String assistValue = "assist";

    public SystemDialogReceiver(ScreenReceiverHolder screenReceiverHolder) {
        this.registration = screenReceiverHolder;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.getAction();
        String stringExtra = intent.getStringExtra(this.reasonKey);
        // A broadcast without a reason, or one that arrives while serviceRef is null, is ignored.
        if (stringExtra != null) {
            ScreenReceiverHolder screenReceiverHolder = this.registration;
            if (screenReceiverHolder.serviceRef != null) {
                if (stringExtra.equals(this.homeKeyValue)) {
                    AddColorItemBinding addColorItemBinding = screenReceiverHolder.serviceRef;
                    Intrinsics.checkNotNull(addColorItemBinding);
                    MutualService mutualService = MutualService.instance;
                    // owner is cast to MutualService, so a holder whose owner is of another type
                    // throws ClassCastException here.
                    MutualService lockService = (MutualService) addColorItemBinding.owner;
                    lockService.hideLockerView();
                    lockService.setLastPackage("");
                    ServiceFlags.currentApp = "";
                    return;
                }
                if (stringExtra.equals(this.recentAppsValue)) {
                    AddColorItemBinding addColorItemBinding2 = screenReceiverHolder.serviceRef;
                    Intrinsics.checkNotNull(addColorItemBinding2);
                    String lowerCase = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Build.MANUFACTURER is lowercased with Locale.ROOT so the match does not
                    // depend on the device language. On a manufacturer reported as Google, the
                    // recent-apps reason leaves the overlay up.
                    if (lowerCase.equals("google")) {
                        return;
                    }
                    MutualService mutualService2 = MutualService.instance;
                    MutualService lockService2 = (MutualService) addColorItemBinding2.owner;
                    lockService2.hideLockerView();
                    lockService2.setLastPackage("");
                    ServiceFlags.currentApp = "";
                    return;
                }
                // Voice interaction and assist only assert that serviceRef is non-null, then
                // return without a reset.
                if (stringExtra.equals(this.voiceValue)) {
                    Intrinsics.checkNotNull(screenReceiverHolder.serviceRef);
                    return;
                }
                if (stringExtra.equals(this.assistValue)) {
                    Intrinsics.checkNotNull(screenReceiverHolder.serviceRef);
                    return;
                }
                // Any other reason string, for example "lock", resets just as the home key does.
                AddColorItemBinding addColorItemBinding3 = screenReceiverHolder.serviceRef;
                Intrinsics.checkNotNull(addColorItemBinding3);
                MutualService mutualService3 = MutualService.instance;
                MutualService lockService3 = (MutualService) addColorItemBinding3.owner;
                lockService3.hideLockerView();
                lockService3.setLastPackage("");
                ServiceFlags.currentApp = "";
            }
        }
    }
}
