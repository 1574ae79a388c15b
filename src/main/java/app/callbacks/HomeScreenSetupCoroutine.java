/*
 * Runs the home screen's setup as a coroutine body. It registers the permission launcher, restores
 * which of four layer modes is checked, colours and styles the four mode labels, attaches the
 * click and switch listeners, and registers a receiver for the offToggle broadcast. The body has
 * no suspension point, so one invoke call runs all of it straight through. It writes the
 * HomeScreen's resultLauncher and registers its overlayResultListener, so it must run on a
 * HomeScreen that has not yet reached STARTED, because registerForActivityResult throws after that
 * point.
 */
package app.callbacks;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import actions.HomeScreenAction;
import app.dialog.DelayedViewAction;
import app.overlay.CompatUtils;

import binding.HomeScreenBinding;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HomeScreen;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import holders.ComponentHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.contract.ActivityResultContracts;
import util.ViewUtils;
import utils.AppUtils;

/** Restores the home screen's layer mode, colours and listeners. */
public final class HomeScreenSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the screen whose binding, preferences and fields the body reads and writes. create
     * passes it to each new instance.
     */
    public final HomeScreen screen;

    public HomeScreenSetupCoroutine(HomeScreen homeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = homeScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a fresh instance for the given continuation, and only the screen
        // reference is carried over.
        return new HomeScreenSetupCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the setup never runs on a
        // failed result.
        ResultKt.throwOnFailure(obj);
        boolean navigating = HomeScreen.isNavigating;
        final HomeScreen homeScreen = this.screen;
        final HomeScreenBinding binding = homeScreen.getBinding();
        App app = App.instance;
        AppUtils.logEvent("HomeScreen", "HomeScreen_OnGoing");
        // This must happen before the activity is STARTED, because androidx rejects launcher
        // registration after that. Permission results go to HomeResultCallback.
        homeScreen.resultLauncher = homeScreen.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new HomeResultCallback(homeScreen));
        String string = homeScreen.getResources().getString(2132017468);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        homeScreen.setColoredTitle(string);
        String string2 = homeScreen.getResources().getString(2132017247);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        homeScreen.setColoredTitle(string2);
        // Mode 0 is MODE_PRIVATE. This file holds the four mode flags that the branches below
        // test.
        SharedPreferences sharedPreferences = homeScreen.getSharedPreferences("SettingsCheckBox", 0);
        // The checks run in a fixed order: Both, then Row, then Circle, then Single as the
        // fallback. For example, if CheckBoxRow and PREFS_CheckBoxCircle are both true, only Row
        // is checked and shown. Visibility 0 is VISIBLE and 8 is GONE.
        if (sharedPreferences.getBoolean("CheckBoxBoth", false)) {
            binding.checkBoxBoth.setChecked(true);
            binding.bothText.setVisibility(0);
            binding.singleText.setVisibility(8);
            binding.circleText.setVisibility(8);
            binding.rowText.setVisibility(8);
        } else if (sharedPreferences.getBoolean("CheckBoxRow", false)) {
            binding.checkBoxRow.setChecked(true);
            binding.bothText.setVisibility(8);
            binding.singleText.setVisibility(8);
            binding.circleText.setVisibility(8);
            binding.rowText.setVisibility(0);
        } else if (sharedPreferences.getBoolean("PREFS_CheckBoxCircle", false)) {
            binding.checkBoxCircle.setChecked(true);
            binding.bothText.setVisibility(8);
            binding.singleText.setVisibility(8);
            binding.circleText.setVisibility(0);
            // Only the circle branch changes circleOptions, which makes it visible here. The other
            // branches leave it as it is.
            binding.circleOptions.setVisibility(0);
            binding.rowText.setVisibility(8);
        } else {
            // If none of the three flags is set, Single is written back as true, so the fallback
            // is saved and not only shown.
            sharedPreferences.edit().putBoolean("CheckBoxSingle", true).apply();
            binding.checkBoxSingle.setChecked(true);
            binding.bothText.setVisibility(8);
            binding.singleText.setVisibility(0);
            binding.rowText.setVisibility(8);
            binding.circleText.setVisibility(8);
        }
        // Each label's colour comes from its own key in ThemeColors. When a key is missing, all
        // four labels use the same colour resource as the fallback.
        binding.bothText.setTextColor(homeScreen.getSharedPreferences("ThemeColors", 0).getInt("BothColor", homeScreen.getResources().getColor(2131099714, null)));
        TextView textView = binding.singleText;
        textView.setTextColor(homeScreen.getSharedPreferences("ThemeColors", 0).getInt("SingleColor", homeScreen.getResources().getColor(2131099714, null)));
        TextView textView2 = binding.rowText;
        textView2.setTextColor(homeScreen.getSharedPreferences("ThemeColors", 0).getInt("RowColor", homeScreen.getResources().getColor(2131099714, null)));
        TextView textView3 = binding.circleText;
        textView3.setTextColor(homeScreen.getSharedPreferences("ThemeColors", 0).getInt("CircleColor", homeScreen.getResources().getColor(2131099714, null)));
        TextView textView4 = homeScreen.getBinding().bothText;
        Intrinsics.checkNotNullExpressionValue(homeScreen.getBinding().bothText.getCompoundDrawablesRelative(), "getCompoundDrawablesRelative(...)");
        // styleTextButton gets the same colour that this label's text was just given, read again
        // from the same key and with the same fallback.
        int bothColor = homeScreen.getSharedPreferences("ThemeColors", 0).getInt("BothColor", homeScreen.getResources().getColor(2131099714, null));
        homeScreen.styleTextButton(textView4, bothColor);
        TextView textView5 = homeScreen.getBinding().singleText;
        Intrinsics.checkNotNullExpressionValue(homeScreen.getBinding().singleText.getCompoundDrawablesRelative(), "getCompoundDrawablesRelative(...)");
        int singleColor = homeScreen.getSharedPreferences("ThemeColors", 0).getInt("SingleColor", homeScreen.getResources().getColor(2131099714, null));
        homeScreen.styleTextButton(textView5, singleColor);
        TextView textView6 = homeScreen.getBinding().rowText;
        Intrinsics.checkNotNullExpressionValue(homeScreen.getBinding().rowText.getCompoundDrawablesRelative(), "getCompoundDrawablesRelative(...)");
        int rowColor = homeScreen.getSharedPreferences("ThemeColors", 0).getInt("RowColor", homeScreen.getResources().getColor(2131099714, null));
        homeScreen.styleTextButton(textView6, rowColor);
        TextView textView7 = homeScreen.getBinding().circleText;
        Intrinsics.checkNotNullExpressionValue(homeScreen.getBinding().circleText.getCompoundDrawablesRelative(), "getCompoundDrawablesRelative(...)");
        int circleColor = homeScreen.getSharedPreferences("ThemeColors", 0).getInt("CircleColor", homeScreen.getResources().getColor(2131099714, null));
        homeScreen.styleTextButton(textView7, circleColor);
        // HomeScreenAction code 8 runs on a header tap, and further taps are ignored until 1000 ms
        // have passed.
        ViewUtils.setDebouncedClick(binding.headerButton, 1000L, new HomeScreenAction(homeScreen, 8));
        // The labels get LayerSwitchClickListener codes 4 to 7 and the checkboxes get codes 0 to
        // 3, both in the order Both, Single, Row, Circle. For example, singleText uses 5 and
        // checkBoxSingle uses 1.
        binding.bothText.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 4));
        // textView is singleText, textView2 is rowText and textView3 is circleText, as assigned
        // above.
        textView.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 5));
        textView2.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 6));
        textView3.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 7));
        binding.checkBoxBoth.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 0));
        binding.checkBoxSingle.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 1));
        binding.checkBoxRow.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 2));
        binding.checkBoxCircle.setOnClickListener(new LayerSwitchClickListener(binding, homeScreen, 3));
        binding.circleOptions.setOnClickListener(new HomeScreenClickListener(homeScreen, 0));
        // The service switch reacts to checked-state changes through CheckedChangeHandler code 1,
        // not to clicks.
        binding.serviceSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(homeScreen, 1));
        binding.extraButton.setOnClickListener(new HomeScreenClickListener(homeScreen, 1));
        ComponentHolder circleLayout = binding.circleLayout;
        // The circle controls use a 1500 ms debounce, with HomeScreenAction codes 5 and 6 for the
        // two switches and 7 for the collapser.
        ViewUtils.setDebouncedClick((AppCompatImageView) circleLayout.circleOnOffSwitch, 1500L, new HomeScreenAction(homeScreen, 5));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) circleLayout.circleOnSwitch;
        // Posting to the main looper queues DelayedViewAction, so it runs on the main thread only
        // after the message currently running there has finished.
        new Handler(Looper.getMainLooper()).post(new DelayedViewAction(appCompatImageView2, 0));
        ViewUtils.setDebouncedClick(appCompatImageView2, 1500L, new HomeScreenAction(homeScreen, 6));
        ViewUtils.setDebouncedClick(binding.collapser, 1500L, new HomeScreenAction(homeScreen, 7));
        // Listens for the offToggle action with the DEFAULT category. Broadcasts go to the
        // screen's overlayResultListener.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("offToggle");
        intentFilter.addCategory("android.intent.category.DEFAULT");
        // From API 34, Android requires an export flag when a receiver for non-system broadcasts
        // is registered at runtime, so those versions use CompatUtils. Older versions use the
        // plain registerReceiver overload.
        if (Build.VERSION.SDK_INT >= 34) {
            CompatUtils.registerHomeReceiver(homeScreen, homeScreen.overlayResultListener, intentFilter);
        } else {
            homeScreen.registerReceiver(homeScreen.overlayResultListener, intentFilter);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body right away with Unit as the
        // resume value.
        return ((HomeScreenSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
