/*
 * Coroutine body that fills one app row. It reads the item at the bound position and loads the
 * app's icon from the package manager, falling back to the default activity icon. It then sets the
 * icon, title, subtitle and a click listener on the row. The body has no suspension points, so
 * once started it runs to completion in one step on the adapter scope's main dispatcher. create
 * builds a new instance carrying the same adapter, position and binding, and any exception from
 * the body is rethrown unchecked.
 */
package app.adapters;

import databinding.AppItemBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.CoroutineScope;

import app.lockcontrol.ButtonClickListener;
import model.AppInfoModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoadIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppIconAdapter adapter;
   public final int position;
   public final AppItemBinding binding;

   public LoadIconCoroutine(AppIconAdapter adapter, int position, AppItemBinding binding, Continuation continuation) {
      super(2, continuation);
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int position = this.position;
      AppItemBinding binding = this.binding;
      return new LoadIconCoroutine(this.adapter, position, binding, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         AppIconAdapter adapter = this.adapter;
         // The position is the one captured at bind time, but it is read against the items list as
         // it stands when the job runs.
         Object item = adapter.items.get(this.position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         AppInfoModel app = (AppInfoModel)item;
         // This call can throw a checked exception when the package is not installed, in which
         // case the default activity icon is shown instead.
         Drawable icon;
         try {
            // A null packageName becomes the string "null" here and is then looked up like any
            // other name.
            icon = adapter.context.getPackageManager().getApplicationIcon(String.valueOf(app.packageName));
         } catch (PackageManager.NameNotFoundException e) {
            icon = adapter.context.getPackageManager().getDefaultActivityIcon();
         }
         Intrinsics.checkNotNullExpressionValue(icon, "getApplicationIcon(...)");
         AppItemBinding binding = this.binding;
         ((ImageView)binding.icon).setImageDrawable(icon);
         ((TextView)binding.title).setText(app.title);
         ((TextView)binding.subtitle).setText(app.subtitle);
         ButtonClickListener clickListener = new ButtonClickListener(7, adapter, app);
         ((ConstraintLayout)binding.root).setOnClickListener(clickListener);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Rethrown unchanged, so the coroutine machinery sees the original failure.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      LoadIconCoroutine coroutine = (LoadIconCoroutine)this.create(coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // Runs the new instance's body at once and returns Unit, which is also what the body
      // returns.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
