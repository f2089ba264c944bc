package unnamed;

import java.util.function.Function;

/**
 * A rule of the newer dynamic-colour rules built over another rule: SeriesConfig.orDefault's
 * initial tone (kind 0, the only one built), the tone of the colour the background rule gives for
 * the scheme, or 50 when it gives none.
 */
public final class FunctionAdapter implements Function {
    public final Function rule;
    public final byte kind;

    public FunctionAdapter(Function rule, byte kind) {
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scheme) {
        SeriesConfig background = (SeriesConfig) this.rule.apply(scheme);
        return background != null ? background.valueFor((ScoreInput) scheme) : 50.0;
    }
}
