package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;
import moe.dratenix.hometint.app.ui.ImportPreviewActivity;

/**
 * Starts of the community's library screens: a library's reviews page and the import preview of a
 * downloaded library archive, with the extras those activities read.
 */
public final class ScoreRules {
    private ScoreRules() {
    }

    /**
     * Opens the community library page (CommunityLibraryActivity) of the library id on the source,
     * titled with its name; compose opens it ready to write a review.
     */
    public static void open(Context context, String id, String source, String name, boolean compose) {
        Intent intent = new Intent(context, CommunityLibraryActivity.class)
                .putExtra("source", source)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("compose", compose);
        context.startActivity(intent);
    }

    /**
     * The intent of the import preview (ImportPreviewActivity) of the archive at uri: the library's
     * name and community id, and its owner's login, name and avatar where the community gives them.
     */
    public static Intent buildImportIntent(Context context, Uri uri, String name, String community, String owner,
            String ownerName, String ownerAvatar) {
        return new Intent(context, ImportPreviewActivity.class)
                .setData(uri)
                .putExtra("name", name)
                .putExtra("community", community)
                .putExtra("owner", owner)
                .putExtra("owner_name", ownerName)
                .putExtra("owner_avatar", ownerAvatar);
    }

    /**
     * Whether a dynamic-colour scheme is monochrome (its variant, numbered from 1 in Material Color
     * Utilities' order, is the first): ValueSelector's grey tones.
     */
    public static boolean isGrayscale(ScoreInput scheme) {
        return scheme.variant == 1;
    }

    /**
     * Whether a scheme keeps its source colour's chroma (the fidelity and content variants, the
     * sixth and seventh): ValueSelector's search for the tone that reaches the palette's chroma.
     */
    public static boolean tracksSourceChroma(ScoreInput scheme) {
        return scheme.variant == 6 || scheme.variant == 7;
    }
}
