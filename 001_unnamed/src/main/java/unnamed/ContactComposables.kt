/*
 * Holds the contact editing and listing UI together with shared helpers: fixed alignments,
 * coroutine marker objects, colour-space data, animation converters and text context menu keys,
 * plus 4x4 matrix math, CIE L*a*b* and sRGB conversions and small modifier builders. A contact's
 * path runs from the ContactVisibilitySelector kind picker to the ContactItem dialog, which
 * normalises the typed value through SocialLinkValidator before handing a ConditionItem to onSave.
 * ContactList feeds ContactSection, which lays out one lazy-list section of rows drawn by
 * ContactCard or ContactField. ContactField, ContactCard and ScaleSliderItem share the alignment
 * from rememberInsets and the colours from itemColors. Several helpers open composer groups or
 * read remembered slots themselves, so they must run during composition with the current composer
 * and in the same order on every pass. The file-level suppressions allow reads of internal members
 * of kotlinx.coroutines and Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.shouldUsePrecisionPointerComponentSizing
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.withContext
import moe.dratenix.hometint.R

/**
 * The shrinker's outline holder: library constants and small library calls that many files share,
 * beside the program's own contact and list-row composables and colour helpers. The composables
 * are Compose functions, so the JVM shape Java callers use (arguments, composer, change word and
 * default mask) is the one Compose's compiler gives them.
 */
abstract class ContactComposables {

