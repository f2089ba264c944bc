/*
 * Composes two UI pieces in a real ComposeView under Robolectric and checks what their semantics
 * tree exposes: the review list's empty item, drawn through PackActionHandler, and the icon scale
 * row, drawn through ModifierNode. show hosts the content in an activity, runs the main looper for
 * a few frames and returns the Compose root. nodes and texts walk the unmerged semantics tree
 * parent first, so texts come back in composition order. The scale test finds the node with a
 * set-progress action, checks what it reads out, drives it and checks the value the callback
 * received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ListItemDefaults;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The empty-list message and the icon scale control, composed as their callers compose them. */
@RunWith(RobolectricTestRunner.class)
public class EmptyStateTest {

    private static RootForTest show(Function2<Composer, Integer, Unit> content) {
        // The activity class from ScreenRequestTest only serves as a host window for the view.
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        // composableLambdaInstance wraps the Java lambda as a composable function; the raw cast
        // lets it pass where setContent expects Kotlin's composable function type.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        screen.setContentView(view);
        // Ten idles of 16 ms, about ten frames, let composition, layout and semantics settle
        // before the tree is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The cast relies on the ComposeView's first child being the Compose root view that
        // implements RootForTest.
        return (RootForTest) view.getChildAt(0);
    }

    /**
     * Parent before children, depth first: this order is what makes the text list's order match
     * the composition.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<SemanticsNode> nodes(RootForTest root) {
        List<SemanticsNode> out = new ArrayList<>();
        // The unmerged tree keeps each composable's text on its own node rather than folded into a
        // clickable parent.
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static List<String> texts(RootForTest root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(root)) {
            // The null default makes nodes without text give null instead of throwing.
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString part : text) {
                    out.add(part.getText());
                }
            }
        }
        return out;
    }

    @Test
    public void anEmptyReviewListShowsItsMessage() {
        // A dynamic proxy whose every method returns null, passed where the handler's invoke takes
        // a lazy item scope.
        LazyItemScope item = (LazyItemScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LazyItemScope.class}, (proxy, method, args) -> null);
        // The review list's empty item: its flag picks "no reviews" over "none written".
        RootForTest root = show((composer, changed) -> {
            // By the expected list, the flag true gives "No reviews yet" and false gives "You
            // haven't written any reviews".
            new PackActionHandler((byte) 1, true).invoke(item, composer, 0);
            new PackActionHandler((byte) 1, false).invoke(item, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("No reviews yet", "You haven't written any reviews"), texts(root));
    }

    @Test
    public void theScaleControlShowsTheScaleAndHandsOnANewOne() {
        List<Float> chosen = new ArrayList<>();
        // Every scale the control hands on is recorded; the test reads the last one.
        Function1<Float, Unit> onScaleChange = scale -> {
            chosen.add(scale);
            return Unit.INSTANCE;
        };
        RootForTest root = show((composer, changed) -> {
            // The row's place in its section: the only row of one.
            new ModifierNode(1.25F, "Icon size", ListItemDefaults.INSTANCE.segmentedShapes(0, 1, null, composer, 0, 4), onScaleChange, 0).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        boolean set = false;
        for (SemanticsNode node : nodes(root)) {
            AccessibilityAction<Function1<Float, Boolean>> action =
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetProgress(), () -> null);
            if (action != null) {
                // The slider reads out the title and the scale in percent.
                assertEquals(List.of("Icon size"), node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null));
                assertEquals("125%", node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getStateDescription(), () -> null));
                // The slider's action works in percent: 80 reaches the callback as 0.8, as checked
                // below; the returned boolean says whether the action accepted it.
                set = action.getAction().invoke(80F);
            }
        }
        // The slider's state was written: its apply notifications run here, not in the next test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(set);
        // The last entry is read because the callback may have been called more than once before
        // idling finished.
        assertEquals(0.8F, chosen.get(chosen.size() - 1), 0.001F);
    }
}
