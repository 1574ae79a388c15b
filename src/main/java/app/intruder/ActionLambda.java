package app.intruder;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import model.AppInfoModel;

/**
 * Row-click callbacks passed to list adapters as function references; kind selects the target.
 * Kind 0: the receiver is a Context and the row is a captured notification: open the app that
 * posted it.
 */
public final class ActionLambda extends FunctionReference implements Function1 {
    public final int kind;

    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.receiver;
                AppInfoModel app = (AppInfoModel) item;
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(String.valueOf(app.packageName));
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1: a row of SetUpNewPassActivity's list of locked apps (itemClickListner).
                ((com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity) this.receiver).itemClickListner((model.AppData) item);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
