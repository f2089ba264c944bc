package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moe.dratenix.hometint.R;

/**
 * Typed reads from parsed JSON (maps, lists, strings, numbers and booleans). Some files name the
 * class ColorLerp.
 */
public abstract class JsonAccess {
    /** The value as a map, or null when it is not one. */
    public static Map asMap(Object value) {
        return value instanceof Map ? (Map) value : null;
    }

    /** The string under key, or "" when the map holds none there. */
    public static String getString(String key, Map map) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** The number under key as a long, or defaultValue when the map holds no number there. */
    public static long getLong(Map map, String key, long defaultValue) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /** The number under key as an int, or 0 when the map holds no number there. */
    public static int getInt(String key, Map map) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** The boolean under key, or false when the map holds none there. */
    public static boolean getBoolean(String key, Map map) {
        return Boolean.TRUE.equals(map.get(key));
    }

    /** The list under key, or an empty list when the map holds none there. */
    public static List getList(String key, Map map) {
        Object value = map.get(key);
        return value instanceof List ? (List) value : CollectionsKt.emptyList();
    }

    /** The packed opaque Compose colour of the red, green and blue components (0 to 255). */
    public static long rgb(int red, int green, int blue) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, 255);
    }

    /**
     * A page's row in its section (ComposeSwitchLambda kind 3, written from it): a plain row on
     * the section's shapes, the page's title its headline and its text, where it has one, the
     * supporting line.
     */
    public static void itemPage(PageItem page, ListItemShapes shapes, Composer composer, int changed) {
        composer = composer.startRestartGroup(278589484);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(page) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shapes) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            StringLambda supporting = page.text == null ? null : new StringLambda(page.text, (byte) 23);
            Scaffold.scaffold(shapes, null, false, null, null, supporting, ContactComposables.rememberInsets(composer),
                    ContactComposables.currentTextStyle(composer), null, null, new StringLambda(page.title, (byte) 24),
                    composer, dirty >> 3 & 14, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                itemPage(page, shapes, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The preview's row after the pages (ComposeSwitchLambda kind 3, written from it): a plain row
     * on the section's shapes headed "Preview" (pack_page_preview). Nothing of preview is read: its
     * class (the caller's ScoreRules, out of the build) holds no instance member in the tree, so it
     * is taken as an Object.
     */
    public static void previewPage(Object preview, ListItemShapes shapes, Composer composer, int changed) {
        composer = composer.startRestartGroup(278590443);
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shapes) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.pack_page_preview, composer, 0);
            Scaffold.scaffold(shapes, null, false, null, null, null, ContactComposables.rememberInsets(composer),
                    ContactComposables.currentTextStyle(composer), null, null, new StringLambda(title, (byte) 24),
                    composer, dirty >> 3 & 14, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                previewPage(preview, shapes, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
