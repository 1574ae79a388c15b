package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the transparent capture screen (layout activity_selfi_transparent, 0x7f0d001d). */
public final class SelfiTransparentBinding {
    public final ConstraintLayout root;

    public SelfiTransparentBinding(ConstraintLayout root) {
        this.root = root;
    }

    /** Inflates layout activity_selfi_transparent (the same check as CaseDispatchLambda case 25: the Lottie view must be there). */
    public static SelfiTransparentBinding inflate(android.view.LayoutInflater inflater) {
        android.view.View view = inflater.inflate(com.example.screenguard.R.layout.activity_selfi_transparent, null, false);
        if (view.findViewById(com.example.screenguard.R.id.selfie_lottie) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(com.example.screenguard.R.id.selfie_lottie));
        }
        return new SelfiTransparentBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
