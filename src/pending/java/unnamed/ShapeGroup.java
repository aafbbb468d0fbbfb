/*
 * Describes a named group of shapes with a hidden flag, and creates content objects that refer
 * back to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ActionFactory {
   public final String name;
   public final List shapes;
   public final boolean hidden;

   public ShapeGroup(String name, boolean hidden, List shapes) {
      this.name = name;
      this.shapes = shapes;
      this.hidden = hidden;
   }

   @Override
   public final ActionResult create(RequestContext ctx, ActionOptions opt) {
      // Each call builds a new ShapeGroupContent that shares this group.
      return new ShapeGroupContent(ctx, opt, this);
   }

   @Override
   public final String toString() {
      // For name "a" and shapes [x], this gives ShapeGroup{name='a' Shapes: [x]}.
      return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
   }
}
