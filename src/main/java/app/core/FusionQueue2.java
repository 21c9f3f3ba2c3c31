/*
 * Extends TaskQueue with requestFusion, which takes and returns an int mode built from the flag
 * constants declared here.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface FusionQueue2 extends TaskQueue {
  // constants
  public static final int BOUNDARY = 4;

  /**
   * ANY equals SYNC | ASYNC (1 | 2 = 3), so either flag can be tested with a bitwise AND.
   */
  public static final int ANY = 3;

  public static final int ASYNC = 2;

  public static final int SYNC = 1;

  public static final int NONE = 0;

  @Override
  public boolean offer( Object e );

  @Override
  public boolean offer( Object v1, Object v2 );

  public int requestFusion( int mode );

  @Override
  public Object poll() throws InterruptedException, ExecutionException;

  @Override
  public boolean isEmpty();

  @Override
  public void clear();
}
