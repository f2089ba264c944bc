package unnamed;

/**
 * The buttons a status card can offer: move to or get the no-root variant, don't show again, add
 * the launcher to the module's scope, re-arm the crash guard, export the log, restart the
 * launcher, open the icon style picker, turn themed icons on.
 */
public enum StatusAction {
    MOVE,
    GET,
    NOT_AGAIN,
    SCOPE,
    REARM,
    EXPORT_LOG,
    RESTART,
    ICON_STYLE,
    THEMED_ON
}
