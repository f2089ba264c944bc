package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A library menu entry that opens one of the community screen's dialogs on the library
 * (Snackbars.LibraryActions): kind 0 "delete", 1 "repo_link" (link it to a repository). The
 * library becomes the selected one (its id) and the dialog state the dialog's key.
 */
public final class PromptAction implements Function0 {
    public final byte kind;
    public final LibraryStrings library;
    public final MutableState selected;
    public final MutableState dialog;

    public PromptAction(LibraryStrings library, MutableState selected, MutableState dialog, byte kind) {
        this.kind = kind;
        this.library = library;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.library.id);
        this.dialog.setValue(this.kind == 0 ? "delete" : "repo_link");
        return Unit.INSTANCE;
    }
}
