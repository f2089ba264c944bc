/*
 * Draws one row per call, chosen by index: index 0 is the settings row and any other index is the
 * about row. Change bits for index and shapes decide whether the body runs or is skipped. The
 * click action is remembered across recompositions and rebuilt only when navState is a different
 * instance. Icon, localised title, shapes and, when showTips is set, TaskTracker's open state for
 * the row's key all go to ContactComposables.ContactField.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import moe.dratenix.hometint.R;

/**
 * The home screen's last section (StatusPanel, two rows under its title): row 0 opens the
 * settings, row 1 the about page (NavigationAction kind 8 and its default destination), each
 * marked while its tip is open, as HomeNavSections marks the main sections' rows.
 */
public final class SecondaryListContent implements Function4 {
    public final Context context;
    public final ImageRepository navState;
    public final boolean showTips;
    public final int trackingSource;

    public SecondaryListContent(Context context, ImageRepository navState, boolean showTips, int trackingSource) {
        this.context = context;
        this.navState = navState;
        this.showTips = showTips;
        this.trackingSource = trackingSource;
    }

    @Override
    public final Object invoke(Object indexArg, Object scopeArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        ListItemShapes shapes = (ListItemShapes) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left index's bits (0x6) clear, the composer compares index itself and
        // sets 4 if it changed or 2 if it is the same.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(index) ? 4 : 2) : changed;
        // The same for shapes in bits 0x30: 32 if changed, 16 if the same.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(shapes) ? 32 : 16) : dirty;
        // The body is skipped only when flags & 0x93 equals 146 (0x92), that is when bits 2, 16
        // and 128 are set and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            boolean settings = index == 0;
            composer.startReplaceableGroup(settings ? -1707190500 : -1707190499);
            String title = StringResources_androidKt.stringResource(settings ? R.string.settings : R.string.about, composer, 0);
            // Null rather than false when tips are off, so ContactField gets no tip state at all.
            Boolean tipOpen = this.showTips ? TaskTracker.isOpen(settings ? "settings" : "about", this.trackingSource) : null;
            boolean navChanged = composer.changedInstance(this.navState);
            Object onClick = composer.rememberedValue();
            if (navChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new NavigationAction(this.navState, settings ? (byte) 8 : (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            // flags << 6 & 0x1c00 moves the shapes bits (0x70) up to bits 10 to 12, the change
            // slot of ContactField's fourth argument, where shapes is passed.
            ContactComposables.ContactField(settings ? R.drawable.ic_settings : R.drawable.ic_info, title, null, shapes, tipOpen, false,
                    (Function0) onClick, composer, flags << 6 & 0x1c00, 32);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
