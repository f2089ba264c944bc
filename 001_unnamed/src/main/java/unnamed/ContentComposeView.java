/*
 * Compose host view whose content lambda lives in snapshot state: setContent stores it and may
 * create the composition at once, and Content reads it while composing, so a new lambda set on a
 * live view is picked up by recomposition.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class ContentComposeView extends ComposeViewBase {
    public final MutableState contentState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    public boolean shouldCreateComposition;

    public ContentComposeView(UndoActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(420213850);
        // Bit 4 marks this view as changed since the last composition and 2 as unchanged; with
        // changed 0 and an unchanged view, dirty is 2 and (2 & 3) == 2 lets the composer skip the
        // body.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function2 function2 = (Function2) this.contentState.getValue();
            // Each branch opens its own keyed replaceable group, so switching between no content
            // and content replaces the group; the shared endReplaceGroup closes either one.
            if (function2 == null) {
                composer.startReplaceableGroup(-1238823553);
            } else {
                composer.startReplaceableGroup(98585282);
                function2.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentUpdate((byte) 23, changed, this));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return "androidx.compose.ui.platform.ComposeView";
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 function2) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(function2);
        if (isAttachedToWindow() || getComposeViewContext$androidx_compose_ui_ui() != null) {
            createComposition();
        }
    }
}
