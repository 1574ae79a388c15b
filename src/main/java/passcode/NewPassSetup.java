/*
 * Coroutine body that builds SetUpNewPassActivity's screen. It sets the layout and header,
 * attaches the locked-apps adapter, and starts the password load in a separate coroutine. It then
 * picks the PIN flow's first fragment and its arguments from the intent. Both go into a freshly
 * inflated navigation graph, and the resulting NavController is kept on the activity as
 * navigationHelper. The PIN container is made visible only after the graph is set.
 */
package passcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.screenguard.R;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import app.passcode.listeners.AppListAdapter;
import app.passcode.listeners.LoadPasswordsCoroutineKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import binding.SetUpNewPassBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.AppData;

/**
 * SetUpNewPassActivity's start: shows its layout, fills the list of locked apps, and starts the PIN
 * screens at the one its intent asks for:
 * Forgot + data (from the lock window) -> master-key check for that app;
 * appPkg (locking an app that has no PIN yet) -> new PIN for that app;
 * From = "Settings" (change the master PIN) -> old PIN;
 * otherwise (first PIN, FromFirstTime, After = SecurityQuestionClear) -> new PIN.
 */
public final class NewPassSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetUpNewPassActivity activity;

    public NewPassSetup(SetUpNewPassActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewPassSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewPassSetup) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SetUpNewPassActivity activity = this.activity;
        SetUpNewPassBinding binding = activity.binding();
        activity.setContentView(binding.root);
        binding.headerLayout.titleText.setText(activity.getString(R.string.change_app_pin));
        // A tap on the title closes the activity, acting as the header's back arrow.
        binding.headerLayout.titleText.setOnClickListener(v -> activity.finish());
        binding.appList.setLayoutManager(new LinearLayoutManager(activity));
        binding.appList.setAdapter((AppListAdapter) activity.otherBindingLazy.getValue());
        // The load runs in its own coroutine in the activity's lifecycle scope, so this setup does
        // not wait for it, and it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                LoadPasswordsCoroutineKt.loadPasswordsBlock(activity));

        Intent intent = activity.getIntent();
        Bundle args = new Bundle();
        int start;
        AppData data = intent.getParcelableExtra("data");
        String appPkg = intent.getStringExtra("appPkg");
        // The Forgot branch needs both the flag and a parceled AppData; if Forgot is set but there
        // is no data, the later checks decide.
        if (intent.getBooleanExtra("Forgot", false) && data != null) {
            args.putParcelable("appModel", data);
            start = R.id.fragmentCheckMasterKey;
        } else if (appPkg != null && appPkg.length() > 0) {
            args.putString("From", "individualApps");
            args.putString("appPkg", appPkg);
            args.putBoolean("appSelected", true);
            start = R.id.fragmentNewPin;
        } else if ("Settings".equals(intent.getStringExtra("From"))) {
            start = R.id.fragmentOldPin;
        } else {
            // The default path passes From as an empty string rather than leaving it out.
            args.putString("From", "");
            start = R.id.fragmentNewPin;
        }
        // The host can be found only because setContentView above has already inflated the layout
        // that contains setUpNavHost.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setUpNavHost);
        NavController navController = host.getNavController();
        // The start destination has to be set on the inflated graph before setGraph, which opens
        // that destination with args as its arguments.
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_set_up_pass);
        graph.setStartDestination(start);
        navController.setGraph(graph, args);
        activity.navigationHelper = navController;
        binding.pinContainer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
