package unnamed;

/**
 * One difference between a stored library and an incoming update: the field, its stored value
 * and the incoming one.
 */
public final class FieldChange {
    public final ChangeField field;
    public final String oldValue;
    public final String newValue;

    public FieldChange(ChangeField field, String oldValue, String newValue) {
        this.field = field;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
