/*
 * Abstract base whose only constructor hands CommonApi.API and the given client to its superclass.
 */
package app.core;

import com.google.android.gms.common.api.c;
import com.google.android.gms.common.api.internal.a_2;

abstract class ApiCallBase extends a_2 {

  public ApiCallBase(c googleApiClient) {
    super(CommonApi.API, googleApiClient);
  }
}
