/*
 * Opens the library editor, configured from the launching intent: the "from_pack" flag, the
 * "update" and "pack" strings, and the intent's data URI. These values go into
 * LibraryEditor.editLibrary with a fresh image repository and a remembered callback bound to this
 * activity. The intent is read again on each run of the body, and the body is skipped when nothing
 * changed.
 */
package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import android.net.Uri;

import unnamed.ImageRepository;
import unnamed.LibraryEditor;
import unnamed.ComposeLambda2;
import unnamed.UndoActivity;
import unnamed.LibraryChangesCallback;

public final class CreateLibraryActivity extends UndoActivity {
    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;

    @Override
    public final void renderContent(int flags, Composer composer) {
        composer.startRestartGroup(377929642);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRepository repository = new ImageRepository(this);
            // Missing extras give false or null, and editLibrary receives those values as they
            // are.
            boolean repository2 = getIntent().getBooleanExtra("from_pack", false);
            String updateLibId = getIntent().getStringExtra("update");
            String pack = getIntent().getStringExtra("pack");
            Uri uri = getIntent().getData();
            // This is true only when bits 1 to 3 equal 4, meaning this activity changed. A new
            // callback is then stored; otherwise the remembered one is passed again.
            boolean uri2 = (dirty & 14) == 4;
            Object value = composer.rememberedValue();
            if ((uri2 || value == Composer.Companion.getEmpty())) {
                value = new LibraryChangesCallback(this, (byte) 20);
                composer.updateRememberedValue(value);
            }
            LibraryEditor.editLibrary(repository, repository2, updateLibId, pack, uri, (Function0) value, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this content when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block receives the caller's original flags, so the next pass repeats the
            // change check.
            scope.updateScope(new ComposeLambda2((byte) 26, flags, this));
        }
    }
}
