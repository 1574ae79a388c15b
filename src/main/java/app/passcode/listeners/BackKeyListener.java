/*
 * Routes the hardware back key from a fragment's view to the shared back handler of its activity.
 * Every type value takes the same path: back-key events are consumed and the handler runs once, on
 * release, while any other key is passed on.
 */
package app.passcode.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import util.ViewUtils;

public final class BackKeyListener implements View.OnKeyListener {
    public final int type;

    public final Fragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        switch (type){
            case 0: {
                // Returning true for both the press and the release marks the whole back gesture
                // as handled, so the view does not pass it on; other keys return false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) ViewUtils.handleBack(activity);
                    return true;
                }
                return false;
            }

            case 1: {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) ViewUtils.handleBack(activity);
                    return true;
                }
                return false;
            }

            default: {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) ViewUtils.handleBack(activity);
                    return true;
                }
                return false;
            }

        }

    }

    public BackKeyListener( Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


}
