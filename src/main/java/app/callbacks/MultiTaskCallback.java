/*
 * Acts as a Play Services task listener whose behaviour depends on classId only in part.
 * Completion logs the same fixed message whatever the outcome or id. Failures are logged with
 * their exception unless classId is 2, which drops them silently. Success only casts its result to
 * Integer.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Callback shared by several call sites; {@code classId} selects the behaviour. */
// The Firebase component, messaging-topic and encoder branches that R8 merged into this class stand
// unbuilt in MultiTaskCallbackLibraryCases.java.
public final class MultiTaskCallback implements OnCompleteListener, OnSuccessListener, OnFailureListener {
    public final int classId;

    public MultiTaskCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public void onComplete(Task task) {
        // Logs at error level even when the task succeeded, and the task itself is never
        // inspected.
        Log.e("TAG", "showRateApp:Launch Complete ");
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.classId) {
            // Id 2 is the only silent failure case; every other id logs, including 0, which the
            // review flow uses.
            case 2:
                return;
            default:
                Log.d("TAG", "Error checking for updates", exc);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Integer num = (Integer) obj;
    }

}
