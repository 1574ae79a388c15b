package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One app entry of the lock / hide lists: its package, whether it is locked, and its own PIN.
 * Kept as a JSON list (Gson, field names as below) under KEY_LIST_APP_LOCK / KEY_LIST_APP_HIDE_SHOW,
 * and passed between screens as a Parcelable ("appModel", "data").
 */
public final class AppData implements Parcelable {
    public String packageName;
    public boolean locked;
    public String pin;

    public AppData(String packageName, boolean locked, String pin) {
        this.packageName = packageName;
        this.locked = locked;
        this.pin = pin;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppData)) {
            return false;
        }
        AppData that = (AppData) other;
        return locked == that.locked && Objects.equals(packageName, that.packageName) && Objects.equals(pin, that.pin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, locked, pin);
    }

    @Override
    public String toString() {
        return "AppData(packageName=" + packageName + ", locked=" + locked + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(locked ? 1 : 0);
        dest.writeString(pin);
    }

    public static final Creator<AppData> CREATOR = new Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel in) {
            return new AppData(in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };
}
