package unnamed;

/**
 * How a launcher restart request ended (PackTaskCoroutine kind 6, after a pack install, reads it
 * from its IO step, ReadBytesCoroutine's default kind): the bridge took it (ASKED) or it failed
 * (FAILED, the only one that shows the failure message).
 */
public enum RestartStatus {
    ASKED,
    FAILED
}
