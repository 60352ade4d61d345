/*
 * Three-level area tree: a province holds cities and each city holds counties, each with an id and
 * a name.
 */
package com.selnotia.android.models;

import java.util.List;

public class Province {
  public String id;
  public String name;
  public List<City> cities;

  public static class City {
    public String id;
    public String name;
    public List<County> counties;
  }

  public static class County {
    public String id;
    public String name;
  }
}
