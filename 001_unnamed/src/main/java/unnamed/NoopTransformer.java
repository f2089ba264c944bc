package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The progress listener CommunityApi passes when nobody follows a request's progress: it takes
 * each fraction and does nothing with it. The kind only tells the call sites apart.
 */
public final class NoopTransformer implements Function1 {
    public final byte kind;

    public NoopTransformer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fraction) {
        return Unit.INSTANCE;
    }
}
