/*
 * Contract for an HTTP response cache: lookup and removal by request, storing through a returned
 * writer, hit statistics and updating a cached response from a network one.
 */
package app.core;

import java.io.IOException;

public abstract interface HttpCache
{
  public abstract Response2 get(Request2 request);
  
  public abstract CacheWriter put(Response2 response);
  
  public abstract void remove(Request2 request)
    throws IOException;
  
  public abstract void trackConditionalCacheHit();
  
  public abstract void trackResponse(CacheStats stats);
  
  public abstract void update(Response2 cached, Response2 network);
}
