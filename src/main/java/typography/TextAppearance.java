/*
 * Reads text styling from a style resource once, then applies it to a TextPaint: size, colors,
 * shadow, letter spacing and a typeface. The typeface comes from one of three paths, all sharing
 * the typeface and fontResolved fields. They are a synchronous load when the font counts as
 * cached, a generic fallback from resolveTypeface, and an asynchronous load whose result reaches
 * the paint later. Once fontResolved is true, fetchTypeface returns the stored typeface without
 * loading again.
 */
package typography;

import L.k;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final ColorStateList shadowColor;
    public final int textStyle;
    public float textSize;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public boolean fontResolved = false;
    public final float shadowDx;
    public ColorStateList textColor;
    public final String fontFamilyName;
    public Typeface typeface;
    public final int fontId;
    public final int fontFamily;
    public final float letterSpacing;
    public final float shadowDy;

    public TextAppearance(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, c3.a_2.D);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = R3.b_2.T(context, obtainStyledAttributes, 3);
        R3.b_2.T(context, obtainStyledAttributes, 4);
        R3.b_2.T(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // fontFamily defaults to 1, which resolveTypeface maps to sans serif.
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // Index 12 takes precedence over 10 when both hold a value, and the chosen index supplies
        // both the resource id and the family name string.
        int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = R3.b_2.T(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, c3.a_2.s);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is null. It first tries fontFamilyName with textStyle, and
     * otherwise picks a generic family by fontFamily (1 sans serif, 2 serif, 3 monospace, anything
     * else the default) and applies textStyle. An already loaded typeface is kept.
     */
    public final void resolveTypeface() {
        int i = this.textStyle;
        if (this.typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        if (this.typeface == null) {
            switch (this.fontFamily) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    /**
     * Loads the font resource synchronously, and only once. NotFound and unsupported errors are
     * dropped silently and other errors are logged. In every case resolveTypeface supplies a
     * fallback and fontResolved is set, so a failed load is not retried.
     */
    public final Typeface fetchTypeface(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = k.a(context, this.fontId);
                this.typeface = typeface;
                // A null result clears the field, which lets resolveTypeface below replace it with
                // the generic fallback.
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        resolveTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    /**
     * Delivers a typeface to callback through q0 with true when one is ready at once, or later
     * through AppearanceFontCallback. Errors go to p0 with 1 for a missing resource and -3 for
     * anything else.
     */
    public final void fetchFontAsync(Context context, a.a_2 callback) {
        if (isFontCached(context)) {
            fetchTypeface(context);
        } else {
            resolveTypeface();
        }
        int i = this.fontId;
        // A fontId of 0 means getResourceId found no font resource, so the fallback from
        // resolveTypeface counts as final.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.q0(this.typeface, true);
            return;
        }
        try {
            // In a restricted context the wrapper gets code -4 instead of a load request.
            AppearanceFontCallback appearanceFontCallback = new AppearanceFontCallback(this, callback);
            ThreadLocal threadLocal = k.a;
            if (context.isRestricted()) {
                appearanceFontCallback.a(-4);
            } else {
                k.b(context, i, new TypedValue(), 0, appearanceFontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontResolved = true;
            callback.p0(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.p0(-3);
        }
    }

    public final boolean isFontCached(Context context) {
        Typeface typeface;
        int i = this.fontId;
        if (i == 0) {
            typeface = null;
        } else {
            ThreadLocal threadLocal = k.a;
            // Calls k.b with no callback and a final true, and treats any non-null typeface it
            // returns as cached. Restricted contexts and a zero fontId count as not cached.
            typeface = !context.isRestricted() ? k.b(context, i, new TypedValue(), 0, null, false, true) : null;
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, a.a_2 callback) {
        updateMeasureState(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Colors are picked for the paint's current drawableState, falling back to the list's
        // default color when no state matches. A null shadowColor gives shadow color 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(radius, dx, dy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * When the font is cached, the paint gets it at once. Otherwise the fallback is applied now,
     * and the loaded font is applied again when fetchFontAsync completes, through
     * PaintAwareCallback.
     */
    public final void updateMeasureState(Context context, TextPaint textPaint, a.a_2 callback) {
        if (isFontCached(context)) {
            applyToPaint(context, textPaint, fetchTypeface(context));
            return;
        }
        resolveTypeface();
        applyToPaint(context, textPaint, this.typeface);
        fetchFontAsync(context, new PaintAwareCallback(this, context, textPaint, callback));
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        float skew;
        // A non-null result of c_2.s for the current configuration replaces the typeface; null
        // keeps the one passed in.
        Typeface adjusted = com.bumptech.glide.c_2.s(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but not provided by the typeface are simulated
        int style = (typeface.getStyle() ^ (-1)) & this.textStyle;
        boolean z = true;
        // Example: textStyle 3 with a typeface whose style is 1 gives ~1 & 3 = 2. Bit 1 is clear,
        // so fake bold stays off, while bit 2 adds a -0.25 skew.
        if ((style & 1) == 0) {
            z = false;
        }
        textPaint.setFakeBoldText(z);
        if ((style & 2) != 0) {
            skew = -0.25f;
        } else {
            skew = 0.0f;
        }
        textPaint.setTextSkewX(skew);
        textPaint.setTextSize(this.textSize);
        // Letter spacing is set only when the style defined it, so otherwise the paint's existing
        // spacing is left alone.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
