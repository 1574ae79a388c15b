/*
 * Closes the given dialog when its view is clicked; the stored type picks a branch, but both
 * branches just dismiss the dialog.
 */
package app.passcode.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (type){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }

    public DialogDismissListener( Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }


}
