package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** The promo icon block of a screen: its container and the icon image. */
public final class IconAdLayoutBinding {
    public final ConstraintLayout container;
    public final ShapeableImageView iconImage;

    public IconAdLayoutBinding(ConstraintLayout container, ShapeableImageView iconImage) {
        this.container = container;
        this.iconImage = iconImage;
    }
}
