/*
 * Holds a settings message dialog's title and text as a value, so two dialogs with the same
 * strings compare equal.
 */
package unnamed;

import java.util.Objects;

/** A message dialog of the settings screen: its title and its text. */
public final class MessageItem implements DialogRequest {
    public final String title;
    public final String text;

    public MessageItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets either field be null; a null title only matches another null title.
        return other instanceof MessageItem && Objects.equals(this.title, ((MessageItem) other).title)
                && Objects.equals(this.text, ((MessageItem) other).text);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as title times 31 plus text, so both null gives 0*31+0 =
        // 0.
        return Objects.hashCode(this.title) * 31 + Objects.hashCode(this.text);
    }
}
