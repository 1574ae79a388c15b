/*
 * Shared click handler for the lock screen's buttons, with the index fixed at construction picking
 * the action taken against the MutualService. Most indexes enter one PIN digit through
 * inputPinDigit. Index 1 opens the fingerprint activity, and index 2 starts the forgotten-password
 * flow and then closes the lock view.
 */
package app.overlay2;

import android.content.Intent;
import android.view.View;

import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.TransparentFingerPrint;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceClickListener implements View.OnClickListener {
    public final int index;
    public final MutualService service;

    public ServiceClickListener(MutualService mutualService, int i) {
        this.index = i;
        this.service = mutualService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutualService mutualService = this.service;
        // The digit mapping does not follow index order. Index 0 gives "1", and indexes 3 to 10
        // give "2" to "9" (index minus one, so 5 gives "4"). Index 11, or any other index not
        // listed, falls to the default and gives "0".
        switch (this.index) {
            case 0:
                MutualService mutualService2 = MutualService.instance;
                // Every branch throws if the service is null, before calling into it.
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("1");
                return;
            case 1:
                MutualService mutualService3 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                // Only the fingerprint activity is launched here; the PIN and the overlay are left
                // as they are.
                Intent intent = new Intent(mutualService, (Class<?>) TransparentFingerPrint.class);
                intent.addFlags(268435456);
                mutualService.startActivity(intent);
                return;
            case 2:
                MutualService mutualService4 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                Intent intent2 = new Intent(mutualService, (Class<?>) SetUpNewPassActivity.class);
                intent2.addFlags(805306368);
                // The extras set Forgot to true and pass getAppOnScreen under data. That value is
                // read before clearPin and hideLockerView run, so it is taken while the lock view
                // is still up.
                intent2.putExtra("Forgot", true);
                intent2.putExtra("data", mutualService.getAppOnScreen());
                mutualService.startActivity(intent2);
                // The PIN is cleared and the lock view hidden only after startActivity returns, so
                // the new activity is requested before the overlay goes away.
                mutualService.clearPin();
                mutualService.hideLockerView();
                return;
            case 3:
                MutualService mutualService5 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("2");
                return;
            case 4:
                MutualService mutualService6 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("3");
                return;
            case 5:
                MutualService mutualService7 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("4");
                return;
            case 6:
                MutualService mutualService8 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("5");
                return;
            case 7:
                MutualService mutualService9 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("6");
                return;
            case 8:
                MutualService mutualService10 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("7");
                return;
            case 9:
                MutualService mutualService11 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("8");
                return;
            case 10:
                MutualService mutualService12 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("9");
                return;
            default:
                MutualService mutualService13 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.inputPinDigit("0");
                return;
        }
    }
}
