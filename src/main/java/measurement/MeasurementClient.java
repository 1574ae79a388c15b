/*
 * Obtains the platform MeasurementManager once from a Context and exposes its API-status, source
 * and trigger calls as methods that take a trailing completion object and return an Object. Each
 * of those three builds a g_2 from the completion and gives the manager a fresh DispatchExecutor
 * plus an OutcomeCallback wrapping that g_2. It then returns what the g_2's t() yields, and the
 * two register calls replace any non-suspended result with x_2.a.
 */
package measurement;

import H5.x_2;

import U5.h_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import callbacks.OutcomeCallback;
import app.core.DispatchExecutor;

import d6.g_2;

import h4.u0_2;

import L5.a_2;

import outlines.MeasurementOutlines;

import java.util.concurrent.Executor;

// Suspending wrappers around the platform MeasurementManager.
public final class MeasurementClient {

    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        h_2.e(context, "context");
        // getSystemService(Class) returns null when the device offers no service of that class.
        Object systemService = context.getSystemService(
                MeasurementManager.class
        );
        h_2.d(systemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object getStatus(K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();
        // A new executor is made on every call, and the manager delivers the OutcomeCallback's
        // result on it.
        Executor executor = new DispatchExecutor(1);
        manager.getMeasurementApiStatus(
                executor,
                new OutcomeCallback(cont)
        );
        // Unlike the register methods, the status value from t() is returned as it is, with no
        // mapping.
        Object result = cont.t();

        return result;
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();
        Executor executor = new DispatchExecutor(1);
        manager.registerSource(
                attributionSource,
                inputEvent,
                executor,
                new OutcomeCallback(cont)
        );
        Object result = cont.t();
        // The suspension marker is passed up unchanged; any other result from t() is dropped, and
        // x_2.a is returned instead.
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return x_2.a;
    }


    public Object registerTrigger(Uri trigger, K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();

        Executor executor = new DispatchExecutor(1);
        manager.registerTrigger(
                trigger,
                executor,
                new OutcomeCallback(cont)
        );
        Object result = cont.t();
        // Same mapping as registerSource: the suspension marker passes through, and everything
        // else becomes x_2.a.
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return x_2.a;
    }

    public Object deleteRegistrations(DeletionParams deletionRequest, K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();
        MeasurementOutlines.prepareDeletion();
        throw null;
    }

    public Object registerWebSource(WebSourceParams webSourceRegiRequest, K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();
        MeasurementOutlines.prepareWebSource();
        throw null;
    }


    public Object registerWebTrigger(WebTriggerParams webTriggerRegiRequest, K5.d_2 $completion) {
        g_2 cont = new g_2(
                1,
                u0_2.p($completion)
        );
        cont.u();
        MeasurementOutlines.prepareWebTrigger();
        throw null;
    }
}
