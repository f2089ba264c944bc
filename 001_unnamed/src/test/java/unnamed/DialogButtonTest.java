/*
 * Composes a ComposableScreenLambda of a given kind in a Robolectric activity, finds its texts
 * through the semantics tree and clicks it through the semantics action. show composes and
 * collects, collect maps each text to the configuration of the node that carries it, and click
 * runs that node's OnClick action. The clicks field counts callback calls across both compositions
 * in the single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A dialog's text button as ComposableScreenLambda composes it (the report dialogs' dismiss button,
 * kind 0; kind 10 runs its click through the remembered CallbackWrapper): its label, and a click
 * that runs the dialog's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonTest {
    /**
     * Incremented by every callback created in show and never reset, so the second check expects
     * 2.
     */
    private int clicks;

    /**
     * Unlike the other tests, this one uses the merged root. A button's label then merges into the
     * clickable node, so the returned configuration carries both the text and the click action.
     */
    private Map<String, SemanticsConfiguration> show(byte kind) {
        Function0<Unit> onClick = () -> {
            clicks++;
            return Unit.INSTANCE;
        };
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, new ComposableScreenLambda(onClick, kind)));
        screen.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // LinkedHashMap keeps texts in tree order; a repeated text keeps the later node's
        // configuration.
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Package-private and static so other tests can reuse the walk; it visits a node before its
     * children.
     */
    static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.put(text.getText(), config);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /**
     * Fails the test if the node has no OnClick action. Otherwise it runs the action directly, as
     * an accessibility click would, without any touch input.
     */
    static void click(SemanticsConfiguration button) {
        AccessibilityAction click = (AccessibilityAction) button.get(SemanticsActions.INSTANCE.getOnClick());
        assertNotNull(click);
        ((Function0<?>) click.getAction()).invoke();
    }

    @Test
    public void aDialogButtonShowsItsLabelAndItsClickRunsTheCallback() {
        Map<String, SemanticsConfiguration> dismiss = show((byte) 0);
        // Comparing a copy of the key set with a one-element list asserts that the dialog shows
        // exactly one text.
        assertEquals(List.of("Cancel"), List.copyOf(dismiss.keySet()));
        click(dismiss.get("Cancel"));
        assertEquals(1, clicks);

        // A second activity and view are composed for the other kind; the first is left as it was.
        Map<String, SemanticsConfiguration> wrapped = show((byte) 10);
        assertEquals(List.of("Close"), List.copyOf(wrapped.keySet()));
        click(wrapped.get("Close"));
        assertEquals(2, clicks);
    }
}
