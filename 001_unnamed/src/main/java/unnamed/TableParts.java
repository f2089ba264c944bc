package unnamed;

import java.util.ArrayList;

/**
 * The parts of a loaded resource table's package that ResourceTableBuilder starts from: the
 * source, type and key string pools, the package header's bytes, its chunks in order (type groups
 * and raw chunks) and its type groups.
 */
public final class TableParts {
    public final Object sourcePool;
    public final Object typePool;
    public final Object keyPool;
    public final Object header;
    public final Object chunks;
    public final Object packages;

    public TableParts(StringPoolBuilder sourcePool, StringPoolBuilder typePool, StringPoolBuilder keyPool, byte[] header,
            ArrayList<Object> chunks, ArrayList<NamedGroup> packages) {
        this.sourcePool = sourcePool;
        this.typePool = typePool;
        this.keyPool = keyPool;
        this.header = header;
        this.chunks = chunks;
        this.packages = packages;
    }
}
