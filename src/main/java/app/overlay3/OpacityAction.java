package app.overlay3;

import app.overlay.BrightnessOverlay;

import kotlin.Unit;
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
        // 8 is View.GONE.
        this.overlay.getPercentText().setVisibility(8);
        return Unit.INSTANCE;
    }
}
