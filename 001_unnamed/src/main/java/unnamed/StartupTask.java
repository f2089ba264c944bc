/*
 * Runnable that carries three untyped arguments and a kind selecting one of four jobs. Kind 0
 * starts a floating text menu. Kind 1 loads emoji metadata on a given executor. Kind 2 loads a
 * tint pack and then releases a latch. Any other kind publishes a finished move-over state. Each
 * branch casts first, second and third back to its own types, so the creator must pass them in the
 * order and types that match the kind.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

public final class StartupTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StartupTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // foundation's AndroidTextContextMenuToolbarProvider starting its floating toolbar
                // (its view and action mode are private).
                androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider first = (androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider)this.first;
                androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback second = (androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback)this.second;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession third = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession)this.third;

                // Mode 1 is ActionMode.TYPE_FLOATING. The library callback is created around the
                // given TextActionModeCallback, and the started mode is stored in the provider's
                // private actionMode field. When setField's result is null, the menu session is
                // closed.
                if (LibraryInternals.setField(first, "actionMode", ((android.view.View)LibraryInternals.field(first, "view")).startActionMode((android.view.ActionMode.Callback)LibraryInternals.create("androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback", second), 1)) == null) {
                    third.close();
                }

                return;
            case 1:
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoader first2 = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoader)this.first;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback second2 = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback)this.second;
                ThreadPoolExecutor third2 = (ThreadPoolExecutor)this.third;

                try {
                    // The context comes from the loader's private mContext field.
                    androidx.emoji2.text.FontRequestEmojiCompatConfig provider = androidx.emoji2.text.DefaultEmojiCompatConfig.create((Context)LibraryInternals.field(first2, "mContext"));
                    
                    // DefaultEmojiCompatConfig.create returns null when no emoji font provider is
                    // found. Throwing here sends that case to the catch block.
                    if (provider == null)
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");

                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoader holder = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoader)LibraryInternals.field(provider, "mMetadataLoader");
                    // The loader's executor is written while holding the loader's lock, so code
                    // that locks on it sees the new executor.
                    provider.setLoadingExecutor(third2);

                    // The library's inner callback receives the loader, the caller's callback and
                    // the executor, and is handed to the provider's own metadata loader.
                    holder.load((androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback)LibraryInternals.create("androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader$1", first2, second2, third2));
                } catch (Throwable error) {
                    // Any failure, including a missing provider, is reported to the callback, and
                    // the executor is then shut down.
                    second2.onFailed(error);
                    third2.shutdown();
                }
                return;
            case 2:
                Context context = (Context)this.first;
                PackRecord metadata = (PackRecord)this.second;
                CountDownLatch latch = (CountDownLatch)this.third;

                HomeTintPackManager.loadTintPack(context, metadata);
                // countDown runs only after loadTintPack returns normally. A thread waiting on the
                // latch resumes once the count reaches zero.
                latch.countDown();
                return;
            default:
                PackageEntry finalValue = (PackageEntry)this.first;
                ResultState state = (ResultState)this.second;
                ResolvedOverrides callbacks = (ResolvedOverrides)this.third;

                // The end of a move-over from another launcher: the launcher, what reading its
                // database gave and what the import did (a MoveStatus, as DeliverRunnable kind 3
                // publishes it). The pending state is cleared before the completed state is published.
                MainThreadState.pendingState.setValue(null);
                MoveStatus newState = new MoveStatus(finalValue, state, callbacks);
                MainThreadState.completedState.setValue(newState);
                return;
        }
    }
}
