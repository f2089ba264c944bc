/*
 * Parses a metadata blob into a LibraryInfo: parseMetadata decodes the bytes, cleans the alias
 * table, reads each text field through getLocalizedString with a length limit, and passes the
 * translations map through filterTranslations. The other members need no call order. Static
 * helpers build radial RoundedPolygons, look up enum entries, encode a percentage as a resource
 * fraction, rank review counts and choose an Android Typeface. Instance methods read only kind,
 * which is fixed at construction. No other state is shared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.material3.MaterialShapes;
import androidx.compose.ui.text.font.FontWeight;
import androidx.graphics.shapes.RoundedPolygon;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.graphics.shapes.CornerRounding;
import androidx.graphics.shapes.RoundedPolygonKt;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class carries several unrelated behaviours; the kind field decides which branch of
 * mapKeyToAction and the logging methods runs. Its hit-test members are those of Compose's
 * semantics hit-test source (which Compose keeps internal, so the members call it through
 * ComposeValues), its logging ones ProfileInstaller's diagnostics callback.
 */
public final class AppTextHelper {
    // Selects which of the merged behaviours this instance provides.
    public final byte kind;

    /**
     * Returns null when the bytes do not decode to a map. Otherwise every field falls back to a
     * default, so a sparse map still gives a LibraryInfo.
     */
    public final LibraryInfo parseMetadata(final byte[] bytes) {
        Map metadata = FileBytesKt.decodeBytesToMap(bytes);
        if (metadata != null) {
            LinkedHashMap aliases = new LinkedHashMap<>();
            Map aliasEntries = JsonAccess.asMap(metadata.get("aliases"));
            if (aliasEntries != null) {
                for (Map.Entry entry : (Set<Map.Entry>) aliasEntries.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // The size is checked before each entry is handled, so the table holds at most
                    // 20000 aliases and later entries are dropped unread.
                    if (aliases.size() >= 20000) {
                        break;
                    }
                    // An entry is kept only if both key and value normalise to paths and they
                    // differ. A self-alias such as "a" to "a" is dropped. putIfAbsent keeps the
                    // first target when two raw keys normalise to the same alias.
                    String alias = InputSanitizer.normalizeRepoPath(key);
                    if (alias != null) {
                        String target = InputSanitizer.normalizeRepoPath(value instanceof String ? (String) value : null);
                        if (target != null && !target.equals(alias)) {
                            aliases.putIfAbsent(alias, target);
                        }
                    }
                }
            }
            // 2 is the default passed to getLong. A stored value outside int range, such as
            // 3000000000, also falls back to 2 rather than being cast and wrapping.
            long format = JsonAccess.getLong(metadata, "format", 2L);
            boolean fitsInt = -2147483648L <= format && format <= 2147483647L;
            int formatVersion = fitsInt ? (int) format : 2;
            String name = getLocalizedString(80, "name", metadata);
            // An empty name becomes null. The other text fields, such as author and version, keep
            // whatever condenseAndTruncate returns, empty or not.
            if (name.length() == 0) {
                name = null;
            }
            String id = InputSanitizer.sanitizeTitle(JsonAccess.getString("id", metadata));
            String author = getLocalizedString(80, "author", metadata);
            String designer = getLocalizedString(80, "designer", metadata);
            // Unlike getLocalizedString, the description is condensed with true as the last
            // argument and a 500 limit.
            String description = InputSanitizer.condenseAndTruncate(500, JsonAccess.getString("description", metadata), true);
            String version = getLocalizedString(20, "version", metadata);
            String license = getLocalizedString(80, "license", metadata);
            String homepage = InputSanitizer.normalizeHttpsUrl(JsonAccess.getString("homepage", metadata));
            String shape = JsonAccess.getString("shape", metadata);
            String shapeMode = "system";
            // Only the exact string "system" keeps shapeMode as "system". Any other value,
            // including whatever getString returns for a missing key, gives "keep".
            if (!shape.equals("system")) {
                shapeMode = "keep";
            }
            Map translations = filterTranslations(this, JsonAccess.asMap(metadata.get("translations")));
            Map fallback = JsonAccess.asMap(metadata.get("fallback"));
            // The scale is taken only from a numeric fallback.scale between 0.01 and 2.0
            // inclusive. A value of 2.5, a string "1.5" or NaN (all comparisons false) leaves 1.0.
            Object scaleValue = fallback != null ? fallback.get("scale") : null;
            Number number = scaleValue instanceof Number ? (Number) scaleValue : null;
            float scale = 1.0f;
            if (number != null) {
                float value = number.floatValue();
                if (value >= 0.01f && value <= 2.0f) {
                    scale = value;
                }
            }
            return new LibraryInfo(formatVersion, name, id, author, designer, description, version, license, homepage, shapeMode, translations, aliases, scale, 8192);
        }
        return null;
    }

