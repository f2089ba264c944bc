/*
 * A FlaggedBase subclass that adds nothing; its constructor forwards both arguments to
 * FlaggedBase.
 */
package unnamed;

public final class FlaggedChild extends FlaggedBase {
    public FlaggedChild(final FlaggedState flaggedState, final FlaggedBase flaggedBase) {
        super(flaggedState, flaggedBase);
    }
}
