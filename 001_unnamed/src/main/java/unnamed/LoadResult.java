package unnamed;

/**
 * What FileBytesKt.readWithBackup and readFileSafely give: OkResult with the value read,
 * MissingResult when there is no file, UnreadableResult when a file is there and can't be read.
 */
public abstract class LoadResult {
}
