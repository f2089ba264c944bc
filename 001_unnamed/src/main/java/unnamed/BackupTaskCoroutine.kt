// The backup and sharing coroutines' bodies (BackupTaskCoroutine, the suspend lambda over them, calls
// them by kind), and two library bodies: a session slot whose newer run cancels the older
// (swapLoadedValue) and a snapshot flow's watch loop (runGuarded, compose runtime's
// SnapshotFlowManager).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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
import androidx.compose.runtime.SnapshotFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import moe.dratenix.hometint.R
import java.util.concurrent.atomic.AtomicReference

suspend fun reportChangedApps(
  snackBarHostState: SnackbarHostState,
  res: Resources,
  list: ArrayList<String>,
  ctx: Context,
) {
  // A null result ends without any snackbar.
  val changed = withContext(Dispatchers.IO, RulesGenerator(ctx, list, null) as suspend CoroutineScope.() -> Any?) as Map<*, *>? ?: return
  // showSnackbar queues behind a visible snackbar, so the current one is dismissed to show this
  // one at once.
  snackBarHostState.currentSnackbarData?.dismiss()
  val result = snackBarHostState.showSnackbar(
    res.getQuantityString(R.plurals.changed_apps, changed.size, changed.size), res.getString(R.string.undo),
  )
  if (result == SnackbarResult.ActionPerformed) {
    ThemeRepository.extendDeadline()
    ThemeRepository.INSTANCE.update(StateTransformer(changed, 2.toByte()))
  }
}

suspend fun importPackageFromUri(
  ctx: Context,
  path: CharArray,
  uri: Uri,
  opKey: String,
) {
  // The key there before (ReadBytesCoroutine kind 5), which the undo puts back.
  val target = withContext(Dispatchers.IO, ReadBytesCoroutine(ctx, null, 5.toByte()) as suspend CoroutineScope.() -> Any?) as ByteArray?
  val ok = withContext(Dispatchers.IO, UriCopyTask(path, ctx, uri, null, 0.toByte()) as suspend CoroutineScope.() -> Any?) != null
  if (!ok) {
    reportKeyResult(opKey, ctx, R.string.pack_key_import_failed, null, false)
    return
  }
  reportKeyResult(opKey, ctx, R.string.pack_key_imported, target, true)
}

suspend fun shareExportedPackage(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  res: Resources,
  themeId: String,
) {
  // The pack's APK as a shared uri (ResourceTask kind 12, IconPackManager.exportPackUri).
  val uri = withContext(Dispatchers.IO, ResourceTask(ctx, themeId, null, 12.toByte()) as suspend CoroutineScope.() -> Any?) as Uri?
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

suspend fun shareZipArchive(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  themeId: LibraryRef,
  title: String,
) {
  val pkg = themeId.name
  // The library as a shared zip (IconPickerTask kind 5, LibraryStore.shareLibrary).
  val uri = withContext(Dispatchers.IO, IconPickerTask(ctx, themeId, null, 5.toByte()) as suspend CoroutineScope.() -> Any?) as Uri?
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
  display.intValue = (display.intValue + 1) % variants.size
  // Resetting to 0 lets the next call animate from 0 to 1 again.
  anim.snapTo(0f)
  // Keeps rotation within 0–270, e.g. 270 + 90 becomes 0.
  newRotation.floatValue = (newRotation.floatValue + 90f) % 360f
}

suspend fun launchInstaller(
  ctx: Context,
  snackBarHostState: SnackbarHostState,
  res: Resources,
  loading: MutableState<Boolean>,
) {
  loading.value = true
  snackBarHostState.currentSnackbarData?.dismiss()
  // The move-over intent of the backup (MigrationProbeTask kind 9, ComposeUtils.createBackupShareIntent).
  val intent = withContext(Dispatchers.IO, MigrationProbeTask(ctx, null, 9.toByte()) as suspend CoroutineScope.() -> Any?) as Intent?
  loading.value = false
  // Returns only when the intent exists and starts; a null intent or a failed start both show the
  // failure snackbar.
  if (intent != null && runCatching { ctx.startActivity(intent) }.isSuccess) return
  snackBarHostState.currentSnackbarData?.dismiss()
  snackBarHostState.showSnackbar(res.getString(R.string.backup_failed))
}

suspend fun probeMigration(
  snackBarHostState: SnackbarHostState,
  ctx: Context,
  themeId: Uri,
  err: String,
  ok: String,
) {
  // The log report written to the uri (UriTask kind 6): whether it was.
  val success = withContext(Dispatchers.IO, UriTask(ctx, themeId, null, 6.toByte()) as suspend CoroutineScope.() -> Any?) as Boolean
  snackBarHostState.currentSnackbarData?.dismiss()
  snackBarHostState.showSnackbar(if (success) ok else err)
}

suspend fun CoroutineScope.swapLoadedValue(
  slot: AtomicReference<AtomicJobHolder?>,
  transform: (CoroutineScope) -> Any?,
  timeoutValue: suspend (Any?) -> Any?,
): Any? {
  val value = AtomicJobHolder(this.coroutineContext[Job]!!, transform.invoke(this))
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
@OptIn(androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)
private suspend fun runGuarded(
  sink: FlowCollector<Any?>,
  fallback: () -> Any?,
): Nothing {
  val reader = SnapshotFlowManager()
  val signal = Channel<kotlin.Unit>(1)
  try {
    var last = reader.runAndWatch(signal, fallback)
    sink.emit(last)
    while (true) {
      signal.receive()
      val next = reader.runAndWatch(signal, fallback)
      // Equal consecutive values are not emitted again.
      if (next != last) {
        sink.emit(next)
        last = next
      }
    }
  } catch (e: Throwable) {
    // The watch is dropped and the manager disposed (it refuses a second dispose).
    reader.reportSnapshotFlowCancellation(signal)
    reader.dispose()
    throw e
  }
}

/** A run held in swapLoadedValue's slot: its job (cancelled by the next run) and its value. */
class AtomicJobHolder(val job: Job, val value: Any?)

/**
 * A signing key operation's outcome under the screen's key [key]: on failure the message alone (as
 * PackImportTask's reportConversionError); on success the message with an undo that puts back the
 * key there before ([previous]; null removes the key), as a removed key's undo does (SuspendAction
 * kind 21).
 */
fun reportKeyResult(key: String, context: Context, messageRes: Int, previous: ByteArray?, success: Boolean) {
  if (!success) {
    reportConversionError(key, messageRes)
    return
  }
  // The key file written back on the IO dispatcher (TaskContinuation kind 6).
  val undo: suspend () -> kotlin.Unit = {
    withContext(Dispatchers.IO, TaskContinuation(context, previous, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)
  }
  @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
  ActionRegistry.requests[key] = EventRequest(
    { resources: Any? -> (resources as Resources).getString(messageRes) }, R.string.undo, undo as Function1<Any?, Any?>, null, null,
    false, 120,
  )
}
