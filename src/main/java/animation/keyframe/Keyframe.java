/*
 * Describes one animation segment: start and end values, start and end frames, and either one
 * interpolator or an x/y pair. The frames become progress fractions of the composition's frame
 * range, worked out on first use and cached; getEndProgress builds on getStartProgress. Keyframes
 * made with only a value, or with two gradient colors, have no composition, span every frame and
 * count as static.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

/**
 * Keyframe class containing all data for a given keyframe.
 */
public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;

    /**
     * Not final, so the end value can be replaced after construction, unlike startValue.
     */
    public Object endValue;
    public final BaseInterpolator interpolator;


    /**
     * Interpolators
     */
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks both progress caches as not yet computed; the getters fill them on
     * first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;


    public float getStartProgress() {
        // Without a composition there is no frame range, so the keyframe covers progress 0 to 1.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition running from frame 0 to 60 and startFrame 15 give (15 - 0) /
            // 60 = 0.25.
            startProgress = (startFrame - composition.getStartFrame()) /
                    (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame means the segment lasts to the end of the animation.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Continuing the example, endFrame 45 gives (45 - 15) / 60 = 0.5, so endProgress
                // becomes 0.25 + 0.5 = 0.75.
                float endValueProgress = (endFrame - startFrame) /
                        (composition.getEndFrame() - composition.getStartFrame());
                endProgress = startProgress + endValueProgress;
            }
        }
        return endProgress;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    BaseInterpolator interpolator, BaseInterpolator xInterpolator,
                    BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No end frame is taken here, so getEndProgress reports 1 for this keyframe.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Holds one constant value with no composition, so progress runs from 0 to 1 and no
     * interpolator is set.
     */
    public Keyframe(Object value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when none of the three interpolators is set, as with the value-only and gradient
     * constructors.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
