/*
 * Wraps an inflated pad layout. bind rejects a null root and casts it to ConstraintLayout, then
 * the private constructor looks up each child by id into a final field. Because the constructor is
 * private, every instance is made through bind and refers only to the view tree it was given,
 * keeping no state beyond these references.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.R;

/**
 * The one PIN pad (layout pin_pad), used by the App Lock gate, the PIN fragments and the lock window.
 */
public final class FragmentOldPinBinding {
    public final ConstraintLayout root;
    /** Inner container of the pad; hiding it reveals what lies under the pad. */
    public final ConstraintLayout pinLayout;
    public final TextView titleText;
    public final TextView forgotView;
    public final TextView optionView;
    public final TextView statusView;
    public final TextView errorText;
    /**
     * The four dot views are fixed fields, so showing more positions would need new ids in the
     * layout and new fields here.
     */
    public final TextView dot1;
    public final TextView dot2;
    public final TextView dot3;
    public final TextView dot4;
    /**
     * The digit keys are ten separate fields, not an array, so code that wires them must handle
     * each key by name.
     */
    public final TextView digitOne;
    public final TextView digitTwo;
    public final TextView digitThree;
    public final TextView digitFour;
    public final TextView digitFive;
    public final TextView digitSix;
    public final TextView digitSeven;
    public final TextView digitEight;
    public final TextView digitNine;
    public final TextView digitZero;
    public final TextView deleteButton;
    public final TextView backButton;
    public final TextView nextButton;
    public final ImageView hintView;
    public final ImageView fingerprintButton;
    public final ImageView clearButton;

    /**
     * The constructor is private so that every instance comes from bind, which rejects a null view
     * before any lookup runs.
     */
    private FragmentOldPinBinding(ConstraintLayout root) {
        this.root = root;
        // If the layout lacks an id, findViewById returns null, and that field stays null until it
        // is first used. An id that names a view of another type makes the implicit cast throw
        // ClassCastException here, during construction.
        this.pinLayout = root.findViewById(R.id.pinLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.forgotView = root.findViewById(R.id.forgotView);
        this.optionView = root.findViewById(R.id.optionView);
        this.statusView = root.findViewById(R.id.statusView);
        this.errorText = root.findViewById(R.id.errorText);
        this.dot1 = root.findViewById(R.id.dot1);
        this.dot2 = root.findViewById(R.id.dot2);
        this.dot3 = root.findViewById(R.id.dot3);
        this.dot4 = root.findViewById(R.id.dot4);
        this.digitOne = root.findViewById(R.id.digitOne);
        this.digitTwo = root.findViewById(R.id.digitTwo);
        this.digitThree = root.findViewById(R.id.digitThree);
        this.digitFour = root.findViewById(R.id.digitFour);
        this.digitFive = root.findViewById(R.id.digitFive);
        this.digitSix = root.findViewById(R.id.digitSix);
        this.digitSeven = root.findViewById(R.id.digitSeven);
        this.digitEight = root.findViewById(R.id.digitEight);
        this.digitNine = root.findViewById(R.id.digitNine);
        this.digitZero = root.findViewById(R.id.digitZero);
        this.deleteButton = root.findViewById(R.id.deleteButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.hintView = root.findViewById(R.id.hintView);
        this.fingerprintButton = root.findViewById(R.id.fingerprintButton);
        this.clearButton = root.findViewById(R.id.clearButton);
    }

    public static FragmentOldPinBinding bind(View view) {
        if (view == null) {
            // Null is rejected here with an explicit NullPointerException, before the cast and the
            // first findViewById call.
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException, so the
        // pad layout's root must stay a ConstraintLayout.
        return new FragmentOldPinBinding((ConstraintLayout) view);
    }
}
