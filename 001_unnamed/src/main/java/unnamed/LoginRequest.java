package unnamed;

/**
 * A started device sign-in: the request id, the page the user confirms it on, how often to poll
 * (milliseconds) and when it expires (epoch milliseconds).
 */
public final class LoginRequest {
    public final String requestId;
    public final String url;
    public final long interval;
    public final long until;

    public LoginRequest(String requestId, String url, long interval, long until) {
        this.requestId = requestId;
        this.url = url;
        this.interval = interval;
        this.until = until;
    }
}
