package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text clean-up that an icon library's names and descriptions go through. */
public class InputSanitizerTest {

    @Test
    public void spacesCollapseAndInvisibleCharactersGo() {
        assertEquals("Icon pack name", InputSanitizer.condenseAndTruncate(80, "  Icon\t\tpack  \u200Bname ", false));
        // Without newlines kept, a line break is one space.
        assertEquals("a b", InputSanitizer.condenseAndTruncate(80, "a \r\n b", false));
    }

    @Test
    public void keptNewlinesStopAtTwoAndDropTheSpacesBeforeThem() {
        assertEquals("a\n\nb", InputSanitizer.condenseAndTruncate(80, "a \r\n\r\n\r\n\r\nb", true));
    }

    @Test
    public void longTextIsCutAndTextWithNothingToShowIsEmpty() {
        assertEquals("ab", InputSanitizer.condenseAndTruncate(3, "ab cd", false));
        assertEquals("", InputSanitizer.condenseAndTruncate(10, "\u200B\u0007", false));
    }
}
