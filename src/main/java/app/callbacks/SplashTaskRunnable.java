/*
 * Runnable whose kind 0 shows loading progress on the splash screen, halving its value before
 * display; any other kind does nothing.
 */
package app.callbacks;

import android.view.View;

import com.example.screenguard.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

import java.text.MessageFormat;

public final class SplashTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The second argument becomes kind and the first becomes the value: new
     * SplashTaskRunnable(150, 0, activity) shows 75%.
     */
    public SplashTaskRunnable(int value, int index, Object target) {
        this.kind = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                int i = SplashActivity.ZERO_INDEX;
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Integer division halves the value, so 199 shows 99% and 200 shows 100%.
                // MessageFormat applies locale grouping, so 3000 shows 1,500% in an English
                // locale. It sets view text, so it must run on the main thread.
                splashActivity.getBinding().progressText.setText(splashActivity.getResources().getString(2132017484) + " " + MessageFormat.format("{0}%", Integer.valueOf(value / 2)));
                return;
            default:
                // Kinds 1 to 5 were ResourcesCompat, AppLovin and SideSheetBehavior runnables that R8
                // merged into this class; they stand unbuilt in SplashTaskRunnableLibraryCases.java.
                return;
        }
    }
}
