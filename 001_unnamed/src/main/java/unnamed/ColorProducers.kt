// ColorProducers: Compose's ColorProducer for the Java files, which cannot call its invoke under
// the mangled JVM name that the Color value class gives it.
@file:JvmName("ColorProducers")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.unit.dp

/** The packed colour the producer gives now. */
fun produce(producer: ColorProducer): Long = producer.invoke().value.toLong()

/** The scheme's surface colour at the given tonal elevation (dp), packed. */
fun surfaceAtElevation(scheme: ColorScheme, elevation: Float): Long =
    scheme.surfaceColorAtElevation(elevation.dp).value.toLong()
