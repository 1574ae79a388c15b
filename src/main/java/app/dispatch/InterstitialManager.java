package app.dispatch;

import android.content.Context;

import ads.AdFormat;
import ads.LogWriter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The ads module's log sink: appends a message to filesDir/logs_<format>/app_log_<date>.txt
 * (through LogWriter, on IO). Callers log only when AppAdsManager.debugLogs is set.
 */
public final class InterstitialManager {
    public final Context context;

    public InterstitialManager(Context context) {
        this.context = context;
    }

    public void logMessage(String message, AdFormat format) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LogWriter(this, format, message, null));
    }
}
