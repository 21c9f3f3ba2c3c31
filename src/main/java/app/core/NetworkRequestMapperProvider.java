package app.core;

public class NetworkRequestMapperProvider {

    /**
     * Returns a new mapper on every call; no instance is shared.
     */
    DeviceResponseMapper provideNetworkRequestMapper(){
        return new DeviceResponseMapper();
    }

}
