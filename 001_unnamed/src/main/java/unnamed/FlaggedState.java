package unnamed;

public final class FlaggedState {
    /**
     * flag starts false; value and initialValue both start from the argument.
     */
    public final y42 flag = zd1.M(Boolean.FALSE);
    public final y42 value;
    public final y42 initialValue;

    public FlaggedState(Object obj) {
        this.value = zd1.M(obj);
        this.initialValue = zd1.M(obj);
    }
}
