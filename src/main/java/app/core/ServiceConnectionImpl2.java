/*
 * Service connection callbacks that log each event through the owner's logger, then post a task to
 * the owner's handler: a death-recipient task holding the binder on connect, a reset task on
 * disconnect.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl2
  implements ServiceConnection
{
  final ServiceConnector owner;
  
  ServiceConnectionImpl2(ServiceConnector owner, MarkerBaseTwo marker)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder)
  {
    ServiceConnector.getLogger(owner).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
    
    DeathRecipientTask task = new DeathRecipientTask(this, binder);
    // Posting defers the work to the owner's handler instead of doing it inside the callback.
    owner.getHandler().post(task);
  }
  
  @Override
  public final void onServiceDisconnected(ComponentName name)
  {
    ServiceConnector.getLogger(owner).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
    
    ResetTask task = new ResetTask(this);
    owner.getHandler().post(task);
  }
}
