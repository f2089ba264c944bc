// Members of DynamicColors.kt that wait, out of the build, for what they name to be there: the
// rule diff (collectSharedRules, findMatchingRule, buildChangedPairs: a source library's changes,
// on LibraryRef/LibraryIcon/LibraryMeta/MappingMatch/PromptInfo) waits only for RuleDiffText.kt (written)
// to join the build; it then moves back into DynamicColors.kt.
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
 * For each rule not marked saved, collectSharedRules finds the other current rules that its
 * declarations point to and diffs each such pair with buildChangedPairs. It returns one PromptInfo
 * per pair whose diff is non-empty and whose selector differs from the one stored in the rule's
 * skip map. The frame function is called with a library id, and its result is cast to a list of
 * LibraryIcon.
 */
@Throws(NoSuchAlgorithmException::class)
fun collectSharedRules(
    currentRules: List<LibraryRef>,
    frame: Function1<Any?, Any?>,
): ArrayList<PromptInfo> {
    val result = ArrayList<PromptInfo>()
    for (currentRule in currentRules) {
        // Rules marked saved produce no prompts, and frame is never called for them here.
        if (currentRule.saved) {
            continue
        }
        val currentSelector = currentRule.libraryId
        val previousRules = frame.invoke(currentSelector) as List<LibraryIcon>
        // The LinkedHashSet keeps each matched rule once, in the order it was first found. Several
        // declarations that resolve to the same rule therefore yield one diff, and prompts follow
        // declaration order.
        val matchedRules = LinkedHashSet<LibraryRef>()
        for (declaration in previousRules) {
            // Declarations without a from context cannot be resolved, so they are skipped.
            val previousContext = declaration.from ?: continue
            val matchedRule = findMatchingRule(previousContext, currentRules)
            // A declaration counts only if it resolves to some rule other than the current one. A
            // null result or a resolution back to the rule itself is dropped.
            val eligible = when {
                matchedRule == null -> false
                matchedRule.libraryId == currentSelector -> false
                else -> true
            }
            if (eligible && matchedRule != null) {
                matchedRules.add(matchedRule)
            }
        }
        for (matchedRule in matchedRules) {
            val matchedSelector = matchedRule.libraryId
            val previousMatchedRules =
                frame.invoke(matchedSelector) as List<LibraryIcon>
            val sharedDiff = buildChangedPairs(
                currentRule,
                previousRules,
                matchedRule,
                previousMatchedRules,
                currentRules,
            )
            // An empty diff means nothing differs between the pair, so no prompt is made.
            if (sharedDiff.isEmpty()) {
                continue
            }
            // The selector is the matched rule's version, cut to 64 characters. When the version
            // is empty, the selector is "#" plus the first 8 bytes of a SHA-1 digest over the
            // diff's entries joined by newlines, with entries and bytes formatted by RuleDiffText.
            // The digest therefore follows the diff's content.
            val selector = matchedRule.version.let { selector ->
                if (selector.length > 0) {
                    selector.take(64)
                } else {
                    val joined = sharedDiff.joinToString("\n", transform = RuleDiffText(4))
                    val digest = MessageDigest.getInstance("SHA-1")
                        .digest(joined.toByteArray(Charsets.UTF_8))
                    "#" + digest.take(8).joinToString("", transform = RuleDiffText(5))
                }
            }
            // A prompt is added only when the value stored under the matched library id differs
            // from the selector. A missing entry is null, and null never equals the String
            // selector, so a missing entry always adds one.
            val baseline = currentRule.skip[matchedSelector]
            if (baseline != selector) {
                result += PromptInfo(
                    currentRule,
                    matchedRule,
                    sharedDiff,
                    selector,
                )
            }
        }
    }
    return result
}

/**
 * findMatchingRule resolves a context to a current rule by three keys in order: library id, then
 * community, then libId. A later key is tried only when the earlier one finds nothing, and a null
 * community or libId is skipped. It returns null if no key matches. For example, a context whose
 * library is absent but whose community equals rule B's community returns B.
 */
fun findMatchingRule(
    context: LibraryMeta,
    currentRules: List<LibraryRef>,
): LibraryRef? {
    return currentRules.firstOrNull { it.libraryId == context.library }
        ?: context.community
            ?.let { selector ->
                currentRules.firstOrNull { it.community == selector }
            }
        ?: context.libId
            ?.let { prelude ->
                currentRules.firstOrNull { it.libId == prelude }
            }
}

/**
 * buildChangedPairs lists the current rule's declarations that resolve to matchedRule and whose
 * counterpart in matchedDeclarations is missing or names a different file. Each is returned paired
 * with that counterpart, which may be null.
 */
fun buildChangedPairs(
    currentRule: LibraryRef,
    currentDeclarations: List<LibraryIcon>,
    matchedRule: LibraryRef,
    matchedDeclarations: List<LibraryIcon>,
    currentRules: List<LibraryRef>,
): List<MappingMatch> {
    val joinedSelector = matchedRule.version
    val currentSelector = currentRule.libraryId
    val matchedSelector = matchedRule.libraryId
    // Diffing a rule against itself yields no pairs.
    if (currentSelector == matchedSelector) {
        return emptyList()
    }
    val pairs = ArrayList<MappingMatch>()
    for (declaration in currentDeclarations) {
        val declarationScope = declaration.from
        // Declarations with color set, or without a context, are never paired.
        if (declaration.color || declarationScope == null) {
            continue
        }
        val mappedStart = findMatchingRule(declarationScope, currentRules)
        // Only declarations whose context resolves through findMatchingRule to the matched rule
        // count. A null resolution also fails this check.
        if (mappedStart?.libraryId != matchedSelector) {
            continue
        }
        // A declaration is skipped when the matched rule has a non-empty version and the
        // declaration's context records that same version.
        if (joinedSelector.isNotEmpty() && joinedSelector == declarationScope.version) {
            continue
        }

        // When the context has a target, the counterpart is the first non-color matched
        // declaration with the same target. Without a target, it is the first non-color matched
        // declaration that has no target and the same name.
        val startToken = declarationScope.target
        val pairedStart =
            if (startToken != null) {
                matchedDeclarations.firstOrNull {
                    !it.color && it.target == startToken
                }
            } else {
                matchedDeclarations.firstOrNull {
                    !it.color && it.target == null && it.name == declarationScope.name
                }
            }

        // A pair is kept when no counterpart exists or its file differs. A counterpart with the
        // same file means the declaration is unchanged.
        val isSameValue =
            pairedStart != null && pairedStart.file == declarationScope.file
        if (!isSameValue) {
            pairs.add(MappingMatch(declaration, pairedStart))
        }
    }
    return pairs
}

