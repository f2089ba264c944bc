/*
 * Applies one update to its single argument, chosen by kind and using the values captured at
 * construction. Kind 2 fills an XmlElement with one "item" child per frame, rotated or plain,
 * taking each item's drawable from the icon list at the same position. Kind 3 returns a copy of a
 * Config whose library list holds a refreshed entry for the id in third, carrying the count of
 * non-color icons and index. That entry is also left in the Ref in first, for the caller to read
 * after the update. Other kinds return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Takes one argument. kind selects the branch, and first, second, third and index are cast to
 * whatever that branch needs (kinds 0, 1, 4 and the old default stand in GroupedUpdateCopies).
 */
public final /* synthetic */ class GroupedUpdate implements Function1 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object third;

    /**
     * Argument order is first, second, third, index, kind; the next constructor swaps the places
     * of index and third.
     */
    public /* synthetic */ GroupedUpdate(Object first, Object second, Object third, int index, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    public GroupedUpdate(Object first, Object second, int index,Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }


    /**
     * Fixes kind 2: groups are the frames, icons the per-frame drawable ids and frameCount becomes
     * index.
     */
    public GroupedUpdate(List groups, ArrayList icons, ClockState shape, int frameCount, InsetValue padding) {
        this.kind = 2;
        this.first = groups;
        this.second = icons;
        this.third = shape;
        this.index = frameCount;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        int count = 0;
        Unit unit = null;
        Unit unit4 = Unit.INSTANCE;
        int i = this.index;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                List group = (List) first;
                ArrayList groupingIcons = (ArrayList) second;
                ClockState shape = (ClockState) third;
                XmlElement element = (XmlElement) object;
                element.getClass();
                ArrayList arrayList = element.children;
                // The padding-mode attribute is set to 1 before any items are added.
                element.addIntAttribute(ManifestAttributes.paddingModeKey, 1);
                int itemIndex = 0;
                for (Object obj : group) {
                    int next = itemIndex + 1;
                    // itemIndex turns negative only after int overflow, which then throws.
                    if (itemIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ClockFrame layer = (ClockFrame) obj;
                    // A non-null frame becomes an item with the rotation that rotationFor gives
                    // for its role and the shape; a null frame becomes a plain item with just the
                    // drawable. groupingIcons needs at least as many entries as group, or get
                    // throws.
                    if (layer != null) {
                        ClockHand role = layer.role;
                        Pair rotation = IconPackBuilder.rotationFor(role, shape);
                        XmlElement rotated = new XmlElement("item");
                        IconPackBuilder.addRotation(rotated, rotation, false, ((Number) groupingIcons.get(itemIndex)).intValue(), i);
                        arrayList.add(rotated);
                    } else {
                        XmlElement plain = new XmlElement("item");
                        plain.setResourceId(ManifestAttributes.drawableKey, ((Number) groupingIcons.get(itemIndex)).intValue());
                        arrayList.add(plain);
                    }
                    itemIndex = next;
                }
                return unit4;
            case 3:
                Ref.ObjectRef ref = (Ref.ObjectRef) first;
                ArrayList chunks = (ArrayList) second;
                String lid = (String) third;
                Config homeTintConfig = (Config) object;
                homeTintConfig.getClass();
                List<LibraryRef> libraryRefs = homeTintConfig.libraries;
                Iterator iterator = libraryRefs.iterator();
                Object match;
                // A linear search; the first library whose id equals lid wins.
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((LibraryRef) next).libraryId, lid)) {
                        match = next;
                        break;
                    }
                }


                LibraryRef found = (LibraryRef) match;

                // With no match in the config, the entry already held in the Ref is the base for
                // the update.
                if (found == null) {
                    found = (LibraryRef) ref.element;
                }
                // Count the mono icons; color icons are not counted
                if (!chunks.isEmpty()) {
                    int chunkCount = chunks.size();
                    for (int c = 0; c < chunkCount; c++) {
                        Object chunk = chunks.get(c);
                        // Color icons are not counted; a count that wraps negative throws.
                        if (!((LibraryIcon) chunk).color && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The refreshed entry is stored in the Ref before the list is rebuilt, because the
                // replacement loop reads it from there.
                LibraryRef updated = LibraryRef.copyWith(found, null, null, false, count, i, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388583);
                ref.element = updated;


                List updatedRefs;
                // If the id was present, every entry with that id is swapped for the refreshed
                // one; otherwise the refreshed entry is appended to the end.
                if (match != null) {
                    ArrayList replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(libraryRefs, 10));
                    Iterator refIterator = libraryRefs.iterator();
                    while (refIterator.hasNext()) {
                        LibraryRef libraryRef = (LibraryRef) refIterator.next();
                        if (Intrinsics.areEqual(libraryRef.libraryId, lid)) {
                            libraryRef = (LibraryRef) ref.element;
                        }
                        replaced.add(libraryRef);
                    }
                    updatedRefs = replaced;
                } else {
                    updatedRefs = CollectionsKt.plus(libraryRefs, updated);
                }
                // The result is a new Config carrying the rebuilt library list.
                return Config.copy(homeTintConfig, null, 0.0f, null, false, null, (ArrayList) updatedRefs, null, null, false, 479);
        }
        // Kinds 1, 4 and the old default copy library placement lambdas, kind 0 the runtime's
        // derived-state read observer; they stand in GroupedUpdateCopies and no program file
        // builds them.
        return unit4;
    }
}
