package com.lorridor.app.api;

import java.util.HashMap;

/** Builds the form maps the view models send through RequestService's @FieldMap calls. */
public class Params {
    private final HashMap<String, String> map = new HashMap<>();

    public static Params newParams() {
        return new Params();
    }

    public Params put(String key, String value) {
        map.put(key, value);
        return this;
    }

    public HashMap<String, String> params() {
        return map;
    }
}
