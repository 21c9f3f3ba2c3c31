/*
 * Callback contract with three no-argument hooks: start, stop and destroy.
 */
package app.core;

public interface LifecycleListener
{
    void onDestroy();
    
    void onStart();
    
    void onStop();
}
