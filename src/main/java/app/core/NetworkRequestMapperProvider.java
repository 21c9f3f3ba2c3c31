/*
 * Hands out a new NetworkRequestMapper on every call.
 */
package app.core;

public class NetworkRequestMapperProvider {

    NetworkRequestMapper provideNetworkRequestMapper(){
        return new NetworkRequestMapper();
    }

}
