/*
 * Callback that receives an activity's result as an untyped Object.
 */
package app.core;

public abstract interface ActivityResultListener
{
  public abstract void onActivityResult(Object result);
}
