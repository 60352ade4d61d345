package com.selnotia.destination.models;

import java.util.List;

/**
 * A region of regionList: a province (or a municipality) with its cities. The local "热门" entry
 * of the left list is a DestinationRes with an empty id and no cities.
 */
public class DestinationRes {
    private String id;
    private String name;
    private List<CitiesBean> cities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {
        private String id;
        private String name;
        private String provinceName;
        private List<CountiesBean> counties;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<CountiesBean> getCounties() {
            return counties;
        }

        public void setCounties(List<CountiesBean> counties) {
            this.counties = counties;
        }
    }

    public static class CountiesBean {
        public String id;
        public String name;
    }
}
