package unnamed;

/**
 * A moderation decision on the signed-in account or one of its libraries, with its appeal: what it
 * concerns, the rule and note, when it was made, until when and whether it can be appealed, and
 * the appeal and its answer.
 */
public final class Decision {
    public final String id;
    public final String kind;
    public final String library;
    public final String libraryName;
    public final String rule;
    public final String note;
    public final long created;
    public final long appealUntil;
    public final boolean canAppeal;
    public final String status;
    public final String appeal;
    public final String answer;
    /** The decision stands: no appeal overturned it (the decision dialog's two button forms). */
    public final boolean active;

    public Decision(String id, String kind, String library, String libraryName, String rule, String note,
            long created, long appealUntil, boolean canAppeal, String status, String appeal, String answer) {
        this.id = id;
        this.kind = kind;
        this.library = library;
        this.libraryName = libraryName;
        this.rule = rule;
        this.note = note;
        this.created = created;
        this.appealUntil = appealUntil;
        this.canAppeal = canAppeal;
        this.status = status;
        this.appeal = appeal;
        this.answer = answer;
        this.active = !"overturned".equals(status);
    }
}
