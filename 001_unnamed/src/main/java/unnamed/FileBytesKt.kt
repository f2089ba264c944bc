// Some functions here are copies of library functions that the library keeps internal; they name
// the library's internal classes and members, which these suppressions let them reach.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalCoroutinesApi::class)
@file:JvmName("FileBytesKt")

package unnamed

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import android.os.SystemClock
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.platformSpecificTextInputSession
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.ui.node.requireView
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.graphics.shapes.Feature
import androidx.graphics.shapes.ProgressableFeature
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.coroutines.CoroutineContext
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.Unit

// Two icons (Compose ImageVectors), each built on first use and kept here.
@JvmField
var primaryStore: ImageVector? = null

@JvmField
var secondaryStore: ImageVector? = null

/**
 * Returns the extent a layout measures along its main axis: height for LayoutOrientation.Vertical
 * and width for any other orientation.
 */
fun sizeAlongAxis(item: Placeable, orientation: LayoutOrientation): Int =
    if (orientation == LayoutOrientation.Vertical) item.height else item.width

fun ensureResolved(composer: Composer, effect: Modifier): Modifier {
    // Compose UI's materialize: when no element is a composed one, the effect is returned as is.
    return composer.materialize(effect)
}

/**
 * Wraps the materialize call in a replace group with a fixed key, so whatever slots resolving
 * composed modifier elements creates stay inside one group of their own; the key only has to stay
 * the same from one composition to the next.
 */
fun ensureResolvedScoped(composer: Composer, effect: Modifier): Modifier {
    composer.startReplaceGroup(439770924)
    val resolved = ensureResolved(composer, effect)
    composer.endReplaceGroup()
    return resolved
}

/**
 * Folds the array with max starting from start, so an empty array returns start unchanged.
 * Example: [3, 9, 4] with start 0 gives 9, and with start 10 gives 10.
 */
fun IntArray.maxValue(start: Int): Int {
    var result = start
    for (element in this) {
        result = max(result, element)
    }
    return result
}

/**
 * ATOMIC_MOVE makes Files.move throw instead of falling back to a copy when the file system cannot
 * rename in one step, so a reader sees either the old target or the new one, never half a file.
 */
@Throws(IOException::class)
fun moveFile(file: File, target: File) {
    Files.move(
        file.toPath(),
        target.toPath(),
        StandardCopyOption.REPLACE_EXISTING,
        StandardCopyOption.ATOMIC_MOVE,
    )
}

/**
 * Builds the context for a new coroutine by merging the scope's context with the given one as a
 * new child, then adds Dispatchers.Default when the result has no ContinuationInterceptor, so the
 * coroutine always has a dispatcher.
 */
fun withDefaultContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val merged: CoroutineContext = scope.coroutineContext.mergeContexts(context, true)
    val defaultContext: CoroutineContext = Dispatchers.Default
    // The identity check skips the addition when the merged context already is Dispatchers.Default
    // itself.
    return if (merged !== defaultContext && merged[ContinuationInterceptor] == null) merged + defaultContext
    else merged
}

fun decodeBytesToMap(bytes: ByteArray): Map<*, *>? {
    // Any parse failure, whether a ParseException or another exception, is caught here, so
    // JsonAccess.asMap receives null in that case.
    val root: Any? = runCatching { parseValue(bytes) }.getOrNull()
    return JsonAccess.asMap(root)
}

// Encodes an object identifier: the first two arcs share one byte, the rest are base-128 groups.
@Throws(IOException::class)
fun encodeObjectIdentifier(arr: IntArray): ByteArray {
    // The first byte packs the first two arcs as first * 40 + second; for arcs 1, 2, 840 it is 42.
    val buffer = ByteArrayOutputStream()
    buffer.write(arr[0] * 40 + arr[1])
    // This yields the arcs from index 2 to the end, in order; for a two-arc array the list is
    // empty and only the first byte is written.
    val parts =
        (arr.size - 2).coerceAtLeast(0).let { n ->
            if (n == arr.size) arr.toList()
            else if (n == 1) listOf(arr[arr.size - 1])
            else (arr.size - n until arr.size).map { index -> arr[index] }
        }
    // Each remaining arc is split into 7-bit groups, most significant first, and every group
    // except the last has its top bit set. Example: 840 is 6 * 128 + 72, so it becomes 0x86 0x48.
    for (part in parts) {
        var n = part
        val bytes = mutableListOf<Int>()
        // The lowest group goes in first without the continuation bit; after reversing, it is the
        // final byte of the arc.
        bytes.add(n and 0x7f)
        n = n ushr 7
        while (n > 0) {
            bytes.add((n and 0x7f) or 0x80)
            n = n ushr 7
        }
        for (group in bytes.reversed()) {
            buffer.write((group as Number).toInt())
        }
    }
    // Tag 6 is the ASN.1 universal tag for an object identifier.
    return encodeTlv(6, buffer.toByteArray())
}

/**
 * Decodes the bytes as UTF-8, drops one leading byte-order mark, and reads exactly one value with
 * ScreenRouteParser; whitespace around the value is allowed, anything else after it throws a
 * ParseException at the first leftover position.
 */
