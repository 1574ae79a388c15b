/*
 * A CountDownTimer with two uses, picked by the constructor. The splash form runs 16 seconds with
 * 1-second ticks and ignores the ticks. When it finishes, it sets the splash progress, clears its
 * handler's pending work and schedules the next step after 500 ms. The service form takes its
 * length and interval from the caller. Each tick checks whether enough wrong attempts have built
 * up to take an intruder photo, and on finish it resets the service's timer flag and attempt
 * count.
 */
package app.callbacks;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.CountDownTimer;

import app.intruder.IntruderCamera;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.Services.SelfiTransparentView;
import com.example.screenguard.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import model.AppData;
import utils.AppUtils;
import util.ViewUtils;

public final class ForegroundAppTimer extends CountDownTimer {
    /**
     * 0 for the splash form and 1 for the service form; onTick and onFinish treat any value other
     * than 0 as the service form.
     */
    public final int timerType;
    public final ContextWrapper context;

    public ForegroundAppTimer(SplashActivity splashActivity) {
        super(16000L, 1000L);
        this.timerType = 0;
        this.context = splashActivity;
    }

    public ForegroundAppTimer(MutualService mutualService, long j, long j2) {
        super(j, j2);
        this.timerType = 1;
        this.context = mutualService;
    }

    private final void skipTick(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (this.timerType) {
            case 0:
                break;
            default:
                long j2 = j / 1000;
                MutualService mutualService = (MutualService) this.context;
                // A capture runs once the service's attempt count has reached the stored
                // KEY_ATTEMPTS value and capture is still enabled. Every tick checks this again.
                if (AppUtils.getInt(mutualService, 1, "KEY_ATTEMPTS") <= mutualService.getWrongAttempts() && mutualService.getIntruderDetect()) {
                    // Nothing happens on this tick when the service knows no foreground app.
                    AppData foregroundApp = mutualService.getAppOnScreen();
                    if (foregroundApp != null) {
                        String packageName = foregroundApp.packageName;
                        Intrinsics.checkNotNull(packageName);
                        // Known camera apps open SelfiTransparentView instead of the capture
                        if (!kotlin.text.StringsKt.contains(packageName, "com.google.android.GoogleCamera", false)
                                && !kotlin.text.StringsKt.contains(packageName, "com.oplus.camera", false)
                                && !kotlin.text.StringsKt.contains(packageName, "com.huawei.camera", false)
                                && !kotlin.text.StringsKt.contains(packageName, "com.sec.android.app.camera", false)
                                && !kotlin.text.StringsKt.contains(packageName, "com.transsion.camera ", false)
                                && !kotlin.text.StringsKt.contains(packageName, "com.android.camera", false)) {
                            // Turning detection off first stops later ticks of this timer from
                            // starting a second capture for the same run of wrong attempts.
                            mutualService.setIntruderDetect(false);
                            int selfieCount = AppUtils.getInt(mutualService, 1, "KEY_SELFI_COUNT");
                            // The shared camera is created lazily with zeroed counters and bound
                            // to this service, then reused by later captures.
                            if (IntruderCamera.instance == null) {
                                IntruderCamera newCamera = new IntruderCamera();
                                newCamera.captureCount = 0;
                                newCamera.retryCount = 0;
                                newCamera.context = mutualService;
                                IntruderCamera.instance = newCamera;
                            }
                            IntruderCamera camera = IntruderCamera.instance;
                            // The service's retry count is reset before the capture starts, and
                            // the stored selfie count, with a default of 1, is passed along with
                            // the camera.
                            mutualService.setRetryCount(0);
                            Intrinsics.checkNotNull(camera);
                            mutualService.retryAfterDelay(selfieCount, camera);
                            // The service's own stopwatch is cancelled and its timer flag and
                            // attempt count cleared, so a new series of wrong attempts is needed
                            // for the next capture.
                            CountDownTimer intruderTimer = mutualService.getStopWatch1();
                            if (intruderTimer != null) {
                                intruderTimer.cancel();
                            }
                            mutualService.setStartCountDownTimer(false);
                            mutualService.setWrongAttempts(0);
                            break;
                        }
                        // Reached when the foreground package contains one of the listed camera
                        // package names; detection stays on and the attempt count is not reset, so
                        // later ticks start this activity again while the condition holds.
                        mutualService.startActivity(new Intent(mutualService, SelfiTransparentView.class).addFlags(276824064)
                                .putExtra("data", mutualService.getAppOnScreen()));
                    }
                }
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.timerType) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.context;
                // Runs when the 16-second splash wait ends: progress is set to 500, all pending
                // handler callbacks and messages are dropped, and SplashBindingFactory case 1 runs
                // after a further 500 ms.
                SplashActivity.updateProgress(splashActivity, 500);
                splashActivity.getHandler().removeCallbacksAndMessages(null);
                ViewUtils.runDelayed(500L, new SplashBindingFactory(splashActivity, 1));
                return;
            default:
                MutualService mutualService = (MutualService) this.context;
                // The service is marked as having no running timer, and its wrong-attempt count
                // goes back to zero.
                mutualService.setStartCountDownTimer(false);
                mutualService.setWrongAttempts(0);
                return;
        }
    }
}
