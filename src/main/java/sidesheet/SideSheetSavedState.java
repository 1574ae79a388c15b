/*
 * Saved state for a side sheet that adds one int, copied from the SideSheetBehavior's field h, on
 * top of the superclass state.
 */
package sidesheet;

import creators.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends a0.b_2 {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(10);
    public final int lastState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass state, matching writeToParcel, which writes the superclass
        // state first and this int last.
        this.lastState = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior state) {
        super(superState);
        this.lastState = state.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.lastState);
    }
}
