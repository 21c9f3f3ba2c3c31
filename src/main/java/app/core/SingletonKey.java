/*
 * Makes all instances equal: the constructor ignores its string, equals checks only the type, and
 * hashCode depends only on the class.
 */
package app.core;

import com.google.android.gms.common.internal.Objects;

public final class SingletonKey implements com.google.android.gms.common.api.a.d.a, com.google.android.gms.common.api.a.d {
  public SingletonKey(String str) {}
  
  @Override
  public final boolean equals(Object object) {
    return object instanceof SingletonKey;
  }
  
  @Override
  public final int hashCode() {
    return Objects.hashCode(SingletonKey.class);
  }
}
