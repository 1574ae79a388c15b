/*
 * Coroutine body that prepares the old-PIN screen of FragmentOldPin. It gives each pin-pad key an
 * OldPinClickListener action, gives the delete key a separate listener, and schedules one more
 * step a second later. create and invoke follow the coroutine lambda pattern, building a fresh
 * copy around a new continuation before the body runs.
 */
package app.passcode.listeners;

import app.callbacks.CaseDispatchLambda;
import app.lockcontrol.ButtonClickListener;

import binding.FragmentOldPinBinding;

import com.example.screenguard.activities.setupNewPassword.FragmentOldPin;

import util.ViewUtils;

public final class OldPinScreenSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentOldPin fragment;

    public OldPinScreenSetup(FragmentOldPin fragmentOldPin, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragmentOldPin;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OldPinScreenSetup(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OldPinScreenSetup) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        FragmentOldPin fragmentOldPin = this.fragment;
        FragmentOldPinBinding fragmentOldPinBinding = fragmentOldPin.getBinding().pinLayout;
        // Keys 2 to 9 use their own digit as the action, but digitOne uses 0 and digitZero uses 1.
        // OldPinClickListener maps those two back to "1" and "0".
        fragmentOldPinBinding.digitOne.setOnClickListener(new OldPinClickListener(fragmentOldPin, 0));
        fragmentOldPinBinding.digitTwo.setOnClickListener(new OldPinClickListener(fragmentOldPin, 2));
        fragmentOldPinBinding.digitThree.setOnClickListener(new OldPinClickListener(fragmentOldPin, 3));
        fragmentOldPinBinding.digitFour.setOnClickListener(new OldPinClickListener(fragmentOldPin, 4));
        fragmentOldPinBinding.digitFive.setOnClickListener(new OldPinClickListener(fragmentOldPin, 5));
        fragmentOldPinBinding.digitSix.setOnClickListener(new OldPinClickListener(fragmentOldPin, 6));
        fragmentOldPinBinding.digitSeven.setOnClickListener(new OldPinClickListener(fragmentOldPin, 7));
        fragmentOldPinBinding.digitEight.setOnClickListener(new OldPinClickListener(fragmentOldPin, 8));
        fragmentOldPinBinding.digitNine.setOnClickListener(new OldPinClickListener(fragmentOldPin, 9));
        fragmentOldPinBinding.digitZero.setOnClickListener(new OldPinClickListener(fragmentOldPin, 1));
        // Delete is handled by a ButtonClickListener, given the pin layout binding and the
        // fragment, rather than by an OldPinClickListener action.
        fragmentOldPinBinding.deleteButton.setOnClickListener(new ButtonClickListener(5, fragmentOldPinBinding, fragmentOldPin));

        // Runs after a one-second delay, so whatever it changes happens only after all key
        // listeners are in place.
        ViewUtils.runDelayed(1000L, new CaseDispatchLambda(fragmentOldPin, 7));

        return kotlin.Unit.INSTANCE;
    }
}
