package unnamed;

/**
 * An import job, as the files that hand one on name it (written from them): its outcome
 * (KeyedValue) is posted by BackgroundTask kind 4, and SettingsActionLambda kind 8 runs it on the IO
 * dispatcher (PickerTask kind 0). No file builds one or reads a member of it, so it holds none.
 */
public final class ImportJob {
}