fun parseValue(bytes: ByteArray): Serializable {
    val text = String(bytes, Charsets.UTF_8).removePrefix("\uFEFF")
    val parser = ScreenRouteParser(text)
    parser.skipWhitespace()
    val value: Serializable = parser.readValue(0)
    parser.skipWhitespace()
    if (parser.position != text.length) throw ParseException("trailing characters", parser.position)
    return value
}

// Compose's text-field input session (platformSpecificTextInputSession), which Compose keeps
// internal: these call it.
suspend fun runSuspendingPipeline(
    host: PlatformTextInputSession,
    state: TransformedTextFieldState,
    layout: TextLayoutState,
    filter: ImeOptions,
    style: ReceiveContentConfiguration?,
    value: ((ImeAction) -> Unit)?,
    paintState: ComposeInputMethodManager,
    config: (() -> Unit)?,
    controller: MutableSharedFlow<Unit>?,
    callbacks: ViewConfiguration?,
): Nothing {
    // The callee never returns normally, which is why this function's type is Nothing. config is
    // passed ahead of paintState here, unlike this function's own parameter order; keep that order
    // when editing.
    host.platformSpecificTextInputSession(
        state, layout, filter, style, value, config, paintState, controller, callbacks, {}
    )
}

suspend fun runSuspendingWithView(
    host: PlatformTextInputSession,
    state: TransformedTextFieldState,
    layout: TextLayoutState,
    filter: ImeOptions,
    style: ReceiveContentConfiguration?,
    value: ((ImeAction) -> Unit)?,
    config: (() -> Unit)?,
    controller: MutableSharedFlow<Unit>?,
    callbacks: ViewConfiguration?,
): Nothing {
    // host.view is the view the text input session belongs to; the input method manager is built
    // for that view.
    val view = host.view
    // Compose's input method manager for the view: its API 34 form from Android 14 on.
    val paintState: ComposeInputMethodManager = ComposeInputMethodManager(view)
    // Every other argument is passed through unchanged; only paintState is made here.
    runSuspendingPipeline(host, state, layout, filter, style, value, paintState, config, controller, callbacks)
}

fun File.backupFileOf(): File = File("$this.bak")

fun StringBuilder.appendQuoted(s: String) {
    this.append('"')
    for (c in s) {
        when {
            c == '"' -> this.append("\\\"")
            c == '\\' -> this.append("\\\\")
            c == '\n' -> this.append("\\n")
            c == '\r' -> this.append("\\r")
            c == '\t' -> this.append("\\t")
            // U+2028 and U+2029 are printable but are excluded so they always appear escaped.
            c >= ' ' && c != '\u2028' && c != '\u2029' -> this.append(c)
            else -> {
                this.append("\\u")
                this.append(String.format("%04x", c.code as Any))
            }
        }
    }
    this.append('"')
}

/**
 * Reads the file and falls back to its ".bak" sibling. A readable primary wins with no fallback
 * flag; a readable backup is returned with the flag set to true. When both are missing the result
 * is MissingResult; any other failure is UnreadableResult.
 */
fun File.readWithBackup(reader: (ByteArray) -> Any?): LoadResult {
    val primary = readFileSafely(reader)
    if (primary is OkResult) return primary
    // The backup file is the one writeWithBackup moves the previous contents to, so this recovers
    // the last version written before an interrupted write.
    val backup = backupFileOf().readFileSafely(reader)
    if (backup is OkResult) {
        // A primary that exists but cannot be read is renamed aside so the next write does not
        // replace evidence of the damage; a missing primary has nothing to move.
        if (primary is UnreadableResult) this.moveToBroken()
        return OkResult((backup as OkResult).value, true)
    }

    return if (primary is MissingResult && backup is MissingResult) MissingResult.INSTANCE else UnreadableResult.INSTANCE
}

/**
 * Reads exactly count bytes, looping because a single read may return fewer bytes than asked for.
 * Running out of stream before count bytes are read throws IllegalStateException.
 */
@Throws(IOException::class)
fun InputStream.readFully(count: Int): ByteArray? {
    val buffer = ByteArray(count)
    var bytesRead = 0
    // bytesRead only grows by what each read returns, so each call asks just for the bytes still
    // missing.
    while (bytesRead < count) {
        val read = read(buffer, bytesRead, count - bytesRead)
        if (read < 0) {
            throw IllegalStateException("Not enough bytes to read: $count")
            return null
        }
        bytesRead += read
    }
    return buffer
}

/**
 * Inflates exactly compressedSize bytes from this stream into a new array of uncompressedSize
 * bytes, throwing IllegalStateException if the stream ends early, the data is malformed, the byte
 * counts differ or the inflater does not reach the end of the compressed data.
 */
@Throws(IOException::class)
fun FileInputStream.inflateStream(compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    try {
        val result = ByteArray(uncompressedSize)
        // The stream is read in chunks of up to 2048 bytes; the checks below require these chunks
        // to add up to exactly compressedSize.
        val buffer = ByteArray(2048)
        var totalBytesRead = 0
        var readFromZipData = 0
        // The loop stops when the inflater has reached the end of the compressed data, when it
        // needs a preset dictionary, or when compressedSize bytes have been read.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val read = this.read(buffer)
            if (read < 0) {
                error(
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                )
            }
            inflater.setInput(buffer, 0, read)
            try {
                // Output is appended at readFromZipData and never past uncompressedSize, so an
                // array that is too small just leaves the inflater unfinished and the check below
                // fails.
                readFromZipData += inflater.inflate(result, readFromZipData, uncompressedSize - readFromZipData)
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
            totalBytesRead += read
        }
        // Both checks run after the loop, so too much input, too little input and a truncated
        // stream all fail here rather than returning partial data.
        check(totalBytesRead == compressedSize) {
            "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
        }
        check(inflater.finished()) { "Inflater did not finish" }
        return result
    } finally {
        // end() releases the inflater's native memory on every path, including the exceptions
        // above.
        inflater.end()
    }
}

