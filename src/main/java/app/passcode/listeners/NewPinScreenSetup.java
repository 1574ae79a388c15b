/*
 * Prepares the new-PIN screen of FragmentNewPin as a coroutine body. It wires each pin-pad key to
 * a PinPadClickListener2 action, reads the From and Forgot arguments into the fragment, and
 * installs a back-key handler in the forgot flow. It then animates the title and sets up the back
 * and next buttons. The action numbers given here must match the switch in PinPadClickListener2,
 * which turns them into digits or into back and confirm.
 */
package app.passcode.listeners;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import binding.FragmentOldPinBinding;

import app.lockcontrol.ButtonClickListener;

import com.example.screenguard.activities.setupNewPassword.FragmentNewPin;

import util.ViewUtils;

public final class NewPinScreenSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentNewPin fragment;

    public NewPinScreenSetup(FragmentNewPin fragmentNewPin, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragmentNewPin;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NewPinScreenSetup(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewPinScreenSetup) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        FragmentNewPin fragmentNewPin = this.fragment;
        FragmentOldPinBinding fragmentOldPinBinding = fragmentNewPin.getBinding().pinLayout;
        // Actions do not follow key order: digits 1 to 6 use actions 6 to 11, and 7, 8, 9, 0 use
        // actions 0 to 3. For example, digitSeven gets 0, which PinPadClickListener2 appends as
        // "7".
        fragmentOldPinBinding.digitOne.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 6));
        fragmentOldPinBinding.digitTwo.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 7));
        fragmentOldPinBinding.digitThree.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 8));
        fragmentOldPinBinding.digitFour.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 9));
        fragmentOldPinBinding.digitFive.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 10));
        fragmentOldPinBinding.digitSix.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 11));
        fragmentOldPinBinding.digitSeven.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 0));
        fragmentOldPinBinding.digitEight.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 1));
        fragmentOldPinBinding.digitNine.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 2));
        fragmentOldPinBinding.digitZero.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 3));
        fragmentOldPinBinding.deleteButton.setOnClickListener(new ButtonClickListener(4, fragmentOldPinBinding, fragmentNewPin));
        Bundle arguments = fragmentNewPin.getArguments();
        // String.valueOf turns a missing argument into the text "null", so from is never null when
        // PinPadClickListener2 compares it with "individualApps".
        fragmentNewPin.from = String.valueOf(arguments != null ? arguments.getString("From") : null);
        Bundle arguments2 = fragmentNewPin.getArguments();
        // Forgot is false when there are no arguments, and with arguments a missing key also
        // yields false from getBoolean.
        boolean booleanValue = (arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("Forgot")) : null) != null ? fragmentNewPin.requireArguments().getBoolean("Forgot") : false;
        fragmentNewPin.forgot = booleanValue;
        // The root view takes focus and a key listener only in the forgot flow, and only if the
        // view already exists.
        if (booleanValue) {
            View view = fragmentNewPin.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.setOnKeyListener(new BackKeyListener(fragmentNewPin, 2));
            }
        }

        FragmentOldPinBinding fragmentOldPinBinding1 = fragmentNewPin.getBinding().pinLayout;
        TextView textView = fragmentOldPinBinding1.titleText;
        textView.setSelected(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The title fades in over one second, and fillAfter keeps it fully visible once the
        // animation ends.
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setFillAfter(true);
        textView.startAnimation(alphaAnimation);
        textView.setText(ViewUtils.getString(fragmentNewPin, 2132017743));
        // 8 is View.GONE and 4 is View.INVISIBLE, so the option view gives up its space while the
        // hint keeps its place.
        fragmentOldPinBinding1.optionView.setVisibility(8);
        fragmentOldPinBinding1.hintView.setVisibility(4);
        // Back and next use actions 4 and 5: leave the screen, or confirm once four digits are
        // entered.
        fragmentOldPinBinding1.backButton.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 4));
        fragmentOldPinBinding1.nextButton.setOnClickListener(new PinPadClickListener2(fragmentNewPin, 5));

        return kotlin.Unit.INSTANCE;
    }
}
