package unnamed;

import android.content.Context;

import kotlin.Result;

/**
 * ThemeApplier's work on a theme request. Kind 0 hands a request that came while another was
 * running back to ThemeApplier; kind 1 runs the request (on ThemeApplier's worker thread) and,
 * on the main thread, clears ThemeApplier.themeState, puts the outcome in updateState (the
 * theme file's name, or a Result.Failure with the error), which the themes screen shows, and
 * bumps ThemeStore.revision, so its list is read again.
 */
public final class ThemeTask implements Runnable {
   public final Context context;
   public final FileEvent state;
   public final byte kind;

   public ThemeTask(Context context, FileEvent state, byte kind) {
      this.context = context;
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final void run() {
      if (this.kind == 0) {
         ThemeApplier.applyTheme(this.context, this.state);
         return;
      }
      Object outcome;
      try {
         outcome = ThemeStore.applyTheme(this.context, this.state);
      } catch (Throwable error) {
         outcome = new Result.Failure(error);
      }
      final Object result = outcome;
      ThemeApplier.mainHandler.post(() -> {
         ThemeApplier.themeState.setValue(null);
         ThemeApplier.updateState.setValue(result);
         ThemeStore.revision.setIntValue(ThemeStore.revision.getIntValue() + 1);
      });
   }
}