/**
 * Reads count bytes and assembles them least significant first. Example: bytes 0x34, 0x12 with
 * count 2 give 0x1234.
 */
@Throws(IOException::class)
fun InputStream.readLittleEndianLong(count: Int): Long {
    val buffer = readFully(count)
    var result = 0L
    for (i in 0 until count) {
        // Byte i is masked to 0..255 so its sign does not spread into higher bits, then shifted
        // left by 8 * i bits.
        result = (result + ((buffer!![i].toLong() and 0xFFL) shl (i shl 3)))
    }
    return result
}

/**
 * Checks attachment first so a detached node gets this message instead of whatever requireView
 * would do without an attached node.
 */
fun DelegatableNode.getViewInfo(): View {
    if (!node.isAttached) {
        throw IllegalStateException("Cannot get View because the Modifier node is not currently attached.")
    }
    return requireView()
}

/**
 * Renames an existing file to "<path>.broken-<current millis>", so each failure keeps its own
 * copy.
 */
fun File.moveToBroken() {
    if (!this.exists()) return
    val broken = File("$this.broken-${System.currentTimeMillis()}")
    // A failed rename is swallowed; the caller goes on whether or not the file was moved.
    runCatching { moveFile(this, broken) }.getOrNull()
}

// Copies a 4x4 matrix into the 3x3 android.graphics.Matrix, then restores the array.
fun applyValuesToMatrix(matrix: Matrix, values: FloatArray) {
    // values must hold a column-major 4x4 matrix of at least 16 floats; the first nine entries are
    // saved because they are overwritten below.
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    val v12 = values[12]
    val v13 = values[13]
    val v15 = values[15]
    // The 3x3 rows are taken from the 4x4 one as (0, 4, 12), (1, 5, 13) and (3, 7, 15), which
    // drops the z row and column and keeps the translation and perspective terms.
    values[0] = v0
    values[1] = v4
    values[2] = v12
    values[3] = v1
    values[4] = v5
    values[5] = v13
    values[6] = v3
    values[7] = v7
    values[8] = v15
    // setValues reads only the first nine entries, which now hold the 3x3 matrix in row-major
    // order.
    matrix.setValues(values)
    // The first nine entries are put back, so the caller's 4x4 array is unchanged afterwards;
    // entries 9 to 15 were never written.
    values[0] = v0
    values[1] = v1
    values[2] = v2
    values[3] = v3
    values[4] = v4
    values[5] = v5
    values[6] = v6
    values[7] = v7
    values[8] = v8
}

// Reads the 3x3 android.graphics.Matrix and expands it into a 4x4 matrix.
fun readMatrixInto4x4(matrix: Matrix, values: FloatArray) {
    // getValues writes the 3x3 matrix into the first nine entries; values must have at least 16
    // entries for the expansion below.
    matrix.getValues(values)
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    // This is the reverse of applyValuesToMatrix: row-major 3x3 becomes column-major 4x4, with the
    // scale and skew terms transposed into place.
    values[0] = v0
    values[1] = v3
    values[2] = 0.0f
    values[3] = v6
    values[4] = v1
    values[5] = v4
    values[6] = 0.0f
    values[7] = v7
    // The z row and column are filled from the identity matrix, so z passes through unchanged.
    values[8] = 0.0f
    values[9] = 0.0f
    values[10] = 1.0f
    values[11] = 0.0f
    values[12] = v2
    values[13] = v5
    values[14] = 0.0f
    values[15] = v8
}

/**
 * Asks the file system to flush this file or directory, content and metadata, to storage. Any
 * failure, including one from opening the path, is swallowed.
 */
fun File.forceSync() {
    runCatching {
        FileChannel.open(toPath(), StandardOpenOption.READ).use { channel -> channel.force(true) }
    }
}

/**
 * Encodes the date in UTC with the root locale, so the output does not depend on the device's time
 * zone or language.
 */
@Throws(IOException::class)
fun encodeDerTime(date: Date): ByteArray {
    val timeZone = TimeZone.getTimeZone("UTC")
    val locale = Locale.ROOT
    val yearFormat: DateFormat = SimpleDateFormat("yyyy", locale)
    yearFormat.timeZone = timeZone
    val year = yearFormat.format(date)
    // Years before 2050 use the two-digit-year form under tag 23 (UTCTime); 2050 and later use the
    // four-digit form under tag 24 (GeneralizedTime).
    if (year.toInt() < 2050) {
        val format: DateFormat = SimpleDateFormat("yyMMddHHmmss'Z'", locale)
        format.timeZone = timeZone
        val text = format.format(date)
        return encodeTlv(23, text.toByteArray(Charsets.UTF_8))
    }
    val format: DateFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'", locale)
    format.timeZone = timeZone
    val text = format.format(date)
    return encodeTlv(24, text.toByteArray(Charsets.UTF_8))
}

