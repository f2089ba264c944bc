package unnamed;

import java.util.List;

/**
 * An author's page on the community server (CommunityApi.fetchAuthor): the author, bio, contacts,
 * whether the signed-in user follows and may report the author, the author's libraries and support
 * links.
 */
public final class AuthorPage {
    public final AuthorSummary owner;
    public final String bio;
    public final List contacts;
    public final boolean following;
    public final boolean reportable;
    public final List libraries;
    public final List support;

    public AuthorPage(AuthorSummary owner, String bio, List contacts, boolean following, boolean reportable, List libraries,
            List support) {
        this.owner = owner;
        this.bio = bio;
        this.contacts = contacts;
        this.following = following;
        this.reportable = reportable;
        this.libraries = libraries;
        this.support = support;
    }
}
