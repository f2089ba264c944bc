package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import moe.dratenix.hometint.R;

/**
 * The supporting line of the library editor's "Icon pack file" row (composer, change word; kind
 * 0): the chosen pack's name; with none chosen, "Another file" when no pack is installed (a tap
 * opens the file picker) and "Choose an icon pack" otherwise. Of PackSourceLambda's two flags for
 * the row, only {@code noPacks} changes the line ({@code libraryPending}, a library's pack still
 * to be read, decides whether the row is enabled).
 */
public final class PackContentLambda implements Function2 {
    public final String packName;
    public final boolean libraryPending;
    public final boolean noPacks;
    public final byte kind;

    public PackContentLambda(String packName, boolean libraryPending, boolean noPacks, byte kind) {
        this.packName = packName;
        this.libraryPending = libraryPending;
        this.noPacks = noPacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String text = this.packName;
            if (text == null) {
                text = StringResources_androidKt.stringResource(this.noPacks ? R.string.pack_file_other : R.string.choose_pack, composer, 0);
            }
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
