/*
 * Reports the outcome of a mapping step, tagged with the network mapper that ran, and has a
 * success variant that also carries data.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumNetworkMapper;

public interface MapperCallback  {
    void  onMapperSuccess(EnumNetworkMapper enumNetworkMapper);

    <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper,T data);

    void onMapperFailure(EnumNetworkMapper enumNetworkMapper);
}
