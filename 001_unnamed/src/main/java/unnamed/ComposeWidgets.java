/*
 * Composable functions that follow the Compose restart-group protocol. Each one opens a restart
 * group and builds a flags word from the caller's `$changed` and its own `changed` checks. It
 * skips its body when every parameter is reported unchanged and keeps objects across
 * recompositions with `rememberedValue`/`updateRememberedValue`. On exit it registers a restart
 * lambda that calls the same function again with the same arguments and the original `$changed`.
 * One draws a themed icon, one installs a context-bound disposable effect, one opens a popup, and
 * one forwards to `ColorLerp.themedContent`.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;

public abstract class ComposeWidgets {
    /**
     * Shared popup settings object, passed to every `ContentUpdater.popup` call made by
     * `ScrollableContainer`.
     */
    public static final PopupSettings APPLIER = new PopupSettings(30, true);

    public static final void ContentWithContext(Closeable2 onPointerEvent, TextContextMenuData contextMenu, Composer $composer, int $changed) {
        $composer.startRestartGroup(1904307118);
        // Change bits for the first parameter are 4 when it changed and 2 when it did not; the
        // second parameter uses 32 and 16. The caller's `$changed` is ORed in without first
        // checking whether it already knows these answers.
        int flags = ($composer.changed(onPointerEvent) ? 4 : 2) | $changed | ($composer.changedInstance(contextMenu) ? 32 : 16);
        // `(flags & 19) != 18` is false only when both parameters are unchanged and bit 1 is
        // clear, so only that case skips the body.
        if ($composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            $composer.startReplaceGroup(-1009482584);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.endReplaceGroup(false);
            // The remembered effect object is rebuilt when `contextMenu` or `onPointerEvent`
            // changed, or when a different `Context` instance is supplied.
            boolean invalid = ((flags & 112) == 32 || $composer.changedInstance(contextMenu)) | (flags & 14) == 4 | $composer.changedInstance(context);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new OverlayBehavior3(contextMenu, context, onPointerEvent, (byte) 10);
                $composer.updateRememberedValue(effect);
            }
            ComposeEffects.disposableEffect(null, null, (EffectCallback) effect, $composer, 0, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        // `endRestartGroup` returns null when no restart scope was created, and then nothing is
        // registered.
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ContentLambda3(onPointerEvent, contextMenu, $changed, (byte) 29));
        }
    }

    public static final void ThemeAttributeBox(int attrResId, long iconTint, Composer $composer, int $changed) {
        int flags;
        $composer.startRestartGroup(-1240244237);
        // A zero in the parameter's caller bits means "unknown", so the composer compares the
        // value itself; otherwise the caller's answer is trusted.
        if (($changed & 6) == 0) {
            flags = ($composer.changed(attrResId) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags = flags | ($composer.changed(iconTint) ? 32 : 16);
        }
        if (!$composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The resolved resource id is cached and looked up again only when the context or
            // `attrResId` changes.
            boolean invalid = $composer.changed(context) | (flags & 14) == 4;
            Object $this$cache$iv = $composer.rememberedValue();
            if (invalid || $this$cache$iv == Composer.Companion.getEmpty()) {
                // The attribute is resolved against the context's theme; `getResourceId` yields -1
                // when the attribute is unset or is not a resource reference.
                $this$cache$iv = context.obtainStyledAttributes(new int[]{attrResId}).getResourceId(0, -1);
                $composer.updateRememberedValue($this$cache$iv);
            }
            int resId = ((Number) $this$cache$iv).intValue();
            // When no resource exists, nothing is drawn. The group is closed here with a restart
            // lambda of kind 1 and the method returns early, so the tail of the method never runs
            // on this path.
            if (resId == -1) {
                ScopeUpdateScope s = $composer.endRestartGroup();
                if (s != null) {
                    s.updateScope(new IconRestartLambda(attrResId, iconTint, $changed, (byte) 1));
                    return;
                }
                return;
            }
            Painter icon = ComposeUtils.loadPainterResource(resId, 0, $composer);
            boolean invalid2 = (flags & 112) == 32;
            Object it$iv = $composer.rememberedValue();
            if (invalid2 || it$iv == Composer.Companion.getEmpty()) {
                // A tint of exactly 16L gives a null filter, which draws the icon untinted. Any
                // other value is wrapped in a `TintFilter`, remembered until `iconTint` changes.
                it$iv = iconTint == 16L ? null : new TintFilter(5, iconTint);
                $composer.updateRememberedValue(it$iv);
            }
            // The painter is drawn in a box sized to `Dimens.iconSize`, using the remembered
            // filter.
            ModifierLayout.layout(ContactComposables.applyModifier(ModifierSizes.size(Modifier.Companion, Dimens.iconSize), icon, PaintDefaults.scaling, (TintFilter) it$iv, 22), $composer, 0);
        }
        ScopeUpdateScope s2 = $composer.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new IconRestartLambda(attrResId, iconTint, $changed, (byte) 0));
        }
    }

    public static final void ScrollableContainer(final Closeable2 onPointerEvent, final IconDataSource focusSpec, final Function0 rotateAction, Composer $composer, final int $changed) {
        int flags;
        $composer.startRestartGroup(-2040393164);
        // Bit 8 of `$changed` selects comparison by instance (`changedInstance`) instead of by
        // `changed` for this parameter; bit 64 plays the same role for `focusSpec`.
        if (($changed & 6) == 0) {
            flags = ((($changed & 8) == 0 ? $composer.changed(onPointerEvent) : $composer.changedInstance(onPointerEvent)) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (($changed & 64) == 0 ? $composer.changed(focusSpec) : $composer.changedInstance(focusSpec)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            flags |= $composer.changedInstance(rotateAction) ? 256 : 128;
        }
        // 147 covers the three parameters' "unchanged" bits plus bit 1. The body is skipped only
        // when all three are unchanged.
        if ($composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The positioner chain is rebuilt only when `focusSpec` changes; a new `rotateAction`
            // alone keeps the remembered one.
            boolean invalid = (flags & 112) == 32 || ((flags & 64) != 0 && $composer.changed(focusSpec));
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new PopupPositioner(new PositionSource(new ContentAction(focusSpec, rotateAction, (byte) 29)));
                $composer.updateRememberedValue(it$iv);
            }
            PopupPositioner GestureOverlay = (PopupPositioner) it$iv;
            boolean invalid2 = (flags & 14) == 4 || ((flags & 8) != 0 && $composer.changedInstance(onPointerEvent));
            Object it$iv2 = $composer.rememberedValue();
            if (invalid2 || it$iv2 == Composer.Companion.getEmpty()) {
                // The `DismissAction` around `onPointerEvent` is remembered, so the same instance
                // reaches `popup` until `onPointerEvent` changes.
                it$iv2 = new DismissAction(onPointerEvent, (byte) 22);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 GestureSnapshot = (Function0) it$iv2;
            // `rememberComposableLambda` keeps one lambda instance under this key across
            // recompositions; its content captures `focusSpec` and `onPointerEvent`.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1315155414, true, new ContentLambda3(focusSpec, onPointerEvent, (byte) 28), $composer, 54);
            ContentUpdater.popup(GestureOverlay, GestureSnapshot, APPLIER, rememberComposableLambda, $composer, 3456, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ContainerRestartLambda(onPointerEvent, focusSpec, rotateAction, $changed, (byte) 6));
        }
    }

    public static final void StyledContainer(Modifier tint, ComposableLambda content, Composer $composer, int $changed) {
        int flags;
        $composer.startRestartGroup(1392105195);
        if (($changed & 6) == 0) {
            flags = ($composer.changed(tint) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= $composer.changedInstance(content) ? 32 : 16;
        }
        if (!$composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // `flags & 14` passes on the change bits for `tint`. 384 puts 3 into the third
            // argument's slot for the constant `TintPresets.defaults`. `flags << 6 & 7168` moves
            // the content bits from the second slot (16–64) into the fourth slot (1024–4096).
            ColorLerp.themedContent(tint, TintPresets.defaults, content, $composer, flags & 14 | 384 | flags << 6 & 7168);
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new StyledRestartLambda(tint, content, $changed, (byte) 2));
        }
    }
}
