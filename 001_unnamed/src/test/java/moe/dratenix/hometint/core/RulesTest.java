/*
 * Checks that Rules.parse turns the companion app's settings text into package and activity rules,
 * a library of file ids, an ordered stage chain and a global scale and mode. It also checks that
 * IconStamps gives each package a stamp part that depends only on that package's own rule.
 */
package moe.dratenix.hometint.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

/** The settings text the rule chain rests on. */
public class RulesTest {

    @Test
    public void rulesTextIsReadLineByLine() {
        Rules rules = Rules.parse(
                "com.a/.Main = generated:luma 2 # shorthand activity, scale clamped\n"
                        + "com.a = none\n"
                        + "com.b = file:IABC\n"       // not a file id: dropped
                        + "com.c = native\n"
                        + "com.c = system\n"          // a later line replaces an earlier one
                        + "= native\n"
                        + "com.d = pkg:com.e/.Cam\n",
                "com.f = i0f\ncom.g = x1\n", "system, bogus, native, system", 9f, "alpha", false, 0);

        // The shorthand key com.a/.Main is found under the full class name com.a.Main, so ".Main"
        // is expanded against the package.
        Rules.Rule main = rules.find("com.a", "com.a.Main");
        assertEquals(Rules.Kind.GENERATED, main.kind);
        assertEquals(GenMode.LUMA, main.mode);
        // The requested scale of 2 comes back as 1.5, the same cap the global 9f meets below.
        assertEquals(1.5f, main.scale, 0f);
        // The activity's entry wins over the package's, which serves the package's other activities.
        assertEquals(Rules.Kind.NONE, rules.find("com.a", "com.a.Other").kind);
        // com.b's only line was dropped, so find gives null rather than a rule.
        assertNull(rules.find("com.b", null));
        assertEquals(Rules.Kind.SYSTEM, rules.find("com.c", null).kind);
        // The source's shorthand activity is expanded as well: com.e/.Cam becomes com.e/com.e.Cam.
        assertEquals("pkg:com.e/com.e.Cam", rules.find("com.d", null).sourceKey());
        // Only com.f = i0f is kept, because x1 is not accepted as a file id.
        assertEquals(1, rules.library.size());
        // The library is keyed by package, so an activity of com.f still gets i0f.
        assertEquals("i0f", rules.libraryFile("com.f", "com.f.Main"));
        // The unknown name bogus is dropped and the second system is ignored, which leaves system
        // then native in first-seen order.
        assertEquals(List.of(Rules.Stage.SYSTEM, Rules.Stage.NATIVE), rules.chain);
        assertEquals(1.5f, rules.scale, 0f);
        assertEquals(GenMode.SILHOUETTE, rules.genMode);
    }

    @Test
    public void stampsFollowTheRulesOfEachPackage() {
        // All arguments after the version are empty or neutral, so only the rules text differs
        // between the three stamps.
        IconStamps one = IconStamps.of(431, "com.a=native\ncom.b=none", "", "", "", 1f, "", "", false, 0);
        IconStamps reordered = IconStamps.of(431, "com.b=none\ncom.a=native", "", "", "", 1f, "", "", false, 0);
        IconStamps changed = IconStamps.of(431, "com.a=system\ncom.b=none", "", "", "", 1f, "", "", false, 0);
        assertEquals(one.appPart("com.a"), reordered.appPart("com.a"));
        assertEquals(one.appPart("com.b"), changed.appPart("com.b"));
        // Changing com.a's rule leaves the global part as it was.
        assertEquals(one.global, changed.global);
        // A package with no rule gets an empty part.
        assertEquals("", one.appPart("com.z"));
        assertNotEquals(one.appPart("com.a"), changed.appPart("com.a"));
    }
}
