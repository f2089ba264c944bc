package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One contributor of the app's repository as ContributorsRepository lists and caches it: account
 * id and login, avatar URL, and the ETag of the cached avatar (null when none is cached).
 */
public final class Contributor {
    public final long id;
    public final String login;
    public final String avatarUrl;
    public final String etag;

    public Contributor(long id, String login, String avatarUrl, String etag) {
        this.id = id;
        this.login = login;
        this.avatarUrl = avatarUrl;
        this.etag = etag;
    }

    /** The same contributor with another avatar ETag. */
    public static Contributor copy(Contributor contributor, String etag) {
        return new Contributor(contributor.id, contributor.login, contributor.avatarUrl, etag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contributor)) {
            return false;
        }
        Contributor contributor = (Contributor) other;
        return this.id == contributor.id && Intrinsics.areEqual(this.login, contributor.login)
                && Intrinsics.areEqual(this.avatarUrl, contributor.avatarUrl) && Intrinsics.areEqual(this.etag, contributor.etag);
    }

    @Override
    public final int hashCode() {
        int hash = ((Long.hashCode(this.id) * 31 + this.login.hashCode()) * 31 + this.avatarUrl.hashCode()) * 31;
        return hash + (this.etag == null ? 0 : this.etag.hashCode());
    }

    @Override
    public final String toString() {
        return "Contributor(id=" + this.id + ", login=" + this.login + ", avatarUrl=" + this.avatarUrl + ", etag=" + this.etag + ")";
    }
}
