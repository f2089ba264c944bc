package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * A community library row's picture (Snackbars' library row, its leading slot; the first commit's
 * row form under the name LibraryIcon, which here is the icon mapping class): the library's first
 * preview, fetched from its community (source) and drawn at the row's 56 dp (size, in pixels, what
 * it is decoded at), cached under its address and size; a library without previews shows the
 * collections icon. ownerMenu (the row's own-menu flag) is held for the caller and not read.
 */
public final class LibraryPicture implements Function2 {
    public final LibraryStrings library;
    public final int size;
    public final boolean ownerMenu;
    public final Context context;
    public final String source;

    public LibraryPicture(LibraryStrings library, int size, boolean ownerMenu, Context context, String source) {
        this.library = library;
        this.size = size;
        this.ownerMenu = ownerMenu;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            List previews = this.library.previews;
            String url = previews == null || previews.isEmpty() ? null : (String) previews.get(0);
            if (url == null || this.source == null) {
                composer.startReplaceGroup(-1310611201);
                ContactComposables.DrawableIcon(R.drawable.ic_collections, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1310611202);
                String source = this.source;
                int size = this.size;
                boolean changedLoader = composer.changed(url) | composer.changed(source) | composer.changed(size);
                Object loader = composer.rememberedValue();
                if (changedLoader || loader == Composer.Companion.getEmpty()) {
                    loader = (Function0) () -> fetch(source, url, size);
                    composer.updateRememberedValue(loader);
                }
                ContactComposables.LoadBitmapImage("community-preview:" + url + "@" + size, 56.0F, null, this.library.name,
                        (Function0) loader, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The preview at url from the community source, decoded at size pixels; null when it fails. */
    static Bitmap fetch(String source, String url, int size) {
        HttpURLConnection connection = null;
        try {
            connection = CommunityApi.connect(CommunityApi.INSTANCE, source, url, null, null, null, null, null, 124);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            byte[] bytes;
            try (InputStream input = connection.getInputStream()) {
                bytes = IconPackLoader2.readLimited(input, 1048576);
            }
            return bytes == null ? null : LibraryStore.decodeSampled(size, bytes);
        } catch (Throwable failed) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
