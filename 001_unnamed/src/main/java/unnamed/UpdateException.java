package unnamed;

import java.io.IOException;

/**
 * A downloaded APK that UpdateManager.downloadUpdate refuses to install, such as one that is not
 * an update of this app; the message says why.
 */
public final class UpdateException extends IOException {
    public UpdateException(String message) {
        super(message);
    }
}
