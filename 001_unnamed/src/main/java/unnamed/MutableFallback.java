/*
 * Mutable counterpart of Fallback that holds a list of sources, mask and upon stored as
 * Serializable, and a scale. The no-argument constructor starts with an empty list and a scale of
 * 1.0. collectValidSources turns a list of string pairs into validated names.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MutableFallback {
    public final ArrayList sources;
    public Serializable mask;
    public Serializable upon;

    public float scale;

    public MutableFallback() {
        this.sources = new ArrayList();
        this.scale = 1.0f;
    }

    /**
     * Keeps the second of each pair whose first starts with "img", then only those matching
     * NAME_PATTERN. Input order is kept, and empty input gives an empty list.
     */
    public static final ArrayList collectValidSources(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            // The prefix test is case-sensitive, so a first value such as "IMG1" is dropped. Each
            // item must be a Pair whose first value is a String, or the cast fails.
            if (StringsKt.startsWith((String) ((Pair) item).getFirst(), "img", false)) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object item : arrayList) {
            arrayList2.add((String) ((Pair) item).getSecond());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object item : arrayList2) {
            String str = (String) item;
            TempFilePattern tempFilePattern = Fallback.NAME_PATTERN;
            // Names that fail Fallback.NAME_PATTERN are dropped quietly, not reported.
            if (tempFilePattern.matches(str)) {
                arrayList3.add(str);
            }
        }
        return arrayList3;
    }

    /**
     * Arguments are stored by position: the second goes to mask, the third to upon, and the scale
     * is taken as given instead of defaulting to 1.0.
     */
    public MutableFallback(ArrayList arrayList, Serializable backs, Serializable mask, float scale) {
        this.sources = arrayList;
        this.mask = backs;
        this.upon = mask;
        this.scale = scale;
    }
}
