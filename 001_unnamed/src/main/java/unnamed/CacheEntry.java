package unnamed;

import java.util.List;

/**
 * The contributors list as ContributorsRepository caches it (contributors/list.json): the
 * repository it is for, when it was last checked (ms), the list's ETag, and the contributors.
 */
public final class CacheEntry {
    public final String repo;
    public final long checkedAt;
    public final String etag;
    public final List people;

    public CacheEntry(String repo, long checkedAt, String etag, List people) {
        this.repo = repo;
        this.checkedAt = checkedAt;
        this.etag = etag;
        this.people = people;
    }
}
