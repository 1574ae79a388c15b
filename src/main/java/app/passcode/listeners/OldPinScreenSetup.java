package app.passcode.listeners;

import app.callbacks.CaseDispatchLambda;
import app.lockcontrol.ButtonClickListener;

import binding.FragmentOldPinBinding;

import com.example.screenguard.activities.setupNewPassword.FragmentOldPin;

import util.ViewUtils;

public final class OldPinScreenSetup extends M5.h_2 implements T5.p_2 {
    public final FragmentOldPin fragment;

    public OldPinScreenSetup(FragmentOldPin fragmentOldPin, K5.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragmentOldPin;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new OldPinScreenSetup(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OldPinScreenSetup) f((K5.d_2) obj2, obj)).h(H5.x_2.a);
    }

    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);

        FragmentOldPin fragmentOldPin = this.fragment;
        FragmentOldPinBinding fragmentOldPinBinding = fragmentOldPin.getBinding().pinLayout;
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
        fragmentOldPinBinding.deleteButton.setOnClickListener(new ButtonClickListener(5, fragmentOldPinBinding, fragmentOldPin));

        ViewUtils.runDelayed(1000L, new CaseDispatchLambda(fragmentOldPin, 7));

        return H5.x_2.a;
    }
}
