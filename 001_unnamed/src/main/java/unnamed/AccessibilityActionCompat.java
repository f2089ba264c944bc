/*
 * Wraps platform accessibility actions in a value type keyed by the wrapped action object. The
 * static block builds one instance per standard action id when the class loads; eight are kept in
 * public constants and the rest are built and dropped. The main constructor either keeps a
 * supplied platform action or, when none is supplied, builds one from the id and label, so the
 * wrapped action is set on every path. equals and hashCode use only that wrapped action, and
 * toString names it by id with a label fallback.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * The platform action this wrapper stands for: either the object passed to the constructor or
     * one built from actionId and the label.
     */
    public final Object action;
    /**
     * Integer id that toString uses to look up a name; it takes no part in equality or hashing.
     */
    public final int actionId;
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;

    static {
        // Ids 1 through 2097152 are consecutive powers of two (2^0 to 2^21). Each null first
        // argument makes the constructor build the platform action from the id. Instances not
        // stored in a field are discarded once built.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, GranularityMoveArgs.class);
        new AccessibilityActionCompat(null, 512, null, GranularityMoveArgs.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlElementMoveArgs.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlElementMoveArgs.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SelectionArgs.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, TextArgs.class);
        // From here the platform's own action constants and android.R.id ids are passed, so the
        // constructor keeps the supplied object instead of building one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, PositionScrollArgs.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, WindowMoveArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null);
        // Actions added in later releases are passed only when SDK_INT reaches their level. On
        // older devices the null sends them down the build-from-id path instead; for example, on
        // SDK 31 the three drag actions are built from their ids.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(i >= 34 ? ActionsApi34.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        int buildCode = BuildInfo.code;
        // the extended selection action needs at least SDK 36 with minor version 1
        new AccessibilityActionCompat(i >= 36 && (i < 36 ? i * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null);
    }

    /**
     * Constructor for an action with a custom label: no platform object is supplied, so one is
     * always built from the id and the label.
     */
    public AccessibilityActionCompat(String str, int i) {
        this(null, i, str, null);
    }

    /**
     * A non-null obj is stored as is; a null obj leads to a new AccessibilityAction built from
     * actionId and label, so action is non-null on both paths.
     */
    public AccessibilityActionCompat(Object obj, int actionId, String label, Class argumentClass) {
        this.actionId = actionId;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
            return;
        }
        this.action = obj;
    }

    /**
     * Two wrappers are equal when their wrapped actions are equal, or both null. actionId is not
     * compared, so wrappers with different ids but equal actions count as the same.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
        if (!(other instanceof AccessibilityActionCompat)) return false;
        Object obj = ((AccessibilityActionCompat) other).action;
        Object obj2 = action;
        if (obj2 == null) {
            if (obj != null) return false;
        } else {
            if (!obj2.equals(obj)) return false;
        }
        return true;
    }

    /**
     * Consistent with equals: derived only from the wrapped action, and 0 when it is null.
     */
    @Override
    public final int hashCode() {
        Object obj = action;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Looks up a name for actionId. The label is used instead only when the lookup yields
     * ACTION_UNKNOWN and the wrapped action has a label, so a custom labelled action prints as its
     * label. The cast assumes the wrapped object is a platform AccessibilityAction.
     */
    @Override
    public final String toString() {
        StringBuilder sbS = new StringBuilder("AccessibilityActionCompat: ");
        String strC = ActionNames.nameOf(actionId);
        if (strC.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            strC = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
        }
        sbS.append(strC);
        return sbS.toString();
    }
}
