package moe.dratenix.hometint.app.ui;

import unnamed.Dialog2;
import unnamed.HistoryEntry;
import unnamed.ImageRepository;
import unnamed.LibraryChangesCallback;
import unnamed.LibraryChangesLambda;
import unnamed.SuspendDispatcher;
import unnamed.UndoActivity;
import unnamed.gw0;
import unnamed.j60;
import unnamed.nv0;
import unnamed.ub3;
import unnamed.wg3;
import unnamed.yb2;
import unnamed.yu0;

/**
 * Shows the changes of one library ({@link HistoryEntry}). Supports two modes:
 *
 *  - `library` + `source` (and an optional `owner`) -> the entry for that source.
 *  - `library` + `at` (epoch millis) -> the entry at that time.
 *
 * Without a `library` extra only the launched effect runs.
 */
public final class LibraryChangesActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(560219216);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            String library = getIntent().getStringExtra("library");
            String source = getIntent().getStringExtra("source");
            wg3 empty = j60.a;
            // Without `library` this path returns early, so it registers scope variant 0 here and
            // never reaches the variant 1 registration at the end of the method.
            if (library == null) {
                composer.Z(-752094266);
                Object value = composer.N();
                // The callback is rebuilt only when dirty & 0xe is exactly 4 (dirty 4 or 5, not 6
                // or 12) or the stored value is `empty`; otherwise the stored one is reused.
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new SuspendDispatcher(this, null, (byte) 4);
                    composer.i0(value);
                }
                Dialog2.show((nv0) value, composer, ub3.a);
                composer.p(false);
                yb2 scope = composer.s();
                if (scope != null) {
                    scope.d = new LibraryChangesLambda(this, changed, (byte) 0);
                }
                return;
            }
            // Each Z call is closed by a p(false) before the branch goes on, including this one,
            // which wraps nothing.
            composer.Z(-752021230);
            composer.p(false);
            // A non-null `source` wins even when `at` is also present; a missing `owner` extra is
            // passed on as null.
            if (source != null) {
                composer.Z(1499762932);
                ImageRepository repo = new ImageRepository(this);
                String owner = getIntent().getStringExtra("owner");
                Object value = composer.N();
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new LibraryChangesCallback(this, (byte) 0);
                    composer.i0(value);
                }
                HistoryEntry.showFromSource(repo, library, source, owner, (yu0) value, composer, 8);
                composer.p(false);
            } else {
                composer.Z(1499766570);
                ImageRepository repo = new ImageRepository(this);
                // A missing `at` extra reads as 0.
                long at = getIntent().getLongExtra("at", 0L);
                Object value = composer.N();
                if ((dirty & 0xe) == 4 || value == empty) {
                    value = new LibraryChangesCallback(this, (byte) 1);
                    composer.i0(value);
                }
                HistoryEntry.showAtTime(repo, library, at, (yu0) value, composer, 8);
                composer.p(false);
            }
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new LibraryChangesLambda(this, changed, (byte) 1);
    }
}