// Writes a tag, a definite length and the content bytes.
@Throws(IOException::class)
fun encodeTlv(tag: Int, content: ByteArray): ByteArray {
    // Returns a new array holding the tag byte, the length and the content; the content array is
    // copied in, not kept.
    val stream = ByteArrayOutputStream()
    stream.write(tag)
    val length = content.size
    // Lengths below 128 fit in one byte. Example: 5 bytes of content give the length byte 0x05.
    if (length < 128) {
        stream.write(length)
    } else if (length < 256) {
        stream.write(129)
        stream.write(length)
    } else if (length < 65536) {
        stream.write(130)
        stream.write(length ushr 8)
        stream.write(length and 0xff)
    } else {
        // 131 marks three length bytes, used for every length of 65536 and more.
        stream.write(131)
        stream.write(length ushr 16)
        stream.write((length ushr 8) and 0xff)
        stream.write(length and 0xff)
    }
    stream.write(content)
    return stream.toByteArray()
}

/**
 * Turns two packed ints into two packed floats: the high and low halves are each converted to
 * Float and their raw bits stored in the same halves. Example: high 3 and low 4 give
 * 0x40400000_40800000.
 */
fun intPairToFloatPair(packed: Long): Long =
    ((packed shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
        ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)

/**
 * Looks for the nearest UndispatchedCoroutine among the callers of this continuation and hands it
 * the context and the old value. It returns null when the continuation is not a stack frame, when
 * the context has no UndispatchedMarker, or when no such coroutine is found.
 */
fun updateNearestProvider(
    continuation: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?,
): UndispatchedCoroutine<*>? {
    var provider: UndispatchedCoroutine<*>? = null
    // Without the marker the walk is skipped, since only an undispatched start puts an
    // UndispatchedCoroutine into the chain.
    if (continuation is CoroutineStackFrame && context[UndispatchedMarker] != null) {
        var frame: CoroutineStackFrame = continuation
        // The walk ends at a DispatchedCoroutine or when there is no caller. The first
        // UndispatchedCoroutine found receives the context and the old value.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                provider = frame
                break
            }
        }
        // Only the provider found by the walk records the thread context; with none found nothing
        // is saved.
        provider?.saveThreadContext(context, oldValue)
        return provider
    }
    return provider
}

/**
 * Combines this context with addedContext so that CopyableThreadContextElements are copied or
 * merged rather than shared, and right-hand elements win where keys clash.
 */
fun CoroutineContext.mergeContexts(
    addedContext: CoroutineContext,
    isNewCoroutine: Boolean,
): CoroutineContext {
    // Each fold reports whether its context contains at least one copyable element.
    val hasCopyable: (Boolean, CoroutineContext.Element) -> Boolean = { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val leftCoroutineContextElided: Boolean = this.fold(false, hasCopyable)
    val addedContextElided: Boolean = addedContext.fold(false, hasCopyable)
    // With no copyable element on either side the result is an ordinary plus, and the fold below
    // is skipped.
    if (!leftCoroutineContextElided && !addedContextElided) {
        return this + addedContext
    }
    // Elements of the added context that a copyable element of this one merges with are taken out.
    var leftoverContext = addedContext
    // Non-copyable elements of this context pass through unchanged; each copyable one is merged
    // with the element of the same key in addedContext, or copied for a child when there is none.
    val folded = this.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        val newElement = leftoverContext[element.key]
        if (newElement == null) {
            // isNewCoroutine decides whether a copyable element without a match is copied or
            // reused as is.
            result + if (isNewCoroutine) element.copyForChild() else element
        } else {
            // A matched key is removed from leftoverContext so the merged element is not added a
            // second time below.
            leftoverContext = leftoverContext.minusKey(element.key)
            @Suppress("UNCHECKED_CAST")
            result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
        }
    }
    // Copyable elements still left in addedContext are copied for the child; when addedContext has
    // none, it is used as is.
    val c: CoroutineContext =
        if (addedContextElided) {
            leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
            }
        } else {
            leftoverContext
        }
    // The leftover part is added last, so where a key appears in both parts its element wins.
    return folded + c
}

/**
 * The key code goes into the high 32 bits and the low half stays zero; key code 5 packs to
 * 0x0000_0005_0000_0000.
 */
fun packKeyCode(event: KeyEvent): Long = (event.keyCode.toLong() shl 32)

/**
 * Maps the key event's action: 0 (key down) gives 2, 1 (key up) gives 1, and every other action
 * gives 0.
 */
fun keyActionToPhase(event: KeyEvent): Int =
    when (event.action) {
        0 -> 2
        1 -> 1
        else -> 0
    }

fun clearStyle() {
    Color(0f, 0f, 0f, 0f, ColorSpaces.Unspecified)
}

fun packOffsetAnchor(offset: Int, side: WedgeAffinity?): Long {
    val anchorId: Int =
        when (side) {
            null -> -1
            WedgeAffinity.Start -> 0
            WedgeAffinity.End -> 1
        }
    // Masking keeps a -1 anchor from filling the offset half with ones. Example: offset 5 with
    // WedgeAffinity.End packs to 0x0000_0005_0000_0001.
    return (offset.toLong() shl 32) or (anchorId.toLong() and 0xFFFF_FFFFL)
}

