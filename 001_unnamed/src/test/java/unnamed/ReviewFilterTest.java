/*
 * Renders one CommunityLambda item alone in a fresh activity and reads its texts from the Compose
 * semantics tree. A MutableState stands in for the page's filter, and the chips are checked
 * against it. Each show call composes anew from the state's current value, so a chip's selection
 * is read from a new screen rather than after recomposition. The filter's three values are null
 * for All, TRUE for Positive and FALSE for Negative.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The reviews page's filter (CommunityLambda kind 4, the chips in a flow row, and kind 5, the
 * empty list's text): each chip sets the filter it names, and the empty text follows the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFilterTest {
    // The list item's scope the page hands its items; these items use none of it.
    private static final LazyItemScope ITEM = new LazyItemScope() {
        // Each of these methods hands back the modifier unchanged, so the item lays out as if it
        // had no list parent.
        @Override
        public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
            return modifier;
        }

        @Override
        public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
            return modifier;
        }

        @Override
        public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
            return modifier;
        }

        @Override
        public Modifier animateItem(Modifier modifier, FiniteAnimationSpec fadeIn, FiniteAnimationSpec placement,
                FiniteAnimationSpec fadeOut) {
            return modifier;
        }
    };

    /**
     * The view of the latest show; texts reads from it, so each show changes what the next texts
     * call sees.
     */
    private ComposeView view;

    private Map<String, SemanticsConfiguration> show(MutableState filter, byte kind) {
        CommunityLambda item = new CommunityLambda(filter, kind);
        // A new Screen for every call: ScreenRequestTest's activity supplies the lifecycle and
        // saved-state owners that a ComposeView needs.
        ScreenRequestTest.Screen screen = Robolectric.buildActivity(ScreenRequestTest.Screen.class).setup().get();
        view = new ComposeView(screen);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2) (composer, changed) -> {
            item.invoke(ITEM, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        screen.setContentView(view);
        return texts();
    }

    private Map<String, SemanticsConfiguration> texts() {
        // 200 ms of main-looper time lets composition and layout settle before the semantics tree
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Map<String, SemanticsConfiguration> texts = new LinkedHashMap<>();
        // The ComposeView's first child is its Compose root; its texts are collected in order into
        // the linked map, and the chip-order check relies on that order.
        DialogButtonTest.collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), texts);
        return texts;
    }

    @Test
    public void aChipSetsItsFilterAndTheEmptyTextFollowsIt() {
        // Starts at null, the All filter, which is why All is the selected chip on the first
        // screen.
        MutableState filter = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Map<String, SemanticsConfiguration> chips = show(filter, (byte) 4);
        assertEquals(List.of("All", "Positive", "Negative"), List.copyOf(chips.keySet()));
        assertEquals(true, chips.get("All").get(SemanticsProperties.INSTANCE.getSelected()));

        DialogButtonTest.click(chips.get("Positive"));
        assertEquals(Boolean.TRUE, filter.getValue());
        // The selection is read from a newly composed item, so it comes from the value the click
        // stored.
        assertEquals(true, show(filter, (byte) 4).get("Positive").get(SemanticsProperties.INSTANCE.getSelected()));
        DialogButtonTest.click(show(filter, (byte) 4).get("Negative"));
        assertEquals(Boolean.FALSE, filter.getValue());
        DialogButtonTest.click(show(filter, (byte) 4).get("All"));
        assertEquals(null, filter.getValue());

        // With the filter back at null, the empty text is the general one; setting TRUE switches
        // it to the positive wording.
        assertEquals(List.of("No reviews yet"), List.copyOf(show(filter, (byte) 5).keySet()));
        filter.setValue(Boolean.TRUE);
        assertEquals(List.of("No positive reviews"), List.copyOf(show(filter, (byte) 5).keySet()));
    }
}