    // Maps a key event and its modifier mask to an editing command: Compose's text-field key
    // mappings, kind 1 its default mapping, the other kinds its Android mapping (which falls back on
    // the default one).
    public final KeyCommand mapKeyToAction(KeyEvent keyEvent) {
        switch (this.kind) {
            case 1:
                return (KeyCommand) ComposeValues.mapKey(true, keyEvent);
            default:
                return (KeyCommand) ComposeValues.mapKey(false, keyEvent);
        }
    }

    private final void clearState() {
    }

    private final void discardResult(int code, Exception exc) {
    }

    public final int checkSubscription() {
        return 8;
    }

    /**
     * Unlike the no-argument overload, this one answers per node through ComposeValues and ignores
     * kind.
     */
    public final boolean checkSubscription(final Modifier.Node modifierNode) {
        return ComposeValues.semanticsShouldHitTest(modifierNode);
    }

    /**
     * Kind 22 logs nothing. Codes 6, 7 and 8 go to the error log with the exception attached;
     * every other code goes to the debug log. For example, logResult(7, e) logs
     * RESULT_IO_EXCEPTION as an error. A code outside the switch, such as 9, is logged at debug
     * level with an empty message.
     */
    public final void logResult(int i, Exception exc) {
        switch (this.kind) {
            case 22:
                break;
            default:
                String str = "";
                switch (i) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                if (i != 6 && i != 7 && i != 8) {
                    Log.d("ProfileInstaller", str);
                    return;
                } else {
                    Log.e("ProfileInstaller", str, exc);
                    return;
                }
        }
    }

    public final boolean shouldHitTestChildren(final LayoutNode wrappedScope) {
        return ComposeValues.semanticsShouldHitTestChildren(wrappedScope);
    }

    public final void hitTestChild(LayoutNode focusTargetNode, long j, HitTestResult hitTestResult, int i, boolean z) {
        ComposeValues.semanticsChildHitTest(focusTargetNode, j, hitTestResult, i, z);
    }

