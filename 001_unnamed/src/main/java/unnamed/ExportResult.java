package unnamed;

/**
 * How a theme or icon pack conversion ended (ThemeImporter.themeAssetState, posted by the worker
 * when the conversion is done): the kind of the converted source (a PACK becomes a theme, a THEME
 * an icon pack) and the outcome, a kotlin.Result box of the written file or of the failure.
 * TaskContinuation kind 4 shows the message for it; BackgroundTask names it ExportOutcome.
 */
public final class ExportResult {
    public final ThemeKind kind;
    public final Object result;

    public ExportResult(ThemeKind kind, Object result) {
        this.kind = kind;
        this.result = result;
    }
}
