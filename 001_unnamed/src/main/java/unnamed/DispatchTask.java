package unnamed;

import androidx.compose.runtime.tooling.ObjectLocation;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moe.dratenix.hometint.app.ui.CommunityActivity;

/**
 * Runs one small action chosen by opcode, with first and second as untyped operands. Each case
 * casts them to its own types, and operands of the wrong type throw ClassCastException.
 * Side-effect cases return UnitValue. Cases 4 and 14 return a Boolean. Kinds 1, 2, 11, 12, 19 and 25,
 * copies of library lambdas that no file builds, stand in DispatchTaskCopies.
 */
public final class DispatchTask implements Function0 {

    public final byte opcode;

    public final Object first;
    public final Object second;

    public DispatchTask(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        // Set only by cases that break out of the switch (4 and 14) and returned as a Boolean at
        // the end.
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (opcode) {
            case 0: {
                ImageRepository target = (ImageRepository) first;
                // A credited component's row of the about screen (AboutEntryCallback kind 0, the
                // same captures): its licence's text.
                LicenseEntry holder = (LicenseEntry) second;
                NavDestination license = new License(holder.licenseId);
                Activity activity = target.activity;
                activity.startActivity(license.toIntent(activity));
                return done;
            }
            case 3:
                ((Ref.ObjectRef) first).element = ((Function0) second).invoke();
                return done;
            case 4: {
                androidx.compose.animation.core.Transition state = (androidx.compose.animation.core.Transition) first;
                Function2 callback = (Function2) second;
                Object key = state.getCurrentState();
                androidx.compose.animation.EnterExitState postExit = androidx.compose.animation.EnterExitState.PostExit;
                // The callback runs only when both the current and the target state are PostExit.
                // Otherwise the result is false.
                if (key == postExit && state.getTargetState() == postExit) {
                    flag = ((Boolean) callback.invoke(state.getCurrentState(), state.getTargetState())).booleanValue() ? 1 : 0;
                }
                break;
            }
            case 5: {
                ArrayList list = (ArrayList) first;
                ((MutableState) second).setValue(list);
                return done;
            }
            case 6: {
                ListSpec aliasHolder = (ListSpec) first;
                String key = (String) second;
                ((Function1) aliasHolder.handler).invoke(key);
                return done;
            }
            case 7:
                ((Function1) first).invoke((ResolvedIcon) second);
                return done;
            case 8: {
                Context context = (Context) first;
                // A contributor of the app's repository (the about screen's list): their GitHub profile.
                Contributor link = (Contributor) second;
                // Failures to open the profile page are ignored.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://github.com/".concat(link.login)))));
                } catch (Throwable ignored) {
                }
                return done;
            }
            case 9:
                ((java.util.function.Consumer) first).accept((String) second);
                return done;
            case 10: {
                Context context = (Context) first;
                String owner = ((AuthorSummary) second).owner;
                context.startActivity(new Intent(context, CommunityActivity.class).putExtra("owner", owner));
                return done;
            }
            case 13: {
                RunnableWrapper flagSource = (RunnableWrapper) first;
                MutableState flag2 = (MutableState) second;
                // Bit 1 marks highlighted and bit 2 marks selected, so both together give 3.
                int highlightedBit = flagSource.isHighlighted() ? 1 : 0;
                int selectedBit = flagSource.isSelected() ? 2 : 0;
                flag2.setValue(new FlagValue(highlightedBit | selectedBit));
                return done;
            }
            case 14: {
                // A text field shows its focus only while it is focused and its window is too
                // (foundation's BasicTextField).
                androidx.compose.ui.platform.WindowInfo flagWrapper = (androidx.compose.ui.platform.WindowInfo) first;
                // True only when both flags hold.
                if ((Boolean) ((androidx.compose.runtime.State) second).getValue() && flagWrapper.isWindowFocused()) {
                    flag = 1;
                }
                break;
            }
            case 15: {
                // BasicText's styled text (foundation's TextLinkScope, which keeps its annotators
                // and text private): a null link scope returns the text unchanged. Otherwise the
                // scope's annotators run in list order, each seeing the previous result, and the
                // styled text is stored back in the scope.
                androidx.compose.foundation.text.TextLinkScope renderer = (androidx.compose.foundation.text.TextLinkScope) first;
                androidx.compose.ui.text.AnnotatedString layout = (androidx.compose.ui.text.AnnotatedString) second;
                if (renderer != null) {
                    layout = renderer.applyAnnotators$androidx_compose_foundation_foundation();
                }
                return layout;
            }
            case 16: {
                // A tooltip anchor's accessibility action (material3's tooltip): the tooltip is
                // shown, and the action reports it handled.
                CoroutineScope scope = (CoroutineScope) first;
                androidx.compose.material3.TooltipState action = (androidx.compose.material3.TooltipState) second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ActionIcons.showTooltip(action));
                return Boolean.TRUE;
            }
            case 17: {
                androidx.compose.material3.SheetState pipelineStage = (androidx.compose.material3.SheetState) first;
                CoroutineScope scope = (CoroutineScope) second;
                // Launches only when the sheet confirms the change to PartiallyExpanded. TRUE is
                // returned either way.
                if ((Boolean) pipelineStage.getConfirmValueChange$androidx_compose_material3_material3().invoke(androidx.compose.material3.SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StageBlock(pipelineStage, null, (byte) 5));
                }
                return Boolean.TRUE;
            }
            case 18: {
                Function0 getter = (Function0) first;
                androidx.compose.ui.layout.LayoutCoordinates chain = (androidx.compose.ui.layout.LayoutCoordinates) second;
                // Non-null bounds from the getter take priority. Otherwise the chain's offset is
                // used, or null when its root is detached.
                if (getter != null) {
                    androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) getter.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }

