package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A library menu's "tip" entry (Snackbars.LibraryActions, kind 21): the library becomes the one
 * whose tips the community screen's tip sheet shows (the state holds its id).
 */
public final class TipAction implements Function0 {
    public final byte kind;
    public final LibraryStrings library;
    public final MutableState tipLibrary;

    public TipAction(LibraryStrings library, MutableState tipLibrary, byte kind) {
        this.kind = kind;
        this.library = library;
        this.tipLibrary = tipLibrary;
    }

    @Override
    public final Object invoke() {
        this.tipLibrary.setValue(this.library.id);
        return Unit.INSTANCE;
    }
}
