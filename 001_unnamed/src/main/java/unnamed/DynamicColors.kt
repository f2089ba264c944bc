/*
 * Builds Material colour schemes from the device's dynamic theme, alongside small geometry,
 * text-selection, packing and argument-check helpers. The seed colour comes from the
 * secure-settings overlay JSON, then the platform key colour or wallpaper, while style and
 * contrast come from that JSON and UiModeManager. buildDynamicScheme generates light and dark
 * schemes for each candidate spec and scores them against the system's named colour resources by
 * summed RGB distance. getCachedScheme memoises that pick in cachedScheme, keyed by overlay, seed
 * and contrast. createColorScheme turns a spec and style into a Compose ColorScheme, or uses
 * material3's platform schemes when the spec's ordinal is 0.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import android.app.UiModeManager
import android.app.WallpaperManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.provider.Settings
import moe.dratenix.hometint.R
import moe.dratenix.hometint.app.HomeTintApp
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.window.embedding.RuleController
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.tooling.ComposeToolingApi
import androidx.compose.runtime.tooling.SourceInformation
import androidx.compose.runtime.tooling.parseSourceInformation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.ui.graphics.Color
import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.MaterialDynamicColors
import com.google.android.material.color.utilities.SchemeContent
import com.google.android.material.color.utilities.SchemeExpressive
import com.google.android.material.color.utilities.SchemeFidelity
import com.google.android.material.color.utilities.SchemeFruitSalad
import com.google.android.material.color.utilities.SchemeMonochrome
import com.google.android.material.color.utilities.SchemeNeutral
import com.google.android.material.color.utilities.SchemeRainbow
import com.google.android.material.color.utilities.SchemeTonalSpot
import com.google.android.material.color.utilities.SchemeVibrant
import com.google.android.material.color.utilities.TonalPalette

/**
 * Written only by getCachedScheme as a (key, result) pair. The result may be null, so a search
 * that found nothing or threw is cached too. It is volatile so that a pair published on one thread
 * is seen whole by readers on another.
 */
@Volatile
var cachedScheme: Pair<String, ColorMode?>? = null

/**
 * Asks the node's GetTextLayoutResult action to fill the list. A result comes back only when the
 * action exists, has a lambda and that lambda returns true. A true return with an empty list still
 * yields null through firstOrNull.
 */
fun firstLayoutResult(configuration: SemanticsConfiguration): TextLayoutResult? {
    val results = ArrayList<TextLayoutResult>()
    val action = configuration.getOrNull(SemanticsActions.GetTextLayoutResult)
    if (action != null) {
        val getLayout = action.action
        if (getLayout != null && getLayout.invoke(results) as Boolean) {
            return results.firstOrNull() as TextLayoutResult?
        }
    }
    return null
}

/**
 * Compares all 16 entries to the 4x4 identity, with ones at 0, 5, 10 and 15. Arrays shorter than
 * 16 are false, and entries past index 15 are ignored.
 */
fun FloatArray.isIdentityMatrix(): Boolean {
    if (this.size < 16) {
        return false
    }
    return this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
            this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
            this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
            this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
}

fun ArrayList<*>.hasItems(): Boolean {
    return this.isNotEmpty()
}

/**
 * Picks the scheme spec whose generated colors lie closest to the system's dynamic colors.
 */
