package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import moe.dratenix.hometint.R;

/**
 * The title of a changed field in a library's version diff (ComposeLambda2 kind 18, a field row's
 * headline): the field's name, as DiffSections' field rows label it.
 */
public final class DiffLabels {
    private DiffLabels() {
    }

    /** The string resource naming the changed field. */
    public static String title(FieldChange change, Composer composer) {
        int label;
        switch (change.field) {
            case NAME:
                label = R.string.library_name;
                break;
            case VERSION:
                label = R.string.library_version;
                break;
            case AUTHOR:
                label = R.string.library_author;
                break;
            case LICENSE:
                label = R.string.library_license;
                break;
            case HOMEPAGE:
                label = R.string.library_homepage;
                break;
            default:
                label = R.string.library_description;
                break;
        }
        return StringResources_androidKt.stringResource(label, composer, 0);
    }
}
