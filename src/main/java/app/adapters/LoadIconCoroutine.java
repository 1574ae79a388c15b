package app.adapters;

import databinding.AppItemBinding;

import H5.x_2;

import T5.p_2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d6.v_2;

import app.lockcontrol.ButtonClickListener;
import model.AppInfoModel;

import U5.h_2;

/**
 * Loads one row's icon, texts and click listener for AppIconAdapter, using the position and
 * binding captured when the row was bound.
 */
public final class LoadIconCoroutine extends M5.h_2 implements p_2 {
   public final AppIconAdapter adapter;
   public final int position;
   public final AppItemBinding binding;

   public LoadIconCoroutine(AppIconAdapter adapter, int position, AppItemBinding binding, K5.d_2 continuation) {
      super(2, continuation);
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final K5.d_2 f(K5.d_2 continuation, Object value) {
      int position = this.position;
      AppItemBinding binding = this.binding;
      return new LoadIconCoroutine(this.adapter, position, binding, continuation);
   }

   @Override
   public final Object h(Object result) {
      try {
         H5.a_2.e(result);
         AppIconAdapter adapter = this.adapter;
         // Reads items at the position captured at bind time, so items must still contain that
         // index when this runs.
         Object item = adapter.items.get(this.position);
         h_2.d(item, "get(...)");
         AppInfoModel app = (AppInfoModel)item;
         // This call can throw a checked exception when the package is not installed. That is why
         // the catch below rethrows through sneakyThrow, which h cannot otherwise declare.
         Drawable icon = adapter.context.getPackageManager().getApplicationIcon(String.valueOf(app.packageName));
         h_2.d(icon, "getApplicationIcon(...)");
         AppItemBinding binding = this.binding;
         ((ImageView)binding.icon).setImageDrawable(icon);
         ((TextView)binding.title).setText(app.title);
         ((TextView)binding.subtitle).setText(app.subtitle);
         ButtonClickListener clickListener = new ButtonClickListener(7, adapter, app);
         ((ConstraintLayout)binding.root).setOnClickListener(clickListener);
         return x_2.a;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      v_2 coroutineScope = (v_2)scope;
      LoadIconCoroutine coroutine = (LoadIconCoroutine)this.f((K5.d_2)continuation, coroutineScope);
      x_2 unit = x_2.a;
      coroutine.h(unit);
      return unit;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
