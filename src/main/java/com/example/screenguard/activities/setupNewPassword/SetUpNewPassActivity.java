package com.example.screenguard.activities.setupNewPassword;

import passcode.NewPassSetup;
import app.passcode.listeners.ViewBindingFactory;

import binding.SetUpNewPassBinding;

import lazy.LazyFactory;
import lazy.LazyValue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import strings.StringUtils;

import com.example.screenguard.activities.BaseActivity;

import async.CoroutineDelay;

import navigation.NavigationHelper;

/**
 * Hosts the PIN change flow. Its view binding is created lazily on the first call to binding().
 */
public final class SetUpNewPassActivity extends BaseActivity {
    public final LazyValue bindingLazy = LazyFactory.lazy(new ViewBindingFactory(this, 1));
    public final LazyValue otherBindingLazy = LazyFactory.lazy(new ViewBindingFactory(this, 0));
    public static final int DEFAULT_VALUE = 0;
    public NavigationHelper navigationHelper;

    public final SetUpNewPassBinding binding() {
        // The cast relies on the factory built with argument 1 producing a SetUpNewPassBinding.
        return (SetUpNewPassBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in the activity's lifecycle scope, so the setup is cancelled when the activity is
        // destroyed.
        CoroutineDelay.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new NewPassSetup(this, null), 3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StringUtils.isSameText(getIntent().getStringExtra("FromFirstTime"), "Settings", false)
                    || StringUtils.isSameText(getIntent().getStringExtra("FromFirstTime"), "AppLock", false)
                    || StringUtils.isSameText(getIntent().getStringExtra("After"), "SecurityQuestionClear", false)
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
        // Returns true for every key, so no key event is passed on as unhandled.
        return true;
    }
}