fun buildDynamicScheme(context: Context): ColorMode? {
    val resources = context.resources
    // The scheme's colour roles: Material Color Utilities' public MaterialDynamicColors.
    val roles = MaterialDynamicColors()
    // Each name is spliced into "system_<name>_light" and "system_<name>_dark". A name with no
    // matching android colour resource resolves to null and is skipped rather than counted.
    val currentRoles = listOf(*arrayOf(
        Pair("primary", roles.primary()),
        Pair("on_primary", roles.onPrimary()),
        Pair("primary_container", roles.primaryContainer()),
        Pair("on_primary_container", roles.onPrimaryContainer()),
        Pair("secondary", roles.secondary()),
        Pair("secondary_container", roles.secondaryContainer()),
        Pair("on_secondary_container", roles.onSecondaryContainer()),
        Pair("tertiary", roles.tertiary()),
        Pair("tertiary_container", roles.tertiaryContainer()),
        Pair("surface", roles.surface()),
        Pair("on_surface", roles.onSurface()),
        Pair("surface_variant", roles.surfaceVariant()),
        Pair("on_surface_variant", roles.onSurfaceVariant()),
        Pair("surface_container", roles.surfaceContainer()),
        Pair("surface_container_high", roles.surfaceContainerHigh()),
        Pair("surface_container_low", roles.surfaceContainerLow()),
        Pair("outline", roles.outline()),
        Pair("outline_variant", roles.outlineVariant()),
    )) as List<Pair<*, *>>
    // Maps the shade number used in resource names to the palette tone it is compared with. For
    // example, shade 500 pairs accent1_500 with primaryPalette.tone(50), shade 0 with tone 100 and
    // shade 1000 with tone 0.
    val tonePoints = listOf(*arrayOf(
        Pair(0, 100), Pair(10, 99), Pair(50, 95), Pair(100, 90), Pair(200, 80),
        Pair(300, 70), Pair(400, 60), Pair(500, 50), Pair(600, 40),
        Pair(700, 30), Pair(800, 20), Pair(900, 10), Pair(1000, 0),
    )) as List<Pair<*, *>>
    // Seed, style and contrast are read once and shared by every candidate, so only the spec
    // differs between iterations.
    val seedColor = getSeedColor(context)
    val sourceColorHct = Hct.fromInt(seedColor)
    val styleIndex = getStyleIndex(context)
    val contrastLevel = getContrastLevel(context)
    // Counts the comparisons that found a system colour. Each candidate looks up the same resource
    // names, so the count left after the loop stands for all of them.
    val compared = kotlin.jvm.internal.Ref.IntRef()
    var bestDistance = Long.MAX_VALUE
    var bestScheme: ColorMode? = null
    // Candidates are scored in this order. Because the comparison below is strict, a tie keeps the
    // earlier one, so SPEC_2025 beats SPEC_2026 and both beat SPEC_2021 on equal distance.
    for (candidate in listOf(*arrayOf(
        Pair(ColorMode.SPEC_2025, ScoreLevel.SPEC_2025),
        Pair(ColorMode.SPEC_2026, ScoreLevel.SPEC_2026),
        Pair(ColorMode.SPEC_2021, ScoreLevel.SPEC_2021),
    )) as List<Pair<*, *>>) {
        val scheme = candidate.first as ColorMode
        val variant = candidate.second as ScoreLevel
        val lightColors = buildSchemeForStyle(styleIndex, sourceColorHct, false, contrastLevel, variant)
        val darkColors = buildSchemeForStyle(styleIndex, sourceColorHct, true, contrastLevel, variant)
        // A fresh total for each candidate, so distances are never carried over between specs.
        val roleDistance = kotlin.jvm.internal.Ref.LongRef()
        // Reset so the count reflects only the current candidate's lookups.
        compared.element = 0
        for (role in currentRoles) {
            val roleName = role.first as String
            val roleColor = role.second as DynamicColor
            accumulateColorDistance(
                roleDistance,
                compared,
                resolveSystemColor(resources, context, "system_${roleName}_light"),
                roleColor.getArgb(lightColors),
            )
            accumulateColorDistance(
                roleDistance,
                compared,
                resolveSystemColor(resources, context, "system_${roleName}_dark"),
                roleColor.getArgb(darkColors),
            )
        }
        // Only the light scheme's palettes are compared with the accent and neutral shade
        // resources. The dark scheme takes part through the role comparisons above.
        val tonalPalettes = arrayOf(
            Pair("accent1", lightColors.primaryPalette),
            Pair("accent2", lightColors.secondaryPalette),
            Pair("accent3", lightColors.tertiaryPalette),
            Pair("neutral1", lightColors.neutralPalette),
            Pair("neutral2", lightColors.neutralVariantPalette),
        )
        for (entry in listOf(*tonalPalettes) as List<Pair<*, *>>) {
            val paletteName = entry.first as String
            val palette = entry.second as TonalPalette
            for (tonePoint in tonePoints) {
                val shade = (tonePoint.first as Number).toInt()
                val tone = (tonePoint.second as Number).toInt()
                accumulateColorDistance(
                    roleDistance,
                    compared,
                    resolveSystemColor(resources, context, "system_${paletteName}_$shade"),
                    palette.tone(tone),
                )
            }
        }
        val distance = roleDistance.element
        if (distance < bestDistance) {
            bestDistance = distance
            bestScheme = scheme
        }
    }
    // When no system colour resolved at all, every total stays 0, and the first candidate would
    // win by default. Null reports that nothing was compared instead.
    if (compared.element == 0) {
        return null
    }
    return bestScheme
}

