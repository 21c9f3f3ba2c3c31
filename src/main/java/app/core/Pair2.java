/*
 * Pair of two object references with value equality. equals compares both slots through
 * EqualityUtils, and hashCode XORs the element hashes, counting null as 0.
 */
package app.core;

public class Pair2 {
  public final Object first;
  public final Object second;

  public Pair2(Object first, Object second) {
    this.first = first;
    this.second = second;
  }


  public static <A,B> Pair2 create(A a, B b) {
    return new Pair2(a, b);
  }

  @Override  public boolean equals(Object obj) {
    // Subclass instances pass this check, so they can equal a plain Pair2.
    if (!(obj instanceof Pair2)) return false;
    Pair2 p = (Pair2) obj;
    return EqualityUtils.equals(p.first, first)
        && EqualityUtils.equals(p.second, second);
  }

  @Override  public int hashCode() {
    // XOR makes (a, b) and (b, a) hash alike; for example, hashes 3 and 5 give 6 in either order.
    return (first == null ? 0 : first.hashCode())
        ^ (second == null ? 0 : second.hashCode());
  }

  @Override  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
