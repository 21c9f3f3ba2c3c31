package app.core;

public abstract class NodeChainUtils2 {

   /**
    * Walks the child chain of the given node and returns the first node of the head kind,
    * or null if a node of the tail kind comes first or none is found.
    */
   static final androidx.compose.ui.Modifier.Node nextDrawNode(DelegatableNode node) {
      int headKind = NodeKind.constructor_impl(4);
      int tailKind = NodeKind.constructor_impl(2);
      Object child = node.getNode().getChild$ui_release();
      if (child == null) {
         return null;
      } else if ((((androidx.compose.ui.Modifier.Node)child).getAggregateChildKindSet$ui_release() & headKind) == 0) {
         return null;
      } else {
         do {
            // The tail check comes first, so a node of both kinds yields null.
            if ((((androidx.compose.ui.Modifier.Node)child).getKindSet$ui_release() & tailKind) != 0) {
               return null;
            }

            if ((((androidx.compose.ui.Modifier.Node)child).getKindSet$ui_release() & headKind) != 0) {
               return (androidx.compose.ui.Modifier.Node)child;
            }

            child = ((androidx.compose.ui.Modifier.Node)child).getChild$ui_release();
         } while (child != null);

         return null;
      }
   }
}
