/*
 * Starts theme install, update, create and convert jobs on a background thread and publishes their
 * progress as Compose snapshot state that the UI can observe. applyTheme and install pick a
 * PackageAction from their arguments, wrap the work in a Function1 and hand it to startInstall.
 * startInstall resets the shared state and launches an InstallTask on a thread named
 * "HomeTintLibrary". Only one job starts at a time: a call made while isRunning is true is dropped
 * without notice.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class HomeTintInstaller {

   public static final MutableState isRunning = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   public static final MutableIntState workQueue = SnapshotIntStateKt.mutableIntStateOf(0);
   public static final MutableState installMode = SnapshotStateKt.mutableStateOf(PackageAction.INSTALL, SnapshotStateKt.structuralEqualityPolicy());
   public static final MutableState themeName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   public static final MutableState installError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static volatile CommitRequest currentTheme;

   public static void applyTheme(
      Context context,
      IconSet theme,
      String model,
      String paintLabel,
      boolean withHandler,
      PackColorMode mode,
      int i
   ) {
      // The bits of i act as default-argument markers: bit 8 replaces paintLabel with null and bit
      // 64 replaces mode with COLOR, whatever the caller passed.
      if((i & 8) != 0) {
         paintLabel = null;
      }

      if((i & 64) != 0) {
         mode = PackColorMode.COLOR;
      }

      Context applicationContext = context.getApplicationContext();
      String safe = InputSanitizer.sanitizeText(model);
      ActionHandler co = withHandler ? new ActionHandler(applicationContext, (byte) 0) : null;
      // A paint label means an existing theme is being updated, so a non-null paintLabel gives
      // UPDATE and null gives INSTALL.
      PackageAction packageAction = paintLabel != null ? PackageAction.UPDATE : PackageAction.INSTALL;

      // paintLabel becomes the job name shown in themeName, and startInstall's updateId is passed
      // as null.
      startInstall(packageAction, paintLabel, null, co, new ActionDispatcher2(applicationContext, theme, safe, mode, (byte) 13));

   }

   public static void install(
      Context context,
      LibraryInfo2 library,
      PackColorMode mode,
      ArrayList options,
      PackOptions packOptions,
      String updateId,
      int i
   ) {
      PackageAction packageAction = null;
      if((i & 16) != 0) {
         packOptions = null;
      }

      PackageAction packageAction1 = PackageAction.CREATE;
      Context applicationContext = context.getApplicationContext();

      // updateId takes precedence: with both updateId and packOptions set the action is UPDATE,
      // with only packOptions it is CONVERT, and with neither it stays CREATE.
      if(updateId != null) {
         packageAction1 = PackageAction.UPDATE;
      } else if(packOptions != null) {
         packageAction1 = PackageAction.CONVERT;
      }

      packageAction = packageAction1;
      // Without packOptions the task builder receives updateId; with them it receives the options
      // instead.
      if(packOptions == null) {
         startInstall(packageAction, updateId, null, null, new LambdaBlock(applicationContext, library, mode, options, updateId));
      } else {
         startInstall(packageAction, updateId, null, null, new LambdaBlock(applicationContext, library, mode, packOptions, options, (byte) 6));
      }
   }

   public static boolean isInstalling() {
      return ((Boolean) isRunning.getValue()).booleanValue();
   }

   public static void startInstall(
         PackageAction packageAction,
         String str,
         String updateId,
         ActionHandler co,
         Function1 task
      ) {
         // While a job runs, further requests are ignored; otherwise the state is reset before the
         // thread starts, so observers see a cleared error and a zero count for the new job.
         if(!isInstalling()) {
            isRunning.setValue(true);
            installMode.setValue(packageAction);
            themeName.setValue(str);
            installError.setValue(null);
            workQueue.setIntValue(0);
            Thread thread = new Thread(new InstallTask(task, str, packageAction, updateId, co, (byte) 2), "HomeTintLibrary");
            thread.start();
         }
      }

}
