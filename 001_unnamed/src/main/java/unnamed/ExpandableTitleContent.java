package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Set;

/**
 * Composable body that draws title as text, with padding and a semantic label that depend on the
 * current text style (the top app bar's collapsed or expanded title).
 */
public final class ExpandableTitleContent implements Function2 {
    public final long stateKey;
    public final Function0 badge;
    public final boolean expanded;
    public final float padding;
    public final String title;

    public ExpandableTitleContent(long stateKey, Function0 badge, boolean expanded, float padding, String title) {
        this.stateKey = stateKey;
        this.badge = badge;
        this.expanded = expanded;
        this.padding = padding;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean skipping;
        if ((changed & 3) != 2) {
            skipping = true;
        } else {
            skipping = false;
        }

        if ($composer.shouldExecute(skipping, changed & 1)) {

            // True when the current text style's font size (a TextUnit, compared by its packed
            // value) is stateKey, the collapsed title's: the top app bar composes the title once
            // per row, and this tells the collapsed row from the expanded one. It steers both the
            // padding and the label below.
            boolean changedBool = UiToolkit.fontSizeOf(
                    (androidx.compose.ui.text.TextStyle) $composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle())) == this.stateKey;
            Modifier tmpModifier = Modifier.Companion;
            // Padding is dropped only when changedBool holds, a badge is set and expanded is true.
            if (!changedBool || this.badge == null
                    || !this.expanded) {
                float p = this.padding;
                // A padding equal to zero keeps the default modifier. A positive one pads through
                // WidgetDefaults. Any other value replaces the modifier with size(p).
                if (!DpValue.isEqual(p, 0.0F)) {
                    if (DpValue.compare(p, 0.0F) > 0) {
                        tmpModifier = ModifierPadding.padding(tmpModifier, p, 0.0F, 0.0F, 0.0F, 14);
                    } else {
                        tmpModifier = ComposableConstants.size(p);
                    }
                }
            }

            Set cache = ShownTextCache.cache;
            // The label reads "title collapsed" when changedBool is true and "title expanded"
            // otherwise.
            MaterialText.text(this.title, tmpModifier, 0, 0, 0, null, 0, 2, false, 1, 0,
                    new LibraryTextUpdater(changedBool ? "title collapsed" : "title expanded",
                            this.title, (byte) 1),
                    null, $composer, 0, 24960, 176124);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
