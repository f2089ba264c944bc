/*
 * Maps an Integer position to a value for the element at that position in a list, with kind
 * choosing how. Most kinds cast the element and read a key, id or name, while kinds 4 and 17
 * return the element itself. Several kinds share a mapping: 1, 3, 5 and 6 read a LibraryStrings
 * id, and 9 and 10 read a Gallery key. A position past the list makes List.get throw, except under
 * kind 8.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Locale;

public final class ListItemSelector implements Function1 {
    public final byte kind;
    public final List items;

    public ListItemSelector(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ResolvedIcon) this.items.get(((Integer) obj).intValue())).info.key();
            case 1:
                return ((LibraryStrings) this.items.get(((Integer) obj).intValue())).id;
            case 2:
                // Kind 2 prefixes the decision id, so an id x gives "decision:x".
                return "decision:".concat(((Decision) this.items.get(((Integer) obj).intValue())).id);
            case 3:
                return ((LibraryStrings) this.items.get(((Integer) obj).intValue())).id;
            case 4:
                return this.items.get(((Integer) obj).intValue());
            case 5:
                return ((LibraryStrings) this.items.get(((Integer) obj).intValue())).id;
            case 6:
                return ((LibraryStrings) this.items.get(((Integer) obj).intValue())).id;
            case 7:
                return ((AuthorSummary) this.items.get(((Integer) obj).intValue())).name;
            case 8:
                int index = ((Integer) obj).intValue();
                List list = this.items;
                // Positions at or past the end map to "add" instead of throwing. With two items, 0
                // gives "c:0:" followed by that item's kind key, and 2 gives "add".
                if (index < list.size()) {
                    return "c:" + index + ":" + ((ConditionItem) list.get(index)).kind.key;
                }
                return "add";
            case 9:
                return ((Gallery) this.items.get(((Integer) obj).intValue())).key();
            case 10:
                return ((Gallery) this.items.get(((Integer) obj).intValue())).key();
            case 11:
                return ((ListEntry) this.items.get(((Integer) obj).intValue())).value.key();
            case 12:
                // Locale.ROOT keeps the lower-cased login the same whatever the device locale is.
                String lowerCase = ((AdminEntry) this.items.get(((Integer) obj).intValue())).login.toLowerCase(Locale.ROOT);
                return lowerCase;
            case 13:
                return ((LibraryStats) this.items.get(((Integer) obj).intValue())).key;
            case 14:
                return ((AppEntry) this.items.get(((Integer) obj).intValue())).key;
            case 15:
                return ((LibraryRef) this.items.get(((Integer) obj).intValue())).name;
            case 16:
                return ((ReportTarget) this.items.get(((Integer) obj).intValue())).key;
            case 17:
                return this.items.get(((Integer) obj).intValue());
            default:
                // A theme row is keyed by its file name, unique in the themes folder.
                return ((ThemeUpdate) this.items.get(((Integer) obj).intValue())).theme.name;
        }
    }
}
