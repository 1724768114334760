// Stand-in for hatai BluetoothKit BluetoothClient: no radio here, so searches find nothing, connects/MTU/notify
// requests fail (code -1) and every device reports status 0 (not connected; 2 would mean connected).
package com.hatai.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hatai.bluetooth.library.connect.response.BleConnectResponse;
import com.hatai.bluetooth.library.connect.response.BleMtuResponse;
import com.hatai.bluetooth.library.connect.response.BleNotifyResponse;
import com.hatai.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.hatai.bluetooth.library.search.SearchRequest;
import com.hatai.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

public class BluetoothClient {
    private static final int REQUEST_FAILED = -1;
    private static final int STATUS_DISCONNECTED = 0;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private SearchResponse mSearching;
    private Runnable mSearchEnd;

    public BluetoothClient(Context context) {
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Starts, finds no device, and stops once the request's duration has passed. */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        mSearching = response;
        response.onSearchStarted();
        mSearchEnd = new Runnable() {
            @Override
            public void run() {
                mSearching = null;
                response.onSearchStopped();
            }
        };
        mMain.postDelayed(mSearchEnd, request.getDuration());
    }

    public void stopSearch() {
        if (mSearching == null) return;
        mMain.removeCallbacks(mSearchEnd);
        SearchResponse response = mSearching;
        mSearching = null;
        response.onSearchCanceled();
    }

    public void connect(String mac, final BleConnectResponse response) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void requestMtu(String mac, int mtu, final BleMtuResponse response) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void unnotify(String mac, UUID service, UUID character, final BleUnnotifyResponse response) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public int getConnectStatus(String mac) {
        return STATUS_DISCONNECTED;
    }
}
