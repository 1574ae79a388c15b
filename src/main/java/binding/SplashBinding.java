package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the splash layout (activity_splash): the loading view shown before the splash
 * leaves, the progress bar and the percentage text under it.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final View loadingView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public SplashBinding(ConstraintLayout root, View loadingView, ProgressBar progressBar, TextView progressText) {
        this.root = root;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
