package unnamed;

/**
 * One contact of an author, an account or a pack (SocialLinkValidator.fromRawInput): its kind, a
 * label (kept for links and text only) and the checked value.
 */
public final class ConditionItem {
    public final ContactKind kind;
    public final String label;
    public final String value;

    public ConditionItem(ContactKind kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditionItem)) {
            return false;
        }
        ConditionItem other = (ConditionItem) obj;
        return this.kind == other.kind && this.label.equals(other.label) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return (this.kind.hashCode() * 31 + this.label.hashCode()) * 31 + this.value.hashCode();
    }
}
