package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The signed-in account on the community server (CommunityApi.fetchAccount, "api/v1/me"): login
 * and admin flag, own libraries, liked and favourite library ids, support links, a pending
 * deletion (deleteAt, with the days a deletion and a private library last), name, moderation
 * decisions and standing, bio, contacts, followed logins, policies, avatars, role, a pending admin
 * invite and the counts of new reviews and replies; the languages the account writes in (lowercase
 * tags, for the catalog's "my languages only" filter: empty where the server names none).
 */
public final class AccountInfo {
    public final String login;
    public final boolean admin;
    public final List libraries;
    public final Set liked;
    public final Set favorites;
    public final List support;
    public final long deleteAt;
    public final int deleteDays;
    public final int privateDays;
    public final String name;
    public final List decisions;
    public final boolean banned;
    public final boolean warned;
    public final boolean nameHidden;
    public final String bio;
    public final List contacts;
    public final Set following;
    public final String policies;
    public final ImageResult avatars;
    public final String role;
    public final long invited;
    public final int newReviews;
    public final int newReplies;
    public final Set languages;
    /** The profile's details as the profile's changes return them (CommunityApi.updateProfile): the
     * text about the account and its contacts. */
    public final kotlin.Pair details;

    public AccountInfo(String login, boolean admin, List libraries, Set liked, Set favorites,
            List support, long deleteAt, int deleteDays, int privateDays, String name,
            List decisions, boolean banned, boolean warned, boolean nameHidden, String bio,
            List contacts, Set following, String policies, ImageResult avatars, String role,
            long invited, int newReviews, int newReplies) {
        this(login, admin, libraries, liked, favorites, support, deleteAt, deleteDays, privateDays, name,
                decisions, banned, warned, nameHidden, bio, contacts, following, policies, avatars, role,
                invited, newReviews, newReplies, kotlin.collections.EmptySet.INSTANCE);
    }

    public AccountInfo(String login, boolean admin, List libraries, Set liked, Set favorites,
            List support, long deleteAt, int deleteDays, int privateDays, String name,
            List decisions, boolean banned, boolean warned, boolean nameHidden, String bio,
            List contacts, Set following, String policies, ImageResult avatars, String role,
            long invited, int newReviews, int newReplies, Set languages) {
        this.login = login;
        this.admin = admin;
        this.libraries = libraries;
        this.liked = liked;
        this.favorites = favorites;
        this.support = support;
        this.deleteAt = deleteAt;
        this.deleteDays = deleteDays;
        this.privateDays = privateDays;
        this.name = name;
        this.decisions = decisions;
        this.banned = banned;
        this.warned = warned;
        this.nameHidden = nameHidden;
        this.bio = bio;
        this.contacts = contacts;
        this.following = following;
        this.policies = policies;
        this.avatars = avatars;
        this.role = role;
        this.invited = invited;
        this.newReviews = newReviews;
        this.newReplies = newReplies;
        this.languages = languages;
        this.details = new kotlin.Pair(bio, contacts);
    }
}
