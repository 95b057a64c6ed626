/*
 * Turns an HttpResponse into one of three message strings when invoked, with the index given at
 * construction choosing which.
 */
package com.synerix.android.purchase2.data.repo;

import kotlin.jvm.functions.Function0;

import ads.internal.HashUtils;

import http.HttpResponse;

public final class ServerResponseLambda implements Function0 {
    public final int index;
    public final HttpResponse response;

    public ServerResponseLambda(HttpResponse httpResponse, int index) {
        this.index = index;
        this.response = httpResponse;
    }

    @Override
    public final Object invoke() {
        int kind = this.index;
        HttpResponse httpResponse = this.response;
        switch (kind) {
            case 0:
                // Index 0 delegates to ServerReceiptChecker and index 1 prints the request field.
                // Any other index passes the response's message and code, with parentheses, to two
                // helpers.
                return ServerReceiptChecker.serverErrorMessage(httpResponse);
            case 1:
                return "dynamic-event-origin req=" + httpResponse.request;
            default:
                return HashUtils.wrapIn(HashUtils.concatPrefixed("ServerUserChecker check response is not success: ", httpResponse.message, "("), httpResponse.code, ")");
        }
    }
}
