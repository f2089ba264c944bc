package unnamed;

/**
 * One administrator of a community server: when they accepted, their login, their role and whether
 * they were appointed.
 */
public final class AdminEntry {
    public final long accepted;
    public final String login;
    public final String role;
    public final boolean appointed;

    public AdminEntry(long accepted, String login, String role, boolean appointed) {
        this.accepted = accepted;
        this.login = login;
        this.role = role;
        this.appointed = appointed;
    }
}
