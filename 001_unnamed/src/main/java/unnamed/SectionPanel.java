/*
 * Composable three-argument lambda with two variants, picked by which constructor ran and stored
 * in variant. Variant 0 lays out a top-padded box that shows a loading indicator while
 * loadingState is true, and otherwise a button whose remembered LoadMoreAction receives the
 * captured scope, states, request, context, name and argument. Variant 1 fills a floating action
 * button menu scope with quick-action items, some only under conditions, each backed by a click
 * action remembered in the composer's slots. The shared Object fields change meaning by variant,
 * and invoke casts them back to the types that variant's constructor took.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.FloatingActionButtonMenuScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.ArrayList;

public final class SectionPanel implements Function3 {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the default
     * branch of invoke.
     */
    private final byte variant;
    /**
     * owner, argument, extra and handler are typed Object because they hold different types per
     * variant. In variant 0 they are the scope, a String, ReviewActions and a MutableState; in
     * variant 1 they are the launcher, a ThemeKind, an ArrayList and a Function0.
     */
    public final Object owner;
    public final Context context;
    public final String name;
    public final Object argument;
    public final MutableState state;
    public final Object extra;
    public final MutableState loadingState;
    public final Object handler;

    /**
     * Builds variant 0; every value is cast back in invoke, so the argument types here fix what
     * case 0 reads.
     */
    public SectionPanel(CoroutineScope owner, MutableState state, MutableState loadingState, MutableState handler, ReviewActions extra, Context context, String name, String argument) {
        this.variant = (byte) 0;
        this.owner = owner;
        this.context = context;
        this.name = name;
        this.argument = argument;
        this.state = state;
        this.extra = extra;
        this.loadingState = loadingState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        Object handler = this.handler;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) owner;
                String arg = (String) argument;
                ReviewActions request = (ReviewActions) extra;
                MutableState handlerState = (MutableState) handler;
                Composer composer = (Composer) obj2;
                int num = (Integer) obj3;
                // shouldExecute gets whether flags & 17 differ from 16, and bit 0; otherwise the
                // previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute((num & 17) != 16, num & 1)) {
                    Modifier transform = ModifierPadding.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Uses top-start alignment and passes false for propagating minimum
                    // constraints; the steps down to endNode are a Box layout written out by hand.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier layout = ComposedModifierKt.materializeModifier(composer, transform);
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The setters below then push the policy, locals, key
                    // hash and modifier onto it, and endNode closes it after the content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    ComposerFns.reconcile(composer);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, layout);
                    MutableState loadingState = this.loadingState;
                    // Each branch opens a replace group with its own key, so switching between
                    // spinner and button replaces the old slots instead of misreading them; the
                    // group is closed once after the if/else.
                    if ((Boolean) loadingState.getValue()) {
                        composer.startReplaceGroup(1737766719);
                        MaterialIndicator.loadingIndicator(null, 0L, null, composer, 0, 7);
                    } else {
                        composer.startReplaceGroup(-1963779804);
                        ButtonShapes textColor = ButtonDefaults.INSTANCE.shapes(composer, 6);
                        // The LoadMoreAction is rebuilt on the first pass or when scope, context,
                        // name, argument, state or request changes.
                        boolean changed = composer.changedInstance(scope);
                        Context context = this.context;
                        changed |= composer.changedInstance(context);
                        String name = this.name;
                        changed |= composer.changed(name) | composer.changed(arg);
                        MutableState state = this.state;
                        changed |= composer.changed(state) | composer.changedInstance(request);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new LoadMoreAction(scope, loadingState, handlerState, state, request, context, name, arg);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button takes the remembered action as its click handler, the default
                        // button shapes and the MORE_LABEL content; the trailing ints are flag
                        // arguments.
                        ButtonKt.Button((Function0) remembered, textColor, (Modifier) null, false, null, null, null, null, null, ComposableConstants.MORE_LABEL, composer, 805306368, 508);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) owner;
                ThemeKind themeKind = (ThemeKind) argument;
                Function0 callback = (Function0) handler;
                ArrayList list = (ArrayList) extra;
                FloatingActionButtonMenuScope navScaffoldContent = (FloatingActionButtonMenuScope) obj;
                Composer composer2 = (Composer) obj2;
                int flagsIn = (Integer) obj3;
                // When the caller has not said whether the receiver changed (bits 1 and 2 clear),
                // it is compared now: by changedInstance if bit 3 is set and by changed otherwise,
                // recording 4 for changed and 2 for same.
                if ((flagsIn & 6) == 0) {
                    flagsIn |= ((flagsIn & 8) == 0 ? composer2.changed(navScaffoldContent) : composer2.changedInstance(navScaffoldContent)) ? 4 : 2;
                }
                // shouldExecute gets whether flags & 19 differ from 18, now including the receiver
                // bits, and bit 0.
                if (composer2.shouldExecute((flagsIn & 19) != 18, flagsIn & 1)) {
                    // The community item appears only when UiSettings.isCommunityEnabled() returns
                    // true; the empty group in the else keeps the group sequence the same shape
                    // either way.
                    boolean enabled = UiSettings.isCommunityEnabled();
                    MutableState state = this.state;
                    Context ctx = this.context;
                    if (enabled) {
                        composer2.startReplaceGroup(-770409682);
                        boolean changed = composer2.changed(state) | composer2.changedInstance(ctx);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == empty) {
                            // ClickAction2 kinds 1, 2 and 3 tell the community, new-library and
                            // convert-pack items apart; each is remembered in its own slot and
                            // rebuilt when state or context changes.
                            remembered = new ClickAction2((byte) 1, state, ctx);
                            composer2.updateRememberedValue(remembered);
                        }
                        // flagsIn & 14 forwards the receiver's change bits to the item.
                        FabMenuItems.quickAction(navScaffoldContent, (Function0) remembered, UiToolkit.COMMUNITY_ICON, UiToolkit.COMMUNITY_LABEL, null, 0L, 0L, composer2, flagsIn & 14 | 0xd80);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1887494763);
                        composer2.endReplaceGroup();
                    }
                    // Remember calls run in a fixed order on every pass, so each item finds its
                    // own slot again. The conditional items sit in replace groups, so their
                    // presence does not shift the slots of the others.
                    boolean changed2 = composer2.changed(state) | composer2.changedInstance(ctx);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ClickAction2((byte) 2, state, ctx);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    Function2 editIcon = UiToolkit.NEW_LIBRARY_ICON;
                    Function2 editLabel = UiToolkit.NEW_LIBRARY_LABEL;
                    int flags = flagsIn & 14 | 0xd80;
                    FabMenuItems.quickAction(navScaffoldContent, onClick2, editIcon, editLabel, null, 0L, 0L, composer2, flags);
                    boolean changed3 = composer2.changed(state) | composer2.changedInstance(ctx);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ClickAction2((byte) 3, state, ctx);
                        composer2.updateRememberedValue(remembered3);
                    }
                    FabMenuItems.quickAction(navScaffoldContent, (Function0) remembered3, UiToolkit.CONVERT_PACK_ICON, UiToolkit.CONVERT_PACK_LABEL, null, 0L, 0L, composer2, flags);
                    boolean changed4 = composer2.changed(state) | composer2.changedInstance(launcher);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        // The zip import item runs ActionRunner2 kind 12 with the launcher and is
                        // rebuilt when state or launcher changes.
                        remembered4 = new ActionRunner2(launcher, state, (byte) 12);
                        composer2.updateRememberedValue(remembered4);
                    }
                    FabMenuItems.quickAction(navScaffoldContent, (Function0) remembered4, UiToolkit.IMPORT_ZIP_ICON, UiToolkit.IMPORT_ZIP_LABEL, null, 0L, 0L, composer2, flags);
                    // The reset item appears only when no ThemeKind was given; its ResetFlagAction
                    // is keyed on state and on the callback, which is compared with changed.
                    if (themeKind == null) {
                        composer2.startReplaceGroup(-770347339);
                        boolean changed5 = composer2.changed(state) | composer2.changed(callback);
                        Object remembered5 = composer2.rememberedValue();
                        if (changed5 || remembered5 == empty) {
                            remembered5 = new ResetFlagAction(callback, state, (byte) 4);
                            composer2.updateRememberedValue(remembered5);
                        }
                        FabMenuItems.quickAction(navScaffoldContent, (Function0) remembered5, UiToolkit.RESET_ICON, UiToolkit.RESET_LABEL, null, 0L, 0L, composer2, flags);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1889403371);
                        composer2.endReplaceGroup();
                    }
                    // The delete item needs a non-empty list and a null name; its ComposeRecord is
                    // rebuilt when state, list, context or loadingState changes.
                    if (!list.isEmpty() && this.name == null) {
                        composer2.startReplaceGroup(-770329304);
                        boolean changed6 = composer2.changed(state) | composer2.changedInstance(list) | composer2.changedInstance(ctx);
                        MutableState loadingState = this.loadingState;
                        boolean changed7 = changed6 | composer2.changed(loadingState);
                        Object remembered6 = composer2.rememberedValue();
                        if (changed7 || remembered6 == empty) {
                            ComposeRecord composeRecord = new ComposeRecord(list, state, ctx, loadingState, (byte) 12);
                            composer2.updateRememberedValue(composeRecord);
                            remembered6 = composeRecord;
                        }
                        FabMenuItems.quickAction(navScaffoldContent, (Function0) remembered6, UiToolkit.DELETE_ICON, UiToolkit.DELETE_LABEL, null, 0L, 0L, composer2, flags);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1890042219);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The libraries' floating action menu (LibraryList): its items open the community, a new
     * library or an icon pack's conversion (ClickAction2), pick a zip file to import (ActionRunner2
     * kind 12) and, as given, run the callback or migrate from a launcher; each closes the menu ({@code state}).
     */
    public SectionPanel(MutableState state, Context context, ManagedActivityResultLauncher owner, ThemeKind argument, Function0 handler, ArrayList extra, String name, MutableState loadingState) {
        // Builds variant 1; argument may be null, which is what makes the reset item show.
        this.variant = (byte) 1;
        this.state = state;
        this.context = context;
        this.owner = owner;
        this.argument = argument;
        this.handler = handler;
        this.extra = extra;
        this.name = name;
        this.loadingState = loadingState;
    }
}
