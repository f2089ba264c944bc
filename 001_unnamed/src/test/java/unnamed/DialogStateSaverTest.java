package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import org.junit.Test;

/**
 * The settings screen's dialog state survives a save and restore (the saver its SettingsContent
 * keeps the dialog with: ExportOptions kind 8 saves, Sanitizer kind 0 restores).
 */
public class DialogStateSaverTest {
    private final Saver saver = SaverKt.Saver(new ExportOptions((byte) 8), new Sanitizer((byte) 0));
    private final SaverScope scope = value -> true;

    private Object roundTrip(Object dialog) {
        Object saved = saver.save(scope, dialog);
        return saved == null ? null : saver.restore(saved);
    }

    @Test
    public void dialogsComeBackAsTheyWere() {
        assertEquals(new MessageItem("Title", "Text"), roundTrip(new MessageItem("Title", "Text")));
        assertEquals(new LibraryItem("l1"), roundTrip(new LibraryItem("l1")));
    }

    @Test
    public void noDialogSavesNothing() {
        assertNull(saver.save(scope, null));
    }
}
