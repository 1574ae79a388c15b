package helpers;

import android.widget.Toast;

/**
 * Holds the toast that tasks.TaskRunnable showed last, so the next one can cancel it first.
 */
public final class ContinuationUtils {
    public static Toast lastToast;

    private ContinuationUtils() {
    }
}
