// Stand-in for hatai BluetoothKit SearchResponse: the steps of a device search.
package com.hatai.bluetooth.library.search.response;

import com.hatai.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
