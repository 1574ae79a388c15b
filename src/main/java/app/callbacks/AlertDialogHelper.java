package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;



import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * A (value, kind, payload) holder. Kind 0 is HomeScreen's colour-picker listener: value is the
 * picker type 3-6 and payload the screen. Kind 2 holds a list. The meaning of payload and value
 * depends on kind; the library roles R8 merged in are in AlertDialogHelperLibraryCases.
 */
public final class AlertDialogHelper {
    // Selects which of the combined behaviours this instance serves
    public final int kind;
    public Object payload;
    public int value;

    public AlertDialogHelper(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.value = i;
    }

    public AlertDialogHelper(ArrayList items) {
        this.kind = 2;
        this.value = 0;
        this.payload = items;
    }
}
