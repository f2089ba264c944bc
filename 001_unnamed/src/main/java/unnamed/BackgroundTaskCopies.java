// Moved out of BackgroundTask.java, unchanged: its kinds that copy library lambdas (built by no file).
// Out of the build (the real lambdas are built); README lists each with the lambda it copies.
package unnamed;

import android.util.LongSparseArray;

final class BackgroundTaskCopies {
   final Object first = null;
   final Object second = null;

   /** Kind 0: ui AndroidContentCaptureManager.onVirtualViewTranslationResponses$lambda$0 (the responses applied on the main thread). */
   void kind0() {
         // Compose's content capture: translation responses, posted to the main thread, are
         // applied there (the manager applies them at once on the main thread).
         androidx.compose.ui.contentcapture.AndroidContentCaptureManager manager = (androidx.compose.ui.contentcapture.AndroidContentCaptureManager)this.first;
         manager.onVirtualViewTranslationResponses$androidx_compose_ui_ui(manager, (LongSparseArray)this.second);
         return;
   }

   /** Kind 11: foundation PlatformPasswordVisibilitySettingImpl.registerObserver$lambda$0 (SettingsWatcher is that class, SettingsObserver its observer). */
   void kind11() {
         SettingsWatcher watcher = (SettingsWatcher)this.first;
         SettingsObserver observer = (SettingsObserver)this.second;
         watcher.context.getContentResolver().unregisterContentObserver(observer);
         return;
   }

   /** Kind 2: androidx.activity ComponentActivity.onBackPressedDispatcher_delegate$lambda$0$1$0 (its addObserverForBackInvoker: the activity's lifecycle observes the back dispatcher; posted by ActivityStateFactory kind 4, that class's onBackPressedDispatcher_delegate$lambda$0). */
   void kind2() {
         WorkerHost host = (UiWorkerHost)this.first;
         WorkItem item = (WorkItem)this.second;
         // This only schedules the work on host's executor; the work itself runs later.
         host.executor.execute(new WorkTask(item, host));
         return;
   }
}
