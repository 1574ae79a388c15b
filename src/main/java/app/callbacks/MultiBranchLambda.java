package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import binding.FeedbackScreenBinding;
import com.example.screenguard.activities.FeedBackActivity;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.TransparentFingerPrint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * One Function0 class serves many callbacks. caseIndex picks the branch, and the types of receiver
 * and argument depend on it.
 */
public final class MultiBranchLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    /**
     * This constructor always selects case 4. The boolean is not stored.
     */
    public MultiBranchLambda(r0.l_2 navigatorState, r0.j entry, boolean z) {
        super(0);
        this.caseIndex = 4;
        this.receiver = navigatorState;
        this.argument = entry;
    }

    public MultiBranchLambda(int i, Object receiver, Object argument) {
        super(0);
        this.caseIndex = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                FeedbackScreenBinding binding = (FeedbackScreenBinding) this.receiver;
                TextView editText = binding.descriptionInput;
                String text = editText.getText().toString();
                FeedBackActivity activity = (FeedBackActivity) this.argument;

                // Empty text and text under 40 characters each get their own error, e.g. a
                // 39-character message is rejected. Neither sends nor closes the screen.
                if (text == null || text.length() == 0) {
                    editText.setError(activity.getString(2132017684));
                    return Unit.INSTANCE;
                }

                if (text.length() < 40) {
                    editText.setError(activity.getString(2132017563));
                    return Unit.INSTANCE;
                }

                try {
                    String app = activity.getString(2132017249);
                    Intrinsics.checkNotNullExpressionValue(app, "getString(...)");
                    // The version name and code are fixed literals placed in the subject, e.g.
                    // "... version name 1.2.4 version 24".
                    String versionName = "1.2.4";
                    Integer versionCode = 24;
                    String deviceModel = Build.MODEL;
                    // Build fields can be null, so empty strings keep "null" out of the message.
                    if (deviceModel == null) {
                        deviceModel = "";
                    }
                    String deviceManufacturer = Build.MANUFACTURER;
                    if (deviceManufacturer == null) {
                        deviceManufacturer = "";
                    }
                    String androidVersion = Build.VERSION.RELEASE;
                    if (androidVersion == null) {
                        androidVersion = "";
                    }

                    String subject = activity.getString(2132017417) + " from " +
                                     app + ", version name " + versionName +
                                     " version " + versionCode;

                    // Gives e.g. "Device: Maker(Model), Android: 14 \nMessage:\n" followed by the
                    // typed text.
                    String message = "Device: " + deviceManufacturer + "(" + deviceModel + "), Android: " +
                                     androidVersion + " \nMessage:\n" + text;

                    Log.d("B_Gmail", "subject: " + subject);
                    Log.d("B_Gmail", "finalMessage: " + message);

                    Intent emailIntent = new Intent();
                    // SEND_MULTIPLE lets EXTRA_STREAM carry a list of image URIs.
                    emailIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.feedbackEmail});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.setPackage("com.google.android.gm");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    emailIntent.setType("message/rfc822");
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, activity.selectedImageUris);

                    try {
                        activity.startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {
                        // Gmail is missing: let the user pick another mail app
                        emailIntent.setPackage(null);
                        activity.startActivity(
                                Intent.createChooser(emailIntent,
                                        activity.getString(2132017307))
                        );
                    }
                } catch (Exception e) {
                    // Any other failure only shows a toast.
                    Toast.makeText(
                            activity,
                            activity.getString(2132017752),
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // The screen closes after every send attempt, failed or not, so the typed text is
                // lost on failure.
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                HomeScreen homeScreen = (HomeScreen) this.receiver;
                androidx.lifecycle.r_2 lifecycleScope = androidx.lifecycle.S_2.f(homeScreen);
                k2.b_2 homeArgument = (k2.b_2) this.argument;
                // Runs HomeScreenCoroutine in the activity's lifecycle scope.
                d6.w_2.k(lifecycleScope, null, new HomeScreenCoroutine(homeArgument, homeScreen, null), 3);
                return Unit.INSTANCE;
            case 2:
                ((TransparentFingerPrint) this.receiver).sendBroadcast((Intent) this.argument);
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                e0.b_2 preferencesOwner = (e0.b_2) this.argument;
                String str = preferencesOwner.a;
                Intrinsics.checkNotNullParameter(str, "name");
                // Returns a File under the app files directory, built from preferencesOwner.a with
                // the ".preferences_pb" suffix and the "datastore/" folder.
                String fileName = Intrinsics.h(".preferences_pb", str);
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.h(fileName, "datastore/"));
            case 4:
                r0.j backStackEntry = (r0.j) this.argument;
                ((r0.l_2) this.receiver).e(backStackEntry);
                return Unit.INSTANCE;
            case 5:
                n6.b_2 serializer = (n6.b_2) ((Function1) ((r6.p_2) this.receiver).a).invoke((Z5.b_2) this.argument);
                return new r6.j(serializer);
            case 6:
                r6.B_2 enumSerializer = (r6.B_2) this.receiver;
                enumSerializer.getClass();
                Enum[] enumArr = enumSerializer.a;
                // The descriptor is sized to the constant count, and constants are added in
                // enumArr order.
                r6.g0_2 enumDescriptor = new r6.A_2((String) this.argument, enumArr.length);
                for (Enum constant : enumArr) {
                    enumDescriptor.m(constant.name(), false);
                }
                return enumDescriptor;
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                s6.c_2 json = (s6.c_2) this.argument;
                boolean z = json.a.m;
                p6.g_2 classDescriptor = (p6.g_2) this.receiver;
                // Names are lower-cased only when json.a.m is set and the descriptor kind equals
                // p6.j.d.
                boolean areEqual = z && Intrinsics.areEqual(classDescriptor.e(), p6.j.d);
                t6.o_2.o(classDescriptor, json);
                int g = classDescriptor.g();
                for (int i = 0; i < g; i++) {
                    Iterable iterable = (Iterable) classDescriptor.j(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof s6.w_2) {
                            arrayList.add(obj);
                        }
                    }
                    int size = arrayList.size();
                    s6.w_2 alternativeNames = null;
                    // Alternative names are used only when exactly one s6.w_2 annotation is found.
                    // Zero or several are ignored.
                    if (size == 1) {
                        alternativeNames = (s6.w_2) arrayList.get(0);
                    }
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                t6.o_2.e(linkedHashMap, classDescriptor, areEqual ? str2.toLowerCase(Locale.ROOT) : str2, i);
                            }
                        }
                    }
                    // The element name itself is only added in its lower-case form
                    String elementName = null;
                    if (areEqual) {
                        elementName = classDescriptor.h(i).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    }
                    if (elementName != null) {
                        t6.o_2.e(linkedHashMap, classDescriptor, elementName, i);
                    }
                }
                // Returns I5.q_2.b instead of the map when no name was added.
                return linkedHashMap.isEmpty() ? I5.q_2.b : linkedHashMap;
        }
    }
}
