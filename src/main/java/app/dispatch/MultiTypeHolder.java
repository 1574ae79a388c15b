package app.dispatch;


import android.app.UiModeManager;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.BooleanCallback;

import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.LanguageSelection;
import com.example.screenguard.activities.SettingsActivity;
import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;


/**
 * One class stands in for many small callbacks and helpers, and kind says which one an instance
 * is. Each method casts target to the type its kind expects, so calling a method meant for another
 * kind fails with a ClassCastException.
 */
// The kinds that only library code selected (AppCompat menu and insets listeners, Glide loaders and
// key updaters, Play app-update and billing, Vungle, OM SDK, Gson, okhttp) and the inlined
// androidx.biometric internals stand unbuilt in MultiTypeHolderLibraryCases.java.
public class MultiTypeHolder implements BooleanCallback {
    /** Selects which of the combined behaviours this instance provides. */
    public final int kind;
    /** Object the selected behaviour works on. */
    public Object target;

    /**
     * The flag is not used, and target stays null until it is set from outside.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void e(boolean flag) {
        // The flag argument is ignored, and kind alone picks the action.
        switch (this.kind) {
            case 3:
                LanguageSelection languageSelection = (LanguageSelection) this.target;
                LanguageSelection.onLanguageSelected(languageSelection, languageSelection.selectedLanguage);
                return;
            case 4:
                SettingsActivity.openSettingsItem((SettingsActivity) this.target, 4);
                return;
            default:
                Fragment fragment = (OnboardFragThree) this.target;
                Context requireActivity = fragment.requireActivity();
                // Opens the home screen flagged as coming from the splash. The hosting activity is
                // then finished, so Back does not return to onboarding.
                Intent intent = new Intent(requireActivity, HomeScreen.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromSplash", true);
                intent.putExtras(bundle);
                requireActivity.startActivity(intent);
                fragment.requireActivity().finish();
                return;
        }
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null view makes this a no-op.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public MultiTypeHolder(ScrollView view, AppCompatImageView btnCloseDialog) {
        this.kind = 11;
        this.target = btnCloseDialog;
    }

    /**
     * Kind 27 is a biometric prompt on the activity; the callback hears the result on the executor.
     */
    public MultiTypeHolder(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        this.kind = 27;
        this.target = new BiometricPrompt(activity, executor, callback);
    }

    public void authenticate(BiometricPrompt.PromptInfo promptInfo) {
        ((BiometricPrompt) this.target).authenticate(promptInfo);
    }
}
