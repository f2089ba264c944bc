/*
 * Animates a scale to target with the fallback or the state's own spec; phase 0 drives
 * primaryAnimation, other phases secondaryAnimation, skipping null ones.
 */
package unnamed

internal suspend fun PreviewScaleJob(
    scaleState: ScaleSource,
    target: Float,
    phase: Byte
) {
    when (phase.toInt()) {
        0 -> scaleState.primaryAnimation?.animate(
            target,
            if (scaleState.useFallbackSpec) ColorUtils.fallbackSpec else scaleState.animationSpec
        )
        else -> scaleState.secondaryAnimation?.animate(
            target,
            if (scaleState.useFallbackSpec) ColorUtils.fallbackSpec else scaleState.animationSpec
        )
    }
}
