/*
 * One listener class serves the status dialog's five step icons and its close button, with action
 * choosing what a click does. Actions 0 to 4 call updateStatus with action plus one, so tapping
 * step N shows status N. Every other action dismisses the dialog. StatusDialog.onCreate wires
 * step1 to step5 with 0 to 4 and the close button with 5.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final StatusDialog dialog;

    public final int action;

    public DialogClickListener(StatusDialog statusDialog, int i) {
        this.action = i;
        this.dialog = statusDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                StatusDialog statusDialog = this.dialog;
                // Kotlin null check on the captured dialog; it throws if the listener was built
                // with a null dialog.
                Intrinsics.checkNotNullParameter(statusDialog, "this$0");
                statusDialog.updateStatus(1);
                return;
            case 1:
                StatusDialog statusDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(statusDialog2, "this$0");
                statusDialog2.updateStatus(2);
                return;
            case 2:
                StatusDialog statusDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(statusDialog3, "this$0");
                statusDialog3.updateStatus(3);
                return;
            case 3:
                StatusDialog statusDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(statusDialog4, "this$0");
                statusDialog4.updateStatus(4);
                return;
            case 4:
                StatusDialog statusDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(statusDialog5, "this$0");
                // updateStatus draws status 5 the same way as any unknown value: the all-red
                // failure state.
                statusDialog5.updateStatus(5);
                return;
            default:
                StatusDialog statusDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(statusDialog6, "this$0");
                // Dismissal is the catch-all, so any action outside 0 to 4, not only 5, closes the
                // dialog.
                statusDialog6.dismiss();
                return;
        }
    }
}
