/*
 * Builds a log line lazily, only when invoked, from an upload client's class name, a success flag,
 * the response JSON, a data code and two fields of an n0_2 response.
 */
package app.upload;

import app.download.ui2.MultiStateHolder;

import cy.n0_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class UploadLogMessage implements Function0 {
    public final MultiStateHolder client;
    public final int dataCode;
    public final JSONObject responseJson;
    public final n0_2 response;
    public final boolean success;

    public UploadLogMessage(MultiStateHolder client, boolean success, JSONObject responseJson, int dataCode, n0_2 response) {
        this.client = client;
        this.success = success;
        this.responseJson = responseJson;
        this.dataCode = dataCode;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Example: a client of class Foo with success true and dataCode 0 gives
        // "[Foo]performUpload, isSuccessful=true, responseJson=..., dataCode=0, http " followed by
        // the response's d and c values; a null responseJson prints as null.
        return "[" + client.getClass().getSimpleName() + "]performUpload, isSuccessful=" + success + ", responseJson=" + responseJson + ", dataCode=" + dataCode + ", http " + response.d + " " + response.c;
    }
}
