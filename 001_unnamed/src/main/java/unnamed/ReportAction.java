package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A library menu's "report" entry (Snackbars.LibraryActions, kind 1): signed out (no login) it asks
 * to sign in; else the library becomes the selected one (its id) and the report dialog opens.
 */
public final class ReportAction implements Function0 {
    public final byte kind;
    public final String login;
    public final LibraryStrings library;
    public final ReportState session;
    public final MutableState selected;
    public final MutableState dialog;

    public ReportAction(String login, LibraryStrings library, ReportState session, MutableState selected, MutableState dialog, byte kind) {
        this.kind = kind;
        this.login = login;
        this.library = library;
        this.session = session;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.login == null) {
            this.session.onOpen.invoke();
        } else {
            this.selected.setValue(this.library.id);
            this.dialog.setValue("report");
        }
        return Unit.INSTANCE;
    }
}
