package colorpicker.model;

import U5.h_2;

import com.applovin.impl.E3_2;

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

    /**
     * Same instance is equal; null or any other type is not.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AllTitle)) {
                return false;
            }
            AllTitle allTitle = (AllTitle) obj;
            // Each term !(x ^ true) is just x, so all ten results must be true, in this field
            // order.
            return !(h_2.a(this.mColorPickerTitle, allTitle.mColorPickerTitle) ^ true) && !(h_2.a(this.mColorPalletTitle, allTitle.mColorPalletTitle) ^ true) && !(h_2.a(this.mColorTitle, allTitle.mColorTitle) ^ true) && !(h_2.a(this.mGradientTitle, allTitle.mGradientTitle) ^ true) && !(h_2.a(this.mDoneTitle, allTitle.mDoneTitle) ^ true) && !(h_2.a(this.mApplyTitle, allTitle.mApplyTitle) ^ true) && !(h_2.a(this.mAppliedTitle, allTitle.mAppliedTitle) ^ true) && !(h_2.a(this.mLinearTitle, allTitle.mLinearTitle) ^ true) && !(h_2.a(this.mRadialTitle, allTitle.mRadialTitle) ^ true) && !(h_2.a(this.mSweepTitle, allTitle.mSweepTitle) ^ true);
        }
        return true;
    }

    public final int hashCode() {
        // mColorPickerTitle and mSweepTitle are dereferenced directly, so hashing throws
        // NullPointerException if either is null. The running value is multiplied by 31 before
        // each following field joins, so reordering changes the hash.
        return this.mSweepTitle.hashCode() + k1.h_2.a(k1.h_2.a(k1.h_2.a(k1.h_2.a(k1.h_2.a(k1.h_2.a(k1.h_2.a(k1.h_2.a(this.mColorPickerTitle.hashCode() * 31, 31, this.mColorPalletTitle), 31, this.mColorTitle), 31, this.mGradientTitle), 31, this.mDoneTitle), 31, this.mApplyTitle), 31, this.mAppliedTitle), 31, this.mLinearTitle), 31, this.mRadialTitle);
    }

    /**
     * Fields print in the same order that equals checks them, not in declaration order.
     */
    public final String toString() {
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
        return E3_2.l(sb, this.mSweepTitle, ')');
    }
}
