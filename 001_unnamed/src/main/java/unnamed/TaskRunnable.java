/*
 * Dispose-time cleanup that branches on kind and casts its three untyped slots to whatever that
 * branch needs. Kind 0 drops an item from a snapshot list and from a transition scope's
 * target-size map. Kind 1 may launch a PackCleanup for a loaded icon pack, and kind 2 detaches a
 * lifecycle observer and cancels a stored job. Any other kind removes a registry from a
 * saveable-state holder and may save it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import android.app.Activity;

/**
 * Cleanup callback that runs one of several actions, selected by {@code kind}.
 */
public final class TaskRunnable implements DisposableEffectResult {
    /**
     * Values 0, 1 and 2 each pick their own branch; every other value runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Class name passed to LibraryInternals.call together with an accessor name, to reach the
     * holder's registries and saved states.
     */
    private static final String SAVEABLE_HOLDER = "androidx.compose.runtime.saveable.SaveableStateHolderImpl";

    public TaskRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // animation's AnimatedContent onDispose (DispatchFunction3 kind 0 builds it): the
                // visible contents are the snapshot list it hands over, and the lock is the root
                // scope's target-size map.
                androidx.compose.runtime.snapshots.SnapshotStateList objectSet = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                Object obj = this.second;
                // The same key object is removed from both the list and the size map.
                objectSet.remove(obj);
                androidx.compose.animation.AnimatedContentTransitionScopeImpl stateSource = (androidx.compose.animation.AnimatedContentTransitionScopeImpl) this.third;
                stateSource.getTargetSizeMap$androidx_compose_animation_animation().remove(obj);
            }
            break;

            case 1: {
                IconPackLoader iconPackLoader = IconPackLoader.instance;
                MutableState mutableState = (MutableState) this.second;
                LoadedPack loadedPack = null;
                // A null name leaves loadedPack null, so nothing further happens.
                String str = (String) mutableState.getValue();
                if (str != null) {
                    loadedPack = (LoadedPack) IconPackLoader.loadedPacks.get(str);
                }
                if (loadedPack != null) {
                    String path = loadedPack.file.getPath();
                    // The match is cleared when the pack's file path differs from the path held in
                    // the third state. For example, a pack at /a/p.zip checked against a stored
                    // /b/p.zip is not cleaned up.
                    if (!Intrinsics.areEqual(path, (String) ((MutableState) this.third).getValue())) {
                        loadedPack = null;
                    }
                    if (loadedPack != null) {
                        Activity activity = (Activity) this.first;
                        // A null activity, or one that is not finishing, skips the cleanup.
                        if (activity != null && activity.isFinishing()) {
                            // The cleanup is launched as a coroutine, and dispose does not wait
                            // for it.
                            BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackCleanup(loadedPack, null, (byte) 0));
                        }
                    }
                }
            }
            break;

            case 2: {
                ((androidx.lifecycle.LifecycleOwner) this.first).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
                Ref.ObjectRef changelogSection = (Ref.ObjectRef) this.third;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) changelogSection.element;
                // The ref may still hold null if no job was stored, in which case there is nothing
                // to cancel.
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
            }
            break;

            default: {
                // runtime-saveable's SaveableStateHolderImpl (package-private) behind its public
                // interface; its registries and saved states are read through its accessors.
                androidx.compose.runtime.saveable.SaveableStateHolder cacheOwner = (androidx.compose.runtime.saveable.SaveableStateHolder) this.first;
                Object obj2 = this.second;
                // remove hands back whatever registry was mapped to the key, or null.
                Object lookup = ((androidx.collection.MutableScatterMap) LibraryInternals.call(SAVEABLE_HOLDER, "access$getRegistries$p", cacheOwner)).remove(obj2);
                androidx.compose.runtime.saveable.SaveableStateRegistryWrapper cacheEntry = (androidx.compose.runtime.saveable.SaveableStateRegistryWrapper) this.third;
                // This is an identity check: state is saved only when the removed entry is this
                // very wrapper. Otherwise the entry is still removed, but nothing is saved.
                if (lookup == cacheEntry) {
                    ((java.util.Map) LibraryInternals.call(SAVEABLE_HOLDER, "access$getSavedStates$p", cacheOwner)).put(obj2, cacheEntry.performSave());
                    return;
                }
                return;
            }
        }
    }
}
