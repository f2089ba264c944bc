/*
 * Stores the arguments of one composable call and replays that call each time Compose invokes it
 * with a Composer and a changed-flags int. The constructor used fixes variant, and invoke switches
 * on it. Variants 0 and 1 share field order and differ only in which button they call. Variant 2
 * builds a string key and remembers a DrawableFetcher that loads the image.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

/**
 * Composable lambda with three shapes. Variants 0 and 1 are the restart blocks of material3's
 * Button and OutlinedButton (Shape and ButtonColors form; elevation, border and padding left at
 * their defaults, mask 224), and 2 draws a pack image. Fields are typed Object, so each branch casts them back to the types its
 * constructor took.
 */
public final class ComposeItemContent implements Function2 {
    /**
     * 0 for the first constructor, 1 for the one taking Modifier before Function0, and 2 for the
     * pack constructor. Any value other than 0 or 1 takes the pack branch.
     */
    public final byte variant;

    /**
     * In variants 0 and 1 these are the caller's changed flags. In variant 2 the value is part of
     * the key and is passed to the fetcher.
     */
    public final int flags;

    public final Object content;
    public final Object target;
    public final Object label;
    public final Object state;
    public final boolean enabled;
    public final Object source;
    public final Object modifier;

    public ComposeItemContent(Function0 content, Modifier target, boolean enabled, Shape label, ButtonColors state, MutableInteractionSource source, ComposableLambda modifier, int flags) {
        this.variant = 0;
        this.content = content;
        this.target = target;
        this.enabled = enabled;
        this.label = label;
        this.state = state;
        this.source = source;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.variant) {
            case 0 -> {
                final Function0 content = (Function0) this.content;
                final Modifier target = (Modifier) this.target;
                final boolean enabled = this.enabled;
                final Shape label = (Shape) this.label;
                final ButtonColors state = (ButtonColors) this.state;
                final MutableInteractionSource source = (MutableInteractionSource) this.source;
                final ComposableLambda modifier = (ComposableLambda) this.modifier;
                final int flags = this.flags;
                final Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                // The stored flags go out with bit 0 set, through updateChangedFlags.
                androidx.compose.material3.ButtonKt.Button(content, target, enabled, label, state, null, null, null, source, (kotlin.jvm.functions.Function3) modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 224);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final Modifier target2 = (Modifier) this.target;
                final Function0 content2 = (Function0) this.content;
                final boolean enabled2 = this.enabled;
                final Shape label2 = (Shape) this.label;
                final ButtonColors state2 = (ButtonColors) this.state;
                final MutableInteractionSource source2 = (MutableInteractionSource) this.source;
                final ComposableLambda modifier2 = (ComposableLambda) this.modifier;
                final int flags2 = this.flags;
                final Composer composer4 = (Composer) o;
                ((Integer) o2).getClass();
                androidx.compose.material3.ButtonKt.OutlinedButton(content2, target2, enabled2, label2, state2, null, null, null, source2, (kotlin.jvm.functions.Function3) modifier2, composer4, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1), 224);
                return Unit.INSTANCE;
            }
            default -> {
                final PackSet pack = (PackSet) this.content;
                final ModuleMeta meta = (ModuleMeta) this.target;
                final String label3 = (String) this.label;
                final int flags3 = this.flags;
                final PackColorMode colorMode = (PackColorMode) this.state;
                final boolean enabled3 = this.enabled;
                final Context context = (Context) this.source;
                final Gallery animation = (Gallery) this.modifier;
                final Composer composer5 = (Composer) o;
                final int intValue = (Integer) o2;
                // Composer.shouldExecute decides from the low two bits of the changed int whether
                // to run the body or skip to the group end.
                if (composer5.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final String packageName = pack.packageName;
                    final Long versionCode = meta != null ? Long.valueOf(meta.versionCode) : null;
                    final String modeName = colorMode.name();
                    final ThemeRepository repository = ThemeRepository.INSTANCE;
                    // The config's generation mode, in which DrawableFetcher renders the mono icons.
                    final String themeId = ThemeRepository.config.genMode.id;
                    // For package "a.b", no meta, label "x", flags 0, mode M, enabled true and
                    // generation mode "t", the key is "pack:a.b:null:x:0:M:true:t". Label and the
                    // generation mode are in the key but are not change-checked below.
                    final String string = "pack:" + packageName + ':' + versionCode + ':' + label3 + ':' + flags3 + ':' + modeName + ':' + enabled3 + ':' + themeId;
                    // Uses | rather than ||, so every changed() call runs each time and the
                    // composer's recorded values stay in the same order.
                    final boolean b = composer5.changed(context) | composer5.changed(pack) | composer5.changed(animation) | composer5.changed(colorMode.ordinal()) | composer5.changed(enabled3) | composer5.changed(flags3) | composer5.changed(meta);
                    Object n = composer5.rememberedValue();
                    if (b || n == Composer.Companion.getEmpty()) {
                        // The fetcher receives every checked input and stands in for the Function0
                        // loader below.
                        final DrawableFetcher fetcher = new DrawableFetcher(context, pack, animation, colorMode, enabled3, flags3, meta);
                        composer5.updateRememberedValue(fetcher);
                        n = fetcher;
                    }
                    // The key string and a 56f size go to LoadBitmapImage along with the
                    // remembered fetcher.
                    ContactComposables.LoadBitmapImage(string, 56.0f, null, null, (Function0) n, composer5, 0, 12);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same types as the first constructor, with Modifier and Function0 swapped, and that
     * order selects variant 1.
     */
    public ComposeItemContent(Modifier target, Function0 content, boolean enabled, Shape label, ButtonColors state, MutableInteractionSource source, ComposableLambda modifier, int flags) {
        this.variant = 1;
        this.target = target;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.state = state;
        this.source = source;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Selects variant 2, storing pack data in fields that the button variants use for other types.
     */
    public ComposeItemContent(final PackSet content,
                              final ModuleMeta target,
                              final String label,
                              final int flags,
                              final PackColorMode state,
                              final boolean enabled,
                              final Context source,
                              final Gallery modifier
    ) {
        this.variant = 2;
        this.content = content;
        this.target = target;
        this.label = label;
        this.flags = flags;
        this.state = state;
        this.enabled = enabled;
        this.source = source;
        this.modifier = modifier;
    }
}
