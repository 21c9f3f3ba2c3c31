/*
 * Immutable value pairing a sync status with the wait in milliseconds before the next request;
 * equality, hashing and text output are derived from those two fields. Equality accepts any
 * SyncResult and compares it through its getters, not only through this class.
 */
package app.core;

final class AutoValueBackendResponse extends SyncResult {

  private final long nextRequestWaitMillis;

  private final SyncResult.Status2 status;

  AutoValueBackendResponse(
      SyncResult.Status2 status,
      long nextRequestWaitMillis) {
    // A null status is rejected here, so equals and hashCode can dereference it without checks.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SyncResult) {
      SyncResult that = (SyncResult) o;
      return (this.status.equals(that.getStatus()))
           && (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
    }
    return false;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public SyncResult.Status2 getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    // XORs the high 32 bits into the low ones before the compound assignment narrows to int, so
    // the upper half of the wait still affects the hash.
    h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return h;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
         + "status=" + status + ", "
         + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
