package com.lorridor.app.ui.mine.citypicker.model;

/**
 * A city of the city picker: its Chinese name and its pinyin, by which the list is sorted and
 * grouped under first letters.
 */
public class City {
    private final String name;
    private final String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
