/*
 * Holds the fingerprint screen's root, its icon and a status text as final fields, set once by the
 * constructor in that argument order.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of transparent_finger_print (TransparentFingerPrint, built by CaseDispatchLambda case 3).
 */
public final class TransparentFingerPrintBinding {
    public final ConstraintLayout root;
    public final ImageView fingerprintIcon;
    public final TextView statusText;

    public TransparentFingerPrintBinding(ConstraintLayout root, ImageView fingerprintIcon, TextView statusText) {
        this.root = root;
        this.fingerprintIcon = fingerprintIcon;
        this.statusText = statusText;
    }
}
