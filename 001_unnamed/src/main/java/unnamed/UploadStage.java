package unnamed;

/**
 * The steps of a library upload that its progress reports name: packing the archive, sending it,
 * and waiting for the server to check it (reported once everything is sent).
 */
public enum UploadStage {
    PREPARING,
    SENDING,
    CHECKING
}