/**
 * Adds the Manhattan distance over the red, green and blue bytes, ignoring alpha, and bumps the
 * count. For example, 0xFF102030 against 0xFF112233 adds 1+2+3 = 6. One comparison adds at most
 * 765. A null system colour leaves both the total and the count untouched.
 */
fun accumulateColorDistance(
    total: kotlin.jvm.internal.Ref.LongRef,
    count: kotlin.jvm.internal.Ref.IntRef,
    systemColor: Int?,
    computedColor: Int,
) {
    if (systemColor == null) {
        return
    }
    val system = systemColor
    val computed = computedColor
    val redDistance = abs((system shr 16 and 0xff) - (computed shr 16 and 0xff))
    val greenDistance = abs((system shr 8 and 0xff) - (computed shr 8 and 0xff)) + redDistance
    total.element += abs((system and 0xff) - (computed and 0xff)) + greenDistance
    count.element++
}

fun resolveSystemColor(
    resources: Resources,
    context: Context,
    name: String,
): Int? {
    // getIdentifier returns 0 when the android package has no colour by that name. A failure in
    // getColor is also turned into null, so callers only ever see a colour or null.
    val id = resources.getIdentifier(name, "color", "android")
    if (id == 0) {
        return null
    }
    return runCatching { context.getColor(id) }.getOrNull()
}

/**
 * Re-reads the secure setting on every call. A missing setting gives null, and text that
 * JSONObject cannot parse throws inside runCatching, which also gives null.
 */
fun readOverlayPackages(context: Context): JSONObject? =
    runCatching {
        Settings.Secure.getString(
            context.contentResolver,
            "theme_customization_overlay_packages",
        )?.let(::JSONObject)
    }.getOrNull()

/**
 * Keeps the low 15 bits of each value, so 0x8001 stores as 1. value0 lands in bits 0 to 14, value1
 * in 15 to 29, value2 in 30 to 44 and value3 in 45 to 59. The sign bit is always set, so every
 * result is negative.
 */
fun packFourFifteenBit(
    value0: Int,
    value1: Int,
    value2: Int,
    value3: Int,
): Long {
    return ((value3 and 0x7fff).toLong() shl 45) or
            ((value2 and 0x7fff).toLong() shl 30) or
            ((value1 and 0x7fff).toLong() shl 15) or
            (value0 and 0x7fff).toLong() or
            Long.MIN_VALUE
}

/**
 * The runtime's sourceInformation parser (call flag, call name, file, package hash, locations),
 * whose body this held inlined: its public entry point.
 */
@OptIn(ComposeToolingApi::class)
fun parseMethodSignature(descriptor: String): SourceInformation? =
    parseSourceInformation(descriptor)

/**
 * Moves the selection to a collapsed cursor after the last character. For "abc" the selection
 * becomes TextRange(3, 3).
 */
fun TextFieldBuffer.ensureBounds() {
    val text = asCharSequence()
    val length = text.length
    val bound = text.length + 1
    if (length < 0 || length >= bound) {
        throw IllegalArgumentException("Expected $length to be in [0, $bound)")
    }
    this.selection = TextRange(length, length)
}

/**
 * Removes and returns the final element. On an empty list, removeAt(-1) throws
 * IndexOutOfBoundsException.
 */
fun ArrayList<Any?>.removeLast(): Any? {
    return this.removeAt(this.size - 1)
}

/**
 * Compares the resolved ARGB values of two colour resources in the given context. A missing id
 * throws from getColor, which createColorScheme catches around its calls.
 */
fun colorsEqual(
    context: Context,
    lightColorRes: Int,
    darkColorRes: Int,
): Boolean =
    context.getColor(lightColorRes) == context.getColor(darkColorRes)

/**
 * The seed is the first available of four sources: the overlay's system_palette hex, the API 34
 * key colour, the wallpaper's primary colour, and finally accent1_500.
 */
