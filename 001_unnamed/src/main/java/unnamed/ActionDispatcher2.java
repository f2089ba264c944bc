/*
 * Runs one of many small one-argument callbacks chosen by a byte tag, so a single class can stand
 * in for many lambdas. Each instance is built with a tag and four captured values, and invoke
 * casts those values back to the types its branch expects. Several branches hand their work to
 * coroutines launched in a captured scope or in ActionRegistry.scope. Failures are reported
 * through PackImportTaskKt or ActionRegistry.requests under a request key. The two password
 * branches share EqualityPolicy.charBuffer under the EqualityPolicy.EIGHTH lock and zero any
 * password array they drop.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.Rules;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so an instance always runs the same branch.
     */
    public final byte tag;
    /**
     * The four captured values have no fixed type: each branch casts ownerState, next, target and
     * holder to what its own tag was built with.
     */
    public final Object ownerState;
    public final Object next;
    public final Object target;
    public final Object holder;

    /**
     * Builds the drawing callback with tag 5. Unlike the general constructor, its second argument
     * goes to next and its third to target, which is the order the tag 5 branch reads them in.
     */
    public ActionDispatcher2(androidx.compose.ui.unit.Density dispatcher, Function1 density, Function0 actionCallback2, Function1 typeConverter2) {
        this.tag = (byte) 5;
        this.ownerState = dispatcher;
        this.next = density;
        this.target = actionCallback2;
        this.holder = typeConverter2;
    }

    /**
     * Each case casts the fields and obj to the types its tag was built with, so a mismatched tag
     * fails with ClassCastException. Most cases return ub3.a, but cases 6, 13 and 16 return
     * their own result. Tags 0, 4, 11, 12, 14, 15 and the old default, copies of library lambdas
     * that no file builds, stand in ActionDispatcher2Copies; tag 16 now takes other values.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.ownerState;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.target;
                AppRule appRule = (AppRule) this.next;
                String key = (String) this.holder;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intent data = result.getData();
                ComponentName componentName;
                String component;
                // getStringExtra is only reached when data is non-null. unflattenFromString gives
                // null for a string it cannot parse, and that counts the same as no component.
                if (data != null && (component = data.getStringExtra("component")) != null) {
                    componentName = ComponentName.unflattenFromString(component);
                } else {
                    componentName = null;
                }
                // Only a successful pick (RESULT_OK) with a component is applied
                if (result.getResultCode() == -1 && componentName != null) {
                    ComponentName picked = componentName;
                    // The rule update for key runs in componentRuleCoroutine inside
                    // coroutineScope, and this callback returns right after launching it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> ComponentRuleCoroutineKt.componentRuleCoroutine(themeFileManager, picked, appRule, key, (Continuation) continuation));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.ownerState;
                Rules.Stage stage = (Rules.Stage) this.target;
                MutableIntState counter = (MutableIntState) this.next;
                androidx.compose.runtime.MutableFloatState rotationState = (androidx.compose.runtime.MutableFloatState) this.holder;
                // Finds the position of the first entry whose stage is stage, compared by
                // reference. index stays -1 when no entry matches or items is empty. For stages
                // [A, B, C] and stage B, the loop stops at position 1.
                int index = -1;
                Iterator iterator = items.iterator();
                int position = 0;
                while (true) {
                    Iterator stageIterator = iterator;
                    if (!stageIterator.hasNext()) {
                        break;
                    }
                    if (((ChainEntry) stageIterator.next()).stage == stage) {
                        index = position;
                        break;
                    }
                    position++;
                }
                // The index is stored even when it is -1, and the rotation is reset to 0 every
                // time, whether or not a match was found.
                counter.setIntValue(index);
                rotationState.setFloatValue(0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                List arrayList = (ArrayList) this.ownerState;
                // A false argument swaps the captured list for emptyList(). Only true passes arrayList
                // on.
                LibraryEditor.setListByMode((androidx.compose.runtime.snapshots.SnapshotMutableState) this.target, (androidx.compose.runtime.snapshots.SnapshotMutableState) this.next, (androidx.compose.runtime.snapshots.SnapshotMutableState) this.holder,
                        !((Boolean) obj).booleanValue() ? kotlin.collections.CollectionsKt.emptyList() : arrayList);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.ownerState;
                Function1 colorOf = (Function1) this.next;
                // progress is invoked twice, once for the size and once for the colour, so each
                // lookup sees whatever it returns at that call.
                Function0 progress = (Function0) this.target;
                Function1 sizeOf = (Function1) this.holder;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // The corner radius is looked up for the current progress and converted through
                // density before drawing.
                float size = LayoutValues.toPx(density, DpValue.unbox(sizeOf.invoke(progress.invoke())));
                // The whole area is filled, its corners rounded alike in x and y.
                DrawScopeCalls.drawRoundRect(drawScope, ColorValue.unbox(colorOf.invoke(progress.invoke())), size);
                return Unit.INSTANCE;
            }
            case 6: {
                String flatComponent = (String) this.ownerState;
                String drawable = (String) this.target;
                String name = (String) this.next;
                Function1 resourceIds = (Function1) this.holder;
                XmlElement xmlElement = (XmlElement) obj;
                // The component is written wrapped, so a flatComponent of a/b.C gives the
                // attribute value ComponentInfo{a/b.C}.
                xmlElement.addRawStringAttribute("component", "ComponentInfo{" + flatComponent + "}");
                xmlElement.addRawStringAttribute("drawable", drawable);
                xmlElement.addRawStringAttribute("name", name);
                // resourceIds maps the drawable name to an int id, and its result must be a Number
                // or the cast fails.
                int resourceId = ((Number) resourceIds.invoke(drawable)).intValue();
                // result stays null when the id is rejected, so a caller can tell a written
                // ht_drawable attribute (Unit) from a reported failure (null).
                Unit result = null;
                // A resource id always has a non-zero package byte
                if (resourceId >>> 24 != 0) {
                    // For 0x7f080012 the shift gives 0x7f, so the attribute is added. An id such
                    // as 0x00001234 gives 0 and goes to the report instead.
                    xmlElement.addRawAttribute("ht_drawable", new InsetValue(1, resourceId));
                    result = Unit.INSTANCE;
                } else {
                    CoroutineErrors.report(String.format("not a resource id: 0x%08x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(resourceId)}, 1)));
                }
                return result;
            }
            case 7: {
                MutableState dialogState = (MutableState) this.ownerState;
                MutableState pendingUri = (MutableState) this.target;
                String requestKey = (String) this.next;
                Context context = (Context) this.holder;
                char[] password = (char[]) obj;
                Unit unit = Unit.INSTANCE;
                // The dialog is closed, and the pending uri is taken and cleared, before anything
                // else. A repeated callback therefore finds no uri and takes the failure path.
                dialogState.setValue(null);
                Uri uri = (Uri) pendingUri.getValue();
                pendingUri.setValue(null);
                // Without a uri, nothing else receives the password, so it is zeroed here and
                // pack_key_import_failed is reported under requestKey. With a uri, the array goes
                // unzeroed to BackupTaskCoroutine, launched in ActionRegistry.scope.
                if (uri == null) {
                    Arrays.fill(password, 0, password.length, '\0');
                    PackImportTaskKt.reportConversionError(requestKey, R.string.pack_key_import_failed);
                } else {
                    BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTaskCoroutine(context, password, uri, requestKey, null));
                }
                return unit;
            }
            case 8: {
                MutableState dialogState = (MutableState) this.ownerState;
                androidx.activity.compose.ManagedActivityResultLauncher exportLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.target;
                String requestKey = (String) this.next;
                Context context = (Context) this.holder;
                char[] password = (char[]) obj;
                dialogState.setValue(null);
                // Replace the pending export password, wiping the previous one
                synchronized (EqualityPolicy.EIGHTH) {
                    char[] previous = EqualityPolicy.charBuffer;
                    if (previous != null) {
                        Arrays.fill(previous, 0, previous.length, '\0');
                    }
                    EqualityPolicy.charBuffer = password;
                }
                // The try/catch works like runCatching: a throw from launch becomes a
                // Result.Failure instead of leaving the callback.
                Object outcome;
                try {
                    exportLauncher.launch("hometint-key.p12");
                    outcome = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    outcome = new Result.Failure(throwable);
                }
                // On failure the password is taken out of the shared buffer and the buffer is
                // nulled under the same lock before zeroing, so no other holder of the lock sees
                // it afterwards. On success the buffer keeps holding password.
                if (outcome instanceof Result.Failure) {
                    char[] pending;
                    synchronized (EqualityPolicy.EIGHTH) {
                        pending = EqualityPolicy.charBuffer;
                        EqualityPolicy.charBuffer = null;
                    }
                    if (pending != null) {
                        Arrays.fill(pending, 0, pending.length, '\0');
                    }
                    PackImportTaskKt.reportConversionError(requestKey, R.string.export_failed);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LoadedIcons section = (LoadedIcons) this.ownerState;
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.target;
                Function2 onPick = (Function2) this.next;
                MutableState selectedChip = (MutableState) this.holder;
                androidx.compose.foundation.lazy.grid.LazyGridIntervalContent listScope = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) obj;
                int stable = IconPickerActivity.$stable;
                // Pack chips are only shown when there is more than one pack
                if (section.tabs.size() > 1) {
                    // The chips row is added under the key "chips", and its content lambda
                    // receives section and selectedChip.
                    ExportCallback chipsKey = new ExportCallback((byte) 8);
                    ComposableSwitchLambda chipsContent = new ComposableSwitchLambda(section, selectedChip, (byte) 11);
                    listScope.item("chips", chipsKey, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1019930611, true, chipsContent));
                }
                // Sections are added after the optional chips row, so the chips come first in the
                // grid.
                iconPickerActivity.addSections(listScope, section.items, true, onPick);
                return Unit.INSTANCE;
            }
            case 10: {
                String requestKey = (String) this.ownerState;
                Context context = (Context) this.target;
                MutableState pendingArgs = (MutableState) this.next;
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.holder;
                Uri uri = (Uri) obj;
                int stable = IconPickerActivity.$stable;
                Unit unit = Unit.INSTANCE;
                // The pending argument list is read and cleared before uri is checked. It is
                // consumed even when uri is null, and a null uri then does nothing more.
                ArrayList args = (ArrayList) pendingArgs.getValue();
                pendingArgs.setValue(null);
                if (uri != null) {
                    String pack;
                    String component;
                    String iconPack;
                    String iconDrawable;
                    // args is read by position with getOrNull, so a short list gives nulls rather
                    // than an exception.
                    if (args != null) {
                        pack = (String) CollectionsKt.getOrNull(args, 0);
                        iconPack = (String) CollectionsKt.getOrNull(args, 1);
                        iconDrawable = (String) CollectionsKt.getOrNull(args, 2);
                        component = (String) CollectionsKt.getOrNull(args, 5);
                    } else {
                        pack = null;
                        component = null;
                        iconPack = null;
                        iconDrawable = null;
                    }
                    // The list must have exactly six entries. Entries 0 (pack), 1 (icon pack), 2
                    // (drawable) and 5 (component) must be non-null. Entry 3 is passed on
                    // unchecked, and entry 4 counts as true only when it equals "1", so "0" or
                    // null give false.
                    if (args != null && args.size() == 6 && pack != null && iconPack != null && iconDrawable != null
                            && component != null) {
                        PickedIcon pickedIcon = new PickedIcon(new LibraryIcon(iconPack, iconDrawable, (String) args.get(3),
                                null, Intrinsics.areEqual(args.get(4), "1"), null, 40), pack);
                        // The coroutine gets the application context rather than the captured
                        // context.
                        Context applicationContext = context.getApplicationContext();
                        BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(requestKey, iconPickerActivity,
                                applicationContext, pickedIcon, uri, component, null));
                    } else {
                        CoroutineScope registryScope = ActionRegistry.scope;
                        EventRequest failure = new EventRequest(new ExportCallback((byte) 6), null, null, null, null, true,
                                62);
                        // A missing or malformed argument list stores a failure request under
                        // requestKey instead of launching anything.
                        ActionRegistry.requests.put(requestKey, failure);
                    }
                }
                return unit;
            }
            case 13: {
                Context context = (Context) this.ownerState;
                IconSet iconSet = (IconSet) this.target;
                String name = (String) this.next;
                PackColorMode colorMode = (PackColorMode) this.holder;
                Function1 onProgress = (Function1) obj;
                LibraryStore store = LibraryStore.INSTANCE;
                // importLibrary runs with a true flag and the given onProgress callback. Unlike
                // most branches, invoke returns the import's result, passed through
                // ImportResult.copy.
                return ImportResult.copy(LibraryStore.importLibrary(context, iconSet, name, colorMode, true, onProgress),
                        null, true, false, null, null, null, 61);
            }
            default: {
                // material3's SearchBarState saver restore: the two animatables' values, then the
                // expand, collapse and content fade-in/out specs.
                androidx.compose.animation.core.AnimationSpec expanded = (androidx.compose.animation.core.AnimationSpec) this.ownerState;
                androidx.compose.animation.core.AnimationSpec collapsed = (androidx.compose.animation.core.AnimationSpec) this.target;
                androidx.compose.animation.core.AnimationSpec expandedSpec = (androidx.compose.animation.core.AnimationSpec) this.next;
                androidx.compose.animation.core.AnimationSpec collapsedSpec = (androidx.compose.animation.core.AnimationSpec) this.holder;
                List values = (List) obj;
                // values needs at least two elements, the two animatables' values (both Float
                // animatables); the state's own constructor over them is private, so its saver,
                // made of the same four specs, restores it.
                return androidx.compose.material3.SearchBarState.Companion.Saver(expanded, collapsed, expandedSpec, collapsedSpec).restore(values);
            }
        }
    }

    /**
     * The general constructor, used by every tag but 5. Its second to fourth arguments go to
     * target, next and holder in that order, which differs from the tag 5 constructor, so a
     * branch's casts must follow this mapping.
     */
    public ActionDispatcher2(Object obj, Object dispatcher, Object tokenizer, Object parser, byte tag) {
        this.tag = tag;
        this.ownerState = obj;
        this.target = dispatcher;
        this.next = tokenizer;
        this.holder = parser;
    }
}
