package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Parses icon specs into OverrideEntrys. Every rejection returns null; nothing here throws for bad
 * input.
 */
public abstract class IconUriParser {
    /**
     * Anchored at both ends: 1 to 200 letters, digits, underscores or dots, so an empty string or
     * one containing a slash fails.
     */
    public static final TempFilePattern VALID_NAME_PATTERN = new TempFilePattern("^[A-Za-z0-9_.]{1,200}$");

    /**
     * extras is invoked only for the pack and themed-icon types, so default_icon and
     * force_themed_icon never call it.
     */
    public static OverrideEntry parseIconSpec(String uri, String iconType, Function1 extras) {
        String iconId = null;
        if (uri != null && StringsKt.startsWith(uri, "app://", false)) {
            List parts = StringsKt.split(StringsKt.removePrefix(uri, "app://"), new char[]{':'}, false, 0);
            if (parts.size() == 2) {
                TempFilePattern regex = InputSanitizer.textValidator;
                iconId = InputSanitizer.normalizeRepoPath(((String) parts.get(0)) + "/" + ((String) parts.get(1)));
            }
        }
        if (iconId == null || iconType == null) {
            return null;
        }
        OverrideTarget icon;
        switch (iconType) {
            case "default_icon":
                icon = NoneTarget.INSTANCE;
                break;
            case "custom_icon_pack_icon": {
                String iconPack = (String) extras.invoke("icon_pack");
                if (iconPack == null) {
                    return null;
                }
                TempFilePattern packRegex = InputSanitizer.textValidator;
                if (!InputSanitizer.isValidLabel(iconPack)) {
                    return null;
                }
                String iconName = (String) extras.invoke("icon");
                // An explicit icon wins; when it is absent or fails normalization, the package
                // route below is tried instead.
                String appTarget = iconName != null ? InputSanitizer.normalizeRepoPath(iconName) : null;
                String packageName = (String) extras.invoke("package");
                if (packageName == null || !InputSanitizer.isValidLabel(packageName)) {
                    packageName = null;
                }
                // Without an explicit icon, fall back to the package (and activity, when given).
                if (appTarget == null) {
                    if (packageName != null) {
                        String activity = (String) extras.invoke("activity");
                        if (activity != null) {
                            // Example: package com.x with activity .Main gives com.x/.Main; if
                            // that fails normalization, the bare package is used.
                            String component = InputSanitizer.normalizeRepoPath(packageName + "/" + activity);
                            if (component != null) {
                                packageName = component;
                            }
                        }
                        appTarget = packageName;
                    }
                    if (appTarget == null) {
                        return null;
                    }
                }
                // The key joins the pack id with an @app:-prefixed target, for example
                // @app:com.x/.Main.
                icon = new PackDrawableKey(iconPack, "@app:".concat(appTarget));
                break;
            }
            case "custom_icon_pack_icon2":
                String pack = (String) extras.invoke("icon_pack");
                if (pack == null) {
                    return null;
                }
                TempFilePattern regex2 = InputSanitizer.textValidator;
                if (!InputSanitizer.isValidLabel(pack)) {
                    pack = null;
                }
                if (pack == null) {
                    return null;
                }
                // Only the app and clock icon types are accepted, the drawable must match
                // VALID_NAME_PATTERN, and the entry is returned here directly.
                if (Intrinsics.areEqual(extras.invoke("icon_type"), "app") || Intrinsics.areEqual(extras.invoke("icon_type"), "clock")) {
                    String name = (String) extras.invoke("drawable");
                    if (name == null) {
                        return null;
                    }
                    if (!VALID_NAME_PATTERN.matches(name)) {
                        name = null;
                    }
                    if (name == null) {
                        return null;
                    }
                    return new OverrideEntry(iconId, new PackDrawableKey(pack, name));
                }
                return null;
            case "force_themed_icon":
                icon = GeneratedTarget.INSTANCE;
                break;
            // The icon extra must be a valid label, and it becomes the package of a PackageTarget.
            case "custom_themed_icon":
                String str = (String) extras.invoke("icon");
                if (str != null) {
                    TempFilePattern regex3 = InputSanitizer.textValidator;
                    if (InputSanitizer.isValidLabel(str)) {
                        icon = new PackageTarget(str);
                        break;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            default:
                return null;
        }
        return new OverrideEntry(iconId, icon);
    }

    /**
     * iconRes must be exactly Normal, and key must yield an app path for flag. A null or empty
     * icon makes iconPackPackage an app path for a PackageTarget. Otherwise icon must be a valid
     * label and iconPackPackage a VALID_NAME_PATTERN name, and the two are combined as
     * PackDrawableKey(icon, iconPackPackage).
     */
    public static OverrideEntry parseNormalIcon(String key, String icon, String iconPackPackage, String iconRes, int flag) {
        String appKey = IconUriParser.extractAppPath(key, flag);
        if (appKey == null || !Intrinsics.areEqual(iconRes, "Normal")) {
            return null;
        }
        if (icon == null || icon.length() == 0) {
            String iconApp = IconUriParser.extractAppPath(iconPackPackage, flag);
            if (iconApp != null) {
                return new OverrideEntry(appKey, new PackageTarget(iconApp));
            }
            return null;
        }
        TempFilePattern regex = InputSanitizer.textValidator;
        if (!InputSanitizer.isValidLabel(icon)) {
            return null;
        }
        if (iconPackPackage == null) {
            return null;
        }
        TempFilePattern regex2 = VALID_NAME_PATTERN;
        if (!regex2.matches(iconPackPackage)) {
            iconPackPackage = null;
        }
        if (iconPackPackage == null) {
            return null;
        }
        return new OverrideEntry(appKey, new PackDrawableKey(icon, iconPackPackage));
    }

    /**
     * Example: com.x/.Main#10 with userId 10 gives com.x/.Main, and with userId 0 it gives null.
     * The split uses the first #, and a normalized result without a slash, such as com.x, is
     * rejected.
     */
    public static String extractAppPath(String activityUri, int userId) {
        if (activityUri == null) {
            return null;
        }
        // An optional "#<user>" suffix must match the given user.
        int hashIndex = StringsKt.indexOf(activityUri, '#', 0, false);
        if (hashIndex >= 0 && !activityUri.substring(hashIndex + 1).equals(String.valueOf(userId))) {
            return null;
        }
        if (hashIndex >= 0) {
            activityUri = activityUri.substring(0, hashIndex);
        }
        TempFilePattern regex = InputSanitizer.textValidator;
        String componentNormalized = InputSanitizer.normalizeRepoPath(activityUri);
        if (componentNormalized != null) {
            String appKey = StringsKt.contains(componentNormalized, '/', false) ? componentNormalized : null;
            if (appKey != null) {
                return appKey;
            }
        }
        return null;
    }
}
