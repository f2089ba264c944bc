package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The loader of a library reloaded with its icons moved (DispatchFunction3 kind 21's import
 * result): the library's reference with its new counts, as GroupedUpdate kind 3 counts
 * them: its mono icons, and the installed apps (packages) its icons target.
 */
public final class EntryFilter implements Function2 {
    public final byte kind;
    public final LibraryRef library;
    public final List entries;
    public final Set installed;

    public EntryFilter(LibraryRef library, List entries, Set installed, byte kind) {
        this.kind = kind;
        this.library = library;
        this.entries = entries;
        this.installed = installed;
    }

    @Override
    public Object invoke(Object id, Object existing) {
        int count = 0;
        HashSet matched = new HashSet();
        for (Object o : this.entries) {
            LibraryIcon icon = (LibraryIcon) o;
            if (!icon.color) {
                count++;
            }
            String component = icon.target;
            if (component != null) {
                String packageName = StringsKt.substringBefore(component, '/', component);
                if (this.installed.contains(packageName)) {
                    matched.add(packageName);
                }
            }
        }
        // Mask 8388583 keeps every field but the count (bit 8) and the matched apps (bit 16).
        return LibraryRef.copyWith(this.library, null, null, false, count, matched.size(), false, null, null, null, 0, null, null,
                null, null, null, null, null, null, false, false, null, null, null, 8388583);
    }
}
