/*
 * Reads a slot store (state slot 1), a root anchor (slot 0) and a fixup list (slot 2) from the
 * operation's state. It runs the recorded fixups through a writer opened on that store. After the
 * writer is committed, it moves the group at the root anchor into the listener's target between
 * begin and end.
 */
package unnamed;

/** Applies a list of fixups through a writer, then moves the result into place. */
public final class NodeFixupOperation extends PixelGrid {
  public static final NodeFixupOperation INSTANCE =
    new NodeFixupOperation(0, 3, 1);

    public NodeFixupOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

  @Override
  public final void render(
    LayoutScope state,
    NodeSink applier,
    Constraints listener,
    PlaceableScope rememberManager,
    SelectionSource errorContext) {
    SlotStore composer = (SlotStore) state.valueAt(1);
    GroupAnchor root = (GroupAnchor) state.valueAt(0);
    FixupOperations fixups = (FixupOperations) state.valueAt(2);
    // The writer must be closed on every path. A throw closes it with false and rethrows, so the
    // move below runs only after a successful close(true).
    Constraints realizeState = composer.openWriter();
    try {
      // A separate remember manager is built only when an error context is present; otherwise the
      // operations get null for it.
      PaintState realizeRememberManager =
        errorContext != null ? new PaintState(errorContext, listener, (byte) 24) : null;
      // Pending entries mean an insertNode without a matching endNodeInsert; they are reported
      // before the recorded operations run.
      if (!fixups.pending.isEmpty()) {
        InternalErrors.report(
          "FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
      }
      fixups.operations.execute(applier, realizeState, rememberManager, realizeRememberManager);
    } catch (Throwable th) {
      realizeState.close(false);
      throw th;
    }
    realizeState.close(true);
    listener.begin();
    root.getClass();
    // The anchor is turned into an index only after the writer has closed, so the index counts any
    // groups the fixups inserted.
    listener.moveFrom(composer, composer.indexOf(root));
    listener.end();
  }
}
