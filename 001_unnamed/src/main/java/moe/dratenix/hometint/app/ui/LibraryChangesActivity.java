/*
 * Picks what to compose from the launching intent: without a library extra it only starts a
 * one-time effect, with library and source it shows that source's changes, and with library alone
 * it shows the changes at the at time. Callbacks given to the screens are stored in the
 * composition, and every exit ends the restart group and registers a lambda that reruns
 * renderContent.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.ImageRepository;
import unnamed.LibraryChanges;
import unnamed.LibraryChangesCallback;
import unnamed.LibraryChangesLambda;
import unnamed.SuspendDispatcher;
import unnamed.UndoActivity;

/**
 * Shows the changes of one library ({@link HistoryEntry}). Supports two modes:
 *
 *  - `library` + `source` (and an optional `owner`) -> the entry for that source.
 *  - `library` + `at` (epoch millis) -> the entry at that time.
 *
 * Without a `library` extra only the launched effect runs.
 */
public final class LibraryChangesActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(560219216);
        // 4 marks this activity as changed and 2 as unchanged; with changed 0 and the same
        // instance, dirty is 2, so dirty & 3 equals 2 and the body may be skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String library = getIntent().getStringExtra("library");
            String source = getIntent().getStringExtra("source");
            Object empty = Composer.Companion.getEmpty();
            if (library == null) {
                composer.startReplaceGroup(-752094266);
                Object value = composer.rememberedValue();
                // The dispatcher is rebuilt when dirty & 0xe is 4 or nothing was stored yet;
                // otherwise the stored one is reused.
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new SuspendDispatcher(this, null, (byte) 4);
                    composer.updateRememberedValue(value);
                }
                // Keyed on Unit, the effect starts once when this branch enters the composition,
                // and later recompositions do not restart it.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) value, composer, 0);
                composer.endReplaceGroup();
                // Because this branch returns early, it must close the restart group itself
                // instead of reaching the close at the end of the method.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LibraryChangesLambda(this, changed, (byte) 0));
                }
                return;
            }
            composer.startReplaceGroup(-752021230);
            composer.endReplaceGroup();
            // With no source the time mode is used, and any owner extra is ignored because owner
            // is read only in this branch.
            if (source != null) {
                composer.startReplaceGroup(1499762932);
                ImageRepository repo = new ImageRepository(this);
                String owner = getIntent().getStringExtra("owner");
                Object value = composer.rememberedValue();
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new LibraryChangesCallback(this, (byte) 0);
                    composer.updateRememberedValue(value);
                }
                // The source library's changes to take (LibraryChanges.kt).
                LibraryChanges.changesFromSource(repo, library, source, owner, (Function0) value, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1499766570);
                ImageRepository repo = new ImageRepository(this);
                // A missing at extra yields 0, which is passed on unchanged.
                long at = getIntent().getLongExtra("at", 0L);
                Object value = composer.rememberedValue();
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new LibraryChangesCallback(this, (byte) 1);
                    composer.updateRememberedValue(value);
                }
                // The update's changes page (LibraryChanges.kt).
                LibraryChanges.changesAtTime(repo, library, at, (Function0) value, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new LibraryChangesLambda(this, changed, (byte) 1));
    }
}
