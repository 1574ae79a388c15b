/*
 * Supplies a SideSheetBehavior with the horizontal geometry of one sheet edge: hidden, collapsed,
 * expanded and minimum positions, drag progress, hide and settle decisions, and margins. Every
 * method switches on edge and builds its answer from the child's left or right and the behavior's
 * fields k, l, m, n and o. getFraction, shouldHide and, for the second edge, getMinPosition reuse
 * the position methods, so changing one position formula shifts them too.
 */
package sidesheet;

import sheets.OverlayBinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EdgeSheetCallback extends OverlayBinder {

    public final SideSheetBehavior sheet;
    // This class handles bounds checking and margin adjustments depending on edge (0 = left, otherwise right)

    public final int edge;
    /**
     * Only 0 selects the first branch in each method; 1 and every other value share the second
     * branch.
     */
    public EdgeSheetCallback(SideSheetBehavior sheetBehavior, int edge) {
        this.edge = edge;
        this.sheet = sheetBehavior;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (this.edge) {
            case 0:
                return parent.getLeft();
            case 1:
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int getEdgeOffset(View child) {
        int result;
        switch (this.edge) {
            case 0:
                result = child.getRight() + sheet.o;
                break;
            case 1:
            default:
                result = child.getLeft() - sheet.o;
                break;
        }
        return result;
    }

    @Override
    public final float getFraction(int currentPosition) {
        switch (this.edge) {
            case 0:
                float hiddenLeft = getHiddenPosition();
                // Hidden -316 and expanded 16 turn a position of -150 into (-150 + 316) / (16 +
                // 316) = 0.5. The float hidden value makes this a float division, so equal hidden
                // and expanded positions give infinity or NaN rather than an exception.
                return (currentPosition - hiddenLeft) / (getExpandedPosition() - hiddenLeft);
        }
        // For the second edge, progress is measured back from sheet.m, which is also its hidden
        // position: m 1080, expanded 764 and position 922 give (1080 - 922) / (1080 - 764) = 0.5.
        float hiddenRightEdge = (float) (this.sheet.m);
        return (hiddenRightEdge - currentPosition) / (hiddenRightEdge - getExpandedPosition());
    }

    @Override
    public final int getDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            case 1:
            default:
                return 0;
        }
    }

    @Override
    public final int getExpandedPosition() {
        int expandedDistanceFromEdge;
        switch (this.edge) {

            case 0:
                expandedDistanceFromEdge = this.sheet.n + this.sheet.o;
                // Clamped at zero: for the second edge, m 1080, l 300 and o 16 give 764, while an
                // l above m gives 0.
                return Math.max(0, expandedDistanceFromEdge);
            case 1:
            default:
                expandedDistanceFromEdge = this.sheet.m - this.sheet.l - this.sheet.o;
                return Math.max(0, expandedDistanceFromEdge);
        }
    }

    @Override
    public final int getHiddenPosition() {
        switch (this.edge) {
            case 0:
                return -this.sheet.l - this.sheet.o;
            case 1:
            default:
                return this.sheet.m;
        }
    }

    @Override
    public final int getCollapsedPosition() {
        switch (this.edge) {
            case 0:
                return this.sheet.o;
            case 1:
            default:
                return this.sheet.m;
        }
    }

    @Override
    public final int getMinPosition() {
        switch (this.edge) {
            case 0:
                return -this.sheet.l;
            case 1:
            default:
                return getExpandedPosition();
        }
    }

    @Override
    public final boolean shouldHide(View child) {
        switch (this.edge) {
            case 0:
                // Integer halving of the span: expanded 16 and hidden -316 give 166, so the sheet
                // hides once its right edge is left of 166.
                return child.getRight() < (getExpandedPosition() - getHiddenPosition()) / 2;
            case 1:
            default:
                // Midpoint of the expanded position and sheet.m: 764 and 1080 give 922, so a left
                // edge past 922 hides.
                int midway = (this.getExpandedPosition() + this.sheet.m) / 2;
                return child.getLeft() > midway;
        }
    }

    @Override
    public final boolean shouldSettle(View child, float xvel) {
        switch (this.edge) {
            case 0:
                // The left edge is projected by xvel times sheet.k, and the result is true unless
                // that projection lies within 0.5 of zero. The second edge does the same with the
                // right edge.
                float position = child.getLeft() + xvel * this.sheet.k;
                float threshold = 0.5f;
                return Math.abs(position) > threshold;
            case 1:
            default:
                int position2 = child.getRight();
                float half = 0.5f;
                return Math.abs((float) position2 + xvel * this.sheet.k) > half;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            case 1:
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams margin, int newLeft, int maxLeft) {
        switch (this.edge) {
            case 0:
                // Only a newLeft at or below sheet.m changes the margin; larger values leave it as
                // it was.
                if (newLeft <= this.sheet.m) {
                    margin.leftMargin = maxLeft;
                    return;
                }
                return;
            case 1:
            default:
                if (newLeft <= this.sheet.m) {
                    // The right margin is the gap from newLeft to sheet.m: m 1080 and newLeft 800
                    // give 280.
                    margin.rightMargin = this.sheet.m - newLeft;
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean isDraggingOutward(float velocityXvelocity) {
        switch (this.edge) {
            case 0:
                return velocityXvelocity > 0.0f;
            case 1:
            default:
                return velocityXvelocity < 0.0f;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        // A swipe counts only when horizontal speed beats vertical speed and exceeds 500. x 600
        // with y 200 passes, but x 600 with y 700 does not, and neither does x 400; both edges
        // apply the same test.
        float threshold = 500;
        switch (this.edge) {
            case 0:
                float absX = Math.abs(xVelocity);
                float absY = Math.abs(yVelocity);

                if (absX > absY) {
                    float absXThreshold = Math.abs(xVelocity);
                    this.sheet.getClass();
                    if (absXThreshold > threshold) {
                        return true;
                    }
                }
                return false;
            case 1:
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    float absVelocityXThreshold = Math.abs(xVelocity);
                    this.sheet.getClass();
                    if (absVelocityXThreshold > threshold) {
                        return true;
                    }
                }
                return false;
        }
    }
}
