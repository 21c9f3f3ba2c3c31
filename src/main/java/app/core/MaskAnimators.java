/*
 * Builds one path animation and one opacity animation for each mask definition and keeps them in
 * parallel lists, where index i matches masks.get(i).
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimators {
   private final List<MaskDefinition> masks;
   private final List<Animation2> maskAnimations;
   private final List<Animation2> opacityAnimations;

   public MaskAnimators(List<MaskDefinition> masks) {
      this.masks = masks;
      this.maskAnimations = new ArrayList<>(masks.size());
      this.opacityAnimations = new ArrayList<>(masks.size());

      // Both lists are filled in the same pass, so right after construction each has masks.size()
      // entries.
      for(int i = 0; i < masks.size(); ++i) {
         this.maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
         this.opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
      }

   }

   /**
    * Returns the internal list itself, so changes made by callers alter this object's state.
    */
   public List<Animation2> getMaskAnimations() {
      return this.maskAnimations;
   }

   public List<MaskDefinition> getMasks() {
      return this.masks;
   }

   public List<Animation2> getOpacityAnimations() {
      return this.opacityAnimations;
   }
}