/**
 * Reads the low 32 bits that packOffsetAnchor wrote. A negative value gives null, 0 gives Start,
 * and any other value gives End; 0x0000_0005_0000_0001 gives End.
 */
fun unpackOffsetAnchor(packed: Long): WedgeAffinity? {
    val anchorId: Int = (packed and 0xFFFF_FFFFL).toInt()
    if (anchorId < 0) return null
    return if (anchorId == 0) WedgeAffinity.Start else WedgeAffinity.End
}

// Compose's BasicSecureTextField, with no input transformation, keyboard action or text-layout
// callback: mode is the obfuscation mode's value, maskChar the obfuscation character.
@Composable
fun maskedTextField(
    state: TextFieldState,
    modifier: Modifier,
    enabled: Boolean,
    transform: TextStyle,
    options: KeyboardOptions,
    interactions: MutableInteractionSource?,
    style: Brush,
    limits: TextFieldDecorator?,
    mode: Int,
    maskChar: Char,
    decoration: ScrollState = rememberScrollState(),
) {
    BasicSecureTextField(
        state, modifier, enabled, false, null, transform, options, null, null, interactions, style, limits,
        TextObfuscationMode(mode), maskChar, decoration,
    )
}

/**
 * Replaces the file's contents so a reader sees either the old bytes or the new ones. The bytes go
 * to a temporary file in the same folder, are synced, then renamed over the target. Throws
 * IOException when the path has no parent folder.
 */
fun File.writeAtomically(bytes: ByteArray) {
    val parent =
        absoluteFile.parentFile
            ?: throw IOException("no folder for $name")
    parent.mkdirs()
    // The temporary file is created in the target's own folder, so the rename stays on one file
    // system and can be atomic.
    val tempFile = File.createTempFile("$name.", ".tmp", parent)
    try {
        // The descriptor is synced before the rename, so the new name can never point at data
        // still held in memory.
        FileOutputStream(tempFile).use { out: OutputStream ->
            out.write(bytes)
            (out as FileOutputStream).fd.sync()
        }
        moveFile(tempFile, this)
        // Syncing the folder makes the rename itself durable.
        parent.forceSync()
    } finally {
        // After a successful rename the temporary file no longer exists, so this only removes it
        // when a step above failed.
        tempFile.delete()
    }
}

// Compose's text-field toolbar without cut and copy, for a masked field's content.
@Composable
fun provideFieldLocals(content: @Composable () -> Unit) {
    val local = LocalTextToolbar
    val current = local.current
    // Keyed on the current toolbar, so a new wrapper is made whenever the surrounding toolbar
    // changes and the same one is reused otherwise.
    val override = remember(current) { ToolbarOverride(current) }
    CompositionLocalProvider(local provides override, content = content)
}

