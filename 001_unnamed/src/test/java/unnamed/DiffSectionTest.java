/*
 * Feeds DiffSections.addDiffSection a DiffResult with one added icon, one removed icon, three
 * unchanged and one version change. A proxy LazyListScope captures the list items the section
 * declares. Each captured item's content is then composed in order inside a plain ComposeView
 * instead of a lazy list, and the unmerged semantics tree is scanned for the expected texts.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A library update's diff as the changes page lists it (DiffSections.addDiffSection). */
@RunWith(RobolectricTestRunner.class)
public class DiffSectionTest {

    /**
     * Pre-order walk. getOrElseNullable yields null for nodes without a Text property, and those
     * nodes are skipped but still descended into.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    @Test
    public void theDiffListsTheFieldsTheIconGroupsAndTheUnchangedCount() {
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        Resources resources = screen.getResources();
        // Both paths point at files that don't exist, so neither icon image can be read.
        DiffIcon added = new DiffIcon("Camera", null, false, "", new PlainPath("/nonexistent/camera.png"));
        DiffIcon removed = new DiffIcon("Clock", null, false, "", new PlainPath("/nonexistent/clock.png"));
        // The changed list is empty, and 3 is the unchanged count behind the expected "3 icons
        // unchanged".
        DiffResult diff = new DiffResult(List.of(added), new ArrayList(), List.of(removed), 3,
                List.of(new FieldChange(ChangeField.VERSION, "1.0", "1.1")));
        // The section's items, as a lazy list would take them; composed below in their order.
        List<Object> items = new ArrayList<>();
        // The proxy reads arguments by position. For item, the content lambda is the third
        // argument; for items, the count is the first and the per-index content the fourth. Every
        // other call is ignored and answered with null.
        LazyListScope scope = (LazyListScope) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LazyListScope.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("item")) {
                        items.add(args[2]);
                    } else if (method.getName().equals("items")) {
                        int count = (Integer) args[0];
                        for (int i = 0; i < count; i++) {
                            // Each index becomes a pair of the content and that index so it can be
                            // invoked later; a count of 2 gives pairs with indices 0 and 1.
                            items.add(new Pair(args[3], i));
                        }
                    }
                    return null;
                });
        // This call only declares items through the proxy and composes nothing; the 4, 1.0F and
        // "record" are passed as they are.
        DiffSections.addDiffSection(scope, diff, 4, 1.0F, "record", resources);
        // The item content gets a LazyItemScope whose every method returns null.
        LazyItemScope itemScope = (LazyItemScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LazyItemScope.class}, (proxy, method, args) -> null);
        // All items run in declaration order inside one composition, so the semantics tree follows
        // the order the section declared.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            for (Object item : items) {
                if (item instanceof Pair) {
                    ((Function4) ((Pair) item).getFirst()).invoke(itemScope, ((Pair) item).getSecond(), composer, 0);
                } else {
                    ((Function3) item).invoke(itemScope, composer, 0);
                }
            }
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(screen);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        screen.setContentView(view);
        // Ten 16 ms steps, about ten frames, let composition and any follow-up frames settle
        // before the tree is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        List<String> shown = new ArrayList<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        // Icons that can't be read show their names.
        assertTrue(shown.toString(), shown.containsAll(List.of("Version", "1.0 → 1.1", "1 icon added", "Camera", "1 icon removed",
                "Clock", "3 icons unchanged")));
        // Besides being present, the added group must come before the removed group.
        assertTrue(shown.toString(), shown.indexOf("1 icon added") < shown.indexOf("1 icon removed"));
    }
}
