package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.EmptyBooleanCallback;
import config.RemoteConfigHolder;

/**
 * End of the activate that KeyUpdateListener starts on a real-time config update: with
 * shouldReload the holder copies the values into DATA_PREF_EDG again (its fetch, which reports
 * true); otherwise callback gets whether the activate succeeded. kind 3 is the only kind passed.
 */
public final class OnKeysComplete implements OnCompleteListener {
   public final RemoteConfigHolder manager;
   public final boolean shouldReload;
   public final EmptyBooleanCallback callback;

   public OnKeysComplete(RemoteConfigHolder manager, boolean shouldReload, EmptyBooleanCallback callback, int kind) {
      this.manager = manager;
      this.shouldReload = shouldReload;
      this.callback = callback;
   }

   @Override
   public void onComplete(Task task) {
      if (this.shouldReload) {
         this.manager.fetch(true, this.callback);
      } else {
         this.callback.invoke(task.isSuccessful());
      }
   }
}
