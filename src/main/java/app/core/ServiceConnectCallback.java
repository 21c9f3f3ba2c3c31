/*
 * On connection, it registers its task source with the owning host and hands the delegate callback
 * to the host, holding the host's lock for the whole step.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ServiceConnectCallback extends ConnectionCallback {

  final ServiceConnectionHost owner;
  final TaskCompletionSource taskSource;
  final ConnectionCallback delegate;

  ServiceConnectCallback(
      ServiceConnectionHost owner,
      TaskCompletionSource taskSource,
      TaskCompletionSource taskSource2,
      ConnectionCallback delegate) {
    this.owner = owner;
    this.taskSource = taskSource2;
    this.delegate = delegate;
    super(taskSource);
  }

  @Override
  public final void onConnected() {
    synchronized (ServiceConnectionHost.getLock(owner)) {
      ServiceConnectionHost.addTaskSource(owner, taskSource);
      // The count is read before it is incremented, so any value above zero means an earlier
      // connect already ran. That case is only logged, and the delegate is still dispatched.
      final int c = ServiceConnectionHost.getConnectCount(owner).getAndIncrement();
      if (c > 0) {
        ServiceConnectionHost.getLogger(owner).d("Already connected to the service.");
      }
      ServiceConnectionHost.dispatchCallback(owner, delegate);
    }
  }
}
