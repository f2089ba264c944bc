/*
 * Builds the body of a dropdown menu as a three-argument composable lambda that takes a
 * ColumnScope, the Composer and an int of changed flags. The item modes walk items in list order
 * and turn each entry into one DropdownMenus.item call. Each call gets a remembered
 * ResetFlagAction that wraps the entry's Function0 together with the shared MutableState. The
 * group modes call DropdownMenus.group with a remembered nested instance of this class. Every
 * ResetFlagAction and every nested instance gets the same MutableState reference, so all levels of
 * one menu share that state object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ListIterator;
import kotlin.Triple;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.ui.graphics.Shape;

/**
 * A dropdown menu's content. Mode picks the body. Modes 0, 2, 3 and 6 emit one menu entry per entry
 * in items. Modes 1, 4, 5 and any other byte wrap a menu group around a new instance sharing the
 * same items and scope, with mode 0, 3, 2 and 6 respectively.
 */
public final class ComposeItemsLambda implements Function3 {
    /**
     * Picks the branch in invoke. It is set once in the constructor, so a given instance always
     * renders the same kind of body on every pass.
     */
    public final byte mode;
    /**
     * Read in list order on every pass. An empty list emits no entries in an item mode, and a
     * group mode then wraps a nested body that emits nothing.
     */
    public final List items;
    /**
     * Handed unchanged to each ResetFlagAction and each nested instance, so items at every nesting
     * level work on one state object.
     */
    public final MutableState scope;

