/*
 * Static pass-through helpers over the platform window-insets API, all of it from API level 30:
 * set insets on a builder, build animation bounds and animations, and set the system-bar behavior
 * on a controller. Every method except noOp forwards its arguments unchanged.
 */
package app.intruder;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
   public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }

   public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   /**
    * Empty body; calling it has no effect.
    */
   public static void noOp() {
   }

   public static void setTransientBarsBySwipe(WindowInsetsController controller) {
      // The behavior constant 2 goes to the controller unchanged, matching the method's name.
      controller.setSystemBarsBehavior(2);
   }
}
