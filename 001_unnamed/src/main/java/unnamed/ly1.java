package unnamed;

/**
 * The owner ZeroSource's second constructor is handed and does not keep. No file builds one or
 * reads anything from it, so the type declares nothing.
 */
public interface ly1 {
}
