/*
 * A single Function1 callback whose behaviour is chosen by caseIndex, which is fixed when it is
 * built. invoke reads its argument as a list position and casts receiver to the type that case
 * expects. Case 0 removes one picked feedback image from the activity's bitmap list and URI list,
 * then refreshes the images adapter. Case 8 passes the chosen color to a color-list fragment's
 * listener and saves it in preferences. Every other index does nothing and returns Unit.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.colorpicker.ColorListFragment;
import com.example.screenguard.activities.FeedBackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;


public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; a receiver of the wrong type for the index fails with
     * ClassCastException at the cast.
     */
    public final int caseIndex;
    public final Object receiver;

    public DispatchLambda(Object receiver, int i) {
        super(1);
        this.caseIndex = i;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The argument is the tapped position, and that same index is removed from both
                // lists, so the bitmap list and selectedImageUris must keep the same length and
                // order or the wrong URI is dropped or remove throws IndexOutOfBoundsException.
                int intValue = ((Number) obj).intValue();
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.receiver;
                ArrayList arrayList = feedBackActivity.imagesBitmapList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                    throw null;
                }
                arrayList.remove(intValue);
                // The removed image is no longer attached to the feedback mail.
                feedBackActivity.selectedImageUris.remove(intValue);
                ListAdapter2 listAdapter2 = feedBackActivity.imagesAdapter;
                if (listAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
                ArrayList arrayList2 = feedBackActivity.imagesBitmapList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                    throw null;
                }
                // The adapter is given the same list object again and then told that all data
                // changed, which redraws the remaining thumbnails at their shifted positions.
                listAdapter2.callback = arrayList2;
                listAdapter2.notifyDataSetChanged();
                return unit;
            case 8:
                int intValue2 = ((Number) obj).intValue();
                Log.d("M_Color_Adapter", "ColorsAdapter in ColorsFragment");
                Log.d("M_Color_Adapter", "Position " + intValue2);
                ColorListFragment colorListFragment = (ColorListFragment) this.receiver;
                ((Function1) colorListFragment.listener).invoke(colorListFragment.colors.get(intValue2));
                // The listener gets the color before it is stored, so when the fragment has no
                // context the color is still delivered but not saved.
                Context context = colorListFragment.getContext();
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("custom_color_picker", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        if (edit != null) {
                            SharedPreferences.Editor putInt = edit.putInt("color_code", ((Number) colorListFragment.colors.get(intValue2)).intValue());
                            if (putInt != null) {
                                // commit writes synchronously and runs only when every step of the
                                // null-checked chain returned a value; any missing step falls
                                // through to the same Unit result.
                                putInt.commit();
                                return unit;
                            }
                        }
                    }
                }
                return unit;
            default:
                // The other cases were kotlinx.serialization, datastore, navigation and okhttp lambdas
                // that R8 merged into this class; they stand unbuilt in DispatchLambdaLibraryCases.java.
                return unit;
        }
    }
}
