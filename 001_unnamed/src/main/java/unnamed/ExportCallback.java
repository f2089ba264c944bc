package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The shrinker's merged one-argument lambdas of the icon-pack files and screens; kind picks the
 * body. Written so far: kind 1, the reader of {@code icon_packs.json} for
 * {@code FileBytesKt.readWithBackup} (its bytes as a JSON object; a parse error makes the file
 * count as unreadable), kinds 3 and 4, IconPackBuilder.buildIconPack's progress (the count of
 * apps done) for a pack being saved (HomeTintPackManager.tintPackProgress) and for a project
 * export (IconPackExporter.emptyProgress), kind 5, a locale qualifier of a pack's project as a quoted string for
 * its {@code @PACK_LOCALES@} list, kinds 6, 11 and 12, the snackbar texts of a library icon's
 * replaced image (SettingsActionLambda kind 10), and kinds 8, 9 and 10, the icon picker grid's chips and header
 * span (the whole line) and its tiles' content type. The rest come in with the files that create them.
 */
public final class ExportCallback implements Function1 {
    public final byte kind;

    public ExportCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                try {
                    return new JSONObject(new String((byte[]) value, StandardCharsets.UTF_8));
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException("icon_packs.json is not a JSON object", e);
                }
            case 3:
                // IconPackBuilder.buildIconPack's progress while a pack is built to be saved
                // (IconPackTask): the count of apps done, shown as the save's progress.
                HomeTintPackManager.tintPackProgress.setIntValue(((Number) value).intValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                // The same while a pack is built for its project export.
                IconPackExporter.emptyProgress.setIntValue(((Number) value).intValue());
                return kotlin.Unit.INSTANCE;
            case 5:
                return "\"" + value + "\"";
            case 6:
            case 11:
                // The snackbar's text when a library icon's image was not replaced: the picker
                // handed no icon (kind 6, ActionDispatcher2) or the picked image gave none (kind 11).
                return ((android.content.res.Resources) value).getString(moe.dratenix.hometint.R.string.image_unusable);
            case 12:
                // The snackbar's text once the image replaced the icon (with its undo).
                return ((android.content.res.Resources) value).getString(moe.dratenix.hometint.R.string.icon_image_replaced);
            case 8:
            case 9:
                // The icon picker grid's pack chips (kind 8) and a section header (kind 9) fill
                // their whole line.
                return GridSpans.fullLine((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
            case 10:
                // Every tile of the icon picker's grid has the same content type.
                return "icon";
            default:
                throw new UnsupportedOperationException("ExportCallback kind " + this.kind);
        }
    }
}
