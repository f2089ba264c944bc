/*
 * Composes one contact editor field set inside a Robolectric activity and checks which texts its
 * semantics tree exposes. show builds a ComposeView whose content remembers two empty text states
 * and hands them to a ContactLambda. It lets the main looper run for 200 ms and then walks the
 * unmerged semantics tree with collect to gather every text in tree order. The two tests compare
 * those texts for a free-form contact and for one that is not.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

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

/**
 * The contact editor's fields (ContactLambda kind 0, as ContactComposables.ContactItem shows them):
 * a free-form contact gets a name field above its value, the value field is labelled with the
 * contact's kind, and the form the value is saved as is shown under it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFieldsTest {

    /**
     * freeForm, kind and savedAs go straight into the ContactLambda, and a null savedAs is passed
     * unchanged. The returned list mixes labels with field contents and may hold duplicates, so
     * the tests check membership only.
     */
    private List<String> show(boolean freeForm, ContactKind kind, String savedAs) {
        // The save callback does nothing, so no test here observes a save.
        Function1 onSave = contact -> Unit.INSTANCE;
        FocusRequester focus = new FocusRequester();
        // Both text states are remembered inside the composable content. They are created on first
        // composition and kept across recompositions, and the incoming changed flags are ignored
        // while 0 is passed on.
        Function2 fields = (composer, changed) -> {
            TextFieldState name = TextStates.rememberTextState("", (Composer) composer, 0);
            TextFieldState value = TextStates.rememberTextState("", (Composer) composer, 0);
            return new ContactLambda(freeForm, focus, name, false, savedAs, kind, null, null, onSave, value).invoke(composer, 0);
        };
        // Screen comes from ScreenRequestTest; setup() drives it through create, start and resume
        // so the view can attach and compose.
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, fields));
        screen.setContentView(view);
        // Robolectric pauses the main looper, and Compose schedules composition and frames there.
        // Idling for 200 ms of fake time runs them; without it the semantics tree would hold
        // nothing to collect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<String> texts = new ArrayList<>();
        // The ComposeView's first child is the Compose root that implements RootForTest. The
        // unmerged tree keeps each Text node separate, so a field's label and its value show up as
        // distinct entries.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Depth-first, pre-order walk: a node's own texts are added before its children's. A node
     * without the Text property adds nothing but is still descended into.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property holds a list, and every string in it is added.
            for (AnnotatedString text : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Test
    public void aFreeFormContactHasANameFieldAndTheSavedFormUnderItsValue() {
        List<String> texts = show(true, ContactKind.TELEGRAM, "@tint");
        // Passing texts.toString() as the message prints every collected text when an assertion
        // fails.
        assertTrue(texts.toString(), texts.contains("Name"));
        assertTrue(texts.toString(), texts.contains("Telegram"));
        assertTrue(texts.toString(), texts.contains("@tint"));
    }

    @Test
    public void aContactOfAKnownKindHasOnlyItsValueField() {
        // With freeForm false and no saved form, the kind's label is still expected but no Name
        // field.
        List<String> texts = show(false, ContactKind.TELEGRAM, null);
        assertFalse(texts.toString(), texts.contains("Name"));
        assertTrue(texts.toString(), texts.contains("Telegram"));
    }
}
