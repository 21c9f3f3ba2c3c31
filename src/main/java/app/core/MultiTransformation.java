/*
 * Chains image transformations. transform feeds each step's output into the next step and returns
 * the last result. updateDiskCacheKey feeds every step into one digest in that same order, so the
 * cache key changes with the chain's steps and their order. Equality and hash delegate to the held
 * collection.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/** A transformation that applies a series of other transformations in the order provided. */
public class MultiTransformation implements ImageTransformation {
  private final Collection<? extends ImageTransformation> transformations;

  @SafeVarargs
  public MultiTransformation(ImageTransformation... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the caller's array without copying, so later writes to that array show
    // through here.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(Collection<? extends ImageTransformation> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = transformations;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation other = (MultiTransformation) o;

      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  public RecyclableResource transform(
      Context context, RecyclableResource resource, int outWidth, int outHeight) {
    RecyclableResource previous = resource;
    for (ImageTransformation transformation : transformations) {
      RecyclableResource transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycles intermediate results only: never the caller's input, and never a result that the
      // current step returned unchanged. Example: for input A with steps returning B then C, step
      // one skips A, step two recycles B and C is returned; had step two returned B again, nothing
      // would be recycled.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (ImageTransformation transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
