// Stand-in for BSJson (not served): BSObject, the request parameters.
package com.benkkstudio.bsjson;

import com.google.gson.JsonObject;

/**
 * Collects the request parameters in a JSON object.
 */
public class BSObject {
    private final JsonObject object = new JsonObject();

    public void addProperty(String name, String value) {
        object.addProperty(name, value);
    }

    public void addProperty(String name, Number value) {
        object.addProperty(name, value);
    }

    public JsonObject getProperty() {
        return object;
    }
}
