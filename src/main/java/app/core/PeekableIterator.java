/*
 * Iterator extended with a peek operation, with next and remove redeclared using the same
 * signatures.
 */
package app.core;

import java.util.Iterator;

public interface PeekableIterator extends Iterator {

  @Override
  Object next();

  Object peek();

  @Override
  void remove();

}
