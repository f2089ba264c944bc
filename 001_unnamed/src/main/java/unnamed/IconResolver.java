package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The two per-app questions {@link HomeTintPacker#replaceIcons} asks when a library is written
 * into an existing theme file ({@link ThemeExporter#writeThemeZip}); the constructor's argument
 * order picks the kind. Both look the app up once through {@link ThemeExporter#resolveIcon},
 * sharing its cache ({@code resolved}: app to the library entry found, or null) and the bytes it
 * loaded ({@code loaded}).
 * Kind 0 (replacements) gives the PNG bytes that replace the app's icon, or null to keep the
 * theme's; bytes prepared by the lookup are taken out of {@code loaded} when used, as the pass
 * that adds the remaining icons does.
 * Kind 1 (exclusions) tells whether the theme's own adaptive layers of the app are dropped: they
 * are whenever the library replaces that app's icon.
 */
public final class IconResolver implements Function1 {
    public final byte kind;
    public final HashMap loaded;
    public final LinkedHashMap resolved;
    public final LinkedHashMap candidates;
    public final Context context;

    public IconResolver(HashMap loaded, LinkedHashMap resolved, LinkedHashMap candidates, Context context) {
        this.kind = 0;
        this.loaded = loaded;
        this.resolved = resolved;
        this.candidates = candidates;
        this.context = context;
    }

    public IconResolver(LinkedHashMap resolved, LinkedHashMap candidates, Context context, HashMap loaded) {
        this.kind = 1;
        this.loaded = loaded;
        this.resolved = resolved;
        this.candidates = candidates;
        this.context = context;
    }

    @Override
    public Object invoke(Object arg) {
        String stem = (String) arg;
        boolean found = ThemeExporter.resolveIcon(this.resolved, this.candidates, this.context, this.loaded, stem);
        if (this.kind == 1) {
            return found;
        }
        if (!found) {
            return null;
        }
        byte[] png = (byte[]) this.loaded.remove(stem);
        if (png == null) {
            Pair again = ThemeExporter.findFirstIcon(this.candidates, this.context, stem);
            png = again != null ? (byte[]) again.getSecond() : null;
        }
        return png;
    }
}
