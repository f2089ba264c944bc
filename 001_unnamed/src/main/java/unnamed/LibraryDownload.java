package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

/**
 * An offered library update taken from the update screen (its Update, LoadPackageLambda, through
 * CommunitySignInTask's signInAndDownload): the library and the intent that takes the update. An
 * update the community offers (selectUpdatable's) is the newest listing of the library
 * (CommunityApi.findUpdates), downloaded and opened in the import preview as a catalog library's
 * download is (OpenEntryCoroutine); without the archive (the download refused, as to a guest, or
 * failed) there is no intent, and signInAndDownload says why. An update of the icon pack a library
 * was made from opens the library editor on that library (CreateLibraryActivity's "update").
 */
public final class LibraryDownload {
    public final PendingUpdate update;
    public final LibraryRef library;

    public LibraryDownload(PendingUpdate update) {
        this.update = update;
        this.library = update.library;
    }

    /** The intent that takes the update, or null when the community's archive can't be had (run off the main thread). */
    public Intent resolveIntent(Context context) {
        if (!this.update.selected) {
            return new Intent(context, CreateLibraryActivity.class).putExtra("update", this.library.libraryId);
        }
        try {
            Map updates = CommunityApi.findUpdates(context, Collections.singletonList(this.library));
            Pair found = (Pair) updates.get(this.library.libraryId);
            if (found == null) {
                return null;
            }
            String source = (String) found.getFirst();
            LibraryStrings listing = (LibraryStrings) found.getSecond();
            Function1 progress = done -> Unit.INSTANCE;
            File archive = CommunityApi.INSTANCE.downloadArchive(context, source, listing, progress);
            if (archive == null) {
                return null;
            }
            try {
                CommunityApi.INSTANCE.countDownload(context, source, listing);
            } catch (Throwable ignored) {
            }
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            return ScoreRules.buildImportIntent(context, CommunityApi.getFileUri(context, archive), listing.displayName(locale),
                    listing.id, listing.owner, listing.ownerName, listing.ownerAvatar);
        } catch (Throwable error) {
            return null;
        }
    }
}
