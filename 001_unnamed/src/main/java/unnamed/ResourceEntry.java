package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One resource of a type in ResourceTableBuilder: its type group, its index there (the low 16
 * bits of its id), its name and key-pool index (-1 until build assigns one), the values added per
 * qualifier, and the encoded qualifiers of the values loaded from an existing table.
 */
public final class ResourceEntry {
    public final NamedGroup group;
    public final int index;
    public final String name;
    public int id = -1;
    public final LinkedHashMap<ResourceQualifier, TagGroup> values = new LinkedHashMap<>();
    public final ArrayList<byte[]> encodedValues = new ArrayList<>();

    public ResourceEntry(NamedGroup group, int index, String name) {
        this.group = group;
        this.index = index;
        this.name = name;
    }
}
