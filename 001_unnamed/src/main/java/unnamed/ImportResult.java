package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What an import makes before it is stored (LibraryStore.importLibrary,
 * IconPackGenerator.buildPackData, the import lambdas): the library's entries, two flags, a
 * step to run once the library has its id ({@code onRemoved}, for example moving a pending theme
 * file under that id), the pack's extras, and the loader that makes the library's reference from
 * its id. {@code backup} keeps an undo copy of the library's theme file when an existing library
 * is reloaded. The constructor and {@link #copy} with a mask are the Kotlin default-argument
 * forms: a set bit takes the default (constructor) or the original's value (copy) for that
 * parameter.
 */
public final class ImportResult {
    public final List entries;
    public final boolean detach;
    public final boolean backup;
    public final Function1 onRemoved;
    public final PackExtras extras;
    public final Function2 loader;
    // The names other callers read the entries (icons, sections) and the loader (factory) under.
    public final List icons;
    public final List sections;
    public final Function2 factory;

    public ImportResult(List entries, boolean detach, boolean backup, Function1 onRemoved, PackExtras extras,
            Function2 loader) {
        this.entries = entries;
        this.detach = detach;
        this.backup = backup;
        this.onRemoved = onRemoved;
        this.extras = extras;
        this.loader = loader;
        this.icons = entries;
        this.sections = entries;
        this.factory = loader;
    }

    /** Defaults: bit 1 detach false, bit 2 backup false, bit 3 onRemoved null. */
    public ImportResult(List entries, Function1 onRemoved, PackExtras extras, Function2 loader, int mask) {
        this(entries, false, false, (mask & 8) != 0 ? null : onRemoved, extras, loader);
    }

    public static ImportResult copy(ImportResult original, List entries, boolean detach, boolean backup,
            Function1 onRemoved, PackExtras extras, Function2 loader, int mask) {
        return new ImportResult((mask & 1) != 0 ? original.entries : entries,
                (mask & 2) != 0 ? original.detach : detach,
                (mask & 4) != 0 ? original.backup : backup,
                (mask & 8) != 0 ? original.onRemoved : onRemoved,
                (mask & 16) != 0 ? original.extras : extras,
                (mask & 32) != 0 ? original.loader : loader);
    }
}
