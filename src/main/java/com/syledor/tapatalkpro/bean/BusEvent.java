/*
 * Pairs a fixed event name with a mutable key-to-value map. put adds or overwrites entries, get
 * returns null for absent keys, and setParams swaps in the caller's own map, dropping any earlier
 * puts.
 */
package com.syledor.tapatalkpro.bean;

import java.util.HashMap;

/**
 * An app-wide event: subscribers pick it by its name and read the payload by key.
 */
public class BusEvent {
    private final String name;
    private HashMap<String, Object> params = new HashMap<>();

    public BusEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public Object get(String key) {
        return params.get(key);
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
