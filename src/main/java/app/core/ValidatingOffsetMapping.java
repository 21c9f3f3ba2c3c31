/*
 * Wraps another OffsetMapping and checks each mapped offset against the other text's length,
 * always returning the delegate's result unchanged.
 */
package app.core;

final class ValidatingOffsetMapping implements OffsetMapping {

  private final OffsetMapping delegate;
  private final int originalLength;
  private final int transformedLength;

  public ValidatingOffsetMapping(
      OffsetMapping delegate, int originalLength, int transformedLength) {
    this.delegate = delegate;
    this.originalLength = originalLength;
    this.transformedLength = transformedLength;
  }

  @Override
  public int originalToTransformed(int originalOffset) {
    int transformed = delegate.originalToTransformed(originalOffset);
    // Only inputs from 0 to originalLength inclusive are validated. For example, with
    // originalLength 5, offset 5 is checked, but 6 or -1 pass through unchecked.
    if (originalOffset >= 0 && originalOffset <= originalLength) {
      OffsetMappingValidator.validateOriginalToTransformed(transformed, transformedLength, originalOffset);
    }
    return transformed;
  }

  @Override
  public int transformedToOriginal(int transformedOffset) {
    int originalOffset = delegate.transformedToOriginal(transformedOffset);
    // The same inclusive range rule applies here, with transformedLength bounding the input
    // offset.
    if (transformedOffset >= 0 && transformedOffset <= transformedLength) {
      OffsetMappingValidator.validateTransformedToOriginal(originalOffset, originalLength, transformedOffset);
    }
    return originalOffset;
  }
}
