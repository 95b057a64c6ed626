/*
 * Holds a label, a name, an integer mode and a string map. Every accessor is private, so other
 * classes in the package reach these package-private fields only directly.
 */
package com.brilano.sdk.expressad.foundation.params;

import java.util.Map;

public final class RequestParams {
    String label;
    String name;
    int mode;
    Map<String, String> params;

    private String getName() {
        return this.name;
    }

    private String getLabel() {
        return this.label;
    }

    private void setName(String str) {
        this.name = str;
    }

    private void setLabel(String str) {
        this.label = str;
    }

    private void setMode(int i) {
        this.mode = i;
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map show up here.
     */
    private void setParams(Map<String, String> map) {
        this.params = map;
    }

    private Map<String, String> getParams() {
        return this.params;
    }

    private int getMode() {
        return this.mode;
    }
}
