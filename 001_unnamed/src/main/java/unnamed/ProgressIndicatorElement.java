/*
 * Holds stroke width, height, corner radius, progress, two timing values, four color callbacks and
 * two Stroke values. a() builds a new AnimatedGradientNode from all of them, and b() updates an
 * existing node in place. Equality and hashing add progress on top of the parent's result, and the
 * single-letter getters return the remaining fields to the parent type.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;

final class ProgressIndicatorElement extends wl<AnimatedGradientNode> {
    public final Function0 colorEnd;
    public final Function0 colorMiddle;
    public final Function0 colorStart;
    public final Function0 colorTrack;
    public final long delayMillis;
    public final long durationMillis;
    public final Stroke leftShape;
    public final Stroke rightShape;
    public final float strokeWidth;
    public final float height;
    public final float cornerRadius;
    public final float progress;

    public ProgressIndicatorElement(float strokeWidth, float height, float cornerRadius, float progress, long delayMillis, long durationMillis, Function0 colorStart, Function0 colorMiddle, Function0 colorEnd, Function0 colorTrack, Stroke leftShape, Stroke rightShape) {
        this.colorStart = colorStart;
        this.colorMiddle = colorMiddle;
        this.colorEnd = colorEnd;
        this.colorTrack = colorTrack;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.leftShape = leftShape;
        this.rightShape = rightShape;
        this.strokeWidth = strokeWidth;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.progress = progress;
    }

    @Override
    public final ModifierNode a() {
        return new AnimatedGradientNode(this.progress, this.strokeWidth, this.height, this.cornerRadius, this.delayMillis, this.durationMillis, this.colorStart, this.colorMiddle, this.colorEnd, this.colorTrack, this.leftShape, this.rightShape);
    }

    @Override
    public final void b(ModifierNode modifierNode) {
        AnimatedGradientNode animatedGradientNode = (AnimatedGradientNode) modifierNode;
        m(animatedGradientNode);
        // Colors are copied before the progress check, so they still update when the early return
        // below skips the rest.
        animatedGradientNode.colorA = this.colorStart;
        animatedGradientNode.colorB = this.colorMiddle;
        animatedGradientNode.colorC = this.colorEnd;
        animatedGradientNode.colorD = this.colorTrack;
        // Progress is clamped to the range [0, 1].
        float f = this.progress;
        // A NaN progress passes both tests unchanged, and since NaN == NaN is false it reaches the
        // assignment on every update.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        // An unchanged value returns early without calling onAnimationCancel. For example,
        // progress 1.4 clamps to 1.0, and if the node already holds 1.0 nothing more happens.
        if (animatedGradientNode.fraction == f) {
            return;
        }
        animatedGradientNode.fraction = f;
        animatedGradientNode.onAnimationCancel();
    }

    @Override
    public final long c() {
        return this.delayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        ProgressIndicatorElement progressIndicatorElement = obj instanceof ProgressIndicatorElement ? (ProgressIndicatorElement) obj : null;
        // Two elements are equal only if the parent's equals agrees and their progress values
        // match by ==, so an element with NaN progress never equals another element.
        return progressIndicatorElement != null && this.progress == progressIndicatorElement.progress;
    }

    @Override
    public final float f() {
        return this.strokeWidth;
    }

    @Override
    public final Stroke g() {
        return this.leftShape;
    }

    @Override
    public final long h() {
        return this.durationMillis;
    }

    @Override
    public final int hashCode() {
        // Mixes progress into the parent hash as parent * 31 + Float.hashCode(progress), matching
        // the extra field checked in equals.
        return Float.hashCode(this.progress) + (super.hashCode() * 31);
    }

    @Override
    public final Stroke j() {
        return this.rightShape;
    }

    @Override
    public final float k() {
        return this.cornerRadius;
    }

    @Override
    public final float l() {
        return this.height;
    }
}
