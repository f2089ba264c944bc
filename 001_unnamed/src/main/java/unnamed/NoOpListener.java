package unnamed;

/**
 * An observer that ignores both callbacks, for places that require one but need no reaction.
 */
public final class NoOpListener implements Observer {

    @Override
    public final void onStart(DerivedState derivedState) {
    }

    @Override
    public final void onUpdate(DerivedState derivedState, Object obj) {
    }

}
