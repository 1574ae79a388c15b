package app.overlay3;

import app.overlay.BrightnessOverlay;

import app.overlay.ViewInitializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delayed action of the "Both" overlay's opacity icon; kind 6 hides the percent label again.
 */
public final class OpacityAction extends Lambda implements Function0 {
    public final BrightnessOverlay overlay;
    public final int kind;

    public OpacityAction(BrightnessOverlay overlay, int kind) {
        super(0);
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 6 hides the percentage text, as ViewInitializer's part 6 does.
        return new ViewInitializer(this.overlay, this.kind).invoke();
    }
}
