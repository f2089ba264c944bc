package unnamed;

/**
 * A value ResultWrapper's frame keeps across StateResolver.resolveState's suspension (two of them).
 * No file builds one or reads anything from it, so the type declares nothing.
 */
public interface SavedValue {
}
