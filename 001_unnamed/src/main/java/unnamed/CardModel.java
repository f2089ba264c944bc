package unnamed;

/**
 * A message card (CardRenderer.render, written from ComposableKindLambda kind 14, its restart): its
 * title (null: none), its text, and the label of its action (null: none).
 */
public final class CardModel {
    public final String title;
    public final String text;
    public final String action;

    public CardModel(String title, String text, String action) {
        this.title = title;
        this.text = text;
        this.action = action;
    }
}
