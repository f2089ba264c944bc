/*
 * Surface-like containers that stack tonal elevation through the LocalSpacing composition local.
 * Each one reads the current value, adds its own amount, and provides the sum and a content color
 * to its inner content lambda, so nested containers add up their elevation. borderedModifier
 * combines shadow, border, background and clip into one modifier. resolveTint swaps the theme
 * surface color for an elevation-tinted one when tinting is on. ActionButton is a restartable
 * group; the other three containers take a defaults bitmask whose set bits replace arguments with
 * fixed defaults.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class ComposeLayouts {

   /**
    * Composition local for the accumulated elevation, boxed through DpValue. Its default comes
    * from LocalDefaultFactory kind 18.
    */
   public static final LocalValueKey LocalSpacing;

   public static final void ActionButton(SurfaceStyle style, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-1185311536);
      // Packs change bits per parameter slot: style at 4 or 2, modifier at 32 or 16, then two
      // constant 0.0 checks at 256 or 128 and 2048 or 1024.
      int dirty = (composer.changed(style) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(0.0F) ? 256 : 128) | (composer.changed(0.0F) ? 2048 : 1024);
      // 9362 is the "unchanged" bit of each checked slot. The body is skipped only when masked
      // dirty equals it exactly and the composer allows skipping.
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         LocalValueKey spacing = LocalSpacing;
         // Adds nothing to the inherited elevation, so the content receives the same value again.
         float elevation = DpValue.unbox(composer.consume(spacing)) + 0.0F;
         boolean tintEnabled = (Boolean)composer.consume(ColorSchemes.TINT_ENABLED);
         ColorPalette colors = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
         StreamUtil.provideValue(spacing.provides(DpValue.box(elevation)), ComposableLambdaKt.rememberComposableLambda(85870608, true, new AppListLambda(modifier, style, colors, tintEnabled, content), composer, 54), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart action is ComposableKindLambda kind 29, with the same style, modifier,
         // content and changed bits.
         recomposeScope.updateScope(new ComposableKindLambda(style, modifier, content, changed, (byte)29));
      }

   }

   public static final void BorderedContainer(Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, long color, long contentColor, float shadowElevation, InteractionSource interactionSource, ComposableLambda content, Composer composer, int changed, int defaults) {
      if ((defaults & 4) != 0) {
         enabled = true;
      }

      float extraElevation;
      // Bit 64 sets the added elevation to 0. Without it the container adds 6 to the inherited
      // value, so an inherited 2 becomes 8.
      if ((defaults & 64) != 0) {
         extraElevation = 0.0F;
      } else {
         extraElevation = 6.0F;
      }

      if ((defaults & 128) != 0) {
         shadowElevation = 0.0F;
      }

      InteractionSource actualInteractionSource = interactionSource;
      if ((defaults & 512) != 0) {
         actualInteractionSource = null;
      }

      // With no interaction source given, the stored slot value is used, or
      // StringFormat.rememberState when the slot is empty. The two replace group keys keep the
      // branches' slots apart.
      if (actualInteractionSource == null) {
         composer.startReplaceGroup(-1701074900);
         Object remembered = composer.rememberedValue();
         actualInteractionSource = (InteractionSource)(remembered == Composer.Companion.getEmpty() ? StringFormat.rememberState(composer) : remembered);
      } else {
         composer.startReplaceGroup(2023335947);
      }

      composer.endReplaceGroup();
      // The content color goes first and the summed elevation second; both are provided to the
      // content lambda.
      ProvidedEntry[] values = new ProvidedEntry[2];
      LocalValueKey spacing = LocalSpacing;
      float elevation = DpValue.unbox(composer.consume(spacing)) + extraElevation;
      values[0] = StringFormat.applyDuration(contentColor, ModelDefaults.defaultEntry);
      values[1] = spacing.provides(DpValue.box(elevation));
      StreamUtil.provideValues(values, ComposableLambdaKt.rememberComposableLambda(849208527, true, new BorderedContainerContent(modifier, actualInteractionSource, shape, color, elevation, null, enabled, onClick, shadowElevation, content), composer, 54), composer, 48);
   }

   public static final void ElevatedContainer(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, long color, float shadowElevation, BorderSpec border, InteractionSource interactionSource, ComposableLambda content, Composer composer, int changed, int defaults) {
      // The content color is always derived from color here; it cannot be passed in.
      long contentColor = ColorSchemes.contentColorFor(color, composer);
      float actualShadowElevation;
      if ((defaults & 256) != 0) {
         actualShadowElevation = 0.0F;
      } else {
         actualShadowElevation = shadowElevation;
      }

      BorderSpec actualBorder;
      if ((defaults & 512) != 0) {
         actualBorder = null;
      } else {
         actualBorder = border;
      }

      InteractionSource actualInteractionSource;
      if (interactionSource == null) {
         composer.startReplaceGroup(1528105640);
         Object remembered = composer.rememberedValue();
         actualInteractionSource = (InteractionSource)(remembered == Composer.Companion.getEmpty() ? StringFormat.rememberState(composer) : remembered);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-227801585);
         composer.endReplaceGroup();
         actualInteractionSource = interactionSource;
      }

      ProvidedEntry[] values = new ProvidedEntry[2];
      LocalValueKey spacing = LocalSpacing;
      // Adds zero, so the inherited elevation passes through unchanged.
      float elevation = 0.0F + DpValue.unbox(composer.consume(spacing));
      values[0] = StringFormat.applyDuration(contentColor, ModelDefaults.defaultEntry);
      values[1] = spacing.provides(DpValue.box(elevation));
      StreamUtil.provideValues(values, ComposableLambdaKt.rememberComposableLambda(1508735219, true, new ElevatedContainerContent(modifier, actualInteractionSource, shape, color, elevation, actualBorder, selected, enabled, onClick, actualShadowElevation, content, (byte)0), composer, 54), composer, 48);
   }

   public static final void PaddedContainer(Modifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, ComposableLambda content, Composer composer, int changed, int defaults) {
      Modifier actualModifier;
      // Default bits: 1 gives Effects.NONE, 2 the default shape, 8 a content color derived from
      // color, 16 zero tonal elevation and 32 zero shadow elevation.
      if ((defaults & 1) != 0) {
         actualModifier = Effects.NONE;
      } else {
         actualModifier = modifier;
      }

      OutlineShape actualShape;
      if ((defaults & 2) != 0) {
         actualShape = MeasureTypes.DEFAULT_SHAPE;
      } else {
         actualShape = shape;
      }

      long actualContentColor;
      if ((defaults & 8) != 0) {
         actualContentColor = ColorSchemes.contentColorFor(color, composer);
      } else {
         actualContentColor = contentColor;
      }

      float actualTonalElevation;
      if ((defaults & 16) != 0) {
         actualTonalElevation = 0.0F;
      } else {
         actualTonalElevation = tonalElevation;
      }

      float actualShadowElevation;
      if ((defaults & 32) != 0) {
         actualShadowElevation = 0.0F;
      } else {
         actualShadowElevation = shadowElevation;
      }

      ProvidedEntry[] values = new ProvidedEntry[2];
      LocalValueKey spacing = LocalSpacing;
      float elevation = DpValue.unbox(composer.consume(spacing)) + actualTonalElevation;
      values[0] = StringFormat.applyDuration(actualContentColor, ModelDefaults.defaultEntry);
      values[1] = spacing.provides(DpValue.box(elevation));
      StreamUtil.provideValues(values, ComposableLambdaKt.rememberComposableLambda(421772006, true, new PaddedContainerContent(actualModifier, actualShape, color, elevation, null, actualShadowElevation, content), composer, 54), composer, 48);
   }

   public static final Modifier borderedModifier(Modifier modifier, OutlineShape shape, long color, BorderSpec border, float shadowElevation) {
      Modifier extra = Effects.NONE;
      // A graphics layer with the shadow is added only for a positive shadowElevation. Zero or a
      // negative value adds nothing.
      Modifier layered = modifier.then(shadowElevation > 0.0F ? Equality.graphicsLayer(extra, 0.0F, 0.0F, 0.0F, shadowElevation, 0.0F, shape, false, 1042399) : extra);
      // Without a border, extra stays Effects.NONE, so then(extra) adds no border.
      if (border != null) {
         float width = border.width;
         FillBrush brush = border.brush;
         extra = new BorderEffect(width, brush, shape);
      }

      // The layers apply in this order: shadow, border, background in color, then clip to shape.
      return StreamUtil.clip(CollectionArrays.background(layered.then(extra), color, shape), shape);
   }

   public static final long resolveTint(long color, float elevation, Composer composer) {
      // The theme and the tint flag come from composition locals, so this must run during
      // composition.
      ColorPalette colors = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
      boolean tintEnabled = (Boolean)composer.consume(ColorSchemes.TINT_ENABLED);
      long result;
      // The color is replaced only when it equals the theme's surface and tinting is enabled.
      // Otherwise it is returned unchanged.
      if ((color == colors.surface) && tintEnabled) {
         result = ColorSchemes.surfaceAtElevation(colors, elevation);
      } else {
         result = color;
      }

      return result;
   }

   static {
      LocalDefaultFactory defaultFactory = new LocalDefaultFactory((byte)18);
      LocalSpacing = new LocalValueKey(defaultFactory, (byte)0);
   }
}
