/*
 * Holds one fixed table of thirteen int values, kept in ascending order.
 */
package attrs;

public abstract class CommonAttrs {

    public static final int[] attrs = new int[]{16843071, 16843072, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788, 2130968952, 2130968953, 2130968955, 2130968956, 2130968958};
}
