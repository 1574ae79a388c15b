/*
 * Click handler for the PIN overlay that runs in one of two modes, chosen by which constructor is
 * called: binding first gives mode 0 and service first gives mode 1. Mode 0 acts as backspace and
 * keeps the filled pin dots in step with the service's enteredPin string. Mode 1 removes the
 * overlay's root view through the service's window manager.
 */
package app.overlay2;

import binding.FragmentOldPinBinding;

import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import com.example.screenguard.Services.MutualService;

import kotlin.jvm.internal.Intrinsics;

public final class PinBackspaceListener implements View.OnClickListener {
    public final int mode;
    public final FragmentOldPinBinding views;
    public final MutualService service;

    public PinBackspaceListener(FragmentOldPinBinding fragmentOldPinBinding, MutualService mutualService) {
        this.mode = 0;
        this.views = fragmentOldPinBinding;
        this.service = mutualService;
    }

    public PinBackspaceListener(MutualService mutualService, FragmentOldPinBinding fragmentOldPinBinding) {
        this.mode = 1;
        this.service = mutualService;
        this.views = fragmentOldPinBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutualService mutualService = this.service;
        FragmentOldPinBinding fragmentOldPinBinding = this.views;
        switch (this.mode) {
            case 0:
                MutualService mutualService2 = MutualService.instance;
                // Throws if the service is null, before any view or pin state is touched.
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                // Clear the last filled pin dot and drop the matching digit
                TextView textView = fragmentOldPinBinding.dot4;
                // Dots are checked from the fourth back to the first, so each click clears only
                // the rightmost filled dot. For example, with "123" entered and dots 1 to 3
                // filled, dot4 is empty and dot3 matches, so enteredPin becomes "12".
                if (Intrinsics.areEqual(textView.getText().toString(), "•")) {
                    // substring(0, 3) needs enteredPin to hold at least three characters, or it
                    // throws StringIndexOutOfBoundsException. The same holds for each shorter cut
                    // below.
                    String substring = mutualService.enteredPin.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    mutualService.enteredPin = substring;
                    textView.setText("");
                    return;
                }
                TextView textView2 = fragmentOldPinBinding.dot3;
                if (Intrinsics.areEqual(textView2.getText().toString(), "•")) {
                    String substring2 = mutualService.enteredPin.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    mutualService.enteredPin = substring2;
                    textView2.setText("");
                    return;
                }
                TextView textView3 = fragmentOldPinBinding.dot2;
                if (Intrinsics.areEqual(textView3.getText().toString(), "•")) {
                    String substring3 = mutualService.enteredPin.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    mutualService.enteredPin = substring3;
                    textView3.setText("");
                    return;
                }
                TextView textView4 = fragmentOldPinBinding.dot1;
                // Clearing the first dot leaves enteredPin empty. If no dot shows the bullet, the
                // click changes nothing.
                if (Intrinsics.areEqual(textView4.getText().toString(), "•")) {
                    String substring4 = mutualService.enteredPin.substring(0, 0);
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    mutualService.enteredPin = substring4;
                    textView4.setText("");
                    mutualService.enteredPin = "";
                    return;
                }
                return;
            default:
                MutualService mutualService3 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                // When getWm returns null the click does nothing; otherwise removeView detaches
                // the root view held by this binding.
                ViewManager windowManager = mutualService.getWm();
                if (windowManager != null) {
                    windowManager.removeView(fragmentOldPinBinding.root);
                    return;
                }
                return;
        }
    }
}
