package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An app's rule actions on its icon screen (ScreenContentLambda2 kind 0, written from its caller):
 * kind 0 takes the scale slider's value as the rule's scale, its kind, file, mode and origin kept;
 * with no rule there is nothing to scale.
 */
public final class ManagerLambda implements Function1 {
    public final ThemeFileManager manager;
    public final byte kind;

    public ManagerLambda(ThemeFileManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("ManagerLambda kind " + this.kind);
        }
        AppRule rule = this.manager.findRule();
        if (rule != null) {
            this.manager.saveRule(AppRule.copyWith(rule, null, null, ((Number) value).floatValue(), null, 22));
        }
        return Unit.INSTANCE;
    }
}
