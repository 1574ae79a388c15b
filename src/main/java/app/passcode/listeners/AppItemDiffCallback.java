package app.passcode.listeners;

import androidx.recyclerview.widget.d_2;

import model.AppData;

public final class AppItemDiffCallback extends d_2 {
    public static final AppItemDiffCallback INSTANCE = new AppItemDiffCallback();

    @Override
    public final boolean a(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        return appData.equals(appData2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        return appData.equals(appData2);
    }
}
