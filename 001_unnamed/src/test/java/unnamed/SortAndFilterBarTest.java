/*
 * Composes the community catalog's sort-and-filter bar inside a Robolectric activity, reads its
 * unmerged semantics tree, and presses its chips by invoking their click actions. The three state
 * fields are handed to the bar and read back after the clicks, so a test sees what the bar wrote.
 * show builds fresh saved-ID and profile state from its arguments, so which filter chips appear
 * depends on what each test passes. collect flattens the tree depth-first, texts gathers every
 * text string, and click runs the first clickable node whose own or child text matches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community catalog's sort and filter chips, composed as CommunityScreen composes them. */
@RunWith(RobolectricTestRunner.class)
public class SortAndFilterBarTest {
    /**
     * The bar writes here when Saved only is clicked. JUnit creates a new test instance for each
     * test, so this always starts false.
     */
    private final MutableState savedOnly = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState myLanguages = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts at "new", which the bar shows as Newest; clicking the Likes chip makes it "likes".
     */
    private final MutableState sort = SnapshotStateKt.mutableStateOf("new", SnapshotStateKt.structuralEqualityPolicy());

    private List<SemanticsNode> show(Set saved, Set languages) {
        MutableState savedIds = SnapshotStateKt.mutableStateOf(saved, SnapshotStateKt.structuralEqualityPolicy());
        // Only the last argument, the account's languages, affects the chips here: an empty set
        // hides My languages only, as the second test checks.
        AccountInfo account = new AccountInfo("me", false, List.of(), Set.of(), Set.of(), List.of(), 0L, 0, 0, null, List.of(),
                false, false, false, null, List.of(), Set.of(), null, null, null, 0L, 0, 0, languages);
        MutableState profile = SnapshotStateKt.mutableStateOf(account, SnapshotStateKt.structuralEqualityPolicy());
        // A proxy whose every method returns null supplies the LazyItemScope receiver that the
        // bar's item lambda takes, since no lazy list hosts it here.
        LazyItemScope item = (LazyItemScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LazyItemScope.class}, (proxy, method, args) -> null);
        SortAndFilterBar bar = new SortAndFilterBar(savedOnly, myLanguages, sort, savedIds, profile, (byte) 0);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // A changed mask of 0 marks every parameter as unknown, so the bar is composed in full
            // rather than skipped.
            bar.invoke(item, composer, 0);
            return Unit.INSTANCE;
        };
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        // The raw cast lets the composable lambda, with key 1 and tracking on, pass as the
        // Function2 that setContent expects.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        screen.setContentView(view);
        // Ten 16 ms steps of the main looper, about ten frames, let the first composition, layout
        // and semantics settle before the tree is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        List<SemanticsNode> out = new ArrayList<>();
        // The view's first child is the Compose root, which implements RootForTest. The unmerged
        // tree keeps a chip's label node separate from the clickable chip, which is why click also
        // looks at children.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order: a parent is added before its children, so click reaches a chip's clickable
        // node before its inner label.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<String> texts(List<SemanticsNode> nodes) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            // getOrElseNullable yields null for a node without a Text property, so such nodes are
            // skipped rather than throwing.
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString part : text) {
                    out.add(part.getText());
                }
            }
        }
        return out;
    }

    /** Clicks the chip whose own or merged child text is [label]. */
    private static void click(List<SemanticsNode> nodes, String label) {
        for (SemanticsNode node : nodes) {
            AccessibilityAction<Function0<Boolean>> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            // && binds tighter than ||, so both arms require an onClick action. A node matches
            // when the label is on one of its direct children or on the node itself.
            if (action != null && texts(node.getChildren()).contains(label) || action != null && texts(List.of(node)).contains(label)) {
                // The action runs at once, but its state writes become visible only after the
                // snapshot is applied, hence the idle in the test.
                action.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    @Test
    public void theFilterChipsShowForSavedLibrariesAndTheAccountsLanguagesAndToggle() {
        // One saved ID and one language are enough to make both filter chips appear.
        List<SemanticsNode> nodes = show(Set.of("lib1"), Set.of("en"));
        List<String> shown = texts(nodes);
        // The failure message prints every text found, so a missing chip is easy to spot.
        assertTrue(shown.toString(), shown.containsAll(List.of("Newest", "Likes", "Saved only", "My languages only")));
        click(nodes, "Saved only");
        click(nodes, "My languages only");
        // The node list read before the clicks is reused: each click calls the chip's action
        // directly, without going through the layout.
        click(nodes, "Likes");
        // The writes' apply notifications run on the main looper, as the app's would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Boolean.TRUE, savedOnly.getValue());
        assertEquals(Boolean.TRUE, myLanguages.getValue());
        assertEquals("likes", sort.getValue());
    }

    @Test
    public void withNothingSavedAndNoLanguagesTheFilterChipsStayAway() {
        // With an empty saved set and no languages, the sort chips still show but neither filter
        // chip is composed.
        List<String> shown = texts(show(Set.of(), Set.of()));
        assertTrue(shown.toString(), shown.contains("Newest"));
        assertFalse(shown.toString(), shown.contains("Saved only"));
        assertFalse(shown.toString(), shown.contains("My languages only"));
    }
}
