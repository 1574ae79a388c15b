/*
 * Eleven fixed int tables, each listed in ascending order; some repeat the values of others.
 */
package styleable;

public abstract class StyleableIds {

    /**
     * Each of its six values also appears in attrIdsTenth.
     */
    public static final int[] attrIdsFirst = new int[]{16843247, 16843248, 16843249, 2130969024, 2130969799, 2130969800};
    public static final int[] attrIdsSecond = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969017, 2130969018, 2130969019, 2130969023, 2130969569, 2130969631};
    public static final int[] attrIdsThird = new int[]{2130969995};
    /**
     * Its last value is the single value of attrIdsThird.
     */
    public static final int[] attrIdsFourth = new int[]{16842930, 16843256, 2130969082, 2130969083, 2130969995};
    /**
     * attrIdsFourth minus its final value.
     */
    public static final int[] attrIdsFifth = new int[]{16842930, 16843256, 2130969082, 2130969083};
    /**
     * The largest table, with thirty-six values.
     */
    public static final int[] attrIdsSixth = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968667, 2130968669, 2130969010, 2130969013, 2130969067, 2130969069, 2130969181, 2130969224, 2130969229, 2130969259, 2130969294, 2130969306, 2130969585, 2130969613, 2130969695, 2130969713, 2130969734, 2130969798, 2130969937, 2130970014};
    public static final int[] attrIdsSeventh = new int[]{16843239, 2130969253, 2130969586};
    public static final int[] attrIdsEighth = new int[]{16843039, 16843040, 2130969485, 2130969490};
    public static final int[] attrIdsNinth = new int[]{16842994, 16843062, 2130968623, 2130969503, 2130969692, 2130969722, 2130969990};
    /**
     * attrIdsEleventh holds the same ten values in the same order, yet each is its own array, so
     * changing one leaves the other untouched.
     */
    public static final int[] attrIdsTenth = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969799, 2130969800, 2130969807, 2130969808};
    public static final int[] attrIdsEleventh = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969024, 2130969799, 2130969800, 2130969807, 2130969808};
}
