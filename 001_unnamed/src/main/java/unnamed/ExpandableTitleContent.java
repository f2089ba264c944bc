package unnamed;

import java.util.Set;

/**
 * Composable body that draws title as text, with padding and a semantic label that depend on the
 * current content color.
 */
public final class ExpandableTitleContent implements nv0 {
    public final long stateKey;
    public final ActionCallback2 badge;
    public final boolean expanded;
    public final float padding;
    public final String title;

    public ExpandableTitleContent(long stateKey, ActionCallback2 badge, boolean expanded, float padding, String title) {
        this.stateKey = stateKey;
        this.badge = badge;
        this.expanded = expanded;
        this.padding = padding;
        this.title = title;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        Composer3 $composer = (Composer3) p1;
        int changed = (Integer) p2;
        boolean skipping;
        if ((changed & 3) != 2) {
            skipping = true;
        } else {
            skipping = false;
        }

        if ($composer.shouldExecute(changed & 1, skipping)) {

            // True when y63.a matches the current content color's value with stateKey; it steers
            // both the padding and the label below.
            boolean changedBool = y63.a(
                    ((r63) $composer.consume(TextComposables.LocalContentColor)).a.c, this.stateKey);
            Effect tmpModifier = Defaults2.modifier;
            // Padding is dropped only when changedBool holds, a badge is set and expanded is true.
            if (!changedBool || this.badge == null
                    || !this.expanded) {
                float p = this.padding;
                // A padding equal to zero keeps the default modifier. A positive one pads through
                // WidgetDefaults. Any other value replaces the modifier with size(p).
                if (!mh0.b(p, 0.0F)) {
                    if (mh0.a(p, 0.0F) > 0) {
                        tmpModifier = WidgetDefaults.padding(tmpModifier, p, 0.0F, 0.0F, 0.0F,
                                14);
                    } else {
                        tmpModifier = ComposableConstants.size(p);
                    }
                }
            }

            Set cache = ShownTextCache.cache;
            // The label reads "title collapsed" when changedBool is true and "title expanded"
            // otherwise.
            TextComposables.Text(this.title, tmpModifier, 0, 0, 0, null, 0, 2, false, 1, 0,
                    new LibraryTextUpdater(changedBool ? "title collapsed" : "title expanded",
                            this.title, (byte) 1),
                    null, $composer, 0, 24960, 176124);
        } else {
            $composer.skipCurrentGroup();
        }
        return ub3.a;
    }
}
