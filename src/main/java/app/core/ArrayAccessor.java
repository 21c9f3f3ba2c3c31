package app.core;

/**
 * Abstraction over operations with arrays of different types.
 */
interface ArrayAccessor {
  public String getTag();
  /**
   * An array's byte size is this value times its length.
   */
  public int getElementSizeInBytes();
  public int getArrayLength(Object container);
  public Object newArray(int newsize);
}
