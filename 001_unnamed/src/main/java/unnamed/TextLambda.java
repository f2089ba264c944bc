package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument text lambdas; kind picks the body. Written so far: kind 27,
 * an undo request's snackbar message (`ComposeUtils.putUndoAction`): the given text, whatever the
 * resources handed in (other requests look theirs up there).
 */
public final class TextLambda implements Function1 {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        switch (this.kind) {
            case 27:
                return this.text;
            default:
                throw new UnsupportedOperationException("TextLambda kind " + this.kind);
        }
    }
}