    companion object {
        /**
         * The same bias as Compose's Alignment.Start: -1 puts content at the start edge, which is
         * mirrored in right-to-left layouts.
         */
        @JvmField
        val UNIT_NEGATIVE_PRIMARY = BiasAlignment.Horizontal(-1.0f)

        /**
         * The same bias as Alignment.End: +1 is the end edge.
         */
        @JvmField
        val UNIT_POSITIVE_PRIMARY = BiasAlignment.Horizontal(1.0f)

        /**
         * The same bias as Alignment.Top: -1 on the vertical axis.
         */
        @JvmField
        val UNIT_NEGATIVE_SECONDARY = BiasAlignment.Vertical(-1.0f)

        /**
         * The same bias as Alignment.Bottom.
         */
        @JvmField
        val UNIT_POSITIVE_SECONDARY = BiasAlignment.Vertical(1.0f)

        @JvmField
        val FLOAT_TABLE = FloatArray(91)

        /**
         * A Symbol is a marker object that is compared by identity, so only this exact instance
         * matches a check against it.
         */
        @JvmField
        val RESUME_TOKEN: Any = Symbol("RESUME_TOKEN")

        /**
         * Rows give X, Y and Z from linear RGB. The middle row holds the luminance weights, which
         * sum to 1. Each row sums to the matching white-point entry divided by 100: for example,
         * 0.41233895 + 0.35762064 + 0.18051042 = 0.95047, so linear white (100, 100, 100) maps to
         * D65_WHITE_POINT.
         */
        @JvmField
        val RGB_TO_XYZ_MATRIX =
            arrayOf(
                doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
                doubleArrayOf(0.2126, 0.7152, 0.0722),
                doubleArrayOf(0.01932141, 0.11916382, 0.95034478),
            )

        /**
         * Reference white on the 0 to 100 scale that srgbToLinear produces. The Y entry of 100
         * makes Y/Yn fall between 0 and 1 for in-gamut colours before labF is applied.
         */
        @JvmField
        val D65_WHITE_POINT = doubleArrayOf(95.047, 100.0, 108.883)

        /**
         * A separate marker from RESUME_TOKEN, NONE and PENDING. Each Symbol equals only itself.
         */
        @JvmField
        val UNDEFINED: Any = Symbol("UNDEFINED")

        /**
         * The very object kotlinx.coroutines uses internally, so identity checks against it agree
         * with the library's own.
         */
        @JvmField
        val REUSABLE_CLAIMED: Any = kotlinx.coroutines.internal.REUSABLE_CLAIMED

        /**
         * Compose's standard illuminant white points, re-exposed as static fields.
         */
        @JvmField
        val ILLUMINANT_C = Illuminant.C

        @JvmField
        val ILLUMINANT_D50 = Illuminant.D50

        @JvmField
        val ILLUMINANT_D60 = Illuminant.D60

        @JvmField
        val ILLUMINANT_D65 = Illuminant.D65

        /**
         * D50 in XYZ with Y normalised to 1.
         */
        @JvmField
        val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * kotlinx.coroutines' internal flow NULL marker, shared by identity with the library.
         */
        @JvmField
        val NULL: Any = kotlinx.coroutines.flow.internal.NULL

        /**
         * Android-only semantics property keys, re-exposed for Java callers.
         */
        @JvmField
        val TEST_TAGS_AS_RESOURCE_ID = SemanticsPropertiesAndroid.TestTagsAsResourceId

        @JvmField
        val ACCESSIBILITY_CLASS_NAME = SemanticsPropertiesAndroid.AccessibilityClassName

        @JvmField
        val CREDENTIAL_REQUEST = SemanticsPropertiesAndroid.CredentialRequest

        /**
         * A fresh marker. Only this instance compares equal to it.
         */
        @JvmField
        val NONE: Any = Symbol("NONE")

        @JvmField
        val PENDING: Any = Symbol("PENDING")

        /**
         * Plain Object instances used as sentinels. Each is equal only to itself, so no real value
         * can collide with one.
         */
        @JvmField
        val FIRST_MARKER = Any()

        @JvmField
        val SECOND_MARKER = Any()

        @JvmField
        val THIRD_MARKER = Any()

        @JvmField
        val FOURTH_MARKER = Any()

        @JvmField
        val FIFTH_MARKER = Any()

        /**
         * Compose TwoWayConverters that map each type to an AnimationVector and back. Float and
         * Int use one dimension, Dp one, Offset, DpOffset, Size, IntOffset and IntSize two, and
         * Rect four.
         */
        @JvmField
        val FIRST_MAPPING_PAIR = Float.VectorConverter

        @JvmField
        val SECOND_MAPPING_PAIR = Int.VectorConverter

        @JvmField
        val THIRD_MAPPING_PAIR = Dp.VectorConverter

        @JvmField
        val FOURTH_MAPPING_PAIR = DpOffset.VectorConverter

        @JvmField
        val FIFTH_MAPPING_PAIR = Size.VectorConverter

        @JvmField
        val SIXTH_MAPPING_PAIR = Offset.VectorConverter

        @JvmField
        val SEVENTH_MAPPING_PAIR = IntOffset.VectorConverter

        @JvmField
        val EIGHTH_MAPPING_PAIR = IntSize.VectorConverter

        @JvmField
        val NINTH_MAPPING_PAIR = Rect.VectorConverter

        /**
         * Paints the painter sized to its intrinsic size, centred, scaled by the given
         * ContentScale at full alpha, with the optional colour filter.
         */
        @JvmStatic
        fun brushBackground(modifier: Modifier, brush: Painter, shape: ContentScale, style: ColorFilter?, defaults: Int): Modifier =
            modifier.paint(brush, true, Alignment.Center, shape, 1.0f, style)

        // Replaces matrix with other * matrix (row-major 4x4).
        @JvmStatic
        fun preMultiply(matrix: FloatArray, other: FloatArray) {
            // All sixteen products go into locals before any write. matrix is both an input and
            // the output, so writing in place would make later products read entries that were
            // already replaced.
            val m00 = rowColumnProduct(other, 0, matrix, 0)
            val m01 = rowColumnProduct(other, 0, matrix, 1)
            val m02 = rowColumnProduct(other, 0, matrix, 2)
            val m03 = rowColumnProduct(other, 0, matrix, 3)
            val m10 = rowColumnProduct(other, 1, matrix, 0)
            val m11 = rowColumnProduct(other, 1, matrix, 1)
            val m12 = rowColumnProduct(other, 1, matrix, 2)
            val m13 = rowColumnProduct(other, 1, matrix, 3)
            val m20 = rowColumnProduct(other, 2, matrix, 0)
            val m21 = rowColumnProduct(other, 2, matrix, 1)
            val m22 = rowColumnProduct(other, 2, matrix, 2)
            val m23 = rowColumnProduct(other, 2, matrix, 3)
            val m30 = rowColumnProduct(other, 3, matrix, 0)
            val m31 = rowColumnProduct(other, 3, matrix, 1)
            val m32 = rowColumnProduct(other, 3, matrix, 2)
            val m33 = rowColumnProduct(other, 3, matrix, 3)
            // Write-back in row-major order: row r of the result occupies indices 4r to 4r+3.
            matrix[0] = m00
            matrix[1] = m01
            matrix[2] = m02
            matrix[3] = m03
            matrix[4] = m10
            matrix[5] = m11
            matrix[6] = m12
            matrix[7] = m13
            matrix[8] = m20
            matrix[9] = m21
            matrix[10] = m22
            matrix[11] = m23
            matrix[12] = m30
            matrix[13] = m31
            matrix[14] = m32
            matrix[15] = m33
        }

        // Resets scratch, translates it by (x, y) and applies it before matrix.
        @JvmStatic
        fun preTranslate(matrix: FloatArray, x: Float, y: Float, scratch: FloatArray) {
            // Matrix wraps the same array, so reset and translate change scratch in place. On the
            // identity, translate leaves x at index 12 and y at index 13. If matrix is the
            // identity, the result equals scratch.
            Matrix(scratch).reset()
            Matrix(scratch).translate(x, y)
            preMultiply(matrix, scratch)
        }

        /**
         * kotlinx.coroutines' resumeCancellableWith: a DispatchedContinuation is handed to its
         * dispatcher when the dispatcher wants the context, queued on the event loop when one is
         * running, else run inline; any other continuation is resumed directly with the raw result.
         */
        @JvmStatic
        fun resumeContinuation(continuation: Continuation<Any?>, result: Any?) {
            // result is cast to a kotlin Result. A failure resumes the continuation with its
            // exception, and a success resumes it with its value.
            continuation.resumeCancellableWith(result as Result<Any?>)
        }

        @JvmStatic
        fun resumeCancellable(continuation: Continuation<Any?>, result: Any?) {
            // Same behaviour as resumeContinuation.
            resumeContinuation(continuation, result)
        }

        /**
         * A null behavior lets the scrollable modifier use its default fling.
         */
        @JvmStatic
        fun withScrollElement(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            behavior: FlingBehavior?,
        ): Modifier = modifier.scrollable(state, orientation, enabled, reverseDirection, behavior)

        /**
         * The list-item colours of material3's ListItemDefaults on the theme's surfaceBright
         * container, every other colour at its default.
         */
        @JvmStatic
        fun itemColors(gw: Composer): ListItemColors =
            runComposable(gw) { ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceBright) }

        /**
         * One node of merged semantics that reads as a switch, on or off by flag (for rows whose
         * whole surface toggles a setting).
         */
        @JvmStatic
        fun mergedSemantics(flag: Boolean): Modifier =
            Modifier.semantics(mergeDescendants = true) {
                role = Role.Switch
                // ToggleableState(flag) gives On for true and Off for false, never Indeterminate.
                toggleableState = ToggleableState(flag)
            }

        /**
         * Inverse of the CIE lightness curve: takes L* (0 to 100) and returns Y on the 0 to 100
         * scale. For example, L* = 100 gives 100 and L* = 0 gives 0.
         */
        @JvmStatic
        fun inverseLabF(value: Double): Double {
            // (L + 16) / 116 is the value of f(Y/Yn). Cubing it undoes labF's cube root above the
            // threshold.
            val cubed = (value + 16.0) / 116.0
            val cubedValue = cubed * cubed * cubed
            return (
                if (cubedValue > 0.008856451679035631) {
                    cubedValue
                } else {
                    (116.0 * cubed - 16.0) / 903.2962962962963
                }
            ) * 100.0
        }

