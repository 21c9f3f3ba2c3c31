/*
 * Supplies a cache directory as a File to whoever needs one.
 */
package app.core;

import java.io.File;

public abstract interface CacheDirProvider
{
  public abstract File getCacheDir();
}
