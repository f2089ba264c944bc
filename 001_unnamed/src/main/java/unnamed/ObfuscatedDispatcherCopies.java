// Moved out of ObfuscatedDispatcher.java, unchanged: its kinds that copy library lambdas (built by
// no program file). Out of the build (the real lambdas are built); README lists each with the
// lambda it copies.
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

final class ObfuscatedDispatcherCopies {
    public Object target;

    /** Kind 4: a library lambda resetting each element of an androidx.collection `ObjectList` (its `reset` names no served element type; no file builds it). */
    Object kind4(Object p) {
        Object result;
                ObjectList objectList = (ObjectList) this.target;
                Object[] objArr = objectList.content;
                int i2 = objectList._size;
                // Only the first size slots are live; items may be longer than size.
                for (int i3 = 0; i3 < i2; i3++) {
                    ((MeasureResult) objArr[i3]).reset();
                }
                result = Unit.INSTANCE;
        return result;
    }

    /** Kind 8: a library lambda handing an event along a chain of handlers (`Chain`/`Event2`, not identified; no file builds it). */
    Object kind8(Object p) {
        Object result;
                Chain chain = (Chain) this.target;
                Event2 event2 = (Event2) p;
                // The chain handles the event before passing it on, and next is optional.
                chain.handle(event2);
                Function1 transformer2 = chain.next;
                if (transformer2 != null) {
                    transformer2.invoke(event2);
                }
                result = Unit.INSTANCE;
        return result;
    }

    /** Kind 16: foundation's LazyLayoutItemContentFactory.CachedItemContent createContentLambda$lambda$0$0$0, the item content's DisposableEffect (its onDispose, TaskRunner kind 9, drops the cached content); `PendingAction` copies the internal CachedItemContent; no file builds it. */
    Object kind16(Object p) {
        Object result;
                return new TaskRunner((PendingAction) this.target, (byte) 9);
    }

    /** Kind 17: foundation's LazyLayoutPinnableItemKt.LazyLayoutPinnableItem$lambda$1$0, the pinnable item's DisposableEffect (its onDispose, TaskRunner kind 11, is the item's onDisposed); `RefCountedItem` copies the private LazyLayoutPinnableItem; no file builds it. */
    Object kind17(Object p) {
        Object result;
                return new TaskRunner((RefCountedItem) this.target, (byte) 11);
    }

    /** Kind 18: foundation's LazyListMeasureKt.measureLazyList$lambda$7, an item measured by index at the provider's child constraints (`LazyMeasuredItemProvider` copies LazyListMeasuredItemProvider, `createMeasuredItem` its getAndMeasure); no file builds it. */
    Object kind18(Object p) {
        Object result;
                LazyMeasuredItemProvider lazyMeasuredItemProvider = (LazyMeasuredItemProvider) this.target;
                return lazyMeasuredItemProvider.createMeasuredItem(((Integer) p).intValue(), lazyMeasuredItemProvider.placementInfo);
    }

    /** Kind 28: a library Handler callback handing a Message to its owner (`MenuBuilder`, not identified; no file builds it). */
    Object kind28(Object p) {
        Object result;
                ((MenuBuilder) this.target).dispatch((android.os.Message) p);
                // This always reports the message as handled.
                return Boolean.TRUE;
    }

    /** The default kind (29): window's OverlayControllerImpl stack callback; only ActivityEmbeddingController, a copy of it, builds it. */
    Object kindDefault(Object p) {
        Object result;
                ActivityEmbeddingController.updateStacks((ActivityEmbeddingController) this.target, (List) p);
                result = Unit.INSTANCE;
        return result;
    }

}
