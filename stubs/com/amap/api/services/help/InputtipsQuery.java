package com.amap.api.services.help;

/**
 * Stand-in for AMap's InputtipsQuery (the real search SDK asks AMap's servers): the typed keyword.
 */
public class InputtipsQuery {
    private final String keyword;

    /** The stand-in's place list covers one city, so the city is not kept. */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
