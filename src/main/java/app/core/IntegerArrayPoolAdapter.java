package app.core;

/**
 * ArrayAccessor for int arrays.
 */
public final class IntegerArrayPoolAdapter implements ArrayAccessor {
  private static final String TAG = "IntegerArrayPool";

  @Override
  public int getArrayLength(final Object array)
  {
    // The cast throws ClassCastException for any other array type.
    return getArrayLength((int[]) array);
  }

  /**
   * Return the length of the provided array.
   *
   * @param array array to return length for
   * @return length of array
   */
  public int getArrayLength(int[] array)
  {
    return array.length;
  }

  @Override
  public int getElementSizeInBytes()
  {
    // A Java int is 4 bytes; 256 elements take 1024 bytes.
    return 4;
  }

  @Override
  public int[] newArray(int size)
  {
    return new int[size];
  }

  @Override
  public String getTag()
  {
    return TAG;
  }
}
