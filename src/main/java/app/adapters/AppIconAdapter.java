/*
 * Shows a list of app entries. For each row, a coroutine launched on a main-thread scope at bind
 * time fills in the icon, title, subtitle and click handler. The adapter keeps the latest job for
 * each holder in a map, so rebinding a holder cancels work still queued for its previous position.
 * Attaching to a RecyclerView revives the scope if an earlier detach cancelled it, and detaching
 * cancels every launched job and forgets them. Required row views are checked when a holder is
 * created, and creation fails fast with the name of the first view not found.
 */
package app.adapters;

import databinding.AppItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import util.ViewUtils;

import app.intruder.ActionLambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final ActionLambda listener;
   /**
    * Starts empty and is read by index inside each launched job rather than at bind time, so a
    * replacement list must still cover every position whose job has not yet run.
    */
   public ArrayList items;
   /**
    * Runs on the main dispatcher, so each job touches views on the UI thread. It is replaced on
    * reattach because a cancelled scope cannot run newly launched work.
    */
   private CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
   /**
    * Holds at most one job per holder: each bind replaces the entry, and detach drops them all.
    */
   private final HashMap<RecyclerView.ViewHolder, Job> jobs = new HashMap<>();

   public AppIconAdapter(Context context, ActionLambda listener) {
      super();
      Intrinsics.checkNotNullParameter(context, "mContext");
      this.context = context;
      this.listener = listener;
      this.items = new ArrayList<>();
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      // A scope cancelled by an earlier detach is inactive, so without this a reattached adapter
      // would launch jobs that never run.
      if (!CoroutineScopeKt.isActive(this.scope)) {
         this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
      }
   }

   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      CoroutineScopeKt.cancel(this.scope, (CancellationException)null);
      this.jobs.clear();
   }

   /**
    * Returning the position makes every row its own view type, so a holder is only ever reused for
    * the same position.
    */
   public int getItemViewType(int position) {
      return position;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // Cancelling the job from an earlier bind stops a job that has not started yet from writing
      // the old position's data into a holder that now shows another row.
      Job previous = this.jobs.remove(holder);
      if (previous != null) {
         previous.cancel((CancellationException)null);
      }
      // The job reads items at this position when it runs on the main thread, not at this point.
      this.jobs.put(holder, BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIconCoroutine(this, position, holder.binding, null)));
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(this.context).inflate(2131558652, parent, false);
      // Tracks which lookup is in progress, so the exception below names the first view that was
      // not found.
      int missingId = 2131361974;
      if ((AppCompatImageView)ViewUtils.findView(2131361974, view) != null) {
         missingId = 2131362013;
         TextView subtitle = (TextView)ViewUtils.findView(2131362013, view);
         if (subtitle != null) {
            missingId = 2131362310;
            ImageView icon = (ImageView)ViewUtils.findView(2131362310, view);
            if (icon != null) {
               missingId = 2131362375;
               View divider = ViewUtils.findView(2131362375, view);
               if (divider != null) {
                  missingId = 2131362949;
                  TextView title = (TextView)ViewUtils.findView(2131362949, view);
                  if (title != null) {
                     return new ItemViewHolder(new AppItemBinding((ConstraintLayout)view, subtitle, icon, divider, title));
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