/** A text toolbar that shows its menu with no cut and no copy. */
class ToolbarOverride(private val toolbar: TextToolbar) : TextToolbar by toolbar {
    /**
     * Only the cut and copy callbacks are dropped; paste, select-all and autofill still reach the
     * wrapped toolbar.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?,
    ) {
        toolbar.showMenu(rect, null, onPasteRequested, null, onSelectAllRequested, onAutofillRequested)
    }

    /**
     * The same filtering for the form without an autofill callback.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        toolbar.showMenu(rect, null, onPasteRequested, null, onSelectAllRequested)
    }
}

/**
 * Appends value as JSON text, recursing into maps and iterables. Strings use appendQuoted, map
 * keys are turned into strings with toString(), and any other type throws
 * IllegalArgumentException.
 */
fun appendJsonValue(builder: StringBuilder, value: Any?) {
    if (value == null) {
        builder.append("null")
        return
    }
    if (value is String) {
        builder.appendQuoted(value)
        return
    }
    if (value is Boolean) {
        builder.append(value)
        return
    }
    // Double and Float skip the integer path and are handled after this block.
    if (value !is Double && value !is Float) {
        if (value is Number) {
            // Every other Number is written through toLong(), so any fractional part such a number
            // carries is dropped.
            builder.append(value.toLong())
            return
        }
        var first = true
        // first stays true until one entry has been written, so commas go only between entries; an
        // empty map gives {}.
        if (value is Map<*, *>) {
            builder.append('{')
            for (entry in value.entries) {
                val key = entry.key
                val item = entry.value
                if (!first) {
                    builder.append(',')
                }
                builder.appendQuoted(key.toString())
                builder.append(':')
                appendJsonValue(builder, item)
                first = false
            }
            builder.append('}')
            return
        }
        if (value is Iterable<*>) {
            builder.append('[')
            for (item in value) {
                if (!first) {
                    builder.append(',')
                }
                appendJsonValue(builder, item)
                first = false
            }
            builder.append(']')
            return
        }
        throw IllegalArgumentException("not a JSON value: " + value.javaClass.name)
        return
    }
    // NaN and both infinities fail the check below, because abs(NaN) <= MAX_VALUE is false.
    val number = (value as Number).toDouble()
    if (!(abs(number) <= Double.MAX_VALUE)) {
        throw IllegalArgumentException("not a JSON number: $number")
    }
    // Whole numbers smaller than 1e15 are written without a fraction: 3.0 gives "3", 2.5 gives
    // "2.5", 1e20 gives "1.0E20". A Float is widened first, so 0.1f gives 0.10000000149011612.
    builder.append(
        if (number == Math.rint(number) && abs(number) < 1E15) number.toLong().toString() else number.toString()
    )
}

/**
 * Stores f's raw bits in the high half and f2's in the low half; f2 is masked so its sign bit does
 * not fill the high half. Example: 1f and 2f pack to 0x3F800000_40000000.
 */
fun packFloatPair(f: Float, f2: Float): Long =
    (f.toRawBits().toLong() shl 32) or
        (f2.toRawBits().toLong() and 0xFFFF_FFFFL)

/**
 * Writes the bytes like writeAtomically, but first moves the current file to its ".bak" sibling,
 * which readWithBackup falls back to.
 */
fun File.writeWithBackup(bs: ByteArray) {
    val parent =
        absoluteFile.parentFile
            ?: throw IOException("no folder for $name")
    parent.mkdirs()
    val tempFile = File.createTempFile("$name.", ".tmp", parent)
    try {
        FileOutputStream(tempFile).use { out: OutputStream ->
            out.write(bs)
            (out as FileOutputStream).fd.sync()
        }
        // Between this move and the next the target does not exist; a reader arriving then finds
        // it missing and uses the backup, which holds the previous contents.
        if (isFile) moveFile(this, this.backupFileOf())
        // Only this rename makes the new bytes visible under the file's name.
        moveFile(tempFile, this)
        parent.forceSync()
    } finally {
        tempFile.delete()
    }
}

/**
 * Shows the event request stored under route as a snackbar in navigator, handles its result, then
 * removes it from ActionRegistry. It also attaches an ActivityEffect for route and the current
 * activity.
 */
@Composable
fun resolveResourceWithLoader(
    route: String,
    navigator: SnackbarHostState,
    onLoaded: ((Any?) -> Unit)? = null,
) {
    // When the loader is left out, null is used.
    val loader = onLoaded
    // The event request stored under this screen's key, as the actions put it there.
    val entry = ActionRegistry.requests[route] as EventRequest?
    val resources = LocalResources.current
    // The effect reads the latest loader through this state, so a new onLoaded does not restart
    // the effect.
    val latestLoader = rememberUpdatedState(loader)
    // The load effect is keyed on entry, so a different entry restarts the load. It is the body
    // of SettingsActionLambda kind 9 (the first commit's ScreenLoadEffect), which is not built yet.
    LaunchedEffect(entry) {
        if (entry == null) return@LaunchedEffect
        // The request shows as a snackbar: its action gives the message, its request code (a
        // string resource) the action's label, unless its undo is more than four minutes old.
        val labelRes = entry.requestCode
        val expired = entry.fallback != null && SystemClock.elapsedRealtime() - entry.createdAt > 240000L
        val actionLabel = if (labelRes != null && !expired) resources.getString(labelRes) else null
        navigator.currentSnackbarData?.dismiss()
        val message = entry.action.invoke(resources) as String
        // && binds tighter than ||: the dismiss action shows when the entry is dismissible, or
        // when the undo has expired but a label existed.
        val withDismiss = entry.dismissible || expired && labelRes != null
        val duration = if (entry.enabled) SnackbarDuration.Long else SnackbarDuration.Short
        val result = navigator.showSnackbar(message, actionLabel, withDismiss, duration)
        // Shown once: the request leaves the registry, unless a newer one took its key.
        if (ActionRegistry.requests[route] == entry) ActionRegistry.requests.remove(route)
        // When its label was shown and chosen, the request's undo runs in the app's scope (it
        // outlives the screen), and the loader gets the request.
        if (result == SnackbarResult.ActionPerformed && actionLabel != null) {
            val undo = entry.fallback
            if (undo != null) {
                // undo is called with the launched coroutine's continuation; what it returns
                // either resumes that coroutine at once or leaves it suspended.
                ActionRegistry.scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { undo.invoke(it) } }
            }
            latestLoader.value?.invoke(entry)
        }
    }
    val activity = LocalActivity.current
    // Remembered per activity and route; DisposableEffect keyed on route disposes the old effect
    // and starts the new one when the route changes.
    val activityEffect = remember(activity, route) { ActivityEffect(activity, route, 26) }
    DisposableEffect(route, effect = activityEffect)
}

/**
 * Writes the lowest count bytes of l, least significant first. Example: 0x1234 with count 2 writes
 * 0x34, 0x12.
 */
@Throws(IOException::class)
fun OutputStream.writeLittleEndianLong(l: Long, count: Int) {
    val buf = ByteArray(count)
    for (i in 0 until count) {
        buf[i] = (l shr (i shl 3) and 0xFFL).toByte()
    }
    write(buf)
}

/**
 * Maps offset relative to the range start..end. With start 2, end 10 and offset 5, clamp false
 * gives 3 and clamp true gives 5; with offset 9 and clamp true it gives 7. When start >= end,
 * clamp true gives 0 and clamp false gives end - start.
 */
fun clampOffset(offset: Int, start: Int, end: Int, clamp: Boolean): Int {
    if (start < end) {
        if (!clamp && start <= offset) {
            return offset - start
        } else if (clamp) {
            if (end - start > offset) {
                return offset
            }
        }
        // Reached when clamp is false and offset < start, or when clamp is true and offset is not
        // below end - start.
        if (!clamp) {
            if (end - start > offset) {
                return offset
            }
            return 0
        } else if (start <= offset) {
            return offset - start
        }
    } else if (clamp) {
        // An empty or reversed range with clamp true always maps to 0.
        return 0
    }
    // Reached by a non-clamped empty or reversed range, or by a clamped offset that is below start
    // but not below end - start.
    return end - start
}

