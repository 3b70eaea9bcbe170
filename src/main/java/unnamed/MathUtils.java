/*
 * Clamps a float or an int into an inclusive range. With range 0 to 10, 15 gives 10, -3 gives 0
 * and 7 stays 7.
 */
package unnamed;

public class MathUtils {

    static float clampFloat(float f, float minimum, float maximum) {
        return f < minimum ? minimum : f > maximum ? maximum : f;
    }
    public static int clampInt(int i, int minimum, int maximum) {
        return i < minimum ? minimum : i > maximum ? maximum : i;
    }
}