        /**
         * Edit dialog for one contact. It keeps the label and value text states, works out the
         * kind to save, normalises the value and builds the ConditionItem that the confirm button
         * passes to onSave. A null contact starts both fields empty.
         */
        @JvmStatic
        @Composable
        fun ContactItem(kind: ContactKind, contact: ConditionItem?, onDismiss: () -> Unit, onSave: (ConditionItem) -> Unit) {
            var resolvedKind = ContactKind.TEXT
            val isFreeForm = kind == ContactKind.LINK || kind == ContactKind.TEXT
            val initialLabel = contact?.label
            // The seed text is used only when the state is first created. Recomposing with a
            // different contact does not reset what was typed.
            val labelState = rememberTextFieldState(initialLabel ?: "")
            val initialValue = contact?.value
            val valueState = rememberTextFieldState(initialValue ?: "")
            val enteredValue = valueState.text.toString().trim()
            if (isFreeForm) {
                // Free-form entries that start with https:// are saved as links.
                val trimmed = enteredValue.trim()
                if (trimmed.startsWith("https://", true)) {
                    resolvedKind = ContactKind.LINK
                }
            } else {
                // Fixed kinds keep the kind the dialog was opened with, whatever the text.
                resolvedKind = kind
            }
            // A null result means the validator rejected the entry for resolvedKind. In that case
            // updated stays null as well.
            val normalized = SocialLinkValidator.sanitizeByType(resolvedKind, enteredValue)
            val updated: ConditionItem? =
                if (normalized != null) {
                    SocialLinkValidator.fromRawInput(resolvedKind.key, labelState.text.toString(), normalized)
                } else {
                    null
                }
            // Needs a non-empty entry, so an empty field is never flagged as invalid even though
            // updated is null.
            val invalid = enteredValue.length > 0 && normalized == null
            var savedAsHint: String? = null
            if (normalized != null) {
                val formatted = SocialLinkValidator.toDisplayHandle(resolvedKind, normalized)
                // The hint appears only when the display form differs from the trimmed entry.
                // Typing the display form exactly shows no hint.
                if (formatted != enteredValue) {
                    savedAsHint = formatted
                }
            }
            // remember keeps one FocusRequester across recompositions. It is handed to
            // ContactLambda, and the effect below asks it for focus.
            val requester = remember { FocusRequester() }
            // Keyed on Unit, so focus is requested once when the dialog enters composition, not
            // after every keystroke.
            LaunchedEffect(Unit) { requester.requestFocus() }
            // The remembered lambda takes the new block on each composition, so the confirm button
            // always sees the latest updated.
            val confirm = rememberComposableLambda(1100542273, true, ComposableKindLambda(updated, contact, onSave, 12.toByte()))
            val text =
                rememberComposableLambda(
                    1481534406,
                    true,
                    ContactLambda(isFreeForm, requester, labelState, invalid, savedAsHint, kind, updated, contact, onSave, valueState),
                )
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { confirm.invoke(currentComposer, 0) },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(contactKindLabel(kind, currentComposer) ?: "") },
                text = { text.invoke(currentComposer, 0) },
            )
        }

        @JvmStatic
        @Composable
        fun SectionTitle(text: String) {
            // Padding is 16 dp at the sides, 24 dp above and 8 dp below, so a title sits closer to
            // its rows than to the previous section.
            val style = MaterialTheme.typography.labelLarge
            val color = MaterialTheme.colorScheme.primary
            val modifier = Modifier.padding(16.0f.dp, 24.0f.dp, 16.0f.dp, 8.0f.dp)
            // Marked as a heading so accessibility services can move from section to section.
            Text(text, modifier.semantics { heading() }, color = color, style = style)
        }

        @JvmStatic
        @Composable
        fun DrawableIcon(resId: Int, modifier: Modifier = Modifier) {
            // A null content description leaves the icon out of accessibility.
            Icon(painterResource(resId), null, modifier)
        }

        /**
         * kotlinx.coroutines' MutableStateFlow: null is stored as the NULL marker, so
         * wrapNullable(null) and wrapNullable(NULL) wrap the same value.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

        /**
         * A list row: the icon label (if any) leads, labelText heads it and value, when not empty,
         * supports it. singleLine left at its default (null) gives the plain clickable row; a
         * non-null value gives the checkable row and is its checked state. enabled defaults to
         * true.
         */
        @JvmStatic
        @Composable
        fun ContactField(
            label: Int?,
            labelText: String,
            value: String?,
            shape: ListItemShapes,
            singleLine: Boolean? = null,
            enabled: Boolean = true,
            onValueChange: () -> Unit,
        ) {
            // The icon slot is set only when a drawable id is given. A null label leaves the row
            // without a leading icon.
            val leadingContent: (@Composable () -> Unit)? =
                if (label == null) {
                    null
                } else {
                    { Icon(painterResource(label), null) }
                }
            // An empty string counts as absent, so no blank supporting line is reserved.
            val supportingText = if (value == null || value.length <= 0) null else value
            val supportingContent: (@Composable () -> Unit)? =
                if (supportingText == null) null else { { Text(supportingText) } }
            // Both helpers read and write composer slots directly. They are called on every pass
            // in the same order, which keeps the slot layout stable.
            val insets = rememberInsets(currentComposer)
            val colors = itemColors(currentComposer)
            // A non-null singleLine selects the selectable overload and becomes its selected
            // state. Null gives the plain clickable row. Both branches pass the same content, icon
            // and colours.
            if (singleLine != null) {
                SegmentedListItem(
                    selected = singleLine,
                    onClick = onValueChange,
                    shapes = shape,
                    enabled = enabled,
                    leadingContent = leadingContent,
                    supportingContent = supportingContent,
                    verticalAlignment = insets,
                    colors = colors,
                ) {
                    Text(labelText)
                }
            } else {
                SegmentedListItem(
                    onClick = onValueChange,
                    shapes = shape,
                    enabled = enabled,
                    leadingContent = leadingContent,
                    supportingContent = supportingContent,
                    verticalAlignment = insets,
                    colors = colors,
                ) {
                    Text(labelText)
                }
            }
        }

        /**
         * Shows the bitmap for key at size (dp): one already in BitmapCache is shown on the first
         * pass; else load runs off the main thread, its bitmap is cached and shown and onLoaded is
         * told. While there is none, a blank box of the same size is drawn.
         */
        @JvmStatic
        @Composable
        fun CachedBitmapImage(
            key: String,
            size: Float,
            onLoaded: (() -> Unit)? = null,
            description: String? = null,
            load: () -> Bitmap?,
        ) {
            // Read synchronously during composition, so a cached bitmap appears on the first frame
            // with no blank pass.
            val bitmap = BitmapCache.cache.get(key) as Bitmap?
            val cached = bitmap?.asImageBitmap()
            // Keyed on key: a new key cancels the running producer and starts a new one. The
            // initial value is the cached image, if any.
            val image by
                produceState(cached, key) {
                    // Reset on every restart. On a key change the state still holds the previous
                    // key's image, and this line replaces it with the new key's cached image or
                    // null.
                    value = cached
                    if (value == null) {
                        // The load runs on Dispatchers.IO. If the key changes or the composable
                        // leaves, the producer is cancelled and the result is dropped.
                        val loaded = withContext(Dispatchers.IO) { load() }
                        // A null load leaves the blank box in place, skips the cache write and
                        // does not call onLoaded.
                        if (loaded != null) {
                            BitmapCache.cache.put(key, loaded)
                            value = loaded.asImageBitmap()
                            // Called only after a fresh load, never on a cache hit.
                            onLoaded?.invoke()
                        }
                    }
                }
            val base = Modifier
            val shown = image
            if (shown != null) {
                // The image and the placeholder share one size, so the layout does not jump when
                // the bitmap arrives.
                Image(shown, description, base.size(size.dp))
            } else {
                Spacer(base.size(size.dp))
            }
        }

        @JvmStatic
        @Composable
        fun LabeledSwitch(checked: Boolean, description: String? = null, onCheckedChange: ((Boolean) -> Unit)? = null) {
            // Starts from the bare Modifier. Only the description adds semantics.
            var modifier: Modifier = Modifier
            if (description != null) {
                // The semantics block exists only when a label is present.
                modifier = modifier.semantics { contentDescription = description }
            }
            // A null onCheckedChange leaves the switch showing its state without responding to
            // taps. The thumb shows a check or a close icon to match checked.
            Switch(
                checked,
                onCheckedChange,
                modifier,
                thumbContent = {
                    Icon(painterResource(if (checked) R.drawable.ic_check else R.drawable.ic_close), null, Modifier.size(SwitchDefaults.IconSize))
                },
            )
        }

        @JvmStatic
        fun alphaLayer(modifier: Modifier, alpha: Float): Modifier {
            // Exactly 1 returns the same modifier, so no graphics layer is added for fully opaque
            // content.
            if (alpha == 1.0f) {
                return modifier
            }
            // clip = true also cuts drawing to the layer's bounds. For example, alpha 0.5 draws at
            // half opacity inside those bounds.
            return modifier.graphicsLayer(alpha = alpha, clip = true)
        }

        @JvmStatic
        fun contactKindLabel(kind: ContactKind, gw: Composer): String? =
            when (kind.ordinal) {
                // Ordinals 0, 1 and 3 return fixed literal names with no resource lookup.
                0 -> {
                    gw.startReplaceGroup(-4185119)
                    gw.endReplaceGroup()
                    "Telegram"
                }
                1 -> {
                    gw.startReplaceGroup(1291663135)
                    gw.endReplaceGroup()
                    "X"
                }
                // Ordinals 2, 4 and 5 read string resources through groupString.
                2 -> groupString(gw, -928163358, R.string.contact_kind_wechat)
                3 -> {
                    gw.startReplaceGroup(1291684518)
                    gw.endReplaceGroup()
                    "QQ"
                }
                4 -> groupString(gw, -928161277, R.string.contact_kind_coolapk)
                5 -> groupString(gw, -928159226, R.string.community_contact_email)
                // Ordinals 6 and 7 share the custom label.
                6, 7 -> groupString(gw, -928156766, R.string.contact_kind_custom)
                else -> {
                    // Any other ordinal closes its group before throwing, so the composer is not
                    // left with a group still open.
                    gw.startReplaceGroup(-928166343)
                    gw.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }

        @JvmStatic
        fun contactDisplayLabel(contact: ConditionItem, gw: Composer): String? {
            // The choice is in priority order: a non-empty label, then the link string for LINK,
            // then the kind's own label.
            val kind = contact.kind
            val label = contact.label
            if (label.length > 0) {
                gw.startReplaceGroup(337275200)
                gw.endReplaceGroup()
                return label
            }
            if (kind == ContactKind.LINK) {
                return groupString(gw, 337276298, R.string.community_contact_link)
            }
            // This group wraps contactKindLabel, which opens a nested group of its own inside it.
            gw.startReplaceGroup(337278194)
            val kindLabel = contactKindLabel(kind, gw)
            gw.endReplaceGroup()
            return kindLabel
        }

        /** stringResource inside its own replace group, as Compose lowers it. */
        private fun groupString(gw: Composer, key: Int, resId: Int): String {
            // Reads LocalContext the way stringResource does. getString throws
            // Resources.NotFoundException for an unknown id.
            gw.startReplaceGroup(key)
            val text = (gw.consume(LocalContext) as Context).resources.getString(resId)
            gw.endReplaceGroup()
            return text
        }

        @JvmStatic
        fun linearToSrgbByte(value: Double): Int {
            val linear = value / 100.0
            // Below 0.0031308 the sRGB curve is linear with slope 12.92, which also sends negative
            // inputs below zero.
            val srgb = if (linear <= 0.0031308) linear * 12.92 else 1.055 * Math.pow(linear, 0.4166666666666667) - 0.055
            // The clamp sends values above 100 to 255 and negative ones to 0.
            return Math.round(srgb * 255.0).toInt().coerceIn(0, 255)
        }

        // Dot product of row `row` of left with column `column` of right (row-major 4x4).
        @JvmStatic
        fun rowColumnProduct(left: FloatArray, row: Int, right: FloatArray, column: Int): Float {
            // row × 4 is where the row starts in row-major order. For example, row 1 with column 2
            // multiplies left[4..7] by right[2], right[6], right[10] and right[14].
            val start = row shl 2
            val first = left[start] * right[column]
            // The products are added in index order, so the float rounding is the same on every
            // call.
            val second = left[start + 1] * right[4 + column] + first
            val third = left[start + 2] * right[8 + column] + second
            return left[start + 3] * right[12 + column] + third
        }

        /**
         * Attaches requester so that its requestFocus can move focus to this node.
         */
        @JvmStatic
        fun withFocusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

        /**
         * A section of a lazy list: a header (title) or, without a title, a gap, then count rows.
         * Each row's content gets its index and the segmented shapes of its place in the section.
         */
        @JvmStatic
        fun ContactSection(scope: LazyListScope, title: String?, count: Int, key: (Int) -> Any, contentType: String, content: ComposableLambda) {
            // An empty section adds nothing, not even its header or gap.
            if (count == 0) {
                return
            }
            if (title != null) {
                // "header" and "gap" are content types, letting the lazy list reuse these items
                // only among their own kind.
                scope.item(null, "header") { SectionTitle(title) }
            } else {
                scope.item(null, "gap") { Spacer(Modifier.height(8.0f.dp)) }
            }
            // Keys carry the content type, so two sections' rows never share a key.
            val itemKey: (Int) -> Any = { index -> contentType + ":" + key(index) }
            // segmentedShapes gives each row the shape for its place in the group. With count 3,
            // index 0 is the top shape, 1 the middle and 2 the bottom.
            scope.items(count, itemKey) { index ->
                content.invoke(index, ListItemDefaults.segmentedShapes(index, count), currentComposer, 0)
            }
        }

        @JvmStatic
        fun ContactSectionWithDefaults(
            scope: LazyListScope,
            title: String?,
            count: Int,
            key: ((Int) -> Any)?,
            contentType: String?,
            content: ComposableLambda,
            defaults: Int,
        ) {
            // Bit 4 keys rows by their index, and bit 8 uses title as the content type, or ""
            // when title is null. Without those bits, a null key or contentType throws at the !!.
            val resolvedKey: ((Int) -> Any)? = if ((defaults and 4) != 0) { index -> index } else key
            var resolvedType = contentType
            if ((defaults and 8) != 0) {
                resolvedType = title ?: ""
            }
            // For example, defaults 12 with title "A" keys rows by index with type "A", so
            // ContactSection's first key becomes "A:0".
            ContactSection(scope, title, count, resolvedKey!!, resolvedType!!, content)
        }

        @JvmStatic
        fun labF(value: Double): Double {
            // Forward CIE f(t) for t = Y/Yn, usually between 0 and 1. Above epsilon it is the cube
            // root, so t = 1 gives 1.
            if (value > 0.008856451679035631) {
                return Math.pow(value, 0.3333333333333333)
            }
            // The linear segment: t = 0 gives 16/116 ≈ 0.138, which is L* = 0 after 116f − 16.
            return (value * 903.2962962962963 + 16.0) / 116.0
        }

        @JvmStatic
        fun srgbToLinear(channel: Int): Double {
            // Converts a 0 to 255 channel to linear light on 0 to 100. For example, 255 gives 100,
            // and 10 gives 0.0392, which is under the threshold, so 0.0392 / 12.92 × 100 ≈ 0.30.
            val value = channel / 255.0
            return (if (value <= 0.040449936) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)) * 100.0
        }

        /**
         * top and bottom are 12 when material3's precision-pointer sizing is on, else 10. offset is 88 minus
         * both, so 68 normally and 64 when spacious, converted through density.roundToPx. A row
         * whose space is under offset is centred, a taller one keeps its content at the top.
         */
        @JvmStatic
        fun rememberInsets(gw: Composer): Alignment.Vertical {
            // Density is read on every pass because it feeds both the change check and the px
            // conversion of offset.
            val density = gw.consume(LocalDensity) as Density
            // The setting is read twice, once for top and once for bottom. The same flag sets
            // both.
            val spaciousSetting = shouldUsePrecisionPointerComponentSizing
            val spacious: Boolean = spaciousSetting.value as Boolean
            var bottom = 10.0f
            val top =
                if (spacious) {
                    12.0f
                } else {
                    10.0f
                }
            if (spaciousSetting.value as Boolean) {
                bottom = 12.0f
            }
            // The padding is built for the change check below, so a change of top or bottom
            // rebuilds the alignment.
            val padding = PaddingValues(16.0f.dp, top.dp, 16.0f.dp, bottom.dp)
            // Rebuilt when density or padding changed, or when nothing is stored yet.
            val invalid = gw.changed(density) or gw.changed(padding)
            // Composer.Empty is returned when nothing has been stored yet, as on the first pass.
            var insets = gw.rememberedValue()
            if (invalid || insets === Composer.Empty) {
                // For example, 88 − 10 − 10 gives 68 dp, which is 136 px at density 2. The 0.0f
                // terms change nothing.
                val offset = with(density) { (88.0f - top + 0.0f - bottom + 0.0f).dp.roundToPx() }
                // Rows shorter than offset centre their content vertically. Taller rows align it
                // to the top.
                insets = Alignment.Vertical { size, space -> (if (space < offset) Alignment.CenterVertically else Alignment.Top).align(size, space) }
                gw.updateRememberedValue(insets)
            }
            // The cast is safe because the slot only ever holds the Alignment.Vertical stored
            // above.
            return insets as Alignment.Vertical
        }

        // The names other files call these outlines by.
        @JvmStatic fun defaultOp(gw: Composer): Alignment.Vertical = rememberInsets(gw)

        /**
         * Each alias call takes its own composer slots, so each place it is called from remembers
         * its own alignment.
         */
        @JvmStatic fun resolveSize(gw: Composer): Alignment.Vertical = rememberInsets(gw)

        @JvmStatic fun currentBinaryOp(gw: Composer): Alignment.Vertical = rememberInsets(gw)

        @JvmStatic fun elevation(gw: Composer): Alignment.Vertical = rememberInsets(gw)

        /**
         * Every colour alias builds the same surfaceBright list-item colours as itemColors.
         */
        @JvmStatic fun currentTextStyle(gw: Composer): ListItemColors = itemColors(gw)

        @JvmStatic fun defaultClip(gw: Composer): ListItemColors = itemColors(gw)

        @JvmStatic fun resolveClip(gw: Composer): ListItemColors = itemColors(gw)

        @JvmStatic fun currentContentScope(gw: Composer): ListItemColors = itemColors(gw)

        @JvmStatic fun rememberScrollBehavior(gw: Composer): ListItemColors = itemColors(gw)

        @JvmStatic fun colors(gw: Composer): ListItemColors = itemColors(gw)

        /**
         * Forwards to mergedSemantics with the same flag.
         */
        @JvmStatic fun toggleSemantics(flag: Boolean): Modifier = mergedSemantics(flag)

        /**
         * Despite its name, this attaches a focus requester exactly as withFocusRequester does.
         */
        @JvmStatic fun withScrollState(modifier: Modifier, requester: FocusRequester): Modifier = withFocusRequester(modifier, requester)

        @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = alphaLayer(modifier, alpha)

        /**
         * Forwards to preTranslate, so scratch is overwritten and matrix is replaced.
         */
        @JvmStatic fun setTranslationMatrix(matrix: FloatArray, x: Float, y: Float, scratch: FloatArray) = preTranslate(matrix, x, y, scratch)

        /**
         * Forwards to preMultiply: matrix becomes other × matrix.
         */
        @JvmStatic fun multiplyMatrix4x4(matrix: FloatArray, other: FloatArray) = preMultiply(matrix, other)

        @JvmStatic fun applyModifier(modifier: Modifier, painter: Painter, scale: ContentScale, filter: ColorFilter?, defaults: Int): Modifier =
            brushBackground(modifier, painter, scale, filter, defaults)

        /**
         * Same result and group structure as contactDisplayLabel.
         */
        @JvmStatic fun describe(contact: ConditionItem, gw: Composer): String? = contactDisplayLabel(contact, gw)

        /**
         * These four aliases call ContactSection with the same arguments, so their keys get the
         * same contentType prefix.
         */
        @JvmStatic
        fun section(scope: LazyListScope, title: String?, count: Int, key: (Int) -> Any, contentType: String, content: ComposableLambda) =
            ContactSection(scope, title, count, key, contentType, content)

        @JvmStatic
        fun items(scope: LazyListScope, title: String?, count: Int, key: (Int) -> Any, contentType: String, content: ComposableLambda) =
            ContactSection(scope, title, count, key, contentType, content)

        @JvmStatic
        fun addItems(scope: LazyListScope, title: String?, count: Int, key: (Int) -> Any, contentType: String, content: ComposableLambda) =
            ContactSection(scope, title, count, key, contentType, content)

        @JvmStatic
        fun v(scope: LazyListScope, title: String?, count: Int, key: (Int) -> Any, contentType: String, content: ComposableLambda) =
            ContactSection(scope, title, count, key, contentType, content)

        /**
         * These four aliases keep ContactSectionWithDefaults' bit rules: 4 keys rows by index, 8
         * uses the title as the type.
         */
        @JvmStatic
        fun itemsDefault(scope: LazyListScope, title: String?, count: Int, key: ((Int) -> Any)?, contentType: String?, content: ComposableLambda, defaults: Int) =
            ContactSectionWithDefaults(scope, title, count, key, contentType, content, defaults)

        @JvmStatic
        fun addSectionItem(scope: LazyListScope, title: String?, count: Int, key: ((Int) -> Any)?, contentType: String?, content: ComposableLambda, defaults: Int) =
            ContactSectionWithDefaults(scope, title, count, key, contentType, content, defaults)

        @JvmStatic
        fun spanItem(scope: LazyListScope, title: String?, count: Int, key: ((Int) -> Any)?, contentType: String?, content: ComposableLambda, defaults: Int) =
            ContactSectionWithDefaults(scope, title, count, key, contentType, content, defaults)

        @JvmStatic
        fun w(scope: LazyListScope, title: String?, count: Int, key: ((Int) -> Any)?, contentType: String?, content: ComposableLambda, defaults: Int) =
            ContactSectionWithDefaults(scope, title, count, key, contentType, content, defaults)

        @JvmField
        val FLOAT_CONVERTER = Float.VectorConverter

        @JvmField
        val DP_CONVERTER = Dp.VectorConverter

        /**
         * The same object as NULL, so identity checks treat the two fields alike.
         */
        @JvmField
        val NULL_VALUE: Any = NULL

        @JvmField
        val PAIR_V = Float.VectorConverter

        // The converter of animate(Float …)'s value and velocity (its callback's second argument).
        @JvmField
        val VALUE_CONVERTER = Float.VectorConverter

        /**
         * Kotlin's shared read-only empty list.
         */
        @JvmField
        val EMPTY_LIST: List<Any?> = emptyList()

        // The keys of foundation's text context menu items.
        @JvmField
        val CUT: Any = TextContextMenuKeys.CutKey

        @JvmField
        val COPY: Any = TextContextMenuKeys.CopyKey

        @JvmField
        val PASTE: Any = TextContextMenuKeys.PasteKey

        @JvmField
        val SELECT_ALL: Any = TextContextMenuKeys.SelectAllKey

        @JvmField
        val AUTOFILL: Any = TextContextMenuKeys.AutofillKey

        /**
         * The same key object as COPY, so a menu item matches either field.
         */
        @JvmField
        val COPY_ID: Any = TextContextMenuKeys.CopyKey

        /**
         * The same key object as SELECT_ALL.
         */
        @JvmField
        val SELECT_ALL_ID: Any = TextContextMenuKeys.SelectAllKey

        /**
         * These three aliases forward every argument, defaults included, to ContactField.
         */
        @JvmStatic
        @Composable
        fun contactField(label: Int?, labelText: String, value: String?, shape: ListItemShapes, singleLine: Boolean? = null, enabled: Boolean = true, onValueChange: () -> Unit) =
            ContactField(label, labelText, value, shape, singleLine, enabled, onValueChange)

        @JvmStatic
        @Composable
        fun row(label: Int?, labelText: String, value: String?, shape: ListItemShapes, singleLine: Boolean? = null, enabled: Boolean = true, onValueChange: () -> Unit) =
            ContactField(label, labelText, value, shape, singleLine, enabled, onValueChange)

        @JvmStatic
        @Composable
        fun itemRow(label: Int?, labelText: String, value: String?, shape: ListItemShapes, singleLine: Boolean? = null, enabled: Boolean = true, onValueChange: () -> Unit) =
            ContactField(label, labelText, value, shape, singleLine, enabled, onValueChange)

        /**
         * These three aliases share CachedBitmapImage's cache, so the same key shows the same
         * bitmap through any of them.
         */
        @JvmStatic
        @Composable
        fun LoadBitmapImage(key: String, size: Float, onLoaded: (() -> Unit)? = null, description: String? = null, load: () -> Bitmap?) =
            CachedBitmapImage(key, size, onLoaded, description, load)

        @JvmStatic
        @Composable
        fun cachedImage(key: String, size: Float, onLoaded: (() -> Unit)? = null, description: String? = null, load: () -> Bitmap?) =
            CachedBitmapImage(key, size, onLoaded, description, load)

        @JvmStatic
        @Composable
        fun CachedIcon(key: String, size: Float, onLoaded: (() -> Unit)? = null, description: String? = null, load: () -> Bitmap?) =
            CachedBitmapImage(key, size, onLoaded, description, load)

        /**
         * Both icon aliases draw a decorative drawable icon through DrawableIcon.
         */
        @JvmStatic
        @Composable
        fun ResourceIcon(resId: Int, modifier: Modifier = Modifier) = DrawableIcon(resId, modifier)

        @JvmStatic
        @Composable
        fun resourceIcon(resId: Int, modifier: Modifier = Modifier) = DrawableIcon(resId, modifier)

        /**
         * These three aliases draw the same switch as LabeledSwitch.
         */
        @JvmStatic
        @Composable
        fun stateIndicator(checked: Boolean, description: String? = null, onCheckedChange: ((Boolean) -> Unit)? = null) =
            LabeledSwitch(checked, description, onCheckedChange)

        @JvmStatic
        @Composable
        fun ToggleRow(checked: Boolean, description: String? = null, onCheckedChange: ((Boolean) -> Unit)? = null) =
            LabeledSwitch(checked, description, onCheckedChange)

        @JvmStatic
        @Composable
        fun toggleRow(checked: Boolean, description: String? = null, onCheckedChange: ((Boolean) -> Unit)? = null) =
            LabeledSwitch(checked, description, onCheckedChange)

        /** The same switch under the name ComposeLambda2 kind 17 calls (the first commit's shape of stateIndicator's calls). */
        @JvmStatic
        @Composable
        fun ContactIcon(checked: Boolean, description: String? = null, onCheckedChange: ((Boolean) -> Unit)? = null) =
            LabeledSwitch(checked, description, onCheckedChange)

        /**
         * Runs a composable that returns a value from code that holds the composer: Compose's
         * compiler lowers block to a Function2 of the composer and a change word.
         */
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        private fun <T> runComposable(gw: Composer, block: @Composable () -> T): T = (block as Function2<Composer, Int, T>).invoke(gw, 0)
        /**
         * The chain screen's icon-scale row (ComposeSwitchLambda kind 1): a segmented row with the scale
         * icon, the title over material3's Slider in percent (30 to 150; ComposableKindLambda kind 23),
         * the percentage (LambdaDispatch kind 15) and, while the scale is not 1, a reset button
         * (ResetButtonFunction kind 1); onScaleChange gets the new scale.
         */
        @JvmStatic
        @Composable
        fun ScaleSliderItem(scale: Float, title: String, shape: ListItemShapes, onScaleChange: (Any?) -> Any?) {
            // Only a change of scale rebuilds the slider state. A new title, shape or callback
            // keeps the current position. Example: scale 1.2 starts the slider at 120.
            val state = remember(scale) { SliderState(100.0f * scale, 0, 30.000002f..150.0f) }
            // Row alignment and colours are shared with ContactField and ContactCard.
            val insets = rememberInsets(currentComposer)
            val colors = itemColors(currentComposer)
            // Exact float equality decides this: 1.0 hides the reset slot, while a scale such as
            // 1.0000001 still shows it.
            val resetContent: ComposableLambda? =
                if (scale == 1.0f) null else rememberComposableLambda(-86248214, true, ResetButtonFunction(onScaleChange, 1.toByte()))
            // The title and slider content gets the slider state and onScaleChange, so moving the
            // slider reports through the callback.
            val content = rememberComposableLambda(2072500612, true, ComposableKindLambda(title, state, onScaleChange, 23.toByte()))
            // The value slot reads the same slider state, so the number shown follows the thumb as
            // it moves.
            val valueContent = rememberComposableLambda(-805295502, true, LambdaDispatch(state, 15.toByte()))
            // Arguments are passed by position: shape, then the fixed leading icon, reset,
            // content, alignment, colours and the value slot.
            ScaffoldBody(
                shape,
                null,
                false,
                SCALE_LEADING,
                resetContent,
                content,
                insets,
                colors,
                null,
                null,
                valueContent,
                currentComposer,
                0x180c00,
                1574,
            )
        }
        /**
         * A contacts section of a lazy list (the pack editor's requests): a row a contact, and below
         * them, while there are fewer than eight, the row adding one; keyed by ListItemSelector kind 8,
         * its rows SectionItems kind 0 (onOpen and onRemove take the row's index).
         */
        @JvmStatic
        fun ContactList(
            scope: LazyListScope,
            title: String?,
            items: List<*>,
            editable: Boolean,
            onOpen: (Int) -> Any?,
            onRemove: (Int) -> Any?,
            onAdd: () -> Any?,
            defaults: Int,
        ) {
            // Bit 8 of defaults forces the list to be editable, whatever editable was.
            val isEditable = if ((defaults and 8) != 0) true else editable
            // One extra slot while there is room for more entries.
            val count = (if (items.size < 8) 1 else 0) + items.size
            // Row keys come from this selector. The !! below requires a non-null key for every
            // index, including the extra slot.
            val key = ListItemSelector(items, 8.toByte())
            // Every row, including the add row, is drawn by this one lambda with its index. The
            // row decides what to show.
            val row = SectionItems(items, onOpen, isEditable, onAdd, onRemove, 0.toByte())
            // The "contacts" content type also prefixes each key, as in "contacts:<key>".
            ContactSection(scope, title, count, { index -> key.invoke(index)!! }, "contacts", composableLambdaInstance(141114365, true, row))
        }
        /** The section's "gap" item (ContactSection without a title): an 8 dp spacer. */
        @JvmField
        val LAMBDA_2123206822: ComposableLambda = run {
            // The same 8 dp spacer ContactSection adds when a section has no title.
            val content: @Composable LazyItemScope.() -> kotlin.Unit = { Spacer(Modifier.height(8.0f.dp)) }
            content as ComposableLambda
        }

        /** ScaleSliderItem's leading icon (ComposableSlots.SCALE_LEADING). */
        @JvmField
        val LAMBDA_NEG_1577979225: ComposableLambda = SCALE_LEADING

        /**
         * A contact's row of a section (ListRows.ScaffoldSheet on the row's shape): its display label
         * heads it, its handle supports it, a mark leads it. A tap opens it when it is a link and
         * else copies its value, handing the "copied" message to onCopy below Android 13
         * (BackgroundTask3 kind 3).
         */
        @JvmStatic
        @Composable
        fun ContactCard(contact: ConditionItem, shape: ListItemShapes, onCopy: (Any?) -> Any?) {
            val context = LocalContext.current
            // Called on every pass so its replace groups stay in place.
            val title = contactDisplayLabel(contact, currentComposer)
            // Read during composition and passed to the click action. A locale change rebuilds the
            // action through its remember keys.
            val copyLabel = stringResource(R.string.copied)
            val insets = rememberInsets(currentComposer)
            val colors = itemColors(currentComposer)
            // onClick is rebuilt when contact, context, title, onCopy or copyLabel change.
            val onClick = remember(contact, context, title, onCopy, copyLabel) { BackgroundTask3(contact, context, title, onCopy, copyLabel, 3.toByte()) }
            // A contact that opens as a page shows the link mark, one that is only copied the person mark.
            val leading: @Composable () -> kotlin.Unit = {
                val linked = SocialLinkValidator.toUrl(contact.kind, contact.value) != null
                Icon(painterResource(if (linked) R.drawable.ic_link else R.drawable.ic_person), null)
            }
            // Shows the value in the form SocialLinkValidator formats for the contact's kind.
            val supporting: @Composable () -> kotlin.Unit = { Text(SocialLinkValidator.toDisplayHandle(contact.kind, contact.value)) }
            // A null display label shows as empty text.
            val content: @Composable () -> kotlin.Unit = { Text(title.orEmpty()) }
            // The click is wrapped so ScaffoldSheet gets a plain function that runs the remembered
            // action.
            ScaffoldSheet(
                { onClick.invoke() },
                shape,
                null,
                false,
                leading as ComposableLambda,
                null,
                supporting as ComposableLambda,
                insets,
                colors,
                null,
                null,
                content as ComposableLambda,
                currentComposer,
                0xc06000,
                30316,
            )
        }

        /**
         * The dialog that picks the kind of a contact to add (ListLoader's one-choice dialog): every
         * kind but a link, each under its label; onAdd gets the kind chosen.
         */
        @JvmStatic
        @Composable
        fun ContactVisibilitySelector(onDismiss: () -> kotlin.Unit, onAdd: (Any?) -> kotlin.Unit) {
            val kinds =
                arrayOf(
                    ContactKind.TELEGRAM,
                    ContactKind.X,
                    ContactKind.WECHAT,
                    ContactKind.QQ,
                    ContactKind.COOLAPK,
                    ContactKind.EMAIL,
                    ContactKind.TEXT,
                )
            // A fresh list on every composition.
            val kindList = listOf(*kinds)
            val options = ArrayList<Pair<Any?, String>>(kindList.size)
            for (kind in kindList) {
                // Seven calls, one per kind, in the same order each pass, so the composer groups
                // they open stay aligned. Every reachable branch of contactKindLabel returns a
                // string, so the !! holds for these kinds.
                val kindLabel = contactKindLabel(kind, currentComposer)!!
                options.add(Pair(kind, kindLabel))
            }
            // Arguments are passed by position: the dialog title, the choices, nothing
            // preselected, the confirm label, onDismiss, no extra option, then onAdd.
            showChoiceDialog(
                stringResource(R.string.contact_add),
                options,
                null,
                stringResource(R.string.add),
                onDismiss,
                null,
                onAdd,
            )
        }

        /** A row holding one button, inset 16 dp at the sides, labelled title; a tap runs onClick. */
        @JvmStatic
        @Composable
        fun DeleteActionRow(title: String, onClick: () -> kotlin.Unit) {
            // The 16 dp inset lines the button up with the 16 dp sides of the list rows and
            // section titles.
            Box(Modifier.padding(horizontal = 16.0f.dp)) {
                // Content padding is the set material3 defines for a button of standard minimum
                // height.
                Button(
                    onClick,
                    ButtonDefaults.shapes(),
                    contentPadding = ButtonDefaults.contentPaddingFor(ButtonDefaults.MinHeight),
                ) {
                    Text(title)
                }
            }
        }
    }
}
