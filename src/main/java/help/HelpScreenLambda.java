/*
 * Runs as a coroutine body that makes HelpScreen show its help layout. create builds a fresh copy
 * bound to the same screen for each run. invoke starts that copy with Unit, so the body runs to
 * the end in one step without suspending.
 */
package help;

import com.example.screenguard.activities.HelpScreen.HelpScreen;

import app.binding.HelpScreenBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** HelpScreen's setup: shows the help host layout, whose NavHostFragment opens the first page. */
public final class HelpScreenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HelpScreen screen;

    public HelpScreenLambda(HelpScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HelpScreenLambda(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HelpScreenLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        // The binding comes from the screen's delegate, and its root becomes the whole content
        // view.
        screen.setContentView(((HelpScreenBinding) screen.binding$delegate.getValue()).root);
        return Unit.INSTANCE;
    }
}
