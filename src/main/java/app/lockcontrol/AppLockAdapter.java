/*
 * Shows one row per ApplicationInfo in apps, with the app's icon, its label and a lock switch.
 * Each bind reads the JSON list stored under KEY_LIST_APP_LOCK, decodes it with Gson into AppData
 * entries and uses it to set the row's switch. It then attaches a SwitchListener built with mode
 * 1, this adapter and the row's app to react to toggles. The apps list is kept by reference, so
 * getItemCount always reports its current size.
 */
package app.lockcontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.R;
import com.example.screenguard.utils.PackageListType;
import com.google.gson.Gson;
import model.AppData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppLockAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A change to this list shows in the view only once RecyclerView is notified of it.
     */
    public ArrayList apps;

    public AppLockAdapter(Context context2, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "dataSet");
        Intrinsics.checkNotNullParameter(context2, "mContext");
        this.apps = arrayList;
        this.context = context2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself. A layout missing icon, title or materialSwitch makes the not-null checks
        // below throw.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_lock_screen, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        AppViewHolder appViewHolder = new AppViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        appViewHolder.icon = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        appViewHolder.name = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.materialSwitch);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        appViewHolder.lockSwitch = (SwitchCompat) findViewById3;
        return appViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z = false;
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        Object obj = this.apps.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ApplicationInfo applicationInfo = (ApplicationInfo) obj;
        SwitchCompat switchCompat = appViewHolder.lockSwitch;
        // Starts from off so a reused holder does not show the previous row's state; it is turned
        // on only after a locked match is found.
        switchCompat.setChecked(false);
        // An icon lookup failure is only printed and the name and lock state still load; any other
        // failure is only printed, the switch stays off and the listener is still attached.
        try {
            try {
                Drawable applicationIcon = context2.getPackageManager().getApplicationIcon(applicationInfo.packageName);
                Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                appViewHolder.icon.setImageDrawable(applicationIcon);
            } catch (Exception iconError) {
                iconError.printStackTrace();
            }
            appViewHolder.name.setText(applicationInfo.loadLabel(context2.getPackageManager()));
            // Reassigns the shared static MyPrefs.preferences on every bind before reading from
            // it.
            MyPrefs.preferences = MyPrefs.getPreferences(context2);
            Gson jsonConverter = new Gson();
            SharedPreferences sharedPreferences = MyPrefs.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // With nothing stored, getString returns null and Gson turns that into a null list,
            // which leaves the switch off.
            ArrayList<AppData> s = (ArrayList) jsonConverter.fromJson(sharedPreferences.getString("KEY_LIST_APP_LOCK", null), new PackageListType().getType());
            // The switch is on when the stored list marks this package as locked.
            if (s != null) {
                Iterator<AppData> it = s.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AppData next = it.next();
                    // A match needs the same package name, compared case-sensitively, and the
                    // locked flag. For example, a stored entry for this package with locked false
                    // keeps the switch off.
                    if (StringsKt.equals(next.packageName, applicationInfo.packageName, false) && next.locked) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    switchCompat.setChecked(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached after setChecked so the initial state set here does not reach the new listener.
        switchCompat.setOnCheckedChangeListener(new SwitchListener(1, this, applicationInfo));
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return i;
    }
}
