package com.selnotia.destination.models;

/**
 * A hot place of hotRegionList. typeName tells domestic places ("国内") from the others.
 */
public class HotRegionListRes {
    private String id;
    private String regionName;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getTypeName() {
        return typeName;
    }
}
