/*
 * Holds an xg2 value plus a new CacheKey attached to it, unless Spacer.isEmpty reports the value
 * empty; equality and hashing use only the held value.
 */
package unnamed;

public final class SessionInfoState extends ge1 {
    public final xg2 info;
    public final CacheKey wrapper;

    public SessionInfoState(xg2 roundRect) {
        this.info = roundRect;
        CacheKey cacheKey = null;
        // For an empty value, wrapper stays null, so readers of wrapper must handle a missing key.
        if (!Spacer.isEmpty(roundRect)) {
            CacheKey newKey = CacheKeyFactory.newKey();
            CacheKey.attach(newKey, roundRect);
            cacheKey = newKey;
        }
        this.wrapper = cacheKey;
    }

    @Override
    public final Bounds copyInfo() {
        // Builds a new Bounds from components a, b, c and d on every call.
        return new Bounds(this.info.a, this.info.b, this.info.c, this.info.d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SessionInfoState) && this.info.equals(((SessionInfoState) obj).info);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }
}
