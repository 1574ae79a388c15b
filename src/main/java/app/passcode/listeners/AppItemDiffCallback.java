/*
 * Compares two list rows for DiffUtil by casting both to AppData and using its equals for identity
 * and for content alike. As a result, a changed item counts as a different item rather than as an
 * update of the same one.
 */
package app.passcode.listeners;

import androidx.recyclerview.widget.DiffUtil;

import model.AppData;

public final class AppItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final AppItemDiffCallback INSTANCE = new AppItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        return appData.equals(appData2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        return appData.equals(appData2);
    }
}
