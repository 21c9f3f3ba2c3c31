/*
 * Maps a zero-based position from 0 to 5 onto 1 to 6; any other position gives 1.
 */
package app.core;

abstract class SixStepIndex {

    static int nextOneBased(final int position) {
        for (int i : new int[] { 1, 2, 3, 4, 5, 6 }) {
            if (i == 0) throw new NullPointerException();
            if (i - 1 == position) return i;
        }
        return 1;
    }
}
