/*
 * Packages a deferred action as a Function0: the constructor fixes a kind byte and two untyped
 * arguments, and each call to invoke switches on kind and casts the two arguments for that branch.
 * The branches set an activity title, visit the occupied slots of a ScatterSet, read composition
 * locals into a Ref, write values into MutableState, start activities with a package extra, feed
 * semantics from a layout node's modifier chain into a shared receiver, build a pager item
 * provider or load an icon bitmap. The fields are final, so a given instance always runs the same
 * branch on the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.node.DelegatingNode;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import androidx.compose.ui.node.SemanticsModifierNode;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import moe.dratenix.hometint.app.ui.CreateLibraryActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.app.ui.PackEditActivity;

/**
 * Runs one of many small actions, chosen by kind, over two untyped arguments. Each branch casts
 * first and second to the types it needs, so a mismatched pairing fails with ClassCastException
 * only when run.
 * Kinds 3, 11, 23, 25, 28 and the old default, copies of library lambdas that no file builds,
 * stand in ActionRunner2Copies; kind 26 now takes other values.
 */
public final /* synthetic */ class ActionRunner2 implements Function0 {
    /**
     * Picks the branch in invoke; any value without its own case falls to the default branch.
     */
    public final /* synthetic */ byte kind;
    /**
     * What first and second hold depends on kind; for kind 19, for example, first is the Activity
     * and second is the new title.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ ActionRunner2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays 0 and serves as the first slot of each group in kind 21's scan.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns Unit except 10 and 8, which return a computed value.
        switch (kind) {
            case 19:
                Activity activity = (Activity) first;
                String newTitle = (String) second;
                // A null activity makes this branch do nothing.
                if (activity != null) {
                    CharSequence title = activity.getTitle();
                    // The current title is turned into a String and compared with null-aware
                    // equality, so setTitle runs only when the text differs; a null title and a
                    // null newTitle count as equal.
                    if (!Intrinsics.areEqual(title != null ? title.toString() : null, newTitle)) {
                        activity.setTitle(newTitle);
                    }
                }
                return unit;
            case 21:
                androidx.collection.ScatterSet slots = (androidx.collection.ScatterSet) first;
                Function1 visitor = (Function1) second;
                Object[] elements = slots.elements;
                long[] groups = slots.metadata;
                // lastGroup is the index of the last metadata word scanned; with fewer than two
                // words nothing is visited.
                int lastGroup = groups.length - 2;
                // Visit every occupied slot, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = index;
                    while (true) {
                        long word = groups[group];
                        // A word that fails this mask test is skipped whole, without looking at
                        // its bytes.
                        if ((word & ((~word) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots; for the last, group -
                            // lastGroup is 0, ~0 is -1, -1 >>> 31 is 1, so count is 7.
                            int count = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = index; slot < count; slot++) {
                                // A low control byte below 128 marks a slot to visit; its element
                                // sits at group * 8 + slot, so group 1, slot 3 gives element 11.
                                if ((word & 255) < 128) {
                                    visitor.invoke(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last group has a count other than 8, so reaching it ends
                            // the scan.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return unit;
            case 2:
                // A node's pinnable container, read under observation (as foundation's focusable
                // and selectable-text nodes read it).
                ((Ref.ObjectRef) first).element = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) second, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
                return unit;
            case 20:
                ((CallbackSlot) first).callback = (PairCallback) second;
                return unit;
            case 16:
                Function1 sliderCallback = (Function1) first;
                // The slider value is divided by 100 before it is passed on, so 50 becomes 0.5.
                sliderCallback.invoke(((androidx.compose.material3.SliderState) second).getValue() / 100.0f);
                return unit;
            case 24:
                ((Ref.ObjectRef) first).element = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) second, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
                return unit;
            case 22:
                Boolean flag = (Boolean) first;
                ((MutableState) second).setValue(flag);
                return unit;
            case 0:
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem action = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) first;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession closeable = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) second;
                // The item's click handler receives the open session.
                action.getOnClick().invoke(closeable);
                return unit;
            case 4:
                FilterMode event = (FilterMode) first;
                ((MutableState) second).setValue(event);
                return unit;
            case 6:
                Context context = (Context) first;
                PackRecord metadata = (PackRecord) second;
                int defaultValue = PackEditActivity.$stable;
                String packageName = metadata.packageName;
                // The "package" extra carries the record's package name to the editor.
                context.startActivity(new Intent(context, PackEditActivity.class).putExtra("package", packageName));
                return unit;
            case 9:
                LayoutNode node = (LayoutNode) first;
                Ref.ObjectRef ref = (Ref.ObjectRef) second;
                NodeChain chain = node.getNodes$androidx_compose_ui_ui();
                // Walk the chain and let every node of kind 8 write into the shared receiver
                if ((chain.getTail$androidx_compose_ui_ui().getAggregateChildKindSet$androidx_compose_ui_ui() & 8) != 0) {
                    for (Modifier.Node current = chain.getHead$androidx_compose_ui_ui(); current != null; current = current.getChild$androidx_compose_ui_ui()) {
                        if ((current.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                            Modifier.Node pending = current;
                            MutableVector buffer = null;
                            while (pending != null) {
                                if (pending instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode actions = (SemanticsModifierNode) pending;
                                    // A node that clears its descendants' semantics replaces the
                                    // receiver with a fresh SemanticsConfiguration.
                                    if (actions.getShouldClearDescendantSemantics()) {
                                        SemanticsConfiguration state = new SemanticsConfiguration();
                                        ref.element = state;
                                        state.setClearingSemantics(true);
                                    }
                                    // When no clearing node came first, ref.element must already hold
                                    // a SemanticsConfiguration, or this cast fails.
                                    if (actions.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration) ref.element).setMergingSemanticsOfDescendants(true);
                                    }
                                    // applySemantics writes into whatever receiver ref.element
                                    // holds at that moment, so once a clearing node has run, every
                                    // later node in the walk writes into its fresh configuration.
                                    actions.applySemantics((SemanticsPropertyReceiver) ref.element);
                                } else if ((pending.getKindSet$androidx_compose_ui_ui() & 8) != 0 && (pending instanceof DelegatingNode)) {
                                    // Delegates that carry bit 8 are gathered. With exactly one,
                                    // the walk continues with it directly. With several, all go
                                    // onto the buffer, which is popped from its end, so the
                                    // delegates are handled last to first: for matching A, B and
                                    // C, C is handled first.
                                    Modifier.Node delegate = ((DelegatingNode) pending).getDelegate$androidx_compose_ui_ui();
                                    int matches = 0;
                                    while (delegate != null) {
                                        if ((delegate.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                pending = delegate;
                                            } else {
                                                if (buffer == null) {
                                                    buffer = new MutableVector(new Modifier.Node[16], 0);
                                                }
                                                if (pending != null) {
                                                    buffer.add(pending);
                                                    pending = null;
                                                }
                                                buffer.add(delegate);
                                            }
                                        }
                                        delegate = delegate.getChild$androidx_compose_ui_ui();
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The inner walk ends when this yields null: the last buffered
                                // node is taken, none once the buffer is empty (or was never made).
                                pending = buffer == null || buffer.isEmpty() ? null : (Modifier.Node) buffer.removeAt(buffer.getSize() - 1);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // A block's value read under observation (foundation's text context menu provider).
                ((Ref.ObjectRef) first).element = ((Function0) second).invoke();
                return unit;
            case 5:
                ((Function1) first).invoke((Gallery) second);
                return unit;
            case 7:
                Activity pickerActivity = (IconPickerActivity) first;
                IconItem resultHolder = (IconItem) second;
                int pickerDefault = IconPickerActivity.$stable;
                // -1 is Activity.RESULT_OK; the selection goes back as the result intent, and the
                // picker then closes.
                pickerActivity.setResult(-1, resultHolder.selection);
                pickerActivity.finish();
                return unit;
            case 15:
                TimedEntry timedEntry = (TimedEntry) first;
                java.util.concurrent.atomic.AtomicLong timeHolder = (java.util.concurrent.atomic.AtomicLong) second;
                long timestamp = timedEntry.timestamp;
                androidx.compose.runtime.saveable.Saver saver = HomeTintScreens.dialogStateSaver;
                // Only the entry's timestamp is kept; the AtomicLong is overwritten on each call.
                timeHolder.set(timestamp);
                return unit;
            case 10:
                // foundation's pager item provider: the interval content, keyed over the pages
                // near the current one.
                androidx.compose.runtime.State derived = (androidx.compose.runtime.State) first;
                androidx.compose.foundation.pager.PagerState dragState = (androidx.compose.foundation.pager.PagerState) second;
                androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent lazyKey = (androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent) derived.getValue();
                androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap tracker = new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(dragState.getNearestRange$androidx_compose_foundation_foundation(), lazyKey);
                // Each call builds a new key map and provider from the state's current nearest
                // range; nothing is cached here.
                return new androidx.compose.foundation.pager.PagerLazyLayoutItemProvider(dragState, lazyKey, tracker);
            case 12:
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) first;
                MutableState pickerVisible = (MutableState) second;
                // The picker flag is cleared before the launch, so it is false even if launch
                // throws.
                pickerVisible.setValue(Boolean.FALSE);
                // The launcher receives four MIME types: two for zip archives, one for generic
                // binary data and one for Android packages.
                launcher.launch(new String[]{"application/zip", "application/x-zip-compressed", "application/octet-stream", "application/vnd.android.package-archive"});
                return unit;
            case 8:
                IconSet iconSet = (IconSet) first;
                String iconName = (String) second;
                LibraryStore store = LibraryStore.INSTANCE;
                // Whatever loadZipBitmap returns for the icon name inside the set's file is passed
                // back unchanged.
                return LibraryStore.loadZipBitmap(iconSet.file, iconName, 256);
            case 13:
                PackageEntry row = (PackageEntry) first;
                HomeTintScreens.startMoveOver((Context) second, row);
                return unit;
            case 14:
                Context libraryContext = (Context) first;
                Pack pack = (Pack) second;
                // The "pack" extra holds the pack's package name.
                libraryContext.startActivity(new Intent(libraryContext, CreateLibraryActivity.class).putExtra("pack", pack.packageName));
                return unit;
            case 17:
                Context settingsContext = (Context) first;
                MutableIntState counter = (MutableIntState) second;
                UiSettings.setMovedFrom(settingsContext, null);
                // The recorded move from the other edition is cleared first, then the counter goes up
                // by one, for example from 3 to 4.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 27:
                ((MutableState) second).setValue(first);
                return unit;
            default:
                Function1 consumer = (Function1) second;
                // A null first skips the consumer entirely.
                if (first != null) {
                    consumer.invoke(first);
                }
                return unit;
        }
    }
}
