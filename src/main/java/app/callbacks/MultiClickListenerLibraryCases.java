package app.callbacks;

// Not built (listed in build-excludes.txt). The library branches of MultiClickListener, moved here
// unchanged: kinds 7-9 are Material TextInputLayout end-icon delegates (clear text, dropdown,
// password toggle; C3.*), kind 15 the AppLovin MaxNativeAdView click and kind 16 a Material date
// picker internal. No app code constructs MultiClickListener with these kinds; they read private
// library internals.

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

final class MultiClickListenerLibraryCases {
    final void onClick(View view, int kind, Object obj) {
        switch (kind) {
            case 7:
                EditText editText = ((C3.d_2) obj).i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((C3.d_2) obj).q();
                    return;
                }
                return;
            case 8:
                ((C3.j) obj).u();
                return;
            case 9:
                C3.w_2 passwordToggle = (C3.w_2) obj;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            case 15:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 16:
                ((com.google.android.material.datepicker.m_2) obj).d();
                throw null;
        }
    }
}