fun getSeedColor(context: Context): Int {
    val overlay = readOverlayPackages(context)
    val palette =
        overlay?.optString("android.theme.customization.system_palette")
            ?.takeUnless { it.isBlank() }
    // optString gives "" for a missing key, which the blank check drops. The hex, with any "#"
    // removed, is forced opaque: "3F51B5" becomes 0xFF3F51B5. Text that does not parse as hex
    // falls through to the next source.
    val parsedSeed =
        palette?.let {
            runCatching {
                it.removePrefix("#")
                    .toLong(16)
                    .or(0xff000000L)
                    .toInt()
            }.getOrNull()
        }
    if (parsedSeed != null) {
        return parsedSeed
    }
    // On API 34 and up the key colour is returned directly and the wallpaper is never consulted.
    if (Build.VERSION.SDK_INT >= 34) {
        return context.getColor(
            android.R.color.system_palette_key_color_primary_light,
        )
    }
    // A null result from getWallpaperColors, or an exception while reading it, falls back to the
    // accent1_500 resource.
    return runCatching {
        WallpaperManager.getInstance(context)
            .getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            ?.primaryColor
            ?.toArgb()
    }.getOrNull()
        ?: context.getColor(android.R.color.system_accent1_500)
}

/**
 * Each end is coerced into [0, length] on its own, and their order is kept. With length 5, (−2, 9)
 * becomes (0, 5) and (4, 1) stays (4, 1).
 */
fun TextFieldBuffer.clampSelection(
    selectionStart: Int,
    selectionEnd: Int,
) {
    selection =
        TextRange(
            selectionStart.coerceIn(0, length),
            selectionEnd.coerceIn(0, length),
        )
}

/**
 * The key joins the overlay JSON text (or "null"), the seed and the contrast, for example
 * "null|-16777216|0.0". Style comes from that same JSON, so a style change also changes the key. A
 * build that throws caches null, and it is not retried until the key changes.
 */
fun getCachedScheme(context: Context): ColorMode? {
    val override = readOverlayPackages(context)
    val seed = getSeedColor(context)
    val cacheKey = "$override|$seed|${getContrastLevel(context)}"
    val cached = cachedScheme
    if (cached != null) {
        val key = cached.first as String?
        val scheme = cached.second as ColorMode?
        if (key == cacheKey) {
            return scheme
        }
    }

    val next = runCatching {
        buildDynamicScheme(context)
    }.getOrNull()
    cachedScheme = Pair(cacheKey, next)
    return next
}

/**
 * Maps the overlay's theme_style name to the style number used by buildSchemeForStyle. A missing
 * setting, a missing key or an unknown name gives 3, which builds SchemeTonalSpot there.
 */
fun getStyleIndex(context: Context): Int {
    val override = readOverlayPackages(context)
    return when (override?.optString("android.theme.customization.theme_style")) {
        "EXPRESSIVE" -> 5
        "SPRITZ" -> 2
        "RAINBOW" -> 8
        "FRUIT_SALAD" -> 9
        "CONTENT" -> 7
        "MONOCHROMATIC" -> 1
        "VIBRANT" -> 4
        "FIDELITY" -> 6
        else -> 3
    }
}

/**
 * Converts between Compose's IntRect and Rect and Android's Rect and RectF, copying the four edges
 * unchanged.
 */
fun IntRect.toRect(): Rect =
    Rect(left, top, right, bottom)

fun ComposeRect.toRectF(): RectF =
    RectF(left, top, right, bottom)

fun RectF.fromRectF(): ComposeRect =
    ComposeRect(left, top, right, bottom)

/**
 * Only the listed numbers map to a widget class name. 2, 4 and any other value give null.
 */
fun Int.roleClassName(): String? {
    return when (this) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        7 -> "android.widget.NumberPicker"
        else -> null
    }
}

/**
 * Zero and negative values throw. Any positive value is returned as a Long without change.
 */
fun spanOf(value: Int): Long {
    if (!(value > 0)) {
        throw IllegalArgumentException("The span value should be higher than 0")
    }
    return value.toLong()
}

/**
 * Moves a packed selection range across a text edit that replaced [changeStart, changeEnd) with
 * delta characters. The net growth is delta minus the replaced length.
 */
