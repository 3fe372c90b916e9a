/*
 * Three flat lists linked by name, not by id. prov holds province names, each CityBean names its
 * province in prov_name, and each AreaBean names its city and province. Narrowing a pick means
 * filtering city by prov_name, then filtering area by city_name and province_name. The province
 * field is named prov_name in CityBean but province_name in AreaBean.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces, cities and districts (each city names its province, each district its city).
 */
public class ProvCityAreaBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> prov;
    private List<CityBean> city;
    private List<AreaBean> area;

    public static class CityBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String city_name;
        private String prov_name;

        public String getCity_name() {
            return city_name;
        }

        public String getProv_name() {
            return prov_name;
        }
    }

    public static class AreaBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Two provinces can hold cities of the same name; matching area on city_name alone would
         * mix their districts, while checking province_name as well keeps them apart.
         */
        private String area_name;
        private String city_name;
        private String province_name;

        public String getArea_name() {
            return area_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getProvince_name() {
            return province_name;
        }
    }

    public List<String> getProv() {
        return prov;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public List<AreaBean> getArea() {
        return area;
    }
}