    /**
     * Like logResult, this stays silent for kind 22 and writes one fixed debug line for every
     * other kind.
     */
    public final void caughtError() {
        switch (this.kind) {
            case 22:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    public final boolean acceptsHit(HitTestResult hitResult, LayoutNode focusTargetNode) {
        return false;
    }

    public final boolean interceptsChildEvents(Modifier.Node modifierNode) {
        return false;
    }

    /**
     * The argument is never read. Every instance built this way gets kind 1, the only kind whose
     * key mapping passes true.
     */
    public AppTextHelper(AppTextHelper appTextHelper) {
        this.kind = (byte) 1;
    }

    public AppTextHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads the string under key str and condenses it with i as the limit and false as the last
     * flag.
     */
    public static String getLocalizedString(int i, String str, Map map) {
        return InputSanitizer.condenseAndTruncate(i, JsonAccess.getString(str, map), false);
    }

    /**
     * Material 3's nine-sided cookie shape, which Material 3 builds on the first call and keeps.
     */
    public static RoundedPolygon getCachedPath() {
        return MaterialShapes.Companion.getCookie9Sided();
    }

    /**
     * Linear scan in declaration order. The first entry whose id equals the argument wins, and
     * null comes back when none matches.
     */
    public static ClockHand findEntryById(Object id) {
        EnumEntries entries = ClockHand.entries;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ClockHand) next).id.equals(id)) {
                return (ClockHand) next;
            }
        }
        return null;
    }

    // Builds a polygon from the given vertices repeated around the center; with flag 8 each
    // repetition is rotated as is, otherwise every second repetition is mirrored.
    public static RoundedPolygon createRadialPath(AppTextHelper helper, List vertices, int repeats, int flags) {
        List points;
        // Rotated mode emits size × repeats vertices. The repetition number is index / size in
        // integer division, so with 3 vertices and 4 repeats, index 7 reuses vertex 1 turned by 2
        // × 90° = 180°.
        if ((flags & 8) != 0) {
            int size = vertices.size();
            IntRange range = RangesKt.until(0, size * repeats);
            ArrayList rotated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (true) {
                IntIterator indices = (IntIterator) iterator;
                if (!indices.hasNext()) {
                    break;
                }
                int index = indices.nextInt();
                int source = index % size;
                long position = ((PolygonVertex) vertices.get(source)).position;
                float angle = index / size * 360.0f / repeats / 360.0f * 2.0f * 3.1415927f;
                // Offsets pack x in the high 32 bits and y in the low 32 bits as float bits. The
                // vertex is moved to the center's frame, turned by the standard 2D rotation, and
                // moved back.
                long offset = ComposeValues.offsetMinus(position, 4539628425446424576L);
                int xBits = (int) (offset >> 32);
                float x = Float.intBitsToFloat(xBits);
                double radians = angle;
                float xCos = x * (float) Math.cos(radians);
                int yBits = (int) (offset & 0xffffffffL);
                float rotatedX = xCos - Float.intBitsToFloat(yBits) * (float) Math.sin(radians);
                float xSin = Float.intBitsToFloat(xBits) * (float) Math.sin(radians);
                float rotatedY = Float.intBitsToFloat(yBits) * (float) Math.cos(radians) + xSin;
                long moved = ComposeValues.offsetPlus((long) Float.floatToRawIntBits(rotatedX) << 32 | Float.floatToRawIntBits(rotatedY) & 0xffffffffL,
                        4539628425446424576L);
                rotated.add(new PolygonVertex(moved, ((PolygonVertex) vertices.get(source)).rounding));
            }
            points = rotated;
        } else {
            List mirrored = CollectionsKt.createListBuilder();
            // Each vertex is stored as a polar pair about the center: its atan2 angle in degrees
            // and its distance. The copies below are placed from these values.
            ArrayList angles = new ArrayList<>(vertices.size());
            int size = vertices.size();
            for (int k = 0; k < size; k++) {
                PolygonVertex vertex = (PolygonVertex) vertices.get(k);
                long offset = ComposeValues.offsetMinus(vertex.position, 4539628425446424576L);
                angles.add(Float.valueOf((float) Math.atan2(Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                        Float.intBitsToFloat((int) (offset >> 32))) * 180.0f / 3.1415927f));
            }
            ArrayList distances = new ArrayList<>(vertices.size());
            int count = vertices.size();
            for (int k = 0; k < count; k++) {
                distances.add(Float.valueOf(ComposeValues.offsetDistance(ComposeValues.offsetMinus(((PolygonVertex) vertices.get(k)).position, 4539628425446424576L))));
            }
            // The circle is cut into 2 × repeats equal sections. Even sections copy the vertices
            // in order, and odd ones walk them in reverse as a reflection.
            int sections = repeats << 1;
            float sectionAngle = 360.0f / sections;
            for (int section = 0; section < sections; section++) {
                Iterator iterator = CollectionsKt.getIndices(vertices).iterator();
                while (true) {
                    IntIterator indices = (IntIterator) iterator;
                    if (!indices.hasNext()) {
                        break;
                    }
                    int index = indices.nextInt();
                    int odd = section % 2;
                    if (odd != 0) {
                        index = vertices.size() - 1 - index;
                    }
                    // In odd sections the reversed walk skips index 0, because its reflection
                    // lands where the next even section places vertex 0 anyway.
                    if (index <= 0 && odd != 0) {
                        continue;
                    }
                    float base = section * sectionAngle;
                    float vertexAngle;
                    if (odd == 0) {
                        vertexAngle = ((Number) angles.get(index)).floatValue();
                    } else {
                        // The reflected angle is 2·a0 + sectionAngle − a. With repeats 2 (90°
                        // sections) and vertex angles 0° and 30°, section 1 places vertex 1 at 90
                        // + 60 = 150° and skips vertex 0. That gives 2 + 1 + 2 + 1 = 6 points
                        // overall.
                        float rest = sectionAngle - ((Number) angles.get(index)).floatValue();
                        vertexAngle = ((Number) angles.get(0)).floatValue() * 2.0f + rest;
                    }
                    double radians = (base + vertexAngle) / 360.0f * 2.0f * 3.1415927f;
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);
                    long direction = (long) Float.floatToRawIntBits(cos) << 32 | Float.floatToRawIntBits(sin) & 0xffffffffL;
                    // The reflected point keeps the source vertex's distance and rounding and
                    // moves only its angle.
                    long position = ComposeValues.offsetPlus(ComposeValues.offsetTimes(((Number) distances.get(index)).floatValue(), direction), 4539628425446424576L);
                    mirrored.add(new PolygonVertex(position, ((PolygonVertex) vertices.get(index)).rounding));
                }
            }
            points = CollectionsKt.build(mirrored);
        }
        // Flattens the points to x, y pairs: even slots take the high bits and odd slots the low
        // bits of point k / 2.
        int coordinateCount = points.size() << 1;
        float[] coordinates = new float[coordinateCount];
        for (int k = 0; k < coordinateCount; k++) {
            long position = ((PolygonVertex) points.get(k / 2)).position;
            coordinates[k] = Float.intBitsToFloat((int) (k % 2 == 0 ? position >> 32 : position & 0xffffffffL));
        }
        List roundings = CollectionsKt.createListBuilder();
        for (PolygonVertex vertex : (List<PolygonVertex>) points) {
            roundings.add(vertex.rounding);
        }
        List perVertexRoundings = CollectionsKt.build(roundings);
        // Both center coordinates come from the same bit pattern, so the polygon's center lies on
        // the line x = y.
        float centerX = Float.intBitsToFloat(1056964608);
        float centerY = Float.intBitsToFloat(1056964608);
        return RoundedPolygonKt.RoundedPolygon(coordinates, CornerRounding.Unrounded, perVertexRoundings, centerX, centerY);
    }

    // Material 3's soft burst shape, which Material 3 builds on the first call and keeps.
    public final RoundedPolygon getDefaultPath() {
        return MaterialShapes.Companion.getSoftBurst();
    }

    public static ContactKind findByName(String str) {
        EnumEntries entries = ContactKind.entries;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ContactKind) next).key.equals(str)) {
                return (ContactKind) next;
            }
        }
        return null;
    }

    // Encodes a percentage as a fixed-point fraction value (type 6) with a 23-bit mantissa.
    public static ResValue toFractionValue(float percent) {
        // The magnitude is scaled by 2^23 and rounded half up. The sign is kept apart and applied
        // after the radix is chosen.
        float fraction = percent / 100.0f;
        boolean negative = fraction < 0.0f;
        long mantissa = (long) ((negative ? -fraction : fraction) * 8.388608E06f + 0.5f);
        Pair radix;
        // Whole numbers take radix 0 and shift 23. Otherwise the smallest of 23, 31 or 39 bits
        // that holds the mantissa picks radix 3, 2 or 1. For example, 50 gives mantissa 0x400000,
        // then radix 3, giving data 0x40000030. 100 gives 0x800000, then radix 0, giving 0x100.
        if ((0x7fffffL & mantissa) == 0L) {
            radix = new Pair(0, 23);
        } else if ((~0x7fffffL & mantissa) == 0L) {
            radix = new Pair(3, 0);
        } else if ((~0x7fffffffL & mantissa) == 0L) {
            radix = new Pair(2, 8);
        } else if ((~0x7fffffffffL & mantissa) == 0L) {
            radix = new Pair(1, 16);
        } else {
            radix = new Pair(0, 23);
        }
        int radixIndex = ((Number) radix.getFirst()).intValue();
        int bits = (int) (mantissa >>> ((Number) radix.getSecond()).intValue() & 0xffffffL);
        // A negative value is the 24-bit two's complement, so −50 gives data 0xC0000030.
        int value = negative ? -bits & 0xffffff : bits;
        return new ResValue(6, radixIndex << 4 | value << 8);
    }

    /**
     * Returns null for a negative count or fewer than 5 in total. Sums and products use long so
     * large counts cannot overflow, and percentages are compared by cross-multiplying instead of
     * dividing.
     */
    public static ReviewRating classifyRating(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            long j = i;
            long j2 = j + i2;
            if (j2 >= 5) {
                long j3 = 100 * j;
                // The top band needs at least 95% and a total of 500. For example, 96 and 4 (total
                // 100) miss it and end as VERY_POSITIVE because the total is at least 50.
                if (j3 >= 95 * j2 && j2 >= 500) {
                    return ReviewRating.OVERWHELMINGLY_POSITIVE;
                }
                if (j3 >= 80 * j2) {
                    return j2 >= 50 ? ReviewRating.VERY_POSITIVE : ReviewRating.POSITIVE;
                } else if (j3 >= 70 * j2) {
                    return ReviewRating.MOSTLY_POSITIVE;
                } else {
                    // For example, 3 and 2 (total 5) give 300, below 350 but at least 200, so
                    // MIXED.
                    if (j3 >= 40 * j2) {
                        return ReviewRating.MIXED;
                    }
                    if (j3 >= 20 * j2) {
                        return ReviewRating.MOSTLY_NEGATIVE;
                    }
                    // Below 20%, the band depends only on the total: 500 and up, 50 and up, or
                    // fewer.
                    return j2 >= 500 ? ReviewRating.OVERWHELMINGLY_NEGATIVE : j2 >= 50 ? ReviewRating.VERY_NEGATIVE : ReviewRating.NEGATIVE;
                }
            }
        }
        return null;
    }

    public static Typeface createTypeface(String str, FontWeight fontFamily, int i) {
        // Only style 0 with a null or empty family name uses the shared default typefaces, normal
        // or bold.
        if (i == 0 && Intrinsics.areEqual(fontFamily, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && Intrinsics.areEqual(fontFamily, FontWeight.Companion.getBold()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // Otherwise the base family is DEFAULT for a null name or the named family, then set to
        // the exact weight. Style 1 turns on italic.
        return Typeface.create(
                str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontFamily.getWeight(),
                i == 1);
    }

    public static Map filterTranslations(AppTextHelper appTextHelper, Map map) {
        // A null map gives an empty map.
        if (map == null) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap translations = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // As with the aliases, the cap is checked before each entry, so at most 40 language
            // tags are kept.
            if (translations.size() >= 40) {
                break;
            }
            // Entries with a tag that does not normalise, or a value that is not a map, are
            // skipped.
            String languageTag = InputSanitizer.normalizeLanguageTag(key);
            if (languageTag != null) {
                Map fields = JsonAccess.asMap(value);
                if (fields == null) {
                    continue;
                } else {
                    String name = InputSanitizer.condenseAndTruncate(80, JsonAccess.getString("name", fields), false);
                    if (name.length() == 0) {
                        name = null;
                    }
                    String truncatedDescription = InputSanitizer.condenseAndTruncate(500, JsonAccess.getString("description", fields), true);
                    String description = truncatedDescription.length() == 0 ? null : truncatedDescription;
                    // A translation needs a non-empty name or description. When two raw keys
                    // normalise to the same tag, the put writes back the stored value, so the
                    // first translation stays.
                    if (name != null || description != null) {
                        if (translations.containsKey(languageTag)) {
                            translations.put(languageTag, translations.get(languageTag));
                        } else {
                            translations.put(languageTag, (Translation)
                                    new Translation(name, description));
                        }
                    }
                }
            }
        }
        return translations;
    }
}
