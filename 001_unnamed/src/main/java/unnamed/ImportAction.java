package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu entry's import action. Kind 0 (the pack signing key menu's "Import a signing key")
 * hands the tap to the screen's import callback, which opens its file picker. Kind 1 (a theme
 * row's "Import into a library", ThemeDetailsContent) converts the theme's file, as a picked file
 * is converted, under the screen's key (PackImportTask.importTheme).
 */
public final class ImportAction implements Function0 {
    public final Function0 callback;
    public final byte kind;
    public final List actions;
    public final Context context;
    public final ThemeDocument theme;
    public final boolean titleFlag;
    public final String key;

    public ImportAction(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
        this.actions = null;
        this.context = null;
        this.theme = null;
        this.titleFlag = false;
        this.key = null;
    }

    public ImportAction(List actions, Context context, ThemeDocument theme, boolean titleFlag, String key) {
        this.callback = null;
        this.kind = 1;
        this.actions = actions;
        this.context = context;
        this.theme = theme;
        this.titleFlag = titleFlag;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            PackImportTaskKt.importTheme(this.context, this.theme.uri, this.key);
        } else {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
