/*
 * Coroutine body that fills a caller's list with the locked-app packages saved under
 * KEY_LIST_APP_LOCK for SetUpNewPassActivity. create and invoke build a fresh copy around a new
 * continuation before running it.
 */
package app.passcode.listeners;

import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import java.util.ArrayList;

public final class AppLockListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SetUpNewPassActivity activity;
    public final ArrayList list;

    public AppLockListLoader(kotlin.coroutines.Continuation continuation, SetUpNewPassActivity setUpNewPassActivity, ArrayList arrayList) {
        super(2, continuation);
        this.activity = setUpNewPassActivity;
        this.list = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppLockListLoader(continuation, this.activity, this.list);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppLockListLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Copies the stored list of locked apps into the given list.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // The saved list is read twice, once to test for null and once to copy, and when nothing
        // is saved the given list is left untouched. addAll appends, so anything already in the
        // list stays and a second run on the same list adds the packages again.
        if (com.example.screenguard.utils.MyPrefs.getPackages(this.activity, "KEY_LIST_APP_LOCK") != null) {
            ArrayList saved = com.example.screenguard.utils.MyPrefs.getPackages(this.activity, "KEY_LIST_APP_LOCK");
            this.list.addAll(saved);
        }
        return kotlin.Unit.INSTANCE;
    }
}
