/*
 * Pairs a weather address with an address item type; both are set once in the constructor and only
 * read back, since the class has no setters.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import com.brinono.smart.app.core.enums.AddressItemType;
import com.brinono.smart.app.core.model.WeatherAddress;

public class AddressModel {

    private WeatherAddress address;

    private AddressItemType type;

    public AddressModel(AddressItemType type, WeatherAddress address) {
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