    /**
     * The parameter order differs from the field order, with the mode byte last.
     */
    public ComposeItemsLambda(List mutableHistoryList, MutableState stateHolder, byte b) {
        this.mode = b;
        this.items = mutableHistoryList;
        this.scope = stateHolder;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        // This is the composer's empty sentinel. rememberedValue returns it at a slot where
        // nothing has been stored yet, which forces the first build of each ResetFlagAction.
        Object elementKeyTag = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.scope;
        List mutableHistoryList = this.items;
        // i stays 0. The group branches compare it with 0, so their first shouldExecute argument
        // reduces to the same masked test that the item branches use.
        int i = 0;
        switch (b) {
            case 0:
                ColumnScope itemScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // shouldExecute is told parameters changed unless intValue & 17 is exactly 16 (for
                // example 16 or 48), and bit 0 goes in as the second argument. When shouldExecute
                // returns false, the branch only calls skipToGroupEnd.
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // i3 is the entry's position. It is counted beside the iterator rather than
                    // read from it.
                    ListIterator listIterator = mutableHistoryList.listIterator(0);
                    int i3 = 0;
                    while (true) {
                        ListIterator historyIterator = listIterator;
                        if (!historyIterator.hasNext()) {
                            return unit;
                        }
                        Object next = historyIterator.next();
                        int i4 = i3 + 1;
                        // i3 can only be negative if the int counter wrapped past
                        // Integer.MAX_VALUE. In that case the loop breaks out to
                        // throwIndexOverflow instead of emitting the entry.
                        if (i3 < 0) {
                            break;
                        }
                        // Each entry must be a Triple of two Numbers and a Function0, as
                        // StringFormat.addItem adds them. Any other shape throws
                        // ClassCastException here or on the two lines below.
                        Triple valueTriple = (Triple) next;
                        int iIntValue = ((Number) valueTriple.getFirst()).intValue();
                        int iIntValue2 = ((Number) valueTriple.getSecond()).intValue();
                        Function0 actionCallback2 = (Function0) valueTriple.getThird();
                        MenuDefaults applier = MenuDefaults.INSTANCE;
                        // The shape comes from MenuDefaults.itemShape, given this entry's index
                        // and the list size. For example, index 0 of 3 and index 2 of 3 are
                        // separate requests, so an entry's shape can depend on where it sits in
                        // the list.
                        Shape itemState = applier.itemShape(i3, mutableHistoryList.size(), composer3, 0).getShape();
                        // The action is rebuilt only when the callback differs from the last
                        // composition or nothing was remembered yet. Otherwise the stored
                        // ResetFlagAction is reused, so the click handler keeps its identity
                        // across recompositions.
                        boolean iChanged = composer3.changed(actionCallback2);
                        Object objectNext2 = composer3.rememberedValue();
                        if (iChanged || objectNext2 == elementKeyTag) {
                            // Byte 0 selects the ResetFlagAction variant for this branch. Modes 2,
                            // 3 and 6 pass 1, 2 and 6 instead.
                            objectNext2 = new ResetFlagAction(actionCallback2, stateHolder, (byte) 0);
                            composer3.updateRememberedValue(objectNext2);
                        }
                        // The first Number feeds the IndexedContent passed before the shape, and
                        // the second feeds the one passed after it. Each is wrapped by
                        // rememberComposableLambda under a fixed key, so the composer matches the
                        // same lambda on every pass.
                        DropdownMenus.item((Function0) objectNext2, (Function2) ComposableLambdaKt.rememberComposableLambda(-513888464, true, new IndexedContent(iIntValue, (byte) 4), composer3, 54), itemState, (Function2) ComposableLambdaKt.rememberComposableLambda(2093115315, true, new IndexedContent(iIntValue2, (byte) 5), composer3, 54), composer3, 0);
                        // The index advances only after the entry has been emitted, so the next
                        // entry's shape sees its own position.
                        i3 = i4;
                    }
                    // This is reached only through the break above. throwIndexOverflow throws, so
                    // the throw after it never runs.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // On a skip the composer keeps what the previous pass emitted for this group.
                composer3.skipToGroupEnd();
                return unit;
            case 1:
                ColumnScope itemScope2 = (ColumnScope) obj;
                Composer composer32 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                itemScope2.getClass();
                if (composer32.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Mode 1 nests mode 0, so the group's entries use ResetFlagAction variant 0
                    // and IndexedContent variants 4 and 5.
                    DropdownMenus.group((Function3) ComposableLambdaKt.rememberComposableLambda(-1562634394, true, new ComposeItemsLambda(mutableHistoryList, stateHolder, (byte) 0), composer32, 54), composer32, 0);
                    return unit;
                }
                composer32.skipToGroupEnd();
                return unit;
            case 2:
                ColumnScope itemScope3 = (ColumnScope) obj;
                Composer composer33 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                itemScope3.getClass();
                if (composer33.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ListIterator listIterator2 = mutableHistoryList.listIterator(0);
                    int i5 = 0;
                    while (true) {
                        ListIterator historyIterator2 = listIterator2;
                        if (!historyIterator2.hasNext()) {
                            return unit;
                        }
                        Object next2 = historyIterator2.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            break;
                        }
                        // The steps are the same as in mode 0 and differ only in the variant
                        // bytes: ResetFlagAction 1 and IndexedContent 9 and 10.
                        Triple valueTriple2 = (Triple) next2;
                        int iIntValue3 = ((Number) valueTriple2.getFirst()).intValue();
                        int iIntValue4 = ((Number) valueTriple2.getSecond()).intValue();
                        Function0 actionCallback22 = (Function0) valueTriple2.getThird();
                        MenuDefaults applier2 = MenuDefaults.INSTANCE;
                        Shape itemState2 = applier2.itemShape(i5, mutableHistoryList.size(), composer33, 0).getShape();
                        boolean iChanged2 = composer33.changed(actionCallback22);
                        Object objectNext4 = composer33.rememberedValue();
                        if (iChanged2 || objectNext4 == elementKeyTag) {
                            objectNext4 = new ResetFlagAction(actionCallback22, stateHolder, (byte) 1);
                            composer33.updateRememberedValue(objectNext4);
                        }
                        DropdownMenus.item((Function0) objectNext4, (Function2) ComposableLambdaKt.rememberComposableLambda(-2062044234, true, new IndexedContent(iIntValue3, (byte) 9), composer33, 54), itemState2, (Function2) ComposableLambdaKt.rememberComposableLambda(-931770541, true, new IndexedContent(iIntValue4, (byte) 10), composer33, 54), composer33, 0);
                        i5 = i6;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                composer33.skipToGroupEnd();
                return unit;
            case 3:
                ColumnScope itemScope4 = (ColumnScope) obj;
                Composer composer34 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                itemScope4.getClass();
                if (composer34.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    ListIterator listIterator3 = mutableHistoryList.listIterator(0);
                    int i7 = 0;
                    while (true) {
                        ListIterator historyIterator3 = listIterator3;
                        if (!historyIterator3.hasNext()) {
                            return unit;
                        }
                        Object next3 = historyIterator3.next();
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            break;
                        }
                        // The steps are the same as in mode 0, with ResetFlagAction variant 2 and
                        // IndexedContent variants 11 and 12.
                        Triple valueTriple3 = (Triple) next3;
                        int iIntValue5 = ((Number) valueTriple3.getFirst()).intValue();
                        int iIntValue6 = ((Number) valueTriple3.getSecond()).intValue();
                        Function0 actionCallback23 = (Function0) valueTriple3.getThird();
                        MenuDefaults applier3 = MenuDefaults.INSTANCE;
                        Shape itemState3 = applier3.itemShape(i7, mutableHistoryList.size(), composer34, 0).getShape();
                        boolean iChanged3 = composer34.changed(actionCallback23);
                        Object objectNext6 = composer34.rememberedValue();
                        if (iChanged3 || objectNext6 == elementKeyTag) {
                            objectNext6 = new ResetFlagAction(actionCallback23, stateHolder, (byte) 2);
                            composer34.updateRememberedValue(objectNext6);
                        }
                        DropdownMenus.item((Function0) objectNext6, (Function2) ComposableLambdaKt.rememberComposableLambda(-598034835, true, new IndexedContent(iIntValue5, (byte) 11), composer34, 54), itemState3, (Function2) ComposableLambdaKt.rememberComposableLambda(-1031741750, true, new IndexedContent(iIntValue6, (byte) 12), composer34, 54), composer34, 0);
                        i7 = i8;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                composer34.skipToGroupEnd();
                return unit;
            case 4:
                ColumnScope itemScope5 = (ColumnScope) obj;
                Composer composer35 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                itemScope5.getClass();
                // Because i is 0, the condition is true exactly when intValue & 17 differs from
                // 16. This is the same test mode 1 writes without the conditional.
                if (composer35.shouldExecute((intValue5 & 17) != 16 ? true : i != 0, intValue5 & 1)) {
                    // Mode 4 nests mode 3, so its entries carry the mode 3 variants:
                    // ResetFlagAction 2 and IndexedContent 11 and 12.
                    DropdownMenus.group((Function3) ComposableLambdaKt.rememberComposableLambda(-213942793, true, new ComposeItemsLambda(mutableHistoryList, stateHolder, (byte) 3), composer35, 54), composer35, 0);
                    return unit;
                }
                composer35.skipToGroupEnd();
                return unit;
            case 5:
                ColumnScope itemScope6 = (ColumnScope) obj;
                Composer composer36 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                itemScope6.getClass();
                if (composer36.shouldExecute((intValue6 & 17) != 16 ? true : i != 0, intValue6 & 1)) {
                    // Mode 5 nests mode 2, so its entries use ResetFlagAction 1 and IndexedContent
                    // 9 and 10. The nested lambda gets its own fixed key, separate from the other
                    // group branches.
                    DropdownMenus.group((Function3) ComposableLambdaKt.rememberComposableLambda(-256059968, true, new ComposeItemsLambda(mutableHistoryList, stateHolder, (byte) 2), composer36, 54), composer36, 0);
                    return unit;
                }
                composer36.skipToGroupEnd();
                return unit;
            case 6:
                ColumnScope itemScope7 = (ColumnScope) obj;
                Composer composer37 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                itemScope7.getClass();
                if (composer37.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ListIterator listIterator4 = mutableHistoryList.listIterator(0);
                    int i9 = 0;
                    while (true) {
                        ListIterator historyIterator4 = listIterator4;
                        if (!historyIterator4.hasNext()) {
                            return unit;
                        }
                        Object next4 = historyIterator4.next();
                        int i10 = i9 + 1;
                        if (i9 < 0) {
                            break;
                        }
                        // Mode 6 repeats the loop with ResetFlagAction variant 6 and
                        // IndexedContent variants 25 and 26. It is the body that the default
                        // branch nests.
                        Triple valueTriple4 = (Triple) next4;
                        int iIntValue7 = ((Number) valueTriple4.getFirst()).intValue();
                        int iIntValue8 = ((Number) valueTriple4.getSecond()).intValue();
                        Function0 actionCallback24 = (Function0) valueTriple4.getThird();
                        MenuDefaults applier4 = MenuDefaults.INSTANCE;
                        Shape itemState4 = applier4.itemShape(i9, mutableHistoryList.size(), composer37, 0).getShape();
                        boolean iChanged4 = composer37.changed(actionCallback24);
                        Object objectNext8 = composer37.rememberedValue();
                        if (iChanged4 || objectNext8 == elementKeyTag) {
                            objectNext8 = new ResetFlagAction(actionCallback24, stateHolder, (byte) 6);
                            composer37.updateRememberedValue(objectNext8);
                        }
                        DropdownMenus.item((Function0) objectNext8, (Function2) ComposableLambdaKt.rememberComposableLambda(1829116179, true, new IndexedContent(iIntValue7, (byte) 25), composer37, 54), itemState4, (Function2) ComposableLambdaKt.rememberComposableLambda(-1415497296, true, new IndexedContent(iIntValue8, (byte) 26), composer37, 54), composer37, 0);
                        i9 = i10;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                composer37.skipToGroupEnd();
                return unit;
            default:
                ColumnScope itemScope8 = (ColumnScope) obj;
                Composer composer38 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                itemScope8.getClass();
                // Any byte outside 0 to 6, such as 7 or -1, lands here. The nested instance
                // receives the same list and state references, not new ones.
                if (composer38.shouldExecute((intValue8 & 17) != 16 ? true : i != 0, intValue8 & 1)) {
                    DropdownMenus.group((Function3) ComposableLambdaKt.rememberComposableLambda(-962226915, true, new ComposeItemsLambda(mutableHistoryList, stateHolder, (byte) 6), composer38, 54), composer38, 0);
                    return unit;
                }
                composer38.skipToGroupEnd();
                return unit;
        }
    }
}
