package com.company.chaozhiyang.ui.adapter.Location;

import java.io.Serializable;

/** A place the user searched for before. */
public class LocationHis implements Serializable {
    private final String address_name;

    public LocationHis(String address_name) {
        this.address_name = address_name;
    }

    public String getAddress_name() {
        return address_name;
    }
}
