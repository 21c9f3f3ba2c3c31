/*
 * Binder proxy for the remote work account service. Each method builds a parcel, writes its
 * arguments in a fixed order, and sends it to the superclass with transaction code 1, 2 or 3. The
 * argument order and the codes must match what the remote side reads.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzc;

public final class WorkAccountServiceProxy extends com.google.android.gms.internal.auth.zza implements AccountAuthInterface {
  /**
   * The descriptor string names the remote interface that these calls target.
   */
  WorkAccountServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.auth.account.IWorkAccountService");
  }

  @Override
  public final void requestAuthToken(AccountCallback callback, String name) {
    Parcel parcel = this.zza();
    zzc.zzd(parcel, callback);
    parcel.writeString(name);
    this.zzc(2, parcel);
  }

  @Override
  public final void requestAccountAccess(AccountCallback callback, Account account) {
    Parcel parcel = this.zza();
    zzc.zzd(parcel, callback);
    zzc.zzc(parcel, account);
    this.zzc(3, parcel);
  }

  @Override
  public final void setNotificationsEnabled(boolean enabled) {
    Parcel parcel = this.zza();
    int unusedFlag = zzc.zza;
    // The boolean is written as an int, 1 for true and 0 for false.
    parcel.writeInt(enabled ? 1 : 0);
    this.zzc(1, parcel);
  }
}
