package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A library list row's "Delete" (kind 0, PackActionsComposable's menu): the library is removed
 * at once and an undo request is registered under the screen's snackbar key
 * ({@link HomeTintScreens#showUndoSnackbar}, as FunctionDispatcher kind 10 does for the row's
 * swipe).
 */
public final class DeleteAction implements Function0 {
    public final LibraryRef library;
    public final String snackbarKey;
    public final byte kind;

    public DeleteAction(LibraryRef library, String snackbarKey, byte kind) {
        this.library = library;
        this.snackbarKey = snackbarKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HomeTintScreens.showUndoSnackbar(this.library, this.snackbarKey);
        return Unit.INSTANCE;
    }
}
