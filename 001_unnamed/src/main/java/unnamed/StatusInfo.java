package unnamed;

/**
 * What the status card shows: its level, a title string resource (0 for none), a detail text and
 * up to two actions. ReadBytesCoroutine builds it from the module's status; the detail of a GOOD
 * status is kept as the last active detail.
 */
public final class StatusInfo {
    public final StatusLevel level;
    public final int title;
    public final String detail;
    public final StatusAction primary;
    public final StatusAction secondary;

    public StatusInfo(StatusLevel level, int title, String detail, StatusAction primary, StatusAction secondary) {
        this.level = level;
        this.title = title;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
    }
}
