// ColorProducers: Compose's ColorProducer for the Java files, which cannot call its invoke under
// the mangled JVM name that the Color value class gives it.
@file:JvmName("ColorProducers")

package unnamed

import androidx.compose.ui.graphics.ColorProducer

/** The packed colour the producer gives now. */
fun produce(producer: ColorProducer): Long = producer.invoke().value.toLong()
