/*
 * Single-method callback that receives one true or false outcome.
 */
package ads;

public interface BooleanCallback {
    void e(boolean result);
}
