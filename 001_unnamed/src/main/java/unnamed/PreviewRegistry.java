package unnamed;

import java.util.HashMap;

/**
 * The icon sets staged for import previews, by the preview's token (the import preview activity): each
 * token maps to the staging's result, the staged IconSet or its failure. The map is read and
 * changed under this object's lock; a preview that finishes takes its entry out and deletes the
 * staged files.
 */
public final class PreviewRegistry {
    public static final PreviewRegistry INSTANCE = new PreviewRegistry();
    public static final HashMap staged = new HashMap();

    private PreviewRegistry() {
    }
}
