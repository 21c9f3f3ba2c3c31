/*
 * Declares conversions among allocation sizes, size indexes, page counts and page indexes, with
 * normalizing, flooring and compute variants.
 */
package app.core;

public interface SizeClasses {
    int normalizeSize(int size);

    long pageIdx2size(int pageIdx);

    long pageIdx2sizeCompute(int pageIdx);

    int pages2pageIdx(int pages);

    int pages2pageIdxFloor(int pages);

    int size2SizeIdx(int size);

    int sizeIdx2size(int sizeIdx);

    int sizeIdx2sizeCompute(int sizeIdx);
}