/**
 * Writes the low 16 bits of i, low byte first.
 */
@Throws(IOException::class)
fun ByteArrayOutputStream.writeUShort(i: Int) {
    this.writeLittleEndianLong(i.toLong(), 2)
}

// Compose runtime's asGapAnchor: a slot-table anchor as the gap buffer's own anchor class.
fun Anchor?.requireComposition(): GapAnchor =
    this as? GapAnchor ?: error("Inconsistent composition")

/**
 * Stores f clamped to 0..1 in fs[i] and returns 1, unless clamping moved it by more than 1.05e-6;
 * then it stores NaN and returns 0. Example: 1.0000005 stores 1.0 and returns 1; 1.5 stores NaN
 * and returns 0.
 */
fun clampUnitFloatInto(f: Float, fs: FloatArray, i: Int): Int {
    fs[i] =
        when {
            f < 0.0f -> 0.0f
            f > 1.0f -> 1.0f
            else -> f
        }
            .takeIf {
                (it - f).absoluteValue <= 1.05e-6f
            } ?: Float.NaN
    // A NaN input also ends here with 0, since no comparison with NaN succeeds.
    return if (fs[i].isNaN()) 0 else 1
}

/**
 * Reads the whole file and passes its bytes to reader; the result is OkResult with the backup flag
 * false.
 */
fun File.readFileSafely(reader: (ByteArray) -> Any?): LoadResult {
    // A missing file is kept apart from an unreadable one, so readWithBackup can tell the two
    // apart.
    if (!exists()) return MissingResult.INSTANCE
    return try {
        // Exceptions thrown while reading or by reader count as unreadable.
        OkResult(reader.invoke(readBytes()), false)
    } catch (e: Exception) {
        UnreadableResult.INSTANCE
    } catch (e: OutOfMemoryError) {
        UnreadableResult.INSTANCE
    }
}

/**
 * Builds a Bundle from key-value pairs, choosing the typed put method by the value's runtime type.
 * Keys are cast to String, and a value of any type not listed throws IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun toBundle(vararg pairs: Pair<*, *>): Bundle? {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.first as String?
        val value = pair.second
        when (value) {
            // A null value is stored as a null String under the key.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Object arrays are routed by their element type, not by their contents.
                val componentType = value.javaClass.componentType!!
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        throw IllegalArgumentException(
                            "Illegal value array type ${componentType.canonicalName} for key \"$key\""
                        )
                        return null
                    }
                    // An array of some other Serializable element type is stored whole as one
                    // Serializable value.
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            else -> {
                // The branch order matters: a value that is both Parcelable and Serializable is
                // stored as Parcelable, and only values no earlier branch caught reach here.
                if (value !is SizeF) {
                    throw IllegalArgumentException(
                        "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                    )
                    return null
                }
                bundle.putSizeF(key, value)
            }
        }
    }
    return bundle
}

/**
 * Gives the position of line for this node: its own measure result is used when it defines the
 * line, otherwise the child's value is shifted by the child's position. Int.MIN_VALUE means the
 * line is not defined.
 */
