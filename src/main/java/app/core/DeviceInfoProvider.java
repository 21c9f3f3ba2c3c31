/*
 * Declares four device queries and one screen setter; the two Boolean results are boxed, so
 * callers must allow null.
 */
package app.core;

public interface DeviceInfoProvider {

  String provideMobileDeviceId();

  Boolean isActivityRunning();

  String providePhoneName();

  Boolean willBridgeConnect();

  void setWillScreenKeepOn(boolean willKeepOn);

}
