package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element that carries the tab positions state, the selected index and an animation spec
 * into a ValueRangeLayoutNode. It creates the node once and refreshes the node's fields on later
 * updates. Equality and hashing decide when Compose must call updateNode.
 */
public final class TabIndicatorModifier extends ModifierNodeElement {
   public final StateHolder tabPositionsState;
   public final int selectedTabIndex;
   public final TransitionSpec animationSpec;

   public TabIndicatorModifier(StateHolder tabPositionsState, int selectedTabIndex, TransitionSpec animationSpec) {
      this.tabPositionsState = tabPositionsState;
      this.selectedTabIndex = selectedTabIndex;
      this.animationSpec = animationSpec;
   }

   @Override
   public final ModifierNode createNode() {
      ValueRangeLayoutNode node = new ValueRangeLayoutNode();
      node.steps = this.tabPositionsState;
      node.index = this.selectedTabIndex;
      // useEnd is always true. This matches followContentSize=true in toString and the constant
      // 1231 in hashCode.
      node.useEnd = true;
      node.sliderState = this.animationSpec;
      return node;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      // updateNode sets the same four fields as createNode, so a reused node ends up in the same
      // state as a fresh one.
      ValueRangeLayoutNode node = (ValueRangeLayoutNode)modifierNode;
      node.steps = this.tabPositionsState;
      node.index = this.selectedTabIndex;
      node.useEnd = true;
      node.sliderState = this.animationSpec;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TabIndicatorModifier) {
            TabIndicatorModifier modifier = (TabIndicatorModifier)other;
            // The state holder is compared by identity, while the animation spec is compared with
            // equals.
            if (this.tabPositionsState != modifier.tabPositionsState) {
               return false;
            }

            if (this.selectedTabIndex == modifier.selectedTabIndex && Intrinsics.areEqual(this.animationSpec, modifier.animationSpec)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Combines the state holder's hash, the index, 1231 (Boolean.hashCode(true) for the constant
      // flag) and the spec's hash with factor 31, in the same order as equals checks them.
      return ((Integer.hashCode(this.selectedTabIndex) + this.tabPositionsState.hashCode() * 31) * 31 + 1231) * 31 + this.animationSpec.hashCode();
   }

   public final String toString() {
      StateHolder tabPositionsState = this.tabPositionsState;
      int selectedTabIndex = this.selectedTabIndex;
      TransitionSpec animationSpec = this.animationSpec;
      StringBuilder builder = new StringBuilder("TabIndicatorModifier(tabPositionsState=");
      builder.append(tabPositionsState);
      builder.append(", selectedTabIndex=");
      builder.append(selectedTabIndex);
      builder.append(", followContentSize=true, animationSpec=");
      builder.append(animationSpec);
      builder.append(")");
      return builder.toString();
   }
}
