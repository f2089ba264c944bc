package unnamed;

/**
 * One HTTP response as ContributorsRepository.fetchWithRedirects gives it: status code (-1 after
 * too many redirects), ETag and Location headers, and the body (only for 200 and within the size
 * limit, else null).
 */
public final class HttpResult {
    public final int code;
    public final String etag;
    public final String location;
    public final byte[] body;

    public HttpResult(int code, String etag, String location, byte[] body) {
        this.code = code;
        this.etag = etag;
        this.location = location;
        this.body = body;
    }
}
