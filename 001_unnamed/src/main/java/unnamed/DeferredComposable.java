/*
 * Composable lambda that draws an icon button. invoke takes the Composer and the changed flags and
 * skips its group when the flags allow. Otherwise it remembers a click callback, wraps the label
 * in remembered composable content, and hands both, with default shapes and the enabled flag, to
 * material3's IconButton. The callback is rebuilt only when the source function or groupKey
 * changes, so recompositions reuse it. Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconButtonShapes;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 draws a labelled icon button (material3's IconButton in its shapes form) whose click
 * hands groupKey to the source function (BoundCallback kind 2). Kind 0, the restart of a library composable of
 * (modifier, content), stands in DeferredComposableCopies.
 */
public final class DeferredComposable implements Function2 {

    /**
     * Set to 1 by the only constructor; invoke's switch has just a default branch, so the value
     * does not change what is drawn.
     */
    public final byte kind;

    /**
     * Kept as Object and cast back to Function1 in invoke, where it becomes the BoundCallback's
     * function.
     */
    public final Object source;
    /**
     * Label text, cast back to String and given to LabelContent.
     */
    public final Object target;
    public final int groupKey;
    public final boolean enabled;

    public DeferredComposable(Function1 source, int groupKey, boolean enabled, String target) {
        this.kind = (byte) 1;
        this.source = source;
        this.groupKey = groupKey;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Object source = this.source;
        Object target = this.target;
        int groupKey = this.groupKey;

        switch(kind) {
            default:
                {
                    Function1 resolver = (Function1) source;
                    String what = (String) target;
                    Composer composer = (Composer) value;
                    // changed arrives boxed and must be an Integer, or the cast throws.
                    int changedInt = (Integer) changed;
                    // shouldExecute gets whether the low two bits differ from 2, plus bit 0 of
                    // changed; for changed 2 the first argument is false, and for 0, 1 or 3 it is
                    // true.
                    if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                        // The icon button's default shapes (full, pressed small), which material3
                        // builds once and caches on the theme's shapes.
                        IconButtonShapes pair = IconButtonDefaults.INSTANCE.shapes(composer, 6);

                        // The non-short-circuit | makes both changed calls run every time, so each
                        // input is recorded even when the first one already reports a change.
                        boolean invalid =
                                composer.changed(resolver)
                                | composer.changed(groupKey);
                        Object remembered = composer.rememberedValue();
                        // Empty marks a first composition with nothing remembered, so the callback
                        // is created then, as well as after either input changes.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new BoundCallback(
                                    resolver,
                                    groupKey,
                                    (byte) 2
                                );
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        ComposableLambda content =
                                ComposableLambdaKt.rememberComposableLambda(
                                        129439661,
                                        true,
                                        new LabelContent(what, (byte) 12),
                                        composer,
                                        54
                                    );
                        // material3's IconButton gets the shapes, the enabled flag and the label
                        // content; its colours and interaction source stay at their defaults.
                        IconButtonKt.IconButton(
                                callback,
                                pair,
                                (Modifier) null,
                                this.enabled,
                                null,
                                null,
                                (Function2) content,
                                composer,
                                1572864,
                                52
                            );
                    } else {
                        // Skipping leaves the group's earlier output in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
