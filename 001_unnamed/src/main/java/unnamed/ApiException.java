package unnamed;

import java.io.IOException;

/**
 * An error answer of the community server (CommunityApi): its error code ("signed_out",
 * "rate_limited", "server_error", or the code the server sent) and the HTTP status it came with.
 */
public final class ApiException extends IOException {
    public final String code;
    public final int status;

    public ApiException(String code, int status) {
        super(code);
        this.code = code;
        this.status = status;
    }
}
