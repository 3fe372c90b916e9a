/*
 * Read-only pair of a province name and its city names; both are null unless filled.
 */
package com.prinetra.app.common_work.bean;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvCityBean {
    private String prov;
    private List<String> city;

    public String getProv() {
        return prov;
    }

    public List<String> getCity() {
        return city;
    }
}
