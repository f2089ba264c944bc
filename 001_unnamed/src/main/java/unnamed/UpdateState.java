package unnamed;

/**
 * Why the app update's download row shows a failure (UpdateManager's state): the download
 * failed (DOWNLOAD), or the file downloaded is not an update of this app (NOT_AN_UPDATE).
 * ScreenContentLambda2 reads it as UpdateStatus.
 */
public enum UpdateState {
    DOWNLOAD,
    NOT_AN_UPDATE
}
