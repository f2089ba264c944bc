package unnamed;

/**
 * The scope IconPreviewLambda kind 1 hands the content it wraps (the content is invoked with it
 * as its receiver). No file shows a member of it; it holds none.
 */
public interface PreviewContent {
}
