/*
 * A single Function1 whose opcode selects the action and how target and input are cast. Actions
 * include placing a Placeable, cancelling or completing a job, building a clamped Oklab colour,
 * handling the copy key, and resolving an anchor position from a PhaseKind. Each case casts to its
 * own types, so a mismatched opcode and target throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

import java.util.List;

public final class SwitchCallback implements Function1 {
   public final byte opcode;
   public final Object target;

   public SwitchCallback(Object target, byte opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      boolean handled = false;
      Color position = null;
      Unit unit = Unit.INSTANCE;
      switch (this.opcode) {
         case 0:
            ((Placeable.PlacementScope) input).placeRelative((Placeable) this.target, 0, 0, 0.0f);
            return unit;
         case 1:
            ((Cancellable2) this.target).cancel();
            return unit;
         // Clamps each component into range before building the colour. Lightness and alpha are
         // limited to 0..1, and the two chroma axes to -0.5..0.5. For example, lightness 1.3
         // becomes 1.0 and chromaA -0.7 becomes -0.5. The Oklab colour is then converted into the
         // target colour space and returned boxed.
         case 2: {
            ColorComponents components = (ColorComponents) input;
            float lightness = components.lightness;
            if (lightness < 0.0F) {
               lightness = 0.0F;
            }

            if (lightness > 1.0F) {
               lightness = 1.0F;
            }

            float chromaA = components.chromaA;
            if (chromaA < -0.5F) {
               chromaA = -0.5F;
            }

            if (chromaA > 0.5F) {
               chromaA = 0.5F;
            }

            float chromaB = components.chromaB;
            if (chromaB < -0.5F) {
               chromaB = -0.5F;
            }

            if (chromaB > 0.5F) {
               chromaB = 0.5F;
            }

            float alpha = components.alpha;
            if (alpha < 0.0F) {
               alpha = 0.0F;
            }

            if (alpha > 1.0F) {
               alpha = 1.0F;
            }

            long converted = Color.convert(ColorFactory.color(lightness, chromaA, chromaB, alpha, ColorSpaces.oklab), (ColorSpace) this.target);
            return ColorValue.box(converted);
         }
         case 3:
            ((List) this.target).get(((Number) input).intValue());
            return null;
         case 4:
            ((ResultSink) this.target).accept(unit);
            return unit;
         // Returns true only when the key map turns the event into COPY, after copying. Any other
         // key returns false and is left to other handlers.
         case 5: {
            KeyEvent event = ((KeyEventHolder) input).event;
            TextActions actions = (TextActions) this.target;
            if (WidgetDefaults.KEY_MAP.map(event) == KeyAction.COPY) {
               actions.copy();
               handled = true;
            }

            return handled;
         }
         // Cancels the pending job with the error, if there is one, then clears it. A second
         // failure therefore finds no job and does nothing.
         case 6: {
            Throwable error = (Throwable) input;
            DragScope scope = (DragScope) this.target;
            ResultSink job = scope.job;
            if (job != null) {
               job.cancelWithError(error);
            }

            scope.job = null;
            return unit;
         }
         // Resolves a position from the kind's ordinal. Ordinal 0 takes the start of the start
         // anchor. Ordinal 1 takes the end of the start anchor, or, if that has no bounds, the
         // start of the end anchor. Ordinal 2 takes the end of the end anchor. Missing bounds give
         // 0. Any other ordinal calls unreachable and returns null.
         default: {
            PhaseKind kind = (PhaseKind) input;
            PhaseState state = (PhaseState) this.target;
            int ordinal = kind.ordinal();
            long value = 0L;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     CoroutineErrors.unreachable();
                     return position;
                  }

                  Bounds bounds = state.endAnchor.value.bounds;
                  if (bounds != null) {
                     value = bounds.end;
                  }
               } else {
                  Bounds bounds = state.startAnchor.value.bounds;
                  if (bounds != null) {
                     value = bounds.end;
                  } else {
                     Bounds endBounds = state.endAnchor.value.bounds;
                     if (endBounds != null) {
                        value = endBounds.start;
                     }
                  }
               }
            } else {
               Bounds bounds = state.startAnchor.value.bounds;
               if (bounds != null) {
                  value = bounds.start;
               }
            }

            position = ColorValue.box(value);
            return position;
         }
      }
   }
}
