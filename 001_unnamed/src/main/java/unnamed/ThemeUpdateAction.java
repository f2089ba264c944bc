/*
 * A single Function1 whose kind picks one of nineteen small updates, all using themeName as their
 * input. Semantics branches write into the receiver and return Unit, and the string branches
 * return new text. Kind 9 writes to a shared snapshot map, and the LibraryRef branches return the
 * result of copyWith.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;

/**
 * Applies themeName to the value according to kind. That can mean the content description, a label or a
 * type on a SemanticsPropertyReceiver, a
 * formatted resource string, a progress entry, or a LibraryRef copy. A kind paired with the wrong
 * value type fails with ClassCastException.
 */
public final class ThemeUpdateAction implements Function1 {
    public final byte kind;
    /**
     * Read once per call into name; every branch uses it as text, a map key or a copyWith
     * argument.
     */
    public final String themeName;

    /**
     * kind is not range-checked; any value outside 0 to 17 takes the LibraryRef default branch.
     */
    public ThemeUpdateAction(String themeName, byte kind) {
        this.kind = kind;
        this.themeName = themeName;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        String name = this.themeName;
        switch (this.kind) {
            case 0:
                // A value of 1 gives the bare name, and any other integer is appended after a
                // space: with name "Dusk", 3 gives "Dusk 3" and 0 gives "Dusk 0". A null value
                // throws NullPointerException on unboxing.
                int intValue = (Integer) value;
                if (intValue != 1) {
                    return name + " " + intValue;
                }
                return name;
            case 1:
                // Kinds 1, 2, 4, 6 and 10 all null-check the receiver and set its content
                // description; kind 3 does the same without the explicit check.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                receiver.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver, name);
                return unit;
            case 2:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) value;
                receiver2.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver2, name);
                return unit;
            case 3:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, name);
                return unit;
            case 4:
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) value;
                receiver3.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver3, name);
                return unit;
            case 5:
                SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver) value;
                // Unlike the other SemanticsPropertyReceiver branches, this stores the name as the
                // pane title (a dialog's, a sheet's or a drawer's) instead of setting the content
                // description.
                SemanticsPropertiesKt.setPaneTitle(receiver4, name);
                return unit;
            case 6:
                SemanticsPropertyReceiver receiver5 = (SemanticsPropertyReceiver) value;
                receiver5.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver5, name);
                return unit;
            case 7:
                // The name fills the format argument of the theme_deleted string resource, and
                // getClass() then null-checks the result.
                String string = ((Resources) value).getString(R.string.theme_deleted, name);
                string.getClass();
                return string;
            case 8:
                // Kind 8 sets role 1 and uses the name as the state description, not the content
                // description.
                SemanticsPropertyReceiver receiver6 = (SemanticsPropertyReceiver) value;
                SemanticsValues.setRole(receiver6, 1);
                SemanticsPropertiesKt.setStateDescription(receiver6, name);
                return unit;
            case 9:
                // The map is shared through ThemeImporter and keyed by name. get returns null for
                // a missing key, so a missing entry with a null progress writes nothing, while any
                // progress not equal by equals to the stored one replaces it.
                SnapshotStateMap converterLock = ThemeImporter.conversionLock;
                Progress progress = (Progress) value;
                if (!Intrinsics.areEqual(converterLock.get(name), progress)) {
                    converterLock.put(name, progress);
                }
                return unit;
            case 10:
                SemanticsPropertyReceiver receiver7 = (SemanticsPropertyReceiver) value;
                receiver7.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver7, name);
                return unit;
            case 11:
                LibraryRef libraryRef = (LibraryRef) value;
                libraryRef.getClass();
                Map map = libraryRef.translations;
                // Every translation is first copied with Translation.copy(..., 2). Because both
                // maps are LinkedHashMaps, the source key order is kept, and mapCapacity sizes the
                // first map for the source count.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    linkedHashMap.put(entry.getKey(), Translation.copy((Translation) entry.getValue(), 2));
                }
                // Keep only the translations that still carry a description.
                AbstractMap filtered = new LinkedHashMap();
                // The filter runs on the copies, so which entries survive depends on what copy
                // left in description; an empty translations map yields an empty filtered map.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (((Translation) entry.getValue()).description != null) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                // The copy carries the name, the filtered translations and a true flag. The final
                // int tells copyWith which arguments keep their defaults.
                return LibraryRef.copyWith(libraryRef, null, name, false, 0, 0, false, null, null, null, 0, null, null, filtered, null, null, null, null, null, true, false, null, null, null, 8122365);
            case 12:
                // Kinds 12, 13, 14, 17 and the default each change only the slot that receives the
                // name, with their own mask; kinds 14 and 17 make identical calls.
                LibraryRef libraryRef2 = (LibraryRef) value;
                libraryRef2.getClass();
                return LibraryRef.copyWith(libraryRef2, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, name, null, null, null, null, false, false, null, null, null, 8380415);
            case 13:
                LibraryRef libraryRef3 = (LibraryRef) value;
                libraryRef3.getClass();
                return LibraryRef.copyWith(libraryRef3, null, null, false, 0, 0, false, name, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388543);
            case 14:
                LibraryRef libraryRef4 = (LibraryRef) value;
                libraryRef4.getClass();
                return LibraryRef.copyWith(libraryRef4, null, null, false, 0, 0, false, null, null, name, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388351);
            case 15:
                LibraryRef libraryRef5 = (LibraryRef) value;
                libraryRef5.getClass();
                Map map2 = libraryRef5.translations;
                // Same as branch 11, but strips with 1, filters on the name and puts the name
                // in a different slot.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(map2.size()));
                Iterator it2 = map2.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    linkedHashMap2.put(entry2.getKey(), Translation.copy((Translation) entry2.getValue(), 1));
                }
                // Keep only the translations that still carry a name.
                AbstractMap filtered2 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    if (((Translation) entry2.getValue()).name != null) {
                        filtered2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                return LibraryRef.copyWith(libraryRef5, null, null, false, 0, 0, false, null, name, null, 0, null, null, filtered2, null, null, null, null, null, false, false, null, null, null, 8384383);
            case 16:
                // Kind 16 sets the content description and then role 0, whereas kind 8 uses role 1
                // with a state description.
                SemanticsPropertyReceiver receiver8 = (SemanticsPropertyReceiver) value;
                receiver8.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver8, name);
                SemanticsValues.setRole(receiver8, 0);
                return unit;
            case 17:
                LibraryRef libraryRef6 = (LibraryRef) value;
                libraryRef6.getClass();
                return LibraryRef.copyWith(libraryRef6, null, null, false, 0, 0, false, null, null, name, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388351);
            default:
                // Unlike the other LibraryRef branches, no getClass() check comes before copyWith
                // here.
                LibraryRef libraryRef7 = (LibraryRef) value;
                return LibraryRef.copyWith(libraryRef7, null, null, false, 0, 0, false, null, null, null, 0, name, null, null, null, null, null, null, null, false, false, null, null, null, 8387583);
        }
    }
}
