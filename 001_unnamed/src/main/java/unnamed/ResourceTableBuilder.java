/*
 * Builds a binary resource table from the parts of a loaded table plus values added through the
 * add methods. The constructor copies the loaded type groups and indexes them by label. It also
 * indexes their entries by "type/name" and marks any key that occurs twice as a duplicate. Each
 * add method goes through addValue and getOrCreateEntry, which attach one TagGroup per qualifier
 * to an entry and return an id packed from the package id, type ordinal and entry index. build
 * must come after the values are added: it checks that every entry has data, assigns key indices,
 * writes the package chunk with writeType for each type, and wraps it in a table chunk. Because
 * writeType adds labels to sourcePool, that pool is written only after the package body exists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ResourceTableBuilder {

    /**
     * Types getOrCreateEntry may create when the loaded table lacks them; any other type name
     * fails.
     */
    public static final List<String> TYPE_NAMES = kotlin.collections.ArraysKt.asList(new String[]{
            "drawable", "mipmap", "xml", "string", "color", "bool", "raw", "integer", "array"
    });

    /**
     * Only these types accept addFileValue paths.
     */
    public static final Set<String> FILE_TYPES = SetsKt.setOf(new String[]{"drawable", "mipmap", "xml", "raw", "color"});

    /**
     * Accepts a letter or underscore followed by letters, digits, underscores or dots, e.g.
     * ic_launcher.round but not 9patch.
     */
    public static final TempFilePattern NAME_PATTERN = new TempFilePattern("^[A-Za-z_][A-Za-z0-9_.]*$");

    public final String packageName;
    public final int packageId;
    public final StringPoolBuilder sourcePool;
    public final StringPoolBuilder keyPool;
    public final byte[] header;
    public final List<Object> chunks;
    public final boolean allowCustomTypes;

    /**
     * Type groups in output order; loaded groups come first, and groups created later are
     * appended.
     */
    public final ArrayList<NamedGroup> packages;
    public final HashMap<String, NamedGroup> typesByName;
    public final HashMap<String, ResourceEntry> entriesByName;
    /**
     * Keys seen twice in the loaded table; getOrCreateEntry refuses them instead of picking one.
     */
    public final HashSet<String> duplicateNames;

    public final StringPoolBuilder typePool;

    public ResourceTableBuilder(String packageName, int packageId, TableParts parts) {
        this.packageName = packageName;
        this.packageId = packageId;
        this.sourcePool = (StringPoolBuilder) parts.sourcePool;
        this.typePool = (StringPoolBuilder) parts.typePool;
        this.keyPool = (StringPoolBuilder) parts.keyPool;
        this.header = (byte[]) parts.header;
        this.chunks = (ArrayList<Object>) parts.chunks;
        this.allowCustomTypes = true;

        this.packages = new ArrayList<>();
        this.typesByName = new HashMap<>();
        this.entriesByName = new HashMap<>();
        this.duplicateNames = new HashSet<>();

        // The name is written into 128 UTF-16 slots, so a length from 1 to 127 always leaves at
        // least one trailing zero.
        if (packageName.length() <= 0 || packageName.length() >= 128) {
            CoroutineErrors.fail("package name: ".concat(packageName));
            throw null;
        }
        // The id becomes the top byte of every packed resource id, e.g. 0x7F gives ids of the form
        // 0x7Fttnnnn.
        if (2 > packageId || packageId >= 128) {
            CoroutineErrors.fail(HashCombiner.concatInt("package id: ", packageId));
            throw null;
        }

        for (NamedGroup group : (ArrayList<NamedGroup>) parts.packages) {
            packages.add(group);
            // putIfAbsent keeps the first group for a repeated label.
            typesByName.putIfAbsent(group.label, group);
            for (ResourceEntry entry : (ArrayList<ResourceEntry>) group.children) {
                // Null entries are holes in the index sequence and are skipped.
                if (entry != null) {
                    String key = group.label + "/" + entry.name;
                    // The second occurrence of a key marks it as a duplicate; the first stays in
                    // the map but can no longer be reached through getOrCreateEntry.
                    if (entriesByName.putIfAbsent(key, entry) != null) duplicateNames.add(key);
                }
            }
        }
    }

    // function build()
    public byte[] build() {
        // Check for entries that were defined but have no values
        for (NamedGroup group : packages) {
            for (ResourceEntry entry : (ArrayList<ResourceEntry>) group.children) {
                // Such an entry would have no data in any type chunk, so build stops with an
                // exception naming type/name.
                if (entry != null && entry.values.isEmpty() && entry.encodedValues.isEmpty()) {
                    throw new IllegalStateException(
                            group.label + "/" + entry.name + " was named but has no value");
                }
            }
        }

        // Assign key pool indices to entries that have none yet
        for (NamedGroup group : packages) {
            for (ResourceEntry entry : (ArrayList<ResourceEntry>) group.children) {
                // Loaded entries keep their key index; new ones get one now, which must happen
                // before keyPool is written below.
                if (entry != null && entry.id < 0) {
                    entry.id = keyPool.getOrAddIndex(entry.name);
                }
            }
        }

        // Write the package chunk
        GradientBuffer buf = new GradientBuffer(0x1000);
        int base = buf.size;

        int chunkSize = 0x0200;
        // Without loaded header bytes the default is 288: 12 fixed bytes, 256 bytes of name and 20
        // reserved bytes.
        int headerSize = (header != null) ? header.length : 0x120; // 288

        buf.writeU16(chunkSize);
        buf.writeU16(headerSize);
        // Patched at the end, once the whole package is written.
        buf.writeInt(0); // placeholder for total size
        buf.writeInt(packageId);

        // package name: 128 chars, zero-padded
        for (int i = 0; i < 128; i++) {
            buf.writeU16(i < packageName.length() ? packageName.charAt(i) : 0);
        }

        // After the 12 fixed bytes and 128 two-byte name slots this is base + 268, where the type
        // pool offset lives.
        int typeOffAt = buf.size;

        // If we have the original header bytes, write the body (bytes 268 to end)
        if (header != null) {
            int bodyLen = header.length - 268;
            // Copies the loaded header from byte 268 onward, so the fields after the name keep
            // their loaded values except the two offsets patched below; the header must be at
            // least 268 bytes long.
            buf.writeBytes(header, 0x10C, bodyLen);
        } else {
            // Otherwise reserve 20 bytes
            buf.ensureCapacity(20);
            buf.size += 20;
        }

        // Patch type pool offset
        buf.putIntAt(typeOffAt, buf.size - base);
        typePool.write(buf);

        // Patch key pool offset
        int keyOffAt = typeOffAt + 8;
        // The key pool offset slot sits 8 bytes after the type pool offset slot, at 276.
        buf.putIntAt(keyOffAt, buf.size - base);
        keyPool.write(buf);

        // Write the loaded chunks; types among them are written anew
        Set<NamedGroup> seen = new HashSet<>();
        // Loaded chunks keep their order: type groups are regenerated by writeType and any other
        // chunk is copied byte for byte.
        for (Object chunk : chunks) {
            if (chunk instanceof NamedGroup) {
                NamedGroup td = (NamedGroup) chunk;
                writeType(buf, td);
                seen.add(td);
            } else {
                byte[] raw = (byte[]) chunk;
                buf.writeBytes(raw, 0, raw.length);
            }
        }

        // Append the types not written above, in list order
        for (NamedGroup group : packages) {
            // Types with no loaded chunk, such as those created by getOrCreateEntry, follow in
            // list order.
            if (!seen.contains(group)) writeType(buf, group);
        }

        // Patch package total size
        buf.putIntAt(base + 4, buf.size - base);

        // Wrap the package in the table chunk
        GradientBuffer table = new GradientBuffer(buf.size + 0x1000);
        int headerBase = table.size;

        // Fixed 12-byte table header: type code, header size, size placeholder and a package count
        // of 1.
        table.writeU16(0x0002);
        table.writeU16(0x0C);   // header_size = 12
        table.writeInt(0);      // placeholder for total size
        table.writeInt(1);      // package count

        // Table-level string pool
        sourcePool.write(table);

        // Append body bytes
        table.writeBytes((byte[]) buf.data, 0, buf.size);
        // Total table size, patched into the placeholder written above.
        table.putIntAt(headerBase + 4, table.size - headerBase);

        return table.toByteArray();
    }

    public void writeType(GradientBuffer buf, NamedGroup pkg) {
        ArrayList<ResourceEntry> entries  = pkg.children;
        ArrayList<byte[]> preserved = pkg.observers;
        // The ordinal goes into each chunk header and the packed ids addValue returns.
        int typeId = pkg.ordinal;

        // Skip types with no entries (unless explicitly expanded)
        if (!entries.isEmpty() || pkg.expanded) {
            // Gather unique qualifiers, putting DEFAULT first
            LinkedHashSet<ResourceQualifier> qualSet = new LinkedHashSet<>();
            // Scan for DEFAULT
            if (!entries.isEmpty()) {
                // DEFAULT goes first if any entry has it; the set then keeps the other qualifiers
                // in first-seen order, e.g. {land} then {DEFAULT, land} gives DEFAULT, land.
                for (ResourceEntry e : entries) {
                    if (e != null && e.values.containsKey(ResourceQualifier.DEFAULT)) {
                        qualSet.add(ResourceQualifier.DEFAULT);
                        break;
                    }
                }
            }
            for (ResourceEntry entry : entries) {
                if (entry != null) qualSet.addAll(entry.values.keySet());
            }

            int entryCount = entries.size();

            // Write type spec
            int at = buf.size;
            buf.writeU16(0x0202);
            buf.writeU16(0x10);         // header_size = 16
            buf.writeInt(0);            // placeholder for size
            buf.writeU8(typeId);
            buf.writeU8(pkg.tabIndex);
            // Counts loaded qualifier chunks plus one chunk per new qualifier.
            buf.writeU16(preserved.size() + qualSet.size());
            buf.writeInt(entryCount);

            // Flags for each entry
            for (int i = 0; i < entryCount; i++) {
                // Starts from the loaded flags when there are enough of them, otherwise from 0.
                int flags = (i < pkg.indices.length) ? pkg.indices[i] : 0;
                ResourceEntry entry = entries.get(i);
                if (entry != null && !entry.values.isEmpty()) {
                    ArrayList<byte[]> encoded = entry.encodedValues;
                    ArrayList<byte[]> collected = new ArrayList<>();
                    for (ResourceQualifier k : entry.values.keySet()) {
                        GradientBuffer kb = new GradientBuffer(64);
                        k.write(kb);
                        collected.add(kb.toByteArray());
                    }
                    List<byte[]> all = CollectionsKt.plus(encoded, collected);
                    // Every pair of the entry's qualifier encodings, loaded and new, adds its
                    // differing ranges, e.g. 3 encodings give 3 pairs.
                    for (int a = 0; a < all.size(); a++) {
                        for (int b = a + 1; b < all.size(); b++) {
                            flags |= compareQualifiers(all.get(a), all.get(b));
                        }
                    }
                }
                buf.writeInt(flags);
            }

            // Patch type spec size
            buf.putIntAt(at + 4, buf.size - at);

            // Write preserved qualifier bytes
            for (byte[] p : preserved) buf.writeBytes(p, 0, p.length);

            // Write entries for each qualifier
            for (ResourceQualifier qual : qualSet) {
                int sub = buf.size;
                // 20 bytes of fields written below plus the qualifier bytes must add up to 84, and
                // the check after qual.write enforces it.
                int q = 84; // 0x54
                // Value data starts after the header and one 4-byte offset per entry, e.g. 84 + 40
                // = 124 for 10 entries.
                int entriesStart = q + (entryCount << 2);

                buf.writeU16(0x0201);
                buf.writeU16(q);        // header_size
                buf.writeInt(0);        // placeholder for size
                buf.writeU8(typeId);
                buf.writeU8(0);
                buf.writeU16(0);
                buf.writeInt(entryCount);
                buf.writeInt(entriesStart);

                // Write qualifier
                qual.write(buf);

                if (buf.size - sub != q) {
                    CoroutineErrors.fail("Check failed.");
                    // On a mismatch, the remaining qualifier chunks are not written.
                    return;
                }

                // Write entry offsets
                int off = 0;
                // A simple value takes 16 bytes and a list takes 16 + 12 per item; an absent value
                // gets -1. For simple, 3-item list, absent, simple the offsets are 0, 16, -1, 68.
                for (ResourceEntry e : entries) {
                    TagGroup val = (e != null) ? e.values.get(qual) : null;
                    if (val != null) {
                        buf.writeInt(off);
                        if (val.entries == null) off += 16;
                        else off += 16 + val.entries.size() * 12;
                    } else {
                        buf.writeInt(-1);
                    }
                }

                // Write entries
                for (ResourceEntry e : entries) {
                    TagGroup val = (e != null) ? e.values.get(qual) : null;
                    if (val == null) continue;
                    InsetValue info = val.info;
                    String filePath = val.label;
                    List<InsetValue> bagEntries = val.entries;

                    if (bagEntries != null) {
                        // Entry holding a list of values
                        buf.writeU16(0x0010); // headerSize
                        buf.writeU16(0x0001);
                        buf.writeInt(e.id);
                        buf.writeInt(0);
                        buf.writeInt(bagEntries.size());
                        int ai = 0;
                        for (InsetValue a : bagEntries) {
                            // Items are numbered from 0x02000000 by their position in the list.
                            int id = 0x02000000 + ai;
                            buf.writeInt(id);
                            buf.writeU16(8);
                            buf.writeU8(0);
                            buf.writeU8(a.type);
                            buf.writeInt(a.data);
                            ai++;
                        }
                    } else {
                        // Simple value entry
                        buf.writeU16(8); // size
                        buf.writeU16(0); // flags
                        buf.writeInt(e.id);

                        // A label, either a string value or a file path, is stored as a type-3
                        // value holding its sourcePool index; getOrAddIndex may grow the pool
                        // here.
                        if (filePath != null) {
                            int oi = sourcePool.getOrAddIndex(filePath);
                            buf.writeU16(8);
                            buf.writeU8(0);
                            buf.writeU8(3);
                            buf.writeInt(oi);
                        } else {
                            buf.writeU16(8);
                            buf.writeU8(0);
                            // Other values store the type and data held in info.
                            buf.writeU8(info.type);
                            buf.writeInt(info.data);
                        }
                    }
                }

                // Patch entry size
                buf.putIntAt(sub + 4, buf.size - sub);
            }
        }
    }

    // Sets one flag per masked byte range of the two encoded qualifiers reported by MaskedBytes.differ
    private static int compareQualifiers(byte[] a, byte[] b) {
        int diff = 0;
        if (MaskedBytes.differ(a, b, 4, 6, 0xFF)) diff |= 1;
        if (MaskedBytes.differ(a, b, 6, 8, 0xFF)) diff |= 2;
        // Differences in any of the three ranges set the same flag 4.
        if (MaskedBytes.differ(a, b, 8, 12, 0xFF) || MaskedBytes.differ(a, b, 0x24, 0x30, 0xFF) || MaskedBytes.differ(a, b, 0x34, 0x3D, 0xFF)) diff |= 4;
        if (MaskedBytes.differ(a, b, 12, 13, 0xFF)) diff |= 0x80;
        if (MaskedBytes.differ(a, b, 13, 14, 0xFF)) diff |= 8;
        if (MaskedBytes.differ(a, b, 14, 16, 0xFF)) diff |= 0x100;
        if (MaskedBytes.differ(a, b, 16, 17, 0xFF)) diff |= 0x10;
        if (MaskedBytes.differ(a, b, 17, 18, 0xFF)) diff |= 0x40;
        if (MaskedBytes.differ(a, b, 18, 19, 0x0F)) diff |= 0x20;
        if (MaskedBytes.differ(a, b, 19, 20, 0xFF)) diff |= 0x20000;
        if (MaskedBytes.differ(a, b, 20, 24, 0xFF) || MaskedBytes.differ(a, b, 0x20, 0x24, 0xFF)) diff |= 0x200;
        if (MaskedBytes.differ(a, b, 24, 28, 0xFF)) diff |= 0x400;
        // Byte 28 is split by masks 0xC0 and 0x3F into two separate flags.
        if (MaskedBytes.differ(a, b, 28, 29, 0xC0)) diff |= 0x4000;
        if (MaskedBytes.differ(a, b, 28, 29, 0x3F)) diff |= 0x800;
        if (MaskedBytes.differ(a, b, 0x1D, 0x1E, 0xFF)) diff |= 0x1000;
        if (MaskedBytes.differ(a, b, 0x1E, 0x20, 0xFF)) diff |= 0x2000;
        if (MaskedBytes.differ(a, b, 0x30, 0x31, 0x03)) diff |= 0x8000;
        if (MaskedBytes.differ(a, b, 0x31, 0x32, 0xFF)) diff |= 0x10000;
        return diff;
    }

    // function addString
    public static int addString(ResourceTableBuilder builder, String name, String value) {
        // Adds a string under the DEFAULT qualifier.
        return builder.addStringValue(name, value, ResourceQualifier.DEFAULT);
    }

    // function addFile
    public static int addFile(ResourceTableBuilder builder, String type, String name, String path) {
        // Adds a file path under the DEFAULT qualifier, subject to the checks in addFileValue.
        return builder.addFileValue(type, name, path, ResourceQualifier.DEFAULT);
    }

    // function addColor
    public int addColor(String name, int inputColor, ResourceQualifier qual) {
        // Stores the color int unchanged as the value data.
        TagGroup val = new TagGroup(null, new InsetValue(0x1c, inputColor), null);
        return addValue("color", name, qual, val);
    }

    // function addBool
    public static void addBool(ResourceTableBuilder builder, String name, boolean value) {
        // True is stored with all bits set, false as 0.
        TagGroup val = new TagGroup(null, new InsetValue(18, value ? 0xFFFFFFFF : 0), null);
        builder.addValue("bool", name, ResourceQualifier.DEFAULT, val);
    }

    // function addInteger
    public static void addInteger(ResourceTableBuilder builder, String name, int value) {
        TagGroup val = new TagGroup(null, new InsetValue(16, value), null);
        builder.addValue("integer", name, ResourceQualifier.DEFAULT, val);
    }

    // function addArray
    public static int addArray(ResourceTableBuilder builder, String name, ArrayList<InsetValue> values) {
        ResourceQualifier qual = ResourceQualifier.DEFAULT;
        // Checked before any entry is created, so a rejected array leaves no empty entry that
        // build would later refuse.
        if (values.isEmpty() || values.size() > 1024) {
            throw new IllegalArgumentException("array " + name + ": " + values.size() + " items");
        }
        TagGroup val = new TagGroup(null, null, values);
        return builder.addValue("array", name, qual, val);
    }

    // function getOrCreateEntry
    public ResourceEntry getOrCreateEntry(String type, String name) {
        // Same "type/name" key format the constructor uses.
        String key = HashCombiner.concatThree(type, "/", name);

        if (!duplicateNames.contains(key)) {
            ResourceEntry entry = entriesByName.get(key);
            if (entry != null) {
                // An existing entry is returned without checking its name against the pattern.
                return entry;
            }

            if (NAME_PATTERN.matches2(name)) {
                NamedGroup group = typesByName.get(type);
                if (group == null) {
                    if (allowCustomTypes && TYPE_NAMES.contains(type)) {
                        // The new type takes the next 1-based id after the pool, e.g. 4 pooled
                        // types give id 5; ids above 255 are refused.
                        int id = typePool.strings.size() + 1;
                        group = new NamedGroup(type, id);
                        if (id <= 255) {
                            typePool.addString(type);
                            packages.add(group);
                            typesByName.put(type, group);
                        } else {
                            CoroutineErrors.fail("too many resource types");
                            group = null;
                        }
                    } else {
                        CoroutineErrors.fail("unsupported resource type ".concat(type));
                        return null;
                    }
                }

                ArrayList<ResourceEntry> children = group.children;
                // The index fills the low 16 bits of a packed id, so at most 65535 entries are
                // allowed per type.
                if (children.size() < 65535) {
                    // The entry index is its position in children, e.g. 0 for the first entry of a
                    // type.
                    ResourceEntry newEntry = new ResourceEntry(group, children.size(), name);
                    children.add(newEntry);
                    entriesByName.put(key, newEntry);
                    return newEntry;
                } else {
                    CoroutineErrors.fail(HashCombiner.concatThree("too many ", type, " resources"));
                    return null;
                }
            } else {
                CoroutineErrors.fail("resource name: ".concat(name));
                return null;
            }
        } else {
            CoroutineErrors.fail(key.concat(" names more than one resource in the loaded table"));
            return null;
        }
    }

    // function addValue
    public int addValue(String type, String name, ResourceQualifier qual, TagGroup value) {
        ResourceEntry entry = getOrCreateEntry(type, name);

        GradientBuffer kb = new GradientBuffer(64);
        qual.write(kb);
        byte[] kBytes = kb.toByteArray();

        // A qualifier is refused when the entry already holds a new value for it or a loaded
        // encoding with identical bytes.
        if (!entry.values.containsKey(qual) && (entry.encodedValues.isEmpty() || !entry.encodedValues.stream().anyMatch(k -> Arrays.equals(k, kBytes)))) {
            entry.values.put(qual, value);
            // Packed id: package in bits 24–31, type ordinal in bits 16–23, entry index in bits
            // 0–15, e.g. 0x7F, 3 and 5 give 0x7F030005.
            return (packageId << 24) | (entry.group.ordinal << 16) | entry.index;
        } else {
            throw new IllegalArgumentException(
                    new StringBuilder(type).append("/").append(name).append(" already has a value for ").append(qual).toString());
        }
    }

    // function addFileValue
    public int addFileValue(String type, String name, String path, ResourceQualifier qual) {
        if (FILE_TYPES.contains(type)) {
            // Paths must start with res/ and contain no .. or backslash, e.g.
            // res/drawable/icon.png passes and res/../x fails; a failure returns 0.
            if (!StringsKt.startsWith(path, "res/", false) || StringsKt.contains(path, "..", false) || StringsKt.contains(path, '\\', false)) {
                CoroutineErrors.fail("path: ".concat(path));
                return 0;
            }
            return addValue(type, name, qual, new TagGroup(path, null, null));
        } else {
            CoroutineErrors.fail(type.concat(" resources are not files"));
            return 0;
        }
    }

    // function addStringValue
    public int addStringValue(String name, String value, ResourceQualifier qual) {
        // The string is kept as the label, so writeType stores it as a sourcePool index.
        return addValue("string", name, qual, new TagGroup(value, null, null));
    }
}
