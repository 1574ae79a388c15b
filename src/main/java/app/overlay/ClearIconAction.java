/*
 * Restores an ImageView to a fixed drawable and clears its tag when invoked as a no-argument
 * Kotlin function, returning Unit. kind only decides whether the view is also mirrored. Kinds 0,
 * 1, 4 and 5 leave scaleX alone, while 2, 3, 6 and any other value set it to -1. Clearing the tag
 * to an empty string undoes the "exit" or "opacity" marks that IconClickListener sets before
 * scheduling this action.
 */
package app.overlay;

import kotlin.Unit;

import android.widget.ImageView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClearIconAction extends Lambda implements Function0 {

    public final int kind;
    public final ImageView icon;

    public ClearIconAction(ImageView imageView, int kind) {
        super(0);
        this.kind = kind;
        this.icon = imageView;
    }

    @Override
    public Object invoke() {
        final ImageView imageView;
        switch (kind) {
            case 0: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                // The image and tag calls come in different orders across kinds, but they are
                // independent, so the end state is the same.
                imageView.setTag("");
                break;
            }
            case 1: {
                imageView = icon;
                imageView.setTag("");
                imageView.setImageResource(2131231156);
                break;
            }
            case 2: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                // A scaleX of -1 flips the icon horizontally. IconClickListener sets it back to 1
                // when it shows its other image.
                imageView.setScaleX(-1.0f);
                imageView.setTag("");
                break;
            }
            case 3: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                imageView.setScaleX(-1.0f);
                imageView.setTag("");
                break;
            }
            case 4: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                imageView.setTag("");
                break;
            }
            case 5: {
                imageView = icon;
                imageView.setTag("");
                imageView.setImageResource(2131231156);
                break;
            }
            case 6: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                imageView.setScaleX(-1.0f);
                imageView.setTag("");
                break;
            }
            default: {
                imageView = icon;
                imageView.setImageResource(2131231156);
                imageView.setScaleX(-1.0f);
                imageView.setTag("");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
