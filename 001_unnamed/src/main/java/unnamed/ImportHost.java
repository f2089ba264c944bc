package unnamed;

/**
 * The first capture of IconImportAction (a theme's deletion, ThemeActionContinuation stage 12),
 * handed on only to its failure callback (Cancellable kind 7). No file calls a member of it or
 * builds one, so the type has none.
 */
public interface ImportHost {
}
