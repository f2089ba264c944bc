package unnamed;

/**
 * How an activity's screen stands in a large window (UndoActivity's content, ContentLambda3 kind
 * 24): alone, as the list pane (the home screen) or as the detail pane beside it. The mode is
 * provided to the screens as UndoStateKeys.ITEMS; in the list pane the home rows mark the
 * screen open beside them.
 */
public enum PaneMode {
    ALONE,
    LIST,
    DETAIL
}
