/*
 * A lambda with two call shapes. The two-argument form recomposes either a selection handle icon
 * (kind 0) or a toggle row (any other kind) from stored arguments. The one-argument form handles a
 * switch's checked value using first and state, whatever kind is. Each constructor fills different
 * fields, and the casts in each invoke must match them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;

public final class ToggleLambda implements Function2, Function1 {
    /**
     * 0 selects SelectionHandleIcon in the two-argument form; every other value, including 1 or
     * any non-zero kind given to the third constructor, selects toggleRow.
     */
    public final byte kind;
    public final Object first;
    public final Function second;
    public final boolean enabled;
    /**
     * Narrowed to a byte, so only the low eight bits of the given flags are kept.
     */
    public final byte flags;
    /** The state the one-argument form writes (the third constructor's second argument). */
    public Object state;

    public ToggleLambda(final Modifier transform, final Function0 callback, final boolean enabled, final int flags) {
        this.kind = (byte)0;
        this.first = transform;
        this.second = callback;
        this.enabled = enabled;
        this.flags = (byte)flags;
    }

    public ToggleLambda(final boolean enabled, final String label, final Function1 resolver, final int changed, final int flags) {
        this.kind = (byte)1;
        this.enabled = enabled;
        this.first = label;
        this.second = resolver;
        this.flags = (byte)flags;
    }

    /**
     * The one-argument form (kind 0): a library row's switch (ComposableKindLambda kind 21). Turned on,
     * the library is turned on at once or its dialog opens in the state (HomeTintScreens.toggleSelection);
     * turned off, it is turned off (TextFormatter kind 2).
     */
    public ToggleLambda(final Object library, final Object state, final byte kind) {
        this.kind = kind;
        this.first = library;
        this.second = null;
        this.state = state;
        this.enabled = false;
        this.flags = (byte)0;
    }

    @Override
    public final Object invoke(final Object checked) {
        if ((Boolean)checked) HomeTintScreens.toggleSelection((androidx.compose.runtime.MutableState)this.state, (LibraryRef)this.first);
        else ThemeRepository.INSTANCE.update(new TextFormatter((LibraryRef)this.first, (byte)2));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final Function second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0: {
                // The stored flags get bit 0x1 set before updateChangedFlags.
                AndroidSelectionHandles_androidKt.SelectionHandleIcon((Modifier)first, (Function0)second, this.enabled, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return instance;
            }
            default: {
                // Passes a fixed 1 to updateChangedFlags and the stored flags as the last
                // argument.
                ContactComposables.toggleRow(this.enabled, (String)first, (Function1)second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return instance;
            }
        }
    }
}
