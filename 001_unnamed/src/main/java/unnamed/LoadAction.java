package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One-argument steps under one shrunk name, by kind. Kind 6 is the icon pass of a new theme file
 * ({@link ThemeExporter#writeThemePackage}): given the writer of the nested icons archive
 * (name and PNG bytes, true when written), it writes each app's first loadable icon under the
 * theme's file name for the app, counts and reports every icon written, keeps the first
 * {@link #PREVIEW_ICONS} of them decoded for the preview pictures, and adds the layer images of
 * a colour entry under the app's name. Other kinds come with the files that use them.
 */
public final class LoadAction implements Function1 {

    /** The preview grids show at most 6 x 3 or 4 x 6 icons. */
    public static final int PREVIEW_ICONS = 24;

    public final byte kind;
    public final LinkedHashMap entriesByName;
    public final Ref.IntRef counter;
    public final Function1 progress;
    public final ArrayList previews;
    public final PackExtras theme;
    public final Context context;

    public LoadAction(LinkedHashMap entriesByName, Ref.IntRef counter, Function1 progress, ArrayList previews,
            PackExtras theme, Context context, byte kind) {
        this.kind = kind;
        this.entriesByName = entriesByName;
        this.counter = counter;
        this.progress = progress;
        this.previews = previews;
        this.theme = theme;
        this.context = context;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind != 6) {
            throw new IllegalStateException("LoadAction kind " + this.kind);
        }
        Function2 write = (Function2) arg;
        for (Map.Entry entry : (Set<Map.Entry>) this.entriesByName.entrySet()) {
            String name = (String) entry.getKey();
            String fileName = HomeTintPacker.iconFileName(name);
            if (fileName == null) {
                continue;
            }
            Pair found = ThemeExporter.findFirstIcon(this.entriesByName, this.context, name);
            if (found == null) {
                continue;
            }
            LibraryIcon icon = (LibraryIcon) found.getFirst();
            byte[] png = (byte[]) found.getSecond();
            if (!(Boolean) write.invoke(fileName, png)) {
                continue;
            }
            this.counter.element++;
            this.progress.invoke(this.counter.element);
            if (this.previews.size() < PREVIEW_ICONS) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
                if (bitmap != null) {
                    this.previews.add(bitmap);
                }
            }
            if (icon.color) {
                ThemeExporter.writeLayerImages(this.theme, icon.file, StringsKt.removeSuffix(fileName, ".png"), write);
            }
        }
        return Unit.INSTANCE;
    }
}
