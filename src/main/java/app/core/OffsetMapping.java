/*
 * Converts character offsets between an original text and its transformed form in both directions.
 * The companion holds one shared identity mapping, reached through Companion.getIdentity(), that
 * returns every offset unchanged.
 */
package app.core;

public interface OffsetMapping {
   OffsetMapping.OffsetMappingCompanion Companion = OffsetMapping.OffsetMappingCompanion.$$INSTANCE;

   int originalToTransformed(int offset);

   int transformedToOriginal(int offset);

   public static final class OffsetMappingCompanion {
      static final OffsetMapping.OffsetMappingCompanion $$INSTANCE = new OffsetMapping.OffsetMappingCompanion();
      /**
       * Stateless, so a single instance serves every caller.
       */
      private static final OffsetMapping Identity = new OffsetMapping() {
         @Override
         public int originalToTransformed(int offset) {
            return offset;
         }

         @Override
         public int transformedToOriginal(int offset) {
            return offset;
         }
      };

      private OffsetMappingCompanion() {
      }

      public final OffsetMapping getIdentity() {
         return Identity;
      }
   }
}
