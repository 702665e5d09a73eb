/*
 * Reports a call's outcome: raw response text on success, or error text.
 */
package com.elmedex.utility;

public interface ApiCallback {
    void onSuccess(String response);
    void onError(String error);
}
