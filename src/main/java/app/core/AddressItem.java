/*
 * Holds one address entry, pairing an AddressItemType with its WeatherAddress; both are set once
 * in the constructor and exposed only through getters.
 */
package app.core;

import com.brinono.smart.app.core.model.WeatherAddress;
import com.brinono.smart.app.core.enums.AddressItemType;

public class AddressItem {
    private AddressItemType type;
    private WeatherAddress address;

    public AddressItem(AddressItemType type, WeatherAddress address) {
        this.type = type;
        this.address = address;
    }

    public WeatherAddress getAddress() {
        return address;
    }

    public AddressItemType getType() {
        return type;
    }

}
