/*
 * A modifier element with seven settings. a() builds a fresh zm2 node from them, and b() pushes
 * the current settings into an existing node. enabled is not a zm2 constructor argument: it lives
 * on the node's P field and is handled apart from the other six. equals and hashCode cover all
 * seven fields, and onClick is compared by reference, so an element built with a new callback
 * instance never equals the previous one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class BoxNodeElement extends nt1 {
    public final boolean enabled;
    public final lv1 colorKey;
    public final qg2 textStyle;
    public final boolean clipToBounds;
    public final boolean matchHeight;
    public final sg2 alignment;
    public final Function0 onClick;

    public BoxNodeElement(boolean enabled, lv1 colorKey, qg2 textStyle, boolean clipToBounds, boolean matchHeight, sg2 alignment, Function0 onClick) {
        this.enabled = enabled;
        this.colorKey = colorKey;
        this.textStyle = textStyle;
        this.clipToBounds = clipToBounds;
        this.matchHeight = matchHeight;
        this.alignment = alignment;
        this.onClick = onClick;
    }

    @Override
    public final it1 a() {
        Function0 callback2 = this.onClick;
        lv1 lv1Var = this.colorKey;
        qg2 pixelSpec2 = this.textStyle;
        boolean z = this.clipToBounds;
        boolean z2 = this.matchHeight;
        sg2 alignment = this.alignment;
        // The null fifth argument sits in the same slot as the null that b() passes to u1, so a()
        // and b() set up the node in the same shape.
        zm2 k = new zm2(lv1Var, pixelSpec2, z, z2, null, alignment, callback2);
        // enabled has to be set after construction because zm2 takes no such argument.
        k.P = this.enabled;
        zm2 toggleNode = k;
        return toggleNode;
    }

    @Override
    public final void b(it1 layoutNodeBase) {
        zm2 toggleNode = (zm2) layoutNodeBase;
        boolean enabled = toggleNode.P;
        boolean z = this.enabled;
        // Only a change in enabled triggers ef1.M on the node. The other six settings go to u1 on
        // every update, whether or not they changed.
        if (enabled != z) {
            toggleNode.P = z;
            ef1.M(toggleNode);
        }
        toggleNode.u1(this.colorKey, this.textStyle, this.clipToBounds, this.matchHeight, null, this.alignment, this.onClick);
    }

    @Override
    public final boolean equals(Object thisObject) {
        boolean z = true;
        if (this != thisObject) {
            // The check uses exact class equality rather than instanceof, so only instances of
            // exactly BoxNodeElement can match.
            if (thisObject != null && BoxNodeElement.class == thisObject.getClass()) {
                BoxNodeElement sizeAnimationModifierElement = (BoxNodeElement) thisObject;
                if (this.enabled == sizeAnimationModifierElement.enabled) {
                    if (Intrinsics.areEqual(this.colorKey, sizeAnimationModifierElement.colorKey)) {
                        if (Intrinsics.areEqual(this.textStyle, sizeAnimationModifierElement.textStyle)) {
                            if (this.clipToBounds == sizeAnimationModifierElement.clipToBounds) {
                                if (this.matchHeight == sizeAnimationModifierElement.matchHeight) {
                                    if (Intrinsics.areEqual(this.alignment, sizeAnimationModifierElement.alignment)) {
                                        if (this.onClick == sizeAnimationModifierElement.onClick) {
                                            z = true;
                                            return z;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier hash chain in which null colorKey or textStyle adds 0.
        int sizeAnimationModifierElement = ((Boolean.hashCode(this.enabled) * 31) + (this.colorKey != null ? this.colorKey.hashCode() : 0)) * 31;
        int i = 0;
        if (this.textStyle != null) {
            i = this.textStyle.hashCode();
        }
        int boolean2 = (((sizeAnimationModifierElement + i) * 31 + Boolean.hashCode(this.clipToBounds)) * 31 + Boolean.hashCode(this.matchHeight)) * 31;
        // alignment adds the hash of its int field a, not its own hashCode.
        int boolean3 = this.alignment != null ? Integer.hashCode(this.alignment.a) : 0;
        // onClick is added last, and the sum before it is multiplied by 31.
        return this.onClick.hashCode() + ((boolean2 + boolean3) * 31);
    }
}
