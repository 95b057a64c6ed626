/*
 * Callbacks for dispatching a typed event, or for calling a named method with or without a string
 * argument.
 */
package com.brilano.sdk.basead.webtemplet.constants;

public interface JsCallback {
    void dispatch(Object src, String type);
    void callWith(Object src, String methodName);
    void callWithArgs(Object src, String methodName, String data);
}
