/*
 * Coroutine body that appends one timestamped message to a daily log file for a given format.
 * Files go under the app's files directory, in a folder named "logs_" plus the format's enum name,
 * with one file per day. LogListLoader and LogFileReader later list and show these files.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dispatch.InterstitialManager;

public final class LogWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialManager logDispatcher;
    public final AdFormat level;
    public final String message;


    public LogWriter(InterstitialManager logDispatcher, AdFormat level, String message, Continuation completion) {
        super(2, completion);
        this.logDispatcher = logDispatcher;
        this.level = level;
        this.message = message;
    }

    /**
     * Each run gets a fresh instance bound to the given continuation. invokeSuspend then does all
     * the work without suspending.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogWriter(this.logDispatcher, this.level, this.message, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((LogWriter) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // File writing logic...
        String levelName = level.name();

        File logDir = new File(logDispatcher.context.getFilesDir(), "logs_" + levelName);
        if (!logDir.exists()) {
            logDir.mkdir();
        }
        if (!logDir.exists()) {
            logDir.mkdir();
        }

        Date currentDate = new Date();
        // The day string uses the device's default time zone, so a new file starts at each local
        // midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate);

        File logFile = new File(logDir, "app_log_" + today + ".txt");

        try {
            // Append mode keeps earlier entries of the same day. Try-with-resources closes the
            // writer even when the append fails.
            try (FileWriter fw = new FileWriter(logFile, true)) {
                // Retrieve the current timestamp
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);

                fw.append(timestamp + ": " + message + "\n");
                fw.flush();
            }
        } catch (IOException e) {
            // Write failures are only printed; the coroutine still completes normally with Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
