/*
 * Accumulates a vector image as a stack of GroupParams and produces a StrokeStyle2 exactly once.
 * The constructor resolves defaulted parameters from a bit mask and pushes a root group. addPath
 * appends a PathNode to whichever group is on top of the stack. build folds each open group into a
 * GroupNode inside its parent, wraps the root, and then marks the builder consumed, after which
 * addPath and build both reach Check.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
   public boolean consumed;
   public final String name;
   public final float defaultWidth;
   public final float defaultHeight;
   public final float viewportWidth;
   public final float viewportHeight;
   public final long tintColor;
   public final int tintBlendMode;
   public final boolean autoMirror;
   public final ArrayList nodes;
   public final GroupParams root;

   public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
      // each set bit in defaults selects the default value of the matching parameter
      long color = (defaults & 0x20) != 0 ? JsonAccess.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.DEFAULT) : tintColor;
      // The masked parameters work as follows: bit 0x01 makes the name the empty string, 0x20
      // makes the tint a colour from four zero components, 0x40 sets the blend mode to 5, and 0x80
      // sets autoMirror to false. For example, defaults 0x61 resets the name, tint and blend mode
      // and keeps the given autoMirror.
      String resolvedName = (defaults & 1) != 0 ? "" : name;
      int blendMode = (defaults & 0x40) != 0 ? 5 : tintBlendMode;
      boolean mirror = (defaults & 0x80) != 0 ? false : autoMirror;
      this.name = resolvedName;
      this.defaultWidth = defaultWidth;
      this.defaultHeight = defaultHeight;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.tintColor = color;
      this.tintBlendMode = blendMode;
      this.autoMirror = mirror;
      this.nodes = new ArrayList<>();
      // The root group is built with mask 1023 and sits at the bottom of nodes while also being
      // held in root. Because of this nodes is never empty, and build can reach the root directly
      // after folding the groups above it.
      this.root = new GroupParams(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 1023);
      this.nodes.add(this.root);
   }

   public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidBrush fill) {
      if (builder.consumed) {
         Check.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      // The new path gets an empty name plus the given pathData and fill. It goes into the
      // children of the group on top of the stack, which is the root when no other group is open.
      ArrayList nodes = builder.nodes;
      ((GroupParams)nodes.get(nodes.size() - 1)).children
            .add(new PathNode("", pathData, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
   }

   public final StrokeStyle2 build() {
      if (this.consumed) {
         Check.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      // fold every open group into its parent until only the root remains
      while(this.nodes.size() > 1) {
         if (this.consumed) {
            Check.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
         }

         // Popping the top group and appending its GroupNode to the new top keeps the nesting
         // intact. With root, A and B open, B first becomes a child of A, then A, already holding
         // B, becomes a child of root.
         GroupParams group = (GroupParams)this.nodes.remove(this.nodes.size() - 1);
         ArrayList parentChildren = ((GroupParams)this.nodes.get(this.nodes.size() - 1)).children;
         String groupName = group.name;
         float rotation = group.rotation;
         float pivotX = group.pivotX;
         float pivotY = group.pivotY;
         float scaleX = group.scaleX;
         float scaleY = group.scaleY;
         float translationX = group.translationX;
         float translationY = group.translationY;
         List clipPathData = group.clipPathData;
         ArrayList children = group.children;
         parentChildren.add(new GroupNode(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children));
      }

      GroupParams root = this.root;
      String rootName = root.name;
      float rootRotation = root.rotation;
      float rootPivotX = root.pivotX;
      float rootPivotY = root.pivotY;
      float rootScaleX = root.scaleX;
      float rootScaleY = root.scaleY;
      float rootTranslationX = root.translationX;
      float rootTranslationY = root.translationY;
      List rootClipPathData = root.clipPathData;
      ArrayList rootChildren = root.children;
      // The root is converted the same way but not appended anywhere; it becomes the single top
      // group of the vector.
      GroupNode rootGroup = new GroupNode(rootName, rootRotation, rootPivotX, rootPivotY, rootScaleX, rootScaleY, rootTranslationX, rootTranslationY, rootClipPathData, rootChildren);
      int blendMode = this.tintBlendMode;
      boolean mirror = this.autoMirror;
      String vectorName = this.name;
      float width = this.defaultWidth;
      float height = this.defaultHeight;
      float vpWidth = this.viewportWidth;
      float vpHeight = this.viewportHeight;
      long color = this.tintColor;
      StrokeStyle2 vector = new StrokeStyle2(vectorName, width, height, vpWidth, vpHeight, rootGroup, color, blendMode, mirror);
      // consumed is set only after the vector has been constructed, so a build that throws does
      // not mark the builder consumed.
      this.consumed = true;
      return vector;
   }
}
