/*
 * Adapts two MutualService methods to the Runnable interface. The action code stored at
 * construction fixes which one each run call invokes. Both fields are final, so repeated runs
 * repeat the same call.
 */
package app.overlay2;

import com.example.screenguard.Services.MutualService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on the action code. Action 1 runs checkForegroundApp, while action 0 and every
 * other code run optimizeMemory.
 */
public final class ServiceRunnable implements Runnable {
    public final int action;
    public final MutualService service;

    public ServiceRunnable(MutualService mutualService, int i) {
        this.action = i;
        this.service = mutualService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MutualService mutualService = this.service;
        switch (this.action) {
            case 0:
                MutualService mutualService2 = MutualService.instance;
                // Every branch throws if the service is null, instead of failing inside the called
                // method.
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.optimizeMemory();
                return;
            case 1:
                MutualService mutualService3 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.checkForegroundApp();
                return;
            // Codes other than 0 and 1, such as 2 or -1, land here and behave like 0.
            default:
                MutualService mutualService4 = MutualService.instance;
                Intrinsics.checkNotNullParameter(mutualService, "this$0");
                mutualService.optimizeMemory();
                return;
        }
    }
}
