/*
 * Holds a single b_2 instance, created once at class initialization.
 */
package helpers;

import m5.b_2;

public abstract class SharedHelpers {
    public static final b_2 helper = new b_2();
}
