/*
 * Static helpers for testing and rounding ints to powers of two.
 */
package app.core;

public final class PowerOfTwoUtil {
  private PowerOfTwoUtil() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * 判断是否是2的次幂
   * 2的次幂,只有一个高位,那它减去1之后,不就所有的低位为1了,相与
   */
  public static boolean isPowerOfTwo(int value) {
    // Zero also yields true, since 0 & -1 is 0.
    return (value & value - 1) == 0;
  }

  /**
   * 取整到2的次幂
   */
  public static int roundToPowerOfTwo(int value) {
    // For value 5, value-1 is 4 with 29 leading zeros, giving 1 << 3 = 8. For value 8, 7 has 29
    // zeros and the result stays 8.
    final int leadingZeros = Integer.numberOfLeadingZeros(value - 1);
    final int nextPower = 1 << (32 - leadingZeros);

    return nextPower;
  }
}
