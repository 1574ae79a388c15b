/*
 * Holds what a system-dialog receiver needs: a context, a filter for the close-system-dialogs
 * broadcast raised to priority 1000, and the serviceRef that SystemDialogReceiver reads on each
 * broadcast.
 */
package app.overlay2;

import holders.AddColorItemBinding;

import android.content.Context;
import android.content.IntentFilter;

public final class ScreenReceiverHolder {
    public final Context context;
    public AddColorItemBinding serviceRef;
    public final IntentFilter intentFilter;
    public SystemDialogReceiver receiver;

    public ScreenReceiverHolder(Context context) {
        this.context = context;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        this.intentFilter = intentFilter;
        intentFilter.setPriority(1000);
    }
}
