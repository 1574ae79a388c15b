/*
 * Bound function reference that OverlayController keeps as its listener. DoubleTapListener calls
 * it with center x, center y and the new overlay size.
 */
package overlay2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;

// Applies a new center and radius to the circle overlay view and redraws it.
public final class OverlayUpdater extends FunctionReference implements Function3 {

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Arguments arrive boxed, so any Number is accepted; anything else fails with
    // ClassCastException.
    float p1F = ((Number) p1).floatValue();
    float p2F = ((Number) p2).floatValue();
    float p3F = ((Number) p3).floatValue();
    CircleOverlay circleOverlay = (CircleOverlay) this.receiver;
    CircleOverlayView circleOverlayView = circleOverlay.view;
    circleOverlayView.centerX = p1F;
    circleOverlayView.centerY = p2F;
    // The third argument becomes the ring radius, so overlaySize is drawn as a radius.
    circleOverlayView.ringRadius = p3F;
    circleOverlayView.invalidate();
    return Unit.INSTANCE;
  }

  public OverlayUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
