/*
 * Reports a duration taken from a TextFieldState, with kind choosing the measurement. Kind 0 uses
 * measure(true), kind 1 uses measureSpan(true, true), and every other kind uses measureSpan(false,
 * true).
 */
package unnamed;

public final class DurationProvider implements Measurable {
    public final byte kind;
    public final TextFieldState source;

    public DurationProvider(TextFieldState source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getDuration() {
        byte kind = this.kind;
        TextFieldState source = this.source;
        switch (kind) {
            case 0:
                return source.measure(true).duration;
            case 1:
                return source.measureSpan(true, true).duration;
            default:
                return source.measureSpan(false, true).duration;
        }
    }
}
