package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.text.Regex;
import org.junit.Test;

/**
 * A theme file's texts: the XML entities of its description decode as HomeTintPacker.readTag
 * decodes them (EntityDecoder kind 23), and the themes list orders files by title in the
 * locale's language (LocaleOrder).
 */
public class ThemeTextTest {
    private static String decode(String text) {
        return new Regex("&(#x[0-9A-Fa-f]{1,6}|#[0-9]{1,7}|lt|gt|amp|quot|apos);").replace(text, new EntityDecoder((byte) 23));
    }

    @Test
    public void entitiesDecodeAndInvalidNumbersStay() {
        assertEquals("<a> & \"b\" 'c' 中中", decode("&lt;a&gt; &amp; &quot;b&quot; &apos;c&apos; &#x4E2D;&#20013;"));
        assertEquals("&#x110000; &nbsp;", decode("&#x110000; &nbsp;"));
    }

    private static ThemeDocument theme(String file, String title, String titleCn) {
        DescriptionInfo info = title == null ? null : new DescriptionInfo(title, titleCn, "", "", "", "");
        return new ThemeDocument(null, file, 0L, 0L, info, null);
    }

    private static List<String> order(boolean chinese, ThemeDocument... themes) {
        List<ThemeDocument> sorted = new ArrayList<>(Arrays.asList(themes));
        sorted.sort(new LocaleOrder(chinese));
        List<String> files = new ArrayList<>();
        for (ThemeDocument theme : sorted) {
            files.add(theme.name);
        }
        return files;
    }

    @Test
    public void themesSortByTheLocalesTitle() {
        ThemeDocument alpha = theme("c.hwt", "Alpha", "海");
        ThemeDocument beta = theme("b.hwt", "Beta", "山");
        ThemeDocument gamma = theme("a.hwt", "Gamma", "");
        ThemeDocument unreadable = theme("m.hwt", null, null);
        ThemeDocument twin = theme("0.hwt", "beta", "山");
        // Equal titles (case aside) fall back to the file name; a theme without a description
        // sorts by its file name.
        assertEquals(Arrays.asList("c.hwt", "0.hwt", "b.hwt", "a.hwt", "m.hwt"), order(false, alpha, beta, gamma, unreadable, twin));
        // The Chinese title goes first where there is one; the other title stands in for it.
        assertEquals(Arrays.asList("a.hwt", "m.hwt", "0.hwt", "b.hwt", "c.hwt"), order(true, alpha, beta, gamma, unreadable, twin));
    }
}
