/*
 * Bundles the exit screen's views into final fields set once by the constructor; it does no view
 * lookup of its own and checks no argument for null.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the exit screen (layout 0x7f0d001f), built by CaseDispatchLambda case 0. */
public final class ExitScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bannerContainer;
    public final TextView exitButton;
    public final ShapeableImageView bannerImage;
    public final TextView bannerText;

    /**
     * Each argument maps onto the field of the same name, so a call site that swaps the two
     * ConstraintLayout arguments compiles but binds the wrong view.
     */
    public ExitScreenBinding(ConstraintLayout root, ConstraintLayout bannerContainer, TextView exitButton,
                             ShapeableImageView bannerImage, TextView bannerText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.exitButton = exitButton;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
    }
}
