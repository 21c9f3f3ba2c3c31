/*
 * Holds a pair of byte arrays, a clear blob and an encrypted blob, as a CryptoBlobs value built
 * only through the nested Builder, since the constructor is private. The arrays are stored and
 * returned as given, with no copy. Equality and hashing compare the array contents, not the array
 * references.
 */
package app.core;

import java.util.Arrays;

final class ExperimentIds extends CryptoBlobs {
  private final byte[] clearBlob;
  
  private final byte[] encryptedBlob;
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (other instanceof CryptoBlobs) {
      CryptoBlobs cryptoBlobs = (CryptoBlobs)other;
      boolean sameType = cryptoBlobs instanceof ExperimentIds;
      // Any CryptoBlobs can compare equal, not only ExperimentIds: fields are read directly when
      // the other object is an ExperimentIds and through its getters otherwise. Arrays.equals
      // treats two null arrays as equal.
      if (Arrays.equals(this.clearBlob, sameType ? ((ExperimentIds)cryptoBlobs).clearBlob : cryptoBlobs.getClearBlob())
          && Arrays.equals(this.encryptedBlob, sameType ? ((ExperimentIds)cryptoBlobs).encryptedBlob : cryptoBlobs.getEncryptedBlob()))
        return true; 
    } 
    return false;
  }
  
  @Override
  public byte[] getClearBlob() {
    return this.clearBlob;
  }
  
  @Override
  public byte[] getEncryptedBlob() {
    return this.encryptedBlob;
  }
  
  @Override
  public int hashCode() {
    // Arrays.hashCode gives 0 for a null array, so an instance whose blobs were never set still
    // hashes without error.
    return (Arrays.hashCode(this.clearBlob) ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.encryptedBlob);
  }
  
  @Override
  public String toString() {
    String str1 = Arrays.toString(this.clearBlob);
    String str2 = Arrays.toString(this.encryptedBlob);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ExperimentIds{clearBlob=");
    stringBuilder.append(str1);
    stringBuilder.append(", encryptedBlob=");
    stringBuilder.append(str2);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  private ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }
  
  static final class Builder extends CryptoBlobs.Builder {
    private byte[] clearBlob;
    
    private byte[] encryptedBlob;
    
    @Override
    public CryptoBlobs build() {
      // Nothing checks that the setters were called; an unset blob reaches the new instance as
      // null.
      return new ExperimentIds(this.clearBlob, this.encryptedBlob);
    }
    
    @Override
    public CryptoBlobs.Builder setClearBlob(byte[] clearBlob) {
      this.clearBlob = clearBlob;
      return this;
    }
    
    @Override
    public CryptoBlobs.Builder setEncryptedBlob(byte[] encryptedBlob) {
      this.encryptedBlob = encryptedBlob;
      return this;
    }
  }
}