fun adjustSelectionRange(
    selectionRange: Long,
    changeStart: Int,
    changeEnd: Int,
    delta: Int,
): Long {
    var rangeStart = rangeStartOf(selectionRange)
    val rangeEnd = rangeEndOf(selectionRange)
    // An edit that starts after the range's end leaves the range unchanged.
    if (rangeEnd < changeStart) {
        return selectionRange
    }

    var newEnd = changeStart
    // An edit lying within the range moves only the end by the net growth. For example, (2, 5)
    // with [3, 4) replaced by 3 characters becomes (2, 7). A collapsed cursor, where start, end
    // and the edit all coincide, moves both ends: (3, 3) with 2 characters inserted at 3 becomes
    // (5, 5).
    if (rangeStart <= changeStart) {
        if (changeEnd <= rangeEnd) {
            val shift = delta - (changeEnd - changeStart)
            if (rangeStart != rangeEnd) {
                return packRange(rangeStart, rangeEnd + shift)
            }
            return packRange(rangeStart + shift, rangeEnd + shift)
        }
    } else if (rangeEnd < changeEnd) {
        // A range lying strictly inside the replaced span collapses to the end of the replacement.
        // For example, (4, 5) with [2, 6) replaced by 1 character becomes (3, 3).
        val collapsed = changeStart + delta
        return packRange(collapsed, collapsed)
    }
    // When the edit overlaps the range's start, the start moves to the end of the replacement and
    // the end shifts by the net growth. When the edit overlaps the range's end, the end is cut
    // back to changeStart: (2, 5) with an edit over [4, 8) becomes (2, 4).
    if (rangeStart < changeEnd) {
        if (changeStart < rangeStart) {
            rangeStart = changeStart + delta
            newEnd = delta - (changeEnd - changeStart) + rangeEnd
        }
    } else {
        // A range lying wholly after the edit shifts both ends. For example, (10, 12) with [2, 4)
        // replaced by 5 characters moves by 3 to (13, 15).
        val shift = delta - (changeEnd - changeStart)
        rangeStart += shift
        newEnd = rangeEnd + shift
    }
    return packRange(rangeStart, newEnd)
}

// A text range packed as Compose's TextRange holds it: the start in the upper 32 bits, the end in
// the lower.
private fun rangeStartOf(range: Long): Int = (range shr 32).toInt()

private fun rangeEndOf(range: Long): Int = (range and 0xffffffffL).toInt()

/**
 * The end is masked to 32 bits so that a negative end cannot sign-extend over the start held in
 * the upper half.
 */
private fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

@Throws(IOException::class)
fun StringBuilder.appendFormatted(
    value: Any?,
    converter: Function1<Any?, Any?>?,
) {
    // A converter, when given, takes precedence, and its result must be a CharSequence or null. A
    // null value without a converter reaches StringBuilder.append as a null CharSequence, which
    // appends "null".
    val result =
        when {
            converter != null -> converter.invoke(value) as CharSequence?
            value == null || value is CharSequence -> value as CharSequence?
            value is Char -> value.toString()
            else -> value.toString()
        }

    append(result)
}

/**
 * Half the absolute cross product of the three points taken from the first six floats, using the
 * shoelace formula. For example, (0,0), (4,0), (0,3) gives 12 × 0.5 = 6. Fewer than six floats
 * give 0, and extra floats are ignored.
 */
fun triangleArea(points: FloatArray): Float {
    if (points.size < 6) return 0f
    val x1 = points[0]
    val y1 = points[1]
    val x2 = points[2]
    val y2 = points[3]
    val x3 = points[4]
    val y3 = points[5]
    val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
    return if (area < 0f) -area else area
}

/**
 * Throws a NullPointerException that carries the caller's message rather than a generic one.
 */
fun throwIfNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun requirePositiveParallelism(
    parallelism: Int,
) {
    // Accepts 1 and above. Zero or a negative value throws, with that value in the message.
    if (parallelism >= 1) {
        return
    }
    throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
}

fun getContrastLevel(context: Context): Double {
    // Reads the user's contrast setting from the "uimode" system service on API 34 and up. Older
    // releases always use 0.0.
    if (Build.VERSION.SDK_INT >= 34) {
        return (context.getSystemService("uimode") as UiModeManager).contrast.toDouble()
    }
    return 0.0
}

