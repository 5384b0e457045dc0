/* Stand-in for AMap search SDK's InputtipsQuery: a keyword, and the city to search in (null: anywhere). */
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;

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
}
