/*
 * Shared constants: a spring animation spec with damping ratio 1 and stiffness 1500, and one
 * DefaultShapeSpec instance.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
public final class Defaults {
	public static final Defaults INSTANCE = new Defaults();

	public static final AnimationSpec DefaultPadding = AnimationSpecKt.spring(1.0f, 1500.0f, null);
	public static final DefaultShapeSpec DefaultShape = new DefaultShapeSpec();
}
