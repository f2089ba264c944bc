/*
 * Supplies one of three composable bodies, chosen by mode, all built from the same captured state
 * holder, title, coroutine scope, context, resources, counter and snackbar host. Mode 0 emits a
 * layout node with column measuring that holds a padded spacer and a FlowRow filled by an
 * InfoSection. Mode 1 and every other mode emit a text button whose click action is a remembered
 * PageBuilder. Mode 1 labels the button with UiToolkit.ACCEPT_LABEL and the other modes with
 * UiToolkit.DELETE_BUTTON_LABEL. The seven-argument constructor always selects the last branch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;

public final class PageContentLambda implements Function2 {
    /**
     * Set by the constructor. The seven-argument constructor fixes it at 2, which falls to the
     * default branch.
     */
    public final byte mode;
    public final MutableState owner;
    public final String title;
    public final CoroutineScope scope;
    public final Context context;
    public final Resources resources;
    /**
     * Passed on to InfoSection and PageBuilder but never used as a remember key.
     */
    public final MutableIntState navigator;
    /**
     * Like navigator, this is passed on but not checked when deciding whether to rebuild the
     * PageBuilder.
     */
    public final SnackbarHostState state;

    /**
     * In this constructor the snackbar host comes before resources, unlike in the eight-argument
     * constructor.
     */
    public PageContentLambda(MutableState stateHolder, String str, CoroutineScope taskScope, Context context, SnackbarHostState snackbarHost, Resources resources, MutableIntState counter) {
        this.mode = (byte) 2;
        this.owner = stateHolder;
        this.title = str;
        this.scope = taskScope;
        this.context = context;
        this.resources = resources;
        this.state = snackbarHost;
        this.navigator = counter;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the changed flags in every branch, so an argument of
        // another type throws ClassCastException. Every branch returns Unit.
        byte b = this.mode;
        Object elementKeyTag = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // z stays false, so in mode 1 and the default branch the conditional reduces to (intValue
        // & 3) != 2.
        boolean z = false;
        switch (b) {
            case 0:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless intValue & 3 is exactly 2 (for example 2 or 6), in which
                // case the composer may skip. Bit 0 goes to shouldExecute as its second argument.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy paintKeyResolve = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int hashCodeLong = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentDensity = composer3.getCurrentCompositionLocalMap();
                    Modifier.Companion defaults2 = Modifier.Companion;
                    Modifier effectResolveScoped = FileBytesKt.ensureResolvedScoped(composer3, defaults2);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters below update it. The node must
                    // be opened before any set call, and it is closed by endNode after the
                    // children.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, paintKeyResolve);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, currentDensity);
                    Integer compositeHash = hashCodeLong;
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, compositeHash);
                    ComposerFns.reconcile(composer3);
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer3, effectResolveScoped);
                    // The 8.0f padding here matches the 8.0f spacing given to the flow row
                    // below.
                    // An empty spacer (HistoryEntry.setModifier is foundation's Spacer, as
                    // HistoryEntry.spacer is in WavyProgressIndicators).
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierPadding.padding(defaults2, 8.0f, 8.0f), composer3, 0);
                    // The FlowRow's content lambda wraps an InfoSection holding all seven captured
                    // values. It is kept under a fixed key so the composer matches it on every
                    // pass.
                    FlowLayoutKt.FlowRow(null, SpacedBy.of(8.0f), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(26092333, true, new InfoSection(this.owner, this.title, this.scope, this.context, this.resources, this.navigator, this.state), composer3, 54), composer3, 1572864, 61);
                    // Closes the node opened by startReusableNode. Only the execute path opens a
                    // node, so the skip path does not call endNode.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer32 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer32.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    PaddingValues paddingSpec = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors colors2M = ButtonDefaults.INSTANCE.buttonColors(composer32, 6);
                    // The PageBuilder is rebuilt when the state holder, title, scope, context or
                    // resources change, or when nothing was stored yet. A change only in navigator
                    // or state keeps the old PageBuilder.
                    boolean iChanged = composer32.changed(this.owner) | composer32.changed(this.title) | composer32.changedInstance(this.scope) | composer32.changedInstance(this.context) | composer32.changedInstance(this.resources);
                    Object remembered = composer32.rememberedValue();
                    if (iChanged || remembered == elementKeyTag) {
                        // Mode 1 passes resources, navigator and snackbar host in that order. The
                        // default branch passes the snackbar host first, so the two branches reach
                        // different PageBuilder constructors.
                        PageBuilder pageBuilder = new PageBuilder(this.owner, this.title, this.scope, this.context, this.resources, this.navigator, this.state);
                        composer32.updateRememberedValue(pageBuilder);
                        remembered = pageBuilder;
                    }
                    // The remembered PageBuilder is the click handler. The label lambda is a
                    // shared constant from UiToolkit, so it is not remembered here.
                    TextButtons.textButton((Function0) remembered, colors2M, null, false, null, null, (Function3) UiToolkit.ACCEPT_LABEL, composer32, 805306368, 508);
                } else {
                    composer32.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer33 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer33.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    PaddingValues paddingSpec2 = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors colors2M2 = ButtonDefaults.INSTANCE.buttonColors(composer33, 6);
                    boolean iChanged2 = composer33.changed(this.owner) | composer33.changed(this.title) | composer33.changedInstance(this.scope) | composer33.changedInstance(this.context) | composer33.changedInstance(this.resources);
                    Object remembered2 = composer33.rememberedValue();
                    if (iChanged2 || remembered2 == elementKeyTag) {
                        PageBuilder pageBuilder2 = new PageBuilder(this.owner, this.title, this.scope, this.context, this.state, this.resources, this.navigator);
                        composer33.updateRememberedValue(pageBuilder2);
                        remembered2 = pageBuilder2;
                    }
                    // This is the same button as in mode 1, but with the delete label and the
                    // PageBuilder built through the other constructor.
                    TextButtons.textButton((Function0) remembered2, colors2M2, null, false, null, null, (Function3) UiToolkit.DELETE_BUTTON_LABEL, composer33, 805306368, 508);
                } else {
                    composer33.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Takes the mode explicitly. Bytes other than 0 and 1 give the button labelled with
     * UiToolkit.DELETE_BUTTON_LABEL.
     */
    public PageContentLambda(MutableState stateHolder, String str, CoroutineScope taskScope, Context context, Resources resources, MutableIntState counter, SnackbarHostState snackbarHost, byte b) {
        this.mode = b;
        this.owner = stateHolder;
        this.title = str;
        this.scope = taskScope;
        this.context = context;
        this.resources = resources;
        this.navigator = counter;
        this.state = snackbarHost;
    }
}
