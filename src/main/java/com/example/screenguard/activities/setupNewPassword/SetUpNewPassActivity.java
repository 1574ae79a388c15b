/*
 * Hosts the new-password flow. The activity builds its view binding lazily and starts NewPassSetup
 * in its lifecycle scope on creation. It opens the app old-PIN destination for a chosen locked app
 * and decides what the back key does from its launch extras.
 */
package com.example.screenguard.activities.setupNewPassword;

import passcode.NewPassSetup;
import app.passcode.listeners.ViewBindingFactory;

import binding.SetUpNewPassBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import com.example.screenguard.activities.BaseActivity;

import androidx.navigation.NavController;

public final class SetUpNewPassActivity extends BaseActivity {
    /**
     * Both bindings are built on first access through ViewBindingFactory with different mode
     * numbers; binding() reads the one made with mode 1.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ViewBindingFactory(this, 1));
    public final Lazy otherBindingLazy = LazyKt.lazy(new ViewBindingFactory(this, 0));
    public static final int DEFAULT_FLAG = 0;
    public NavController navigationHelper;

    public final SetUpNewPassBinding binding() {
        return (SetUpNewPassBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lifecycleScope ties the setup coroutine to this activity, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewPassSetup(this, null));
    }

    /** A row of the locked-apps list: ask for that app's old PIN (FragmentAppOldPin). */
    public final void itemClickListner(model.AppData appData) {
        // navigationHelper must be assigned before a row is clicked. The AppData travels as a
        // Parcelable under "appModel", and the container is made visible so the navigated
        // destination can be seen.
        Bundle bundle = new Bundle();
        bundle.putParcelable("appModel", appData);
        binding().pinContainer.setVisibility(View.VISIBLE);
        navigationHelper.navigate(com.example.screenguard.R.id.fragmentAppOldPin, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The comparisons are case-sensitive, and an absent extra never matches. Otherwise
            // back first hides a visible popup without closing, and finishes only when no popup is
            // showing. Every back press is consumed by returning true.
            if (StringsKt.equals(getIntent().getStringExtra("FromFirstTime"), "Settings", false)
                    || StringsKt.equals(getIntent().getStringExtra("FromFirstTime"), "AppLock", false)
                    || StringsKt.equals(getIntent().getStringExtra("After"), "SecurityQuestionClear", false)
                    || ((getIntent().getStringExtra("appPkg") != null && getIntent().getStringExtra("appPkg").length() > 0))) { // Directly close for these launch extras or when an app package was passed
                finish();
                return true;
            } else if (binding().popupView.getVisibility() == View.VISIBLE) {
                binding().popupView.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
