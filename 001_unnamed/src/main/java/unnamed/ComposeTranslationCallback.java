/*
 * Handles Android view-translation requests for a view that exposes a content-capture controller.
 * Each callback records the new status on the controller (translated for show, original for hide
 * and clear), fetches the current semantics node map and walks its slot metadata, invoking a
 * translation action on nodes with a TranslationEnabled entry. Show passes true to
 * TranslationAction on nodes whose flag is false, and hide passes false on nodes whose flag is
 * true. Clear runs ClearTranslationAction on any node where the flag is present. Nodes lacking the
 * action or its function are skipped, and every path returns true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ComposeTranslationCallback implements ViewTranslationCallback {
    public static final ComposeTranslationCallback INSTANCE = new ComposeTranslationCallback();

    @Override
    public final boolean onClearTranslation(View view) {
        // Null-checks the view before the cast; a view that is not a ContentCaptureHost fails the
        // cast with ClassCastException.
        view.getClass();
        ContentCaptureController manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        // The status is written before any action runs, so it changes even when the map is empty.
        manager.translationStatus = TranslationStatus.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Metadata holds one long per group of eight slots. Groups 0 through length minus 2 are
        // scanned, and an array shorter than two entries means nothing to visit.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every group before the last and 7 for the last. With
                    // lastGroup 2, group 0 gives ~(-2)=1 and 1>>>31=0, so 8; group 2 gives ~0=-1
                    // and -1>>>31=1, so 7.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // Each slot owns one metadata byte, lowest byte first. A value below 128
                        // marks an occupied slot, whose entry sits at values[group*8 + slot], and
                        // the shift below brings the next slot's byte down.
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.wrapper.semantics;
                            Object showing = config.getOrNull(SemanticsKeys.TranslationEnabled);
                            // Any non-null TranslationEnabled value, true or false, qualifies for
                            // clearing.
                            if (showing != null) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(SemanticsActions.ClearTranslationAction);
                                if (accessibilityAction != null) {
                                    Function0 callback = (Function0) accessibilityAction.action;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke();
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last group yields a count other than 8, so finishing it ends the
                    // walk.
                    if (count != 8) {
                        return true;
                    }
                }
                // Reached when the last group's slots were all empty or deleted, which skips the
                // block above.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureController manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        manager.translationStatus = TranslationStatus.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.wrapper.semantics;
                            Object showing = config.getOrNull(SemanticsKeys.TranslationEnabled);
                            // Hide acts only on nodes whose TranslationEnabled is exactly
                            // Boolean.TRUE; a null entry does not match.
                            if (Intrinsics.areEqual(showing, Boolean.TRUE)) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(SemanticsActions.TranslationAction);
                                if (accessibilityAction != null) {
                                    Function1 transformer2 = (Function1) accessibilityAction.action;
                                    if (transformer2 != null) {
                                        Boolean result = (Boolean) transformer2.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureController manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        manager.translationStatus = TranslationStatus.SHOW_TRANSLATED;
        SemanticsNodeMap nodes = manager.currentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.wrapper.semantics;
                            Object showing = config.getOrNull(SemanticsKeys.TranslationEnabled);
                            // Show acts only on nodes whose flag is exactly Boolean.FALSE and
                            // passes true; nodes flagged true or with no entry are left alone.
                            if (Intrinsics.areEqual(showing, Boolean.FALSE)) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) config.getOrNull(SemanticsActions.TranslationAction);
                                if (accessibilityAction != null) {
                                    Function1 transformer2 = (Function1) accessibilityAction.action;
                                    if (transformer2 != null) {
                                        Boolean result = (Boolean) transformer2.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
