/*
 * Checks two round trips. Rule specs written by AppRule.toSpec parse back through Rules.parseRule
 * with the same kind, package, activity, mode and scale. ImageUtils.resolveAllowedUrl resolves a
 * relative link against a base URL, and returns null for the http, other-host, user-info and blank
 * cases tried here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Rules;
import org.junit.Test;

/** The rule text the app writes is the text the module reads. */
public class AppRuleTest {

    @Test
    public void specsAreReadBackByTheModule() {
        // A PKG rule's argument "com.e/com.e.Cam" splits at the slash on parsing, so package and
        // activity read back as separate fields.
        Rules.Rule pkg = Rules.parseRule(
                new AppRule(Rules.Kind.PKG, "com.e/com.e.Cam", null, 1f, null).toSpec());
        assertEquals(Rules.Kind.PKG, pkg.kind);
        assertEquals("com.e", pkg.pkg);
        assertEquals("com.e.Cam", pkg.act);
        assertEquals(1f, pkg.scale, 0f);

        // A generated rule with a mode writes "generated:", the mode's lowercase name and the
        // scale, as the next assert pins.
        String generated = new AppRule(Rules.Kind.GENERATED, null, GenMode.LUMA, 1.25f, null).toSpec();
        assertEquals("generated:luma 1.25", generated);
        Rules.Rule gen = Rules.parseRule(generated);
        assertEquals(GenMode.LUMA, gen.mode);
        assertEquals(1.25f, gen.scale, 0f);

        // Kinds without a payload write their name; a rule without a mode writes plain "generated".
        assertEquals("native", new AppRule(Rules.Kind.NATIVE, null, null, 1f, null).toSpec());
        assertEquals(Rules.Kind.GENERATED,
                Rules.parseRule(new AppRule(Rules.Kind.GENERATED, null, null, 1f, null).toSpec()).kind);
    }

    @Test
    public void onlyHttpsLinksToAllowedHostsResolve() throws Exception {
        java.net.URL base = new java.net.URL("https://github.com/owner/repo/");
        // A relative name resolves against the base's directory: ".../repo/" plus "a.png".
        assertEquals("https://github.com/owner/repo/a.png",
                ImageUtils.resolveAllowedUrl(base, "a.png").toString());
        // Each of these four gives null: plain http, a host other than the base's, a link carrying
        // user info, and a blank reference.
        assertNull(ImageUtils.resolveAllowedUrl(base, "http://github.com/a.png"));
        assertNull(ImageUtils.resolveAllowedUrl(base, "https://example.com/a.png"));
        assertNull(ImageUtils.resolveAllowedUrl(base, "https://user@github.com/a.png"));
        assertNull(ImageUtils.resolveAllowedUrl(base, " "));
    }
}
