/*
 * Walks a buffer two slots at a time, returning the slot after the old index.
 */
package app.core;

public final class PairedIterator extends IndexedBufferIterator {

  public static final int $stable = 8;


  @Override
  public Object next() {
    Assertions.assert_(hasNextKey());
    setIndex(getIndex()+2);
    return getBuffer()[getIndex()-1];
  }
}
