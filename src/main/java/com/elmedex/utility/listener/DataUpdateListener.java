/*
 * Receives updated data as a raw JSON string for the listener to parse.
 */
package com.elmedex.utility.listener;

public interface DataUpdateListener {
    void onDataUpdate(String jsonData);
}
