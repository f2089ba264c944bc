/*
 * Validates icon-pack input. A package name must pass a regex and a length cap and must not start
 * with a reserved prefix. Labels are trimmed and checked against a short-name regex.
 * hasPackActivities asks the package manager whether a package declares either of two fixed
 * activity classes.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Result;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public abstract class IconPackValidator {
    public static final TempFilePattern labelPattern;
    public static final TempFilePattern packageNamePattern;
    public static final List reservedPrefixes;

    static {
        // Two or more dot-joined lowercase segments, each starting with a letter:
        // "com.example.pack" passes, while "single" and "Com.x" fail.
        TempFilePattern regex = new TempFilePattern("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");
        packageNamePattern = regex;
        reservedPrefixes = kotlin.collections.ArraysKt.asList(new String[]{"android", "androidx", "com.android", "com.google", "com.oplus", "com.coloros", "com.oneplus", "com.samsung", "com.miui", "com.xiaomi", "com.huawei", "com.hihonor", "com.vivo", "com.heytap", "moe.dratenix", "java", "javax", "kotlin", "dalvik", "org.json", "org.apache"});
        // One letter or digit followed by at most 29 characters from letters, digits and "._+-",
        // giving 1 to 30 characters.
        labelPattern = new TempFilePattern("^[0-9A-Za-z][0-9A-Za-z._+-]{0,29}$");
    }

    // True if the package declares one of the icon pack activities
    public static boolean hasPackActivities(Context context, String str) {
        List packActivities = kotlin.collections.ArraysKt.asList(new String[]{"moe.dratenix.hometint.iconpack.PackActivity", "moe.dratenix.hometint.iconpack.PackDialogActivity"});
        boolean empty = packActivities.isEmpty();
        boolean found = false;
        if (empty) {
            return false;
        }
        for (String activityName : (List<String>) packActivities) {
            Object activityInfo;
            try {
                // A lookup that throws, for example for an undeclared activity, is caught and
                // stored as a Result.Failure, so the loop simply tries the next name.
                activityInfo = context.getPackageManager().getActivityInfo(new ComponentName(str, activityName), 512);
            } catch (Throwable e) {
                activityInfo = new Result.Failure(e);
            }
            if (!(activityInfo instanceof Result.Failure)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static boolean isValidPackageName(String str) {
        String str2;
        // A null name, a name over 100 characters or a regex mismatch fails at once.
        if (str == null || str.length() > 100 || !packageNamePattern.matches(str)) {
            return false;
        }
        // The app's own iconpack namespace passes before the reserved check, even though
        // moe.dratenix is reserved.
        if (StringsKt.startsWith(str, "moe.dratenix.hometint.iconpack.", false)) {
            return true;
        }
        List list = reservedPrefixes;
        if (list != null && (!list.isEmpty())) {
            for (Object obj : list) {
                // A prefix blocks an exact match or the prefix followed by a dot. So
                // "com.android.foo" and "com.android" are rejected, while "com.androidx" passes
                // this prefix because it does not start with "com.android.".
                if (!str.equals((String) obj)) {
                    str2 = ((String) obj) + ".";
                } else {
                    str2 = (String) obj;
                }
                if (StringsKt.startsWith(str, str2, false)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String normalizeLabel(String str) {
        // Surrounding whitespace is dropped before matching: " pack_1 " yields "pack_1", while "My
        // Pack" fails on its inner space and returns null.
        String strTrim = str != null ? StringsKt.trim(str).toString() : null;
        if (strTrim == null || !labelPattern.matches(strTrim)) {
            return null;
        }
        return strTrim;
    }
}
