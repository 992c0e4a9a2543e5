// Stand-in for the Xsolla SDK (not served by a reachable registry): the error of a payment that did not go through.
package com.xsolla.android.sdk.api.model;

public class XError {
    private final int code;
    private final String message;

    public XError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "XError{code=" + code + ", message='" + message + "'}";
    }
}
