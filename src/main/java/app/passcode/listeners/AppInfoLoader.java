/*
 * Loads one row of the app list. AppListAdapter.onBindViewHolder launches this suspend block on
 * the main dispatcher with the row position and its binding. invokeSuspend then looks up the item
 * at that position, fills in the label and icon from the PackageManager, and attaches the row's
 * click listener. create and invoke follow the coroutine lambda pattern: each builds a fresh copy
 * bound to a new continuation before the body runs. The adapter's mContext must already be set,
 * which onCreateViewHolder does before any bind.
 */
package app.passcode.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.lockcontrol.ButtonClickListener;

import com.google.android.material.imageview.ShapeableImageView;

import layout.AppItemBinding;
import model.AppData;

public final class AppInfoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies both the current list and the Context. position indexes into getCurrentList() when
     * the body runs, not when it was launched.
     */
    public final AppListAdapter adapter;
    public final int position;
    public final AppItemBinding binding;

    public AppInfoLoader(AppListAdapter appListAdapter, int i, AppItemBinding appItemBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = appListAdapter;
        this.position = i;
        this.binding = appItemBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppInfoLoader(this.adapter, this.position, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppInfoLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Fills the row with the label and icon of the app's package and wires its click.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure. Otherwise the body runs straight through
        // with no suspension point.
        kotlin.ResultKt.throwOnFailure(obj);

        AppData appData = (AppData) this.adapter.getCurrentList().get(this.position);
        Context context = this.adapter.mContext;
        PackageManager packageManager = context.getPackageManager();
        // getApplicationInfo throws NameNotFoundException first when the package is unknown, so
        // this branch never half-fills the views.
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(String.valueOf(appData.packageName), 0);
            ((TextView) this.binding.name).setText(packageManager.getApplicationLabel(applicationInfo).toString());
            ((ShapeableImageView) this.binding.icon).setImageDrawable(packageManager.getApplicationIcon(String.valueOf(appData.packageName)));
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found the row still shows something: the raw package name
            // as the label and the system default activity icon.
            e.printStackTrace();
            ((TextView) this.binding.name).setText(String.valueOf(appData.packageName));
            ((ShapeableImageView) this.binding.icon).setImageDrawable(packageManager.getDefaultActivityIcon());
        }
        ((CardView) this.binding.root).setOnClickListener(new ButtonClickListener(6, this.adapter, appData));
        return kotlin.Unit.INSTANCE;
    }
}
