package unnamed;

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
        Composer3 composer3 = (Composer3) obj;
        Integer bits = (Integer) obj2;
        if (composer3.shouldEnter(bits.intValue() & 1, (bits.intValue() & 3) != 2)) {
          Object slotValue = composer3.nextSlot();
          ElementKeyTag tag = ComposeDefaults.EMPTY;
          if (slotValue == tag) {
            ValueMapper2 valueMapper2 = new ValueMapper2((byte) 14);
            composer3.updateSlot(valueMapper2);
            slotValue = valueMapper2;
          }
          Transformer2 transformer2 = (Transformer2) slotValue;
          Effect sur_val = EffectBuilders.createEffect(Defaults2.DEFAULT, false, transformer2);
          boolean note_val = composer3.changed(this.scope);
          Object slotValue2 = composer3.nextSlot();
          if (note_val || slotValue2 == tag) {
            slotValue2 = new ScopeCallback(this.scope, (byte) 0);
            composer3.updateSlot(slotValue2);
          }
          Effect withAlpha = ContactComposables.withAlpha(ObjectEquality.combine(sur_val, (Transformer2) slotValue2), this.scope.getCanCalculatePosition() ? 1.0f : 0.0f);
          Function2 invoke = (Function2) this.valueProvider.getValue();
          Object slotValue3 = composer3.nextSlot();
          if (slotValue3 == tag) {
            slotValue3 = MeasurePolicies.DEFAULT_POLICY;
            composer3.updateSlot(slotValue3);
          }
          MeasurePolicy arr_val = (MeasurePolicy) slotValue3;
          long contextKey = composer3.contextKey;
          Density2 id = composer3.currentDensityOrDefault();
          Effect anim_ui5_updater = FileBytesKt.ensureResolvedScoped(composer3, withAlpha);
          ComposeLogger.logger.getClass();
          composer3.beginGroup();
          if (composer3.inserting) {
            composer3.createNode(NodeFactories.CREATE_NODE);
          } else {
            composer3.skipGroup();
          }
          ComposerFns.set(NodeProperties.contentSpec, composer3, arr_val);
          ComposerFns.set(NodeProperties.containerSpec, composer3, id);
          ComposerFns.set(NodeProperties.labelSpec, composer3, Integer.valueOf(Long.hashCode(contextKey)));
          ComposerFns.commit(composer3);
          ComposerFns.set(NodeProperties.surfaceSpec, composer3, anim_ui5_updater);
          invoke.invoke(composer3, 0);
          composer3.endGroup(true);
        } else {
          composer3.skipCurrentGroup();
        }
        break;
      default:
        Composer3 composer32 = (Composer3) obj;
        Integer bits2 = (Integer) obj2;
        if (composer32.shouldEnter(bits2.intValue() & 1, (bits2.intValue() & 3) != 2)) {
          ActionUtils.provide(ContentUpdater.UPDATER.update(Boolean.TRUE), ActionUtils.lambda(1022273628, new ComposeBlock(this.scope, this.valueProvider, (byte) 0), composer32), composer32, 56);
          break;
        } else {
          composer32.skipCurrentGroup();
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
