package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import ads2.SubscriptionDialogInfo;

/** The purchase-success dialog of a screen (PurchaseHandler shows it, its button closes it). */
public final class DialogController {
    public Context context;
    public Activity activity;
    public SubscriptionDialogInfo dialogInfo;
    public SubscriptionDialogInfo callback;
    public Dialog dialog;
}