                if (!chain.isAttached()) {
                    chain = null;
                }

                if (chain != null) {
                    // The chain's size as a rectangle at the origin (width in the high 32 bits of
                    // the packed size, height in the low).
                    long size = LayoutValues.coordinatesSize(chain);
                    result = new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, (float) (int) (size >> 32), (float) (int) size);
                }
                return result;
            }
            case 20: {
                List history = (List) first;
                ((MutableState) second).setValue(history.isEmpty() ? "add" : "sources");
                return done;
            }
            case 21: {
                LibraryStrings library = (LibraryStrings) first;
                ((MutableState) second).setValue(library.id);
                return done;
            }
            case 22: {
                MutableIntState store = (MutableIntState) first;
                MutableState flag5 = (MutableState) second;
                store.setIntValue(-1);
                flag5.setValue("kind");
                return done;
            }
            case 23: {
                RepoEntry entry = (RepoEntry) first;
                ((MutableState) second).setValue(entry.name);
                return done;
            }
            case 24: {
                Function1 resolver = (Function1) first;
                ServerInfo server = (ServerInfo) second;
                if (server != null) {
                    result = server.policies;
                }
                // A null server or null policies both become the empty string.
                resolver.invoke(result == null ? "" : result);
                return done;
            }
            case 26: {
                ConditionItem it = (ConditionItem) first;
                Function1 resolver = (Function1) second;
                // A null item is ignored.
                if (it != null) {
                    resolver.invoke(it);
                }
                return done;
            }
            case 27: {
                LibrarySource library = (LibrarySource) first;
                String name = (String) second;
                // The library's source pack takes precedence over the pack passed in.
                if (library != null) {
                    String libraryName = library.packName;
                    if (libraryName != null) {
                        name = libraryName;
                    }
                }
                return SnapshotStateKt.mutableStateOf(name, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 28: {
                String value = (String) first;
                String fallback = (String) second;
                // A null value falls back to the second operand.
                return SnapshotStateKt.mutableStateOf(value == null ? fallback : value, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                // Any opcode not listed above, including negative bytes, lands here.
                // The text context menu dropdown's popup position: its provider's position in the
                // anchor's coordinates, rounded to whole pixels.
                androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider source = (androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider) first;
                long pixelSize = LayoutValues.roundOffset(LayoutValues.contextMenuPosition(source, (androidx.compose.ui.layout.LayoutCoordinates) ((Function0) second).invoke()));
                return LayoutValues.intOffset(pixelSize);
            }
        }
        return flag != 0;
    }
}
