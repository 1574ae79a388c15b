/*
 * A no-argument callback whose work depends on caseIndex. Case 0 is the feedback send action. It
 * checks the description, builds a mail intent with device details and the picked image URIs,
 * opens it in the Gmail app or a chooser, and finishes the activity. Case 2 sends the Intent held
 * in argument as a broadcast from a TransparentFingerPrint receiver. Every other index returns
 * Unit without doing anything.
 */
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

public final class MultiBranchLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    /**
     * Its type depends on the case: the feedback activity for case 0 and the Intent to broadcast
     * for case 2.
     */
    public final Object argument;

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

                // Empty text and text under 40 characters each set their own error on the field
                // and return without finishing the activity; for example, 39 characters fails and
                // 40 passes.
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
                    // The version name and code are fixed literals, so the subject shows these
                    // values whatever the installed build is.
                    String versionName = "1.2.4";
                    Integer versionCode = 24;
                    String deviceModel = Build.MODEL;
                    // Each Build field falls back to an empty string, so the message never
                    // contains the word null.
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

                    // The result reads like "<title> from <app name>, version name 1.2.4 version
                    // 24".
                    String subject = activity.getString(2132017417) + " from " +
                                     app + ", version name " + versionName +
                                     " version " + versionCode;

                    String message = "Device: " + deviceManufacturer + "(" + deviceModel + "), Android: " +
                                     androidVersion + " \nMessage:\n" + text;

                    Log.d("B_Gmail", "subject: " + subject);
                    Log.d("B_Gmail", "finalMessage: " + message);

                    // SEND_MULTIPLE takes EXTRA_STREAM as a list, so several images fit in one
                    // message; with no images the list is empty and no clip data or grant flag is
                    // set.
                    Intent emailIntent = new Intent();
                    emailIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.feedbackEmail});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.setPackage("com.google.android.gm");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    emailIntent.setType("message/rfc822");
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, activity.selectedImageUris);
                    // The picked images are content URIs: the mail app gets read access to them.
                    if (!activity.selectedImageUris.isEmpty()) {
                        // The clip holds each URI in list order, and the first one is created with
                        // an empty label.
                        android.content.ClipData clip = android.content.ClipData.newRawUri("", (android.net.Uri) activity.selectedImageUris.get(0));
                        for (int i = 1; i < activity.selectedImageUris.size(); i++) {
                            clip.addItem(new android.content.ClipData.Item((android.net.Uri) activity.selectedImageUris.get(i)));
                        }
                        emailIntent.setClipData(clip);
                        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    try {
                        // Only ActivityNotFoundException is caught here; any other failure,
                        // including one from the chooser, reaches the outer catch and shows a
                        // short toast.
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
                    Toast.makeText(
                            activity,
                            activity.getString(2132017752),
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // The activity finishes after every send attempt, whether a mail app opened or the
                // toast was shown; only the two validation errors keep it open.
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                ((TransparentFingerPrint) this.receiver).sendBroadcast((Intent) this.argument);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
