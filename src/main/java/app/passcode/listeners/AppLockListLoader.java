package app.passcode.listeners;

import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import java.util.ArrayList;

public final class AppLockListLoader extends M5.h_2 implements T5.p_2 {
    public final SetUpNewPassActivity activity;
    public final ArrayList list;

    public AppLockListLoader(K5.d_2 continuation, SetUpNewPassActivity setUpNewPassActivity, ArrayList arrayList) {
        super(2, continuation);
        this.activity = setUpNewPassActivity;
        this.list = arrayList;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new AppLockListLoader(continuation, this.activity, this.list);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppLockListLoader) f((K5.d_2) obj2, obj)).h(H5.x_2.a);
    }

    // Copies the stored list of locked apps into the given list.
    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);

        if (com.bumptech.glide.d_2.s(this.activity, "KEY_LIST_APP_LOCK") != null) {
            ArrayList saved = com.bumptech.glide.d_2.s(this.activity, "KEY_LIST_APP_LOCK");
            this.list.addAll(saved);
        }
        return H5.x_2.a;
    }
}
