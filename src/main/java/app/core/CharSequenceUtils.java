/*
 * Copies characters from start up to end of a sequence into an array, beginning at
 * destinationIndex.
 */
package app.core;

public abstract class CharSequenceUtils {
   public static final void toCharArray(CharSequence sequence, char[] destination, int destinationIndex, int start, int end) {
      if (sequence instanceof BufferedCharSequence) {
         ((BufferedCharSequence)sequence).toCharArray(destination, destinationIndex, start, end);
      } else {
         // Generic path that copies nothing when start is not below end.
         while (start < end) {
            destination[destinationIndex] = sequence.charAt(start);
            ++destinationIndex;
            ++start;
         }

      }
   }
}
