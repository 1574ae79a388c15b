/*
 * Runs deferred home-screen work chosen by classId. Cases 0 and 1 both re-enable the binding's
 * action button. Any other value starts homeDelayedRefresh as a coroutine in the screen's
 * lifecycle scope, so it is cancelled when the screen is destroyed.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;
import com.example.screenguard.activities.HomeScreen;
import kotlinx.coroutines.BuildersKt;

/** Delayed task of {@link HomeScreen}; {@code classId} selects the action. */
public final class HomeScreenRunnable implements Runnable {
    public final int classId;
    public final HomeScreen screen;

    public HomeScreenRunnable(HomeScreen screen, int classId) {
        this.classId = classId;
        this.screen = screen;
    }

    @Override
    public final void run() {
        HomeScreen screen = this.screen;
        switch (this.classId) {
            case 0:
                screen.getBinding().actionButton.setEnabled(true);
                return;
            case 1:
                screen.getBinding().actionButton.setEnabled(true);
                return;
            default:
                // The refresh gets the same screen whose lifecycle scope launches it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> HomeDelayedRefreshKt.homeDelayedRefresh(this.screen, cont));
                return;
        }
    }
}
