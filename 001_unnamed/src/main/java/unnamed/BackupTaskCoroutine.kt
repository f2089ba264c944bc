package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import moe.dratenix.hometint.R
import java.util.concurrent.atomic.AtomicReference

private suspend fun reportChangedApps(
  snackBarHostState: SnackbarHostState,
  res: Resources,
  list: ArrayList<String>,
  ctx: Context,
) {
  // A null result ends without any snackbar.
  val changed = withContextAndRun(Dispatchers.IO, RulesGenerator(ctx, list, null)) as Map<*, *>? ?: return
  // showSnackbar queues behind a visible snackbar, so the current one is dismissed to show this
  // one at once.
  snackBarHostState.currentSnackbarData?.dismiss()
  val result = snackBarHostState.showSnackbar(
    res.getQuantityString(R.plurals.changed_apps, changed.size, changed.size), res.getString(R.string.undo),
  )
  if (result == SnackbarResult.ActionPerformed) {
    ThemeRepository.extendDeadline()
    ThemeRepository.update(StateTransformer(changed, 2))
  }
}

private suspend fun importPackageFromUri(
  ctx: Context,
  path: CharArray,
  uri: Uri,
  opKey: String,
) {
  val target = withContextAndRun(Dispatchers.IO, ResourceTask(ctx, null, 5)) as ByteArray?
  val ok = withContextAndRun(Dispatchers.IO, UriCopyTask(path, ctx, uri, null, 0)) != null
  if (!ok) {
    Toasts.show(opKey, ctx, R.string.pack_key_import_failed, null, false)
    return
  }
  Toasts.show(opKey, ctx, R.string.pack_key_imported, target, true)
}

private suspend fun shareExportedPackage(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  res: Resources,
  themeId: String,
) {
  val uri = withContextAndRun(Dispatchers.IO, UriTask(ctx, themeId, null, 12)) as Uri?
  if (uri != null) {
    val intent = Intent(Intent.ACTION_SEND)
      .setType("application/vnd.android.package-archive")
      .putExtra(Intent.EXTRA_STREAM, uri)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // A failed start, such as no app to handle the share, is ignored.
    runCatching {
      ctx.startActivity(Intent.createChooser(intent, null))
    }
  } else {
    snackBarHostState.currentSnackbarData?.dismiss()
    snackBarHostState.showSnackbar(res.getString(R.string.export_failed))
  }
}

private suspend fun shareZipArchive(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  themeId: RepoEntry,
  title: String,
) {
  val pkg = themeId.b
  val uri = withContextAndRun(Dispatchers.IO, RunnerScope(ctx, themeId, null, 5)) as Uri?
  if (uri != null) {
    val intent = Intent(Intent.ACTION_SEND)
      .setType("application/zip")
      .putExtra(Intent.EXTRA_STREAM, uri)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Adds the URI as ClipData so the read grant carries through the chooser.
    intent.clipData = ClipData.newRawUri(pkg, uri)
    runCatching {
      ctx.startActivity(Intent.createChooser(intent, pkg))
    }
  } else {
    snackBarHostState.currentSnackbarData?.dismiss()
    snackBarHostState.showSnackbar(title)
  }
}

private suspend fun animateRotation(
  anim: Animatable<Float, AnimationVector1D>,
  variants: List<Int>,
  display: MutableIntState,
  newRotation: MutableFloatState,
  plat: AnimationSpec<Float>,
) {
  val r = anim.animateTo(1f, plat)
  // An interrupted or cancelled animation leaves the index and rotation unchanged.
  if (r.endReason != AnimationEndReason.Finished) return
  // Wraps the variant index, e.g. with 3 variants 2 becomes 0. The list must not be empty, since
  // Int % 0 throws ArithmeticException.
  display.setIntValue((display.getIntValue() + 1) % variants.size)
  // Resetting to 0 lets the next call animate from 0 to 1 again.
  anim.snapTo(0f)
  // Keeps rotation within 0–270, e.g. 270 + 90 becomes 0.
  newRotation.floatValue = (newRotation.floatValue + 90f) % 360f
}

private suspend fun launchInstaller(
  ctx: Context,
  snackBarHostState: SnackbarHostState,
  res: Resources,
  loading: MutableState<Boolean>,
) {
  loading.value = true
  snackBarHostState.currentSnackbarData?.dismiss()
  val intent = withContextAndRun(Dispatchers.IO, BackupIntentTask(ctx, null, 9)) as Intent?
  loading.value = false
  // Returns only when the intent exists and starts; a null intent or a failed start both show the
  // failure snackbar.
  if (intent != null && runCatching { ctx.startActivity(intent) }.isSuccess) return
  snackBarHostState.currentSnackbarData?.dismiss()
  snackBarHostState.showSnackbar(res.getString(R.string.backup_failed))
}

private suspend fun probeMigration(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  themeId: Uri,
  err: String,
  ok: String,
) {
  val success = withContextAndRun(Dispatchers.IO, UriCheckTask(ctx, themeId, null, 6)) as Boolean
  snackBarHostState.currentSnackbarData?.dismiss()
  snackBarHostState.showSnackbar(if (success) ok else err)
}

private suspend fun CoroutineScope.swapLoadedValue(
  slot: AtomicReference<AtomicJobHolder?>,
  transform: Function1,
  timeoutValue: suspend (Any?) -> Any?,
): Any? {
  val value = AtomicJobHolder(Toasts.jobOf(this.coroutineContext), transform.invoke(this))
  val old = slot.getAndSet(value)
  // The previous run is cancelled and awaited before the new one starts.
  if (old != null) {
    old.job.cancel(null)
    old.job.join()
  }
  try {
    return timeoutValue(value.value)
  } finally {
    // Clears the slot only if it still holds this run; a newer run that already replaced it stays
    // in place for the next caller to cancel.
    slot.compareAndSet(value, null)
  }
}

// Emits the current value, then re-reads it after every change signal and emits it when it differs.
private suspend fun runGuarded(
  sink: FlowCollector<Any?>,
  fallback: Function0,
): Nothing {
  val reader = ObservedReader(2)
  reader.state = WindowInfoListener()
  val signal = Channel<Any?>(1)
  try {
    var last = reader.next(signal, fallback)
    sink.emit(last)
    while (true) {
      signal.receive()
      val next = reader.next(signal, fallback)
      // Equal consecutive values are not emitted again.
      if (next != last) {
        sink.emit(next)
        last = next
      }
    }
  } catch (e: Throwable) {
    (reader.state as ObserverManager?)?.unregister(signal)
    val manager = reader.state as ObserverManager?
    if (manager == null) {
      Preconditions.throwIllegalState("Called dispose on a manager that has been disposed of")
    }
    manager!!.dispose()
    reader.state = null
    throw e
  }
}
