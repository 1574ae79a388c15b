/*
 * Serializable holder of ten title strings with value semantics. equals, hashCode and toString all
 * visit the fields in one fixed order that differs from declaration order.
 */
package colorpicker.model;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;

public final class AllTitle implements Serializable {
    public String mAppliedTitle;
    public String mApplyTitle;
    public String mColorPalletTitle;
    public String mColorPickerTitle;
    public String mColorTitle;
    public String mDoneTitle;
    public String mGradientTitle;
    public String mLinearTitle;
    public String mRadialTitle;
    public String mSweepTitle;

    public final boolean equals(Object obj) {
        // The same reference is equal at once, without comparing fields.
        if (this != obj) {
            if (!(obj instanceof AllTitle)) {
                return false;
            }
            AllTitle allTitle = (AllTitle) obj;
            // Each "!(x ^ true)" is just x, so all ten titles must match, compared null-safely
            // through Intrinsics.areEqual.
            return !(Intrinsics.areEqual(this.mColorPickerTitle, allTitle.mColorPickerTitle) ^ true) && !(Intrinsics.areEqual(this.mColorPalletTitle, allTitle.mColorPalletTitle) ^ true) && !(Intrinsics.areEqual(this.mColorTitle, allTitle.mColorTitle) ^ true) && !(Intrinsics.areEqual(this.mGradientTitle, allTitle.mGradientTitle) ^ true) && !(Intrinsics.areEqual(this.mDoneTitle, allTitle.mDoneTitle) ^ true) && !(Intrinsics.areEqual(this.mApplyTitle, allTitle.mApplyTitle) ^ true) && !(Intrinsics.areEqual(this.mAppliedTitle, allTitle.mAppliedTitle) ^ true) && !(Intrinsics.areEqual(this.mLinearTitle, allTitle.mLinearTitle) ^ true) && !(Intrinsics.areEqual(this.mRadialTitle, allTitle.mRadialTitle) ^ true) && !(Intrinsics.areEqual(this.mSweepTitle, allTitle.mSweepTitle) ^ true);
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on every title directly, so all ten must be non-null before the object is
        // hashed. The fields are folded with the usual multiplier 31, in the same order as in
        // equals.
        return this.mSweepTitle.hashCode() + ((((((((this.mColorPickerTitle.hashCode() * 31 + this.mColorPalletTitle.hashCode()) * 31 + this.mColorTitle.hashCode()) * 31 + this.mGradientTitle.hashCode()) * 31 + this.mDoneTitle.hashCode()) * 31 + this.mApplyTitle.hashCode()) * 31 + this.mAppliedTitle.hashCode()) * 31 + this.mLinearTitle.hashCode()) * 31 + this.mRadialTitle.hashCode()) * 31;
    }

    public final String toString() {
        // Prints the fields in equals order, and a null title prints as "null".
        StringBuilder sb = new StringBuilder("AllTitle(mColorPickerTitle=");
        sb.append(this.mColorPickerTitle);
        sb.append(", mColorPalletTitle=");
        sb.append(this.mColorPalletTitle);
        sb.append(", mColorTitle=");
        sb.append(this.mColorTitle);
        sb.append(", mGradientTitle=");
        sb.append(this.mGradientTitle);
        sb.append(", mDoneTitle=");
        sb.append(this.mDoneTitle);
        sb.append(", mApplyTitle=");
        sb.append(this.mApplyTitle);
        sb.append(", mAppliedTitle=");
        sb.append(this.mAppliedTitle);
        sb.append(", mLinearTitle=");
        sb.append(this.mLinearTitle);
        sb.append(", mRadialTitle=");
        sb.append(this.mRadialTitle);
        sb.append(", mSweepTitle=");
        sb.append(this.mSweepTitle);
        sb.append(')');
        return sb.toString();
    }
}
