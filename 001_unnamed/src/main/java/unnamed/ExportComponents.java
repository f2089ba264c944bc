package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The component remap LibraryStore.exportLibrary hands IconPackLoader2.toComponentName (kind 10).
 * An export knows no launcher activities, so a name that needs one (the dialer icon under the
 * contacts package) resolves to no component and takes no part in aliasing.
 */
public final class ExportComponents implements Function1 {
    public final byte kind;

    public ExportComponents(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packageName) {
        return null;
    }
}
