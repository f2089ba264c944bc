package unnamed;

/**
 * The two callbacks FlagToggleAction runs after changing its flag: onEnable after setting it,
 * onReset after clearing it.
 */
public final class HashCombiner2 {
    public final Object onEnable;
    public final Object onReset;

    public HashCombiner2(Object onEnable, Object onReset) {
        this.onEnable = onEnable;
        this.onReset = onReset;
    }
}
