/*
 * Converts an integer Unicode code point into its string form, through one shared instance used as
 * a one-argument function.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodePointToString extends Lambda implements Function1 {
    public static final CodePointToString INSTANCE = new CodePointToString(1);

    @Override
    public final Object invoke(Object obj) {
        // A code point above U+FFFF yields a surrogate pair, giving a string of length 2; an
        // invalid code point makes toChars throw IllegalArgumentException.
        char[] chars = Character.toChars(((Number) obj).intValue());
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        return new String(chars);
    }

    public CodePointToString(int i) {
        super(i);
    }
}
