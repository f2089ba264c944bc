// MaterialColors: material3's colour roles by the Java files' token numbers. The files name a
// role by its place in material3's ColorSchemeKeyTokens as an enum in name order (17 OnSurface,
// 18 OnSurfaceVariant, 25 Primary …); material3 1.5.0 holds the roles as a value class, and reads
// a scheme's colour of a role (fromToken) under mangled JVM names that Java cannot call.
@file:JvmName("MaterialColors")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens as T
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The roles in name order: a token number is an index here. */
private val roles = listOf(
    T.Background, T.Error, T.ErrorContainer, T.InverseOnSurface, T.InversePrimary, T.InverseSurface,
    T.OnBackground, T.OnError, T.OnErrorContainer, T.OnPrimary, T.OnPrimaryContainer,
    T.OnPrimaryFixed, T.OnPrimaryFixedVariant, T.OnSecondary, T.OnSecondaryContainer,
    T.OnSecondaryFixed, T.OnSecondaryFixedVariant, T.OnSurface, T.OnSurfaceVariant, T.OnTertiary,
    T.OnTertiaryContainer, T.OnTertiaryFixed, T.OnTertiaryFixedVariant, T.Outline, T.OutlineVariant,
    T.Primary, T.PrimaryContainer, T.PrimaryFixed, T.PrimaryFixedDim, T.Scrim, T.Secondary,
    T.SecondaryContainer, T.SecondaryFixed, T.SecondaryFixedDim, T.Surface, T.SurfaceBright,
    T.SurfaceContainer, T.SurfaceContainerHigh, T.SurfaceContainerHighest, T.SurfaceContainerLow,
    T.SurfaceContainerLowest, T.SurfaceDim, T.SurfaceTint, T.SurfaceVariant, T.Tertiary,
    T.TertiaryContainer, T.TertiaryFixed, T.TertiaryFixedDim,
)

/** The scheme's packed colour of the role with the given token number. */
fun colorOf(scheme: ColorScheme, token: Int): Long = scheme.fromToken(roles[token]).value.toLong()

/** The packed colour of the role in the current MaterialTheme's scheme. */
@OptIn(InternalComposeApi::class)
fun colorAt(token: Int, composer: Composer): Long = colorOf(composer.consume(localTheme).colorScheme, token)