/**
 * The Long holds Compose's packed Color bits, which are reinterpreted as ULong without any
 * conversion.
 */
fun DrawScope.drawShape(
    shape: Outline,
    color: Long,
) {
    // A rectangle, a rounded rectangle (its path when it has one) or a path, filled in the colour:
    // Compose's drawOutline, whose body this held inlined.
    drawOutline(shape, Color(color.toULong()))
}

fun buildSchemeForStyle(
    position: Int,
    sourceColorHct: Hct,
    isDark: Boolean,
    contrastLevel: Double,
    variant: ScoreLevel,
): DynamicScheme {
    // The style is numbered from 1 in Material Color Utilities' Variant order. Results of 2, and
    // any value not listed, map to 3.
    val rawStyleIndex =
        (position - 1).let {
            // In effect, positions 1 to 9 come out unchanged; for example, 5 becomes 4 and then 5,
            // which is SchemeExpressive. Positions 0, 10 and negatives end at 3, which is
            // SchemeTonalSpot.
            when (it) {
                0 -> 1
                1 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                else -> 3
            }
        }

    // Every palette is generated from the single source color with the same style, darkness and
    // contrast: Material Color Utilities' public scheme of that variant. The served utilities
    // (Material Components 1.14.0) hold the 2021 rules alone, so every spec gets those.
    return when (rawStyleIndex) {
        1 -> SchemeMonochrome(sourceColorHct, isDark, contrastLevel)
        2 -> SchemeNeutral(sourceColorHct, isDark, contrastLevel)
        4 -> SchemeVibrant(sourceColorHct, isDark, contrastLevel)
        5 -> SchemeExpressive(sourceColorHct, isDark, contrastLevel)
        6 -> SchemeFidelity(sourceColorHct, isDark, contrastLevel)
        7 -> SchemeContent(sourceColorHct, isDark, contrastLevel)
        8 -> SchemeRainbow(sourceColorHct, isDark, contrastLevel)
        9 -> SchemeFruitSalad(sourceColorHct, isDark, contrastLevel)
        else -> SchemeTonalSpot(sourceColorHct, isDark, contrastLevel)
    }
}

/**
 * The app's activity-embedding rule controller: window's RuleController.getInstance (the
 * embedding backend made once under its lock, for the application context), whose body this held
 * inlined; HomeTintApp sets its split rules through it.
 */
fun HomeTintApp.obtainManager(): RuleController =
    RuleController.getInstance(this)

/**
 * Places a selection handle at the bottom of the offset's line and returns x in the upper 32 bits
 * and y in the lower 32 bits as raw float bits. An offset whose line is at or beyond lineCount
 * returns the fixed packed constant instead of a position.
 */
