package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The community account's "export" row (ProfileMenuContent's account menu, kind 0): the document
 * picker (the page's CreateDocument launcher for JSON, whose result DocumentHandler fills with the
 * account's data) opens with the account's login as the file's name.
 */
public final class ExportAction implements Function0 {
    public final Object launcher;
    public final String login;
    public final byte kind;

    public ExportAction(Object launcher, String login, byte kind) {
        this.launcher = launcher;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ManagedActivityResultLauncher) this.launcher).launch(this.login + ".json");
        return Unit.INSTANCE;
    }
}
