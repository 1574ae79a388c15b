/*
 * Moves a seek bar by one step per click. A classId of 0 counts down and any other value counts
 * up, and progress stays within 0 to 10.
 */
package app.callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

/** Steps a seek bar down ({@code classId} 0) or up (otherwise) within 0..10. */
public final class ProgressStepListener implements View.OnClickListener {
    public final int classId;
    public final SeekBar seekBar;

    public ProgressStepListener(SeekBar seekBar, int classId) {
        this.classId = classId;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar bar = this.seekBar;
        switch (this.classId) {
            case 0:
                // At 0 a down click is ignored.
                if (bar.getProgress() > 0) {
                    bar.setProgress(bar.getProgress() - 1);
                    return;
                }
                return;
            default:
                // The upper limit is the literal 10, not the bar's max, so a bar with a larger max
                // still stops here.
                if (bar.getProgress() < 10) {
                    bar.setProgress(bar.getProgress() + 1);
                    return;
                }
                return;
        }
    }
}
