/*
 * Emits a layout node inside a composition, in one of two modes chosen by the byte field. Mode 0
 * may skip when the composer allows it. Otherwise it remembers a modifier callback and a measure
 * policy, builds a modifier whose alpha follows the scope's position flag, creates or reuses a
 * node, sets its properties and runs the content held in valueProvider as the node's children. Any
 * other mode wraps a mode-0 copy of itself, sharing the same scope and state, in a remembered
 * composable lambda and hands it to ActionUtils.provide.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
  public final byte mode;
  public final Scope scope;
  public final MutableState valueProvider;

  public ComposeBlock(Scope scope, MutableState valueProvider, byte mode) {
    this.mode = mode;
    this.scope = scope;
    this.valueProvider = valueProvider;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer3 = (Composer) obj;
        Integer bits = (Integer) obj2;
        // The low two bits of the changed flags equal 2 when the caller reports unchanged inputs;
        // only then may the composer skip the whole group through skipToGroupEnd.
        if (composer3.shouldExecute((bits.intValue() & 3) != 2, bits.intValue() & 1)) {
          // Remembered slots are matched by position, so the three rememberedValue reads must stay
          // in this order on every pass or each would receive another slot's object.
          Object slotValue = composer3.rememberedValue();
          Object tag = Composer.Companion.getEmpty();
          if (slotValue == tag) {
            ValueMapper2 valueMapper2 = new ValueMapper2((byte) 14);
            composer3.updateRememberedValue(valueMapper2);
            slotValue = valueMapper2;
          }
          Function1 transformer2 = (Function1) slotValue;
          Modifier sur_val = EffectBuilders.createEffect(Modifier.Companion, false, transformer2);
          boolean note_val = composer3.changed(this.scope);
          Object slotValue2 = composer3.rememberedValue();
          // Rebuilt whenever composer.changed reports a different scope, so the callback never
          // keeps an old scope; the first slot is created only once.
          if (note_val || slotValue2 == tag) {
            slotValue2 = new ScopeCallback(this.scope, (byte) 0);
            composer3.updateRememberedValue(slotValue2);
          }
          // withAlpha receives 1.0 while getCanCalculatePosition is true and 0.0 otherwise, and
          // the flag is read again on each recomposition.
          Modifier withAlpha = ContactComposables.withAlpha(ObjectEquality.combine(sur_val, (Function1) slotValue2), this.scope.getCanCalculatePosition() ? 1.0f : 0.0f);
          Function2 invoke = (Function2) this.valueProvider.getValue();
          Object slotValue3 = composer3.rememberedValue();
          if (slotValue3 == tag) {
            slotValue3 = MeasurePolicies.DEFAULT_POLICY;
            composer3.updateRememberedValue(slotValue3);
          }
          MeasurePolicy arr_val = (MeasurePolicy) slotValue3;
          long contextKey = composer3.getCompositeKeyHashCode();
          Density2 id = composer3.getCurrentCompositionLocalMap();
          Modifier anim_ui5_updater = ComposedModifierKt.materializeModifier(composer3, withAlpha);
          ComposeLogger.logger.getClass();
          composer3.startReusableNode();
          if (composer3.getInserting()) {
            composer3.createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            composer3.useNode();
          }
          ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, arr_val);
          ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, id);
          ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(Long.hashCode(contextKey)));
          ComposerFns.reconcile(composer3);
          ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, anim_ui5_updater);
          // The content runs between node start and endNode, so whatever it emits becomes this
          // node's children; 0 passes no changed flags.
          invoke.invoke(composer3, 0);
          composer3.endNode();
        } else {
          composer3.skipToGroupEnd();
        }
        break;
      default:
        Composer composer32 = (Composer) obj;
        Integer bits2 = (Integer) obj2;
        if (composer32.shouldExecute((bits2.intValue() & 3) != 2, bits2.intValue() & 1)) {
          ActionUtils.provide(ContentUpdater.UPDATER.update(Boolean.TRUE), ComposableLambdaKt.rememberComposableLambda(1022273628, true, new ComposeBlock(this.scope, this.valueProvider, (byte) 0), composer32, 54), composer32, 56);
          break;
        } else {
          composer32.skipToGroupEnd();
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
