/*
 * Composes the home screen's status notice, and a dropdown menu's entries, in a Robolectric
 * activity. It reads their merged semantics into an insertion-ordered map from each shown text to
 * that node's configuration. The first test checks which texts a FetchSpec notice shows and fires
 * its import button. The second builds a two-entry action list with StringFormat.addItem, composes
 * it through ComposeItemsLambda inside DropdownMenus.group, and checks that clicking an entry runs
 * its action and sets the expanded state to false. Both tests count action runs in the shared
 * imports field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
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

import moe.dratenix.hometint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's status notice (ContentBuilder): its text, and a button for each action it offers;
 * and a dropdown menu's entries (ComposeItemsLambda), which use the same semantics reading.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusNoticeTest {
    /**
     * Counts action runs. JUnit makes a new instance for each test, so every test starts at zero.
     */
    private int imports;

    // The notice's content as the banner composes it; returns the merged semantics by text.
    private Map<String, SemanticsConfiguration> show(FetchSpec notice) {
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        // ContentBuilder is itself the composable body, wrapped directly with key 1 and tracking
        // on.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, new ContentBuilder(notice, (byte) 0)));
        screen.setContentView(view);
        // One 200 ms idle runs the first composition and layout before the semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        // The merged tree folds a button's label into its clickable node, so the entry for Import
        // a backup carries the onClick action itself.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, Map<String, SemanticsConfiguration> texts) {
        SemanticsConfiguration config = node.getConfig();
        // contains is checked first because get throws when the key is absent.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) {
                // Keyed by text, so a repeated text keeps only the last node's configuration.
                // LinkedHashMap keeps pre-order, which the list assertions rely on.
                texts.put(text.getText(), config);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Test
    public void aNoticeShowsItsTextAndOnlyTheActionsItOffers() {
        Function0<Unit> onImport = () -> {
            imports++;
            return Unit.INSTANCE;
        };
        Map<String, SemanticsConfiguration> unreadable = show(
                new FetchSpec(R.string.settings_unreadable_title, "Start anew?", true, null, onImport, 8));
        // Pre-order puts the notice text before the button below it; the first argument's string
        // resource is not among the shown texts.
        assertEquals(List.of("Start anew?", "Import a backup"), List.copyOf(unreadable.keySet()));
        AccessibilityAction click = (AccessibilityAction) unreadable.get("Import a backup")
                .get(SemanticsActions.INSTANCE.getOnClick());
        assertNotNull(click);
        ((Function0<?>) click.getAction()).invoke();
        // A single invocation of the click action ran onImport once.
        assertEquals(1, imports);

        // A notice with no action has no button under its text.
        Map<String, SemanticsConfiguration> failed = show(
                new FetchSpec(R.string.settings_save_failed_title, "Not saved", true, null, null, 24));
        // With null in place of the action, only the text remains.
        assertEquals(List.of("Not saved"), List.copyOf(failed.keySet()));
    }

    // A dropdown menu's entries (ComposeItemsLambda), as a theme's action menu lists them: the text of
    // each, and a click that closes the menu and runs the entry's action.
    @Test
    public void aMenuEntryShowsItsTextAndItsClickClosesTheMenuAndRunsItsAction() {
        Function0<Unit> onUpdate = () -> {
            imports++;
            return Unit.INSTANCE;
        };
        List actions = new ArrayList();
        // Each addItem appends an entry, built from a label, an icon and an action, to the list;
        // the entries show in the order they were added.
        StringFormat.addItem(R.string.update, R.drawable.ic_refresh, onUpdate, actions);
        StringFormat.addItem(R.string.delete, R.drawable.ic_delete, () -> Unit.INSTANCE, actions);
        // Starts open. The click must set this to false.
        MutableState expanded = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // The entries lambda has three parameters and is wrapped with key 2 and tracking on,
        // matching the Function3 that DropdownMenus.group takes.
        Function3 entries = (Function3) ComposableLambdaKt.composableLambdaInstance(2, true, new ComposeItemsLambda(actions, expanded, (byte) 0));

        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        ComposeView view = new ComposeView(screen);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2) (composer, changed) -> {
            // The menu group hosts the entries; 0 is passed as the changed mask.
            DropdownMenus.group(entries, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        screen.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        // Both entries show, in the order addItem added them.
        assertEquals(List.of("Update", "Delete"), List.copyOf(texts.keySet()));

        AccessibilityAction click = (AccessibilityAction) texts.get("Update").get(SemanticsActions.INSTANCE.getOnClick());
        assertNotNull(click);
        ((Function0<?>) click.getAction()).invoke();
        // The click writes expanded; idling lets the write apply and recomposition run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, imports);
        // The entry's click both ran onUpdate and closed the menu.
        assertEquals(Boolean.FALSE, expanded.getValue());
    }
}
