/*
 * Holds shared defaults: DEFAULT_PARAMS is built once, when the class loads, from a fresh Params,
 * scroll spec and lock. rememberLazyItems restores or creates a DragState through its saver during
 * composition.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class LazyDefaults {

    public static final TextLayoutLine DEFAULT_PARAMS;
    public static final DragState rememberLazyItems(Composer composer) {

        Object[] inputs = new Object[0];
        StateSaver saver = DragState.SAVER;
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        // The factory is rebuilt and stored only when the composer reports a change or the slot is
        // still empty; otherwise the remembered one is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new RememberLambda((byte) 4);
            composer.updateRememberedValue(remembered);
        }
        // Restoring or creating the state is left to SaveableState.remember, with DragState.SAVER
        // and no inputs.
        return (DragState) SaveableState.remember(inputs, saver, (Function0) remembered, composer, 0);
    }

    static {
        Params params = new Params((byte) 0);
        ScrollSpec scrollSpec = JsonAccess.createScrollSpec();
        ActionRegistryLock lock = ChannelBuilder.create(EmptySet.INSTANCE);
        DEFAULT_PARAMS = new TextLayoutLine(null, 0, false, 0.0f,params, 0.0f,false, lock, scrollSpec, 0, new ExportCallback((byte)19), new ExportCallback((byte)20), 0, null, null, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
