/* Stand-in for AMap search SDK's InputtipsQuery: a keyword, and the city to search in (null: anywhere) when limited to it. */
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    /** Only tips inside the query's city (with no city given, it limits nothing). */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }
}
