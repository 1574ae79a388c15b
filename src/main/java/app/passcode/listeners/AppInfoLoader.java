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

public final class AppInfoLoader extends M5.h_2 implements T5.p_2 {
    public final AppListAdapter adapter;
    public final int position;
    public final AppItemBinding binding;

    public AppInfoLoader(AppListAdapter appListAdapter, int i, AppItemBinding appItemBinding, K5.d_2 continuation) {
        super(2, continuation);
        this.adapter = appListAdapter;
        this.position = i;
        this.binding = appItemBinding;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new AppInfoLoader(this.adapter, this.position, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppInfoLoader) f((K5.d_2) obj2, obj)).h(H5.x_2.a);
    }

    // Fills the row with the label and icon of the app's package and wires its click.
    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);

        AppData appData = (AppData) this.adapter.i.f.get(this.position);
        Context context = this.adapter.mContext;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(String.valueOf(appData.packageName), 0);
            ((TextView) this.binding.name).setText(packageManager.getApplicationLabel(applicationInfo).toString());
            ((ShapeableImageView) this.binding.icon).setImageDrawable(packageManager.getApplicationIcon(String.valueOf(appData.packageName)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((CardView) this.binding.root).setOnClickListener(new ButtonClickListener(6, this.adapter, appData));
        return H5.x_2.a;
    }
}
