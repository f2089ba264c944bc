/*
 * Click handler for a library's selection toggle. It takes the new state as the opposite of
 * enabled, updates the shared selection set right away, and then launches MineMadeAction on the
 * given scope with that new state. With no key it does nothing; with a key but no name it only
 * runs holder.callback.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.Set;

public final class ToggleSelection implements Function0 {
    public final LibraryStrings settings;
    public final boolean enabled;
    public final String key;
    public final String name;
    public final CoroutineScope scope;
    public final SelectionState2 holder;
    public final MutableState selection;
    public final Context context;
    public final Resources resources;
    public final MutableIntState navigator;
    public final SnackbarHostState callbacks;

    public ToggleSelection(
            final LibraryStrings settings,
            final boolean enabled,
            final String key,
            final String name,
            final CoroutineScope scope,
            final SelectionState2 holder,
            final MutableState selection,
            final Context context,
            final Resources resources,
            final MutableIntState navigator,
            final SnackbarHostState callbacks
    ) {
        this.settings = settings;
        this.enabled = enabled;
        this.key = key;
        this.name = name;
        this.scope = scope;
        this.holder = holder;
        this.selection = selection;
        this.context = context;
        this.resources = resources;
        this.navigator = navigator;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        final boolean b;
        // b is the state after the toggle: an enabled value of true gives false, which removes the
        // id from the set.
        b = !this.enabled;
        if (this.key != null) {
            if (this.name == null) {
                ((Function0) this.holder.callback).invoke();
            }
            else {
                final LibraryStrings libraryStrings;
                final MutableState mutableState;
                libraryStrings = this.settings;
                mutableState = this.selection;
                // SetsKt.plus and minus build new sets and leave the old one unchanged, so
                // setValue receives a different object. For example, {x, y} minus x gives {y}, and
                // adding an id that is already present leaves the contents the same.
                mutableState.setValue(b ? kotlin.collections.SetsKt.plus((Set) mutableState.getValue(), libraryStrings.id) : kotlin.collections.SetsKt.minus((Set) mutableState.getValue(), libraryStrings.id));
                // The selection is written before the coroutine is launched, so the set already
                // holds the new choice when MineMadeAction runs. The action gets the same
                // MutableState and the new value b.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new MineMadeAction(this.context, this.key, libraryStrings, b, mutableState, this.resources, this.navigator, this.scope, this.callbacks));
            }
        }
        return Unit.INSTANCE;
    }
}
