/*
 * Checks whether files are already present in a caller-named subfolder of the app's private files
 * directory. Both checks build the path filesDir/folder/name, print a line to standard output when
 * a file is missing, and return false. The static list and PromotionModel fields are kept here; no
 * method in this class reads or writes them.
 */
package app.dialog;

import android.content.Context;

import com.example.screenguard.activities.BaseActivity;

import kotlin.collections.CollectionsKt;

import promotion.PromotionModel;


import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FileChecks {
    public static List downloadedFiles;
    public static PromotionModel primaryCache;
    public static List pendingFiles;
    public static PromotionModel secondaryCache;

    static {
        new ArrayList();
        new ArrayList();
    }

    /**
     * Returns true only if every name in the list exists under filesDir/str, and stops at the
     * first missing file. A null list gives false, while an empty list gives true.
     */
    public static boolean allFilesExist(BaseActivity activity, ArrayList arrayList, String str) {
        if (arrayList != null) {
            int i = 0;
            for (Object obj : arrayList) {
                int i2 = i + 1;
                // Guards against the index counter wrapping past Integer.MAX_VALUE into a negative
                // value.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to String, so a non-String entry throws ClassCastException.
                String str2 = activity.getFilesDir().getAbsolutePath() + "/" + str + "/" + ((String) obj);
                if (!new File(str2).exists()) {
                    String message = "File " + ((String) obj) + " not exists, skipping download.";
                    System.out.println(message);
                    return false;
                }

                i = i2;
            }
            return true;
        }
        return false;
    }

    /**
     * str is the file name and str2 the folder. A null name returns false without touching the
     * disk.
     */
    public static boolean hasDownloadedFile(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null) {
            return false;
        }
        // A null folder name becomes the literal text "null" in the path, not an error.
        String str4 = context.getFilesDir().getAbsolutePath() + "/" + str2 + "/" + str;
        if (new File(str4).exists()) {
            return true;
        }
        String message = "File " + str + " not exists, skipping download.";
        System.out.println(message);
        return false;
    }
}
