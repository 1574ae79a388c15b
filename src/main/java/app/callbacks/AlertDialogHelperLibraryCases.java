package app.callbacks;

// Not built (listed in build-excludes.txt). The library members R8 merged into AlertDialogHelper,
// moved here unchanged: AlertDialog.Builder.create (appcompat AlertController internals), the
// BottomSheetBehavior state command (AccessibilityViewCommand X.q_2), Glide's BitmapBytesTranscoder
// (I1.a_2) and a kotlinx.serialization char buffer. The app uses only the (value, kind, payload)
// holder that the colour picker reports through.

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class AlertDialogHelperLibraryCases implements I1.a_2, X.q_2 {
    /**
     * Valid only when payload is an i.b_2, as set by the Context constructor. value is passed as
     * the dialog theme.
     */
    public i.d_2 buildDialog() {
        i.b_2 params = (i.b_2) this.payload;
        i.d_2 dialog = new i.d_2(params.a, this.value);
        View view = params.e;
        i.c_2 controller = dialog.h;
        // A custom title view replaces both the title text and the icon.
        if (view != null) {
            controller.r = view;
        } else {
            CharSequence charSequence = params.d;
            if (charSequence != null) {
                controller.d = charSequence;
                TextView textView = controller.p;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.c;
            if (drawable != null) {
                controller.n = drawable;
                ImageView imageView = controller.o;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.o.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.f;
        if (charSequence2 != null) {
            s.t_2 buttonListener = params.g;
            // A button with no listener gets a null message.
            Message obtainMessage = buttonListener != null ? controller.z.obtainMessage(-2, buttonListener) : null;
            controller.j = charSequence2;
            controller.k = obtainMessage;
        }
        if (params.i != null) {
            int layoutRes = controller.v;
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) params.b.inflate(layoutRes, null);
            int i2 = params.l ? controller.w : controller.x;
            Object obj = params.i;
            ListAdapter listAdapter = (ListAdapter) obj;
            if (obj == null) {
                ListAdapter listAdapter2 = new J2.a_2(params.a, i2, android.R.id.text1, null);
                listAdapter = listAdapter2;
            }
            controller.s = listAdapter;
            controller.t = params.m;
            if (params.j != null) {
                alertController$RecycleListView.setOnItemClickListener(new i.a_2(params, controller));
            }
            if (params.l) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.e = alertController$RecycleListView;
        }
        View view2 = params.k;
        if (view2 != null) {
            controller.f = view2;
            controller.g = false;
        }
        // Always cancelable, including by touching outside. Cancel and dismiss listeners are
        // cleared on every build.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        n.m_2 keyListener = params.h;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    @Override
    public boolean b(View v) {
        ((BottomSheetBehavior) this.payload).B(this.value);
        return true;
    }

    /**
     * Grows when capacity is less than or equal to n + n2, to the larger of n + n2 and 2n. For
     * example, length 12, n 10, n2 3 gives 20, and n 2, n2 10 gives 12.
     */
    public void ensureCapacity(int n, int n2) {
        int i2 = n + n2;
        if (((char[]) this.payload).length <= i2) {
            int i22 = n * 2;
            if (i2 < i22) {
                i2 = i22;
            }
            char[] copyOf = Arrays.copyOf((char[]) this.payload, i2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.payload = copyOf;
        }
    }

    @Override
    public w1.x_2 d(w1.x_2 resource, u1.h_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.value, byteArrayOutputStream);
        // The resource is released right after compressing, so the bitmap must not be used after
        // this call.
        resource.a();
        return new D1.A_2(byteArrayOutputStream.toByteArray());
    }

    // Returns the char buffer to the shared pool while the pool stays under its size limit
    public void releaseBuffer() {
        t6.e_2 pool = t6.d_2.c;
        char[] buf = (char[]) this.payload;
        pool.getClass();
        Intrinsics.checkNotNullParameter(buf, "array");
        // Locked on the pool, so concurrent releases add up the size correctly.
        synchronized (pool) {
            int i = pool.b;
            int newSize = i + buf.length;
            // The test is strictly below the limit. A buffer that would reach the limit is not
            // pooled.
            if (newSize < t6.c_2.a) {
                pool.b = i + buf.length;
                pool.a.addLast(buf);
            }
        }
    }

    /**
     * payload must already hold a char array; the kind 7 constructor leaves it null. value is the
     * count of chars in use. Empty text returns without growing.
     */
    public void appendText(String s1) {
        Intrinsics.checkNotNullParameter(s1, "text");
        int length = s1.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.value, length);
        char[] cArr = (char[]) this.payload;
        int n = value;
        s1.getChars(0, s1.length(), cArr, n);
        this.value += length;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                // Only kind 7 renders its text, chars 0 up to value.
                return new String((char[]) this.payload, 0, this.value);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 starts as a one-element list holding null, with value 1. Kind 7 leaves both fields
     * unset.
     */
    public AlertDialogHelper(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.value = 1;
                this.payload = Collections.singletonList(null);
                return;
            case 7:
                return;
            default:
                this.payload = Bitmap.CompressFormat.JPEG;
                this.value = 100;
                return;
        }
    }

    public AlertDialogHelper(Context context) {
        this.kind = 5;
        // The first result picks the theme stored in value. The wrapper's theme is resolved again
        // from it.
        int theme = i.d_2.h(context, 0);
        this.payload = new i.b_2(new ContextThemeWrapper(context, i.d_2.h(context, theme)));
        this.value = theme;
    }

}
