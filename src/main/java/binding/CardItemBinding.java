package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * The low-battery card window (layout img_view1): title, icon and the dismiss text.
 */
public final class CardItemBinding {
    public final CardView root;
    public final TextView textView;

    public CardItemBinding(CardView root, TextView tvTitle, AppCompatImageView ivUnlocked, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
