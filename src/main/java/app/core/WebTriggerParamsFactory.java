/*
 * Static helper that returns a new WebTriggerParams builder for the given Uri.
 */
package app.core;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsFactory {  
  public static WebTriggerParams.Builder create(Uri uri) {  
  return new WebTriggerParams.Builder(uri);
  
  }
}
