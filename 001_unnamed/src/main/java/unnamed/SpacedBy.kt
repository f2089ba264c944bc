// SpacedBy: Compose's Arrangement.spacedBy(space) for the Java files, which build it as the
// arrangement's data class with the start-aligned calculator (the shrinker's kind-2 lambda) and
// cannot reach spacedBy under its mangled JVM name.
@file:JvmName("SpacedBy")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy([space] in dp): children [space] apart, packed at the start. */
fun of(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