fun getAlignmentLine(node: LookaheadCapablePlaceable, line: AlignmentLine): Int {
    val child = node.child
    if (child == null) {
        throw IllegalStateException("Child of $node cannot be null when calculating alignment line")
    }
    // A key present with a null value also gives Int.MIN_VALUE.
    if (node.measureResult.alignmentLines.containsKey(line)) {
        return (node.measureResult.alignmentLines[line] as Int?) ?: Int.MIN_VALUE
    } else {
        // The child's value is relative to the child, so the child's position is needed below.
        val result = child!!.calculateAlignmentLine(line)
        if (result == Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        // Both flags are saved, set for the replace() call and then reset from the saved values
        // afterwards.
        val measuredByParent = node.isPlacingForAlignment
        val requiredByParent = node.isShallowPlacing

        child.isPlacingForAlignment = true
        node.isShallowPlacing = true
        // Placing again makes child.position current before it is added to the result.
        node.replace()
        child.isPlacingForAlignment = measuredByParent
        node.isShallowPlacing = requiredByParent
        // position packs two ints into a Long. Horizontal lines add its low half (y), all
        // others its high half.
        return result +
            if (line is HorizontalAlignmentLine) child.position.packedValue.toInt() else (child.position.packedValue shr 32).toInt()
    }
}

/**
 * Adds an onKeyEvent modifier whose handler is a DefaultKeyHandler made with 22.
 */
fun Modifier.wrapWithDefaultHandler(): Modifier {
    val handler = DefaultKeyHandler(22)
    return this.onKeyEvent(handler)
}

// Compose's collectIsPressedAsState.
@Composable
fun rememberLatestState(interactions: InteractionSource): State<Boolean> = interactions.collectIsPressedAsState()

// kotlinx.coroutines' collectLatest.
suspend fun runCollectIn(source: Flow<Any?>, action: suspend (Any?) -> Unit) {
    // Each new value cancels the action still running for the previous one, so only the latest
    // value is guaranteed to finish.
    source.collectLatest(action)
}

/**
 * Orders null before any value and two nulls as equal. Example: (null, 3) gives -1 and (3, null)
 * gives 1.
 */
fun compareNullable(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
    if (comparable == null) {
        if (comparable2 == null) {
            return 0
        }
        return -1
    }
    if (comparable2 == null) {
        return 1
    }
    return comparable.compareTo(comparable2)
}

/**
 * Passes factory straight to onKeyEvent; it receives each key event and returns whether it
 * consumed it.
 */
fun Modifier.withKeyHandler(factory: (ComposeKeyEvent) -> Boolean): Modifier {
    return this.onKeyEvent(factory)
}

/**
 * Compresses this array with zlib framing, which a default Inflater as in inflateStream can read.
 */
@Throws(IOException::class)
fun ByteArray.deflateBytes(): ByteArray {
    // Level 1 trades output size for speed.
    val deflater = Deflater(1)
    val buffer = ByteArrayOutputStream()
    try {
        // Closing the stream finishes the compressed data before end() frees the deflater's native
        // memory.
        DeflaterOutputStream(buffer, deflater).use { it.write(this) }
    } finally {
        deflater.end()
    }
    return buffer.toByteArray()
}

/**
 * Copies, unlike moveToBroken which renames, so the original file stays in place; an existing file
 * makes copy failures throw.
 */
@Throws(IOException::class)
fun File.backupCorruptedFile() {
    if (!exists()) return
    val broken = File("$this.broken-${System.currentTimeMillis()}")
    Files.copy(
        toPath(),
        broken.toPath(),
        StandardCopyOption.REPLACE_EXISTING,
    )
}

/**
 * toIndex is an exclusive end, so toIndex equal to size passes.
 */
fun checkRangeEnd(toIndex: Int, size: Int) {
    if (toIndex <= size) return
    throw IndexOutOfBoundsException(
        "toIndex ($toIndex) is greater than size ($size).",
    )
}

/**
 * Pairs each source feature, in order, with a distinct target feature, walking forward around the
 * target list from the target feature closest to the first source feature. Needs a non-empty
 * source and at least as many target features as source features.
 */
fun selectClosestVertices(source: List<ProgressableFeature>, target: List<ProgressableFeature>): ArrayList<ProgressableFeature> {
    // The start is the target feature whose midpoint is nearest to that of source feature 0.
    val preferredStartVertexIndex: Int =
        target.indices.minBy { index ->
            centroidDistanceSquared(
                (source.get(0) as ProgressableFeature).feature,
                (target.get(index) as ProgressableFeature).feature,
            )
        }
    val sourceSize = source.size
    val targetSize = target.size
    val winding: ArrayList<ProgressableFeature> = arrayListOf(target.get(preferredStartVertexIndex) as ProgressableFeature)
    var currVertexIndex = preferredStartVertexIndex
    for (sourceIndex in 1 until sourceSize) {
        // The upper bound leaves one target slot for every source feature still to come before the
        // walk returns to the start. Example: 3 sources, 5 targets, start 2: index 1 searches
        // 3..5; after picking 4, index 2 searches 5..6, that is targets 0 and 1.
        var maxIdx = preferredStartVertexIndex - (sourceSize - sourceIndex)
        if (maxIdx <= currVertexIndex) {
            maxIdx += targetSize
        }
        // Throws when the range is empty.
        currVertexIndex =
            (currVertexIndex + 1..maxIdx).minBy { index ->
                centroidDistanceSquared(
                    (source.get(sourceIndex) as ProgressableFeature).feature,
                    (target.get(index % targetSize) as ProgressableFeature).feature,
                )
            }
        // Indices above the last target wrap with % targetSize, so the walk continues past the end
        // of the list.
        winding.add(target.get(currVertexIndex % targetSize) as ProgressableFeature)
    }
    return winding
}

/**
 * Returns the squared distance between the features' representative points; squaring spares a
 * square root and keeps the order of distances.
 */
fun centroidDistanceSquared(first: Feature, second: Feature): Float {
    val t1 = first.cubics
    val t2 = second.cubics
    // Two corners, one convex and one concave, get Float.MAX_VALUE, so they are paired only when
    // nothing closer remains.
    if (first is Feature.Corner && second is Feature.Corner) {
        if (first.convex != second.convex) return Float.MAX_VALUE
    }
    // The point is the midpoint of the first cubic's start anchor and the last cubic's end anchor.
    // Example: (0, 0)..(2, 0) gives (1, 0), and against (1, 3) the result is 9.
    val x1 =
        ((t1.first().anchor0X + t1.last().anchor1X) / 2f)
    val y1 = ((t1.first().anchor0Y + t1.last().anchor1Y) / 2f)
    val x2 =
        ((t2.first().anchor0X + t2.last().anchor1X) / 2f)
    val y2 = ((t2.first().anchor0Y + t2.last().anchor1Y) / 2f)
    val dx = x1 - x2
    val dy = y1 - y2
    return dx * dx + dy * dy
}

/**
 * Prefixes path with the value of the UndoStateKeys.TASK_ID composition local at this point in
 * composition, joined by "/".
 */
fun buildPathPrefix(path: String, composer: Composer): String =
    "${composer.consume(UndoStateKeys.TASK_ID)}/$path"
