/*
 * Layout-solver node that keeps its children in an array starting with four slots, of which only
 * the first childCount are used. traverse records the children in the shared traversal state, then
 * has Grouping follow each child's dependents in the given direction.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.analyzer.Grouping;

public abstract class ContainerNode extends Node {
   public Node[] children = new Node[4];
   public int childCount = 0;

   public void onReset() {
   }

   // Adds every child to the state's node list once, then walks each child.
   public final void traverse(int direction, TraverseState state, ArrayList groups) {
      for (int i = 0; i < this.childCount; i++) {
         Node child = this.children[i];
         ArrayList nodes = state.nodes;
         if (!nodes.contains(child)) {
            nodes.add(child);
         }
      }

      for (int i = 0; i < this.childCount; i++) {
         Grouping.findDependents(this.children[i], direction, groups, state);
      }
   }
}
