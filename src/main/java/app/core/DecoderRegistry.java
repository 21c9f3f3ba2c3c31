/*
 * Holds a fixed 16-slot decoder array; get returns null for out-of-range indexes.
 */
package app.core;

public abstract class DecoderRegistry {
   protected final Decoder[] decoders = new Decoder[16];

   public final Decoder get(int index) {
      return index >= 0 && index < this.decoders.length ? this.decoders[index] : null;
   }
}
