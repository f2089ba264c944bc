package unnamed;

/** A panel of text: its title and its body (Panels.render shows it; ComposeLambda2 kind 11). */
public final class PanelModel {
    public final String title;
    public final String text;

    public PanelModel(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
