package unnamed;

/**
 * A library field that an update can change, in the order EqualityPolicy.buildChanges lists the
 * differences.
 */
public enum ChangeField {
    NAME,
    VERSION,
    AUTHOR,
    LICENSE,
    HOMEPAGE,
    DESCRIPTION
}