fun offsetForLine(
    layoutResult: TextLayoutResult,
    offset: Int,
    isStart: Boolean,
    areHandlesCrossed: Boolean,
): Long {
    val paragraphs = layoutResult.multiParagraph
    val size = layoutResult.size
    val line = paragraphs.getLineForOffset(offset)
    if (line >= paragraphs.lineCount) {
        return 9205357640488583168L
    }

    // An uncrossed start handle or a crossed end handle reads the bidi direction at the offset
    // itself. Otherwise the character before is used, clamped at 0, so an uncrossed end handle at
    // 5 checks offset 4.
    val lookupOffset =
        if (if (isStart) !areHandlesCrossed else areHandlesCrossed) offset else max(offset - 1, 0)
    // Uses the primary horizontal position when the run direction matches the paragraph's. x is
    // clamped to the layout width, just as y is clamped to its height.
    val x =
        layoutResult.getHorizontalPosition(offset, layoutResult.getBidiRunDirection(lookupOffset) == layoutResult.getParagraphDirection(offset))
            .coerceIn(
            0.0f,
            size.width.toFloat(),
        )
    val y =
        paragraphs.getLineBottom(line)
            .coerceIn(
            0.0f,
            size.height.toFloat(),
        )

    // y is masked to 32 bits so that its raw bits cannot overwrite x.
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/**
 * A photo picker request for one image: activity's PickVisualMediaRequest builder, whose body
 * this held inlined.
 */
fun createImagePickRequest(): PickVisualMediaRequest =
    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

/**
 * Spec ordinal 0 uses material3's platform dynamic schemes. Ordinals 1 to 3 generate a scheme from
 * the seed, with ordinal 1 mapped to SPEC_2021, 2 to SPEC_2025 and 3 to SPEC_2026.
 */
fun createColorScheme(
    context: Context,
    isDarkTheme: Boolean,
    spec: ColorMode,
    options: SchemeStyle,
): ColorScheme? {
    val ordinal = spec.ordinal
    if (ordinal != 0) {
        val variant =
            when (ordinal) {
                1 -> ScoreLevel.SPEC_2021
                2 -> ScoreLevel.SPEC_2025
                3 -> ScoreLevel.SPEC_2026
                else -> {
                    throw NoWhenBranchMatchedException()
                    return null
                }
            }
        // AUTO maps to 0, which defers to the style named in the system overlay.
        val style = styleIndex(options).takeIf { it != 0 } ?: getStyleIndex(context)
        val sourceColorHct = Hct.fromInt(getSeedColor(context))
        val scheme = buildSchemeForStyle(
            style,
            sourceColorHct,
            isDarkTheme,
            getContrastLevel(context),
            variant,
        )
        val roles = MaterialDynamicColors()
        // The arguments are positional, so their order must match material3's ColorScheme
        // constructor exactly. Swapping two lines would silently exchange those roles.
        return ColorScheme(
            Color(roles.primary().getArgb(scheme)),
            Color(roles.onPrimary().getArgb(scheme)),
            Color(roles.primaryContainer().getArgb(scheme)),
            Color(roles.onPrimaryContainer().getArgb(scheme)),
            Color(roles.inversePrimary().getArgb(scheme)),
            Color(roles.secondary().getArgb(scheme)),
            Color(roles.onSecondary().getArgb(scheme)),
            Color(roles.secondaryContainer().getArgb(scheme)),
            Color(roles.onSecondaryContainer().getArgb(scheme)),
            Color(roles.tertiary().getArgb(scheme)),
            Color(roles.onTertiary().getArgb(scheme)),
            Color(roles.tertiaryContainer().getArgb(scheme)),
            Color(roles.onTertiaryContainer().getArgb(scheme)),
            Color(roles.background().getArgb(scheme)),
            Color(roles.onBackground().getArgb(scheme)),
            Color(roles.surface().getArgb(scheme)),
            Color(roles.onSurface().getArgb(scheme)),
            Color(roles.surfaceVariant().getArgb(scheme)),
            Color(roles.onSurfaceVariant().getArgb(scheme)),
            Color(roles.surfaceTint().getArgb(scheme)),
            Color(roles.inverseSurface().getArgb(scheme)),
            Color(roles.inverseOnSurface().getArgb(scheme)),
            Color(roles.error().getArgb(scheme)),
            Color(roles.onError().getArgb(scheme)),
            Color(roles.errorContainer().getArgb(scheme)),
            Color(roles.onErrorContainer().getArgb(scheme)),
            Color(roles.outline().getArgb(scheme)),
            Color(roles.outlineVariant().getArgb(scheme)),
            Color(roles.scrim().getArgb(scheme)),
            Color(roles.surfaceBright().getArgb(scheme)),
            Color(roles.surfaceDim().getArgb(scheme)),
            Color(roles.surfaceContainer().getArgb(scheme)),
            Color(roles.surfaceContainerHigh().getArgb(scheme)),
            Color(roles.surfaceContainerHighest().getArgb(scheme)),
            Color(roles.surfaceContainerLow().getArgb(scheme)),
            Color(roles.surfaceContainerLowest().getArgb(scheme)),
            Color(roles.primaryFixed().getArgb(scheme)),
            Color(roles.primaryFixedDim().getArgb(scheme)),
            Color(roles.onPrimaryFixed().getArgb(scheme)),
            Color(roles.onPrimaryFixedVariant().getArgb(scheme)),
            Color(roles.secondaryFixed().getArgb(scheme)),
            Color(roles.secondaryFixedDim().getArgb(scheme)),
            Color(roles.onSecondaryFixed().getArgb(scheme)),
            Color(roles.onSecondaryFixedVariant().getArgb(scheme)),
            Color(roles.tertiaryFixed().getArgb(scheme)),
            Color(roles.tertiaryFixedDim().getArgb(scheme)),
            Color(roles.onTertiaryFixed().getArgb(scheme)),
            Color(roles.onTertiaryFixedVariant().getArgb(scheme)),
        )
    }
    val sdk = Build.VERSION.SDK_INT
    if (isDarkTheme) {
        // material3's dynamic dark scheme (from the platform's colours: its attributes on API 34 and up,
        // its tonal palette below), which this body held inlined.
        val darkScheme: ColorScheme = dynamicDarkColorScheme(context)
        // The unadjusted dark scheme is returned if any reflective lookup or colour read below
        // throws. In that case every container adjustment is dropped, not just the one that
        // failed.
        val fallback = darkScheme
        // Below API 34 the dark scheme is returned without container checks.
        if (sdk < 34) {
            return darkScheme
        }
        // Where a container role has no distinct dark value, fall back to the accent palette tones.
        return runCatching {
            var adjusted = darkScheme
            // Each check reads the static ids of a role's light and dark system colours by field
            // name. When the two resolve to the same colour, containers take the accent tone 700
            // and on-containers tone 100 of accent1, accent2 or accent3.
            if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_primary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_primary_container_dark").getInt(null),
                )
            ) {
                adjusted = adjusted.copy(
                    primaryContainer = Color(context.getColor(android.R.color.system_accent1_700)),
                )
            }
            val withOnPrimary = if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_on_primary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_on_primary_container_dark").getInt(null),
                )
            ) adjusted.copy(
                onPrimaryContainer = Color(context.getColor(android.R.color.system_accent1_100)),
            ) else adjusted
            val withSecondary = if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_secondary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_secondary_container_dark").getInt(null),
                )
            ) withOnPrimary.copy(
                secondaryContainer = Color(context.getColor(android.R.color.system_accent2_700)),
            ) else withOnPrimary
            val withOnSecondary = if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_on_secondary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_on_secondary_container_dark").getInt(null),
                )
            ) withSecondary.copy(
                onSecondaryContainer = Color(context.getColor(android.R.color.system_accent2_100)),
            ) else withSecondary
            val withTertiary = if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_tertiary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_tertiary_container_dark").getInt(null),
                )
            ) withOnSecondary.copy(
                tertiaryContainer = Color(context.getColor(android.R.color.system_accent3_700)),
            ) else withOnSecondary
            // The result of this last check is the value of the block, passing through every
            // earlier adjustment.
            if (colorsEqual(
                    context,
                    android.R.color::class.java.getField("system_on_tertiary_container_light").getInt(null),
                    android.R.color::class.java.getField("system_on_tertiary_container_dark").getInt(null),
                )
            ) withTertiary.copy(
                onTertiaryContainer = Color(context.getColor(android.R.color.system_accent3_100)),
            ) else withTertiary
        }.getOrElse { fallback }
    }
    // The light scheme gets no container adjustments: material3's dynamic light scheme, which this
    // body held inlined.
    return dynamicLightColorScheme(context)
}

/**
 * The settings' scheme style as the style number buildSchemeForStyle and getStyleIndex use
 * (Material Color Utilities' variant order from 1); AUTO is 0, the system's style.
 */
fun styleIndex(style: SchemeStyle): Int =
    when (style) {
        SchemeStyle.AUTO -> 0
        SchemeStyle.MONOCHROME -> 1
        // getStyleIndex also gives 2, for SPRITZ, so NEUTRAL and the system's SPRITZ style build
        // the same scheme.
        SchemeStyle.NEUTRAL -> 2
        SchemeStyle.TONAL_SPOT -> 3
        SchemeStyle.VIBRANT -> 4
        SchemeStyle.EXPRESSIVE -> 5
        SchemeStyle.FIDELITY -> 6
        SchemeStyle.CONTENT -> 7
        SchemeStyle.RAINBOW -> 8
        SchemeStyle.FRUIT_SALAD -> 9
    }

fun requireNonNegative(name: String, value: Int) {
    // Zero passes; only negative values reach the failure.
    if (value >= 0) {
        return
    }
    // Thrown as a failed requirement (IllegalArgumentException), its message the name.
    CoroutineErrors.failWith(name)
}
