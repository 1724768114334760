// Stand-in for hatai BluetoothKit BluetoothClient: no radio here, so a search finds only the readers a run or test
// put in range (inRange) that are not connected (a connected reader no longer answers a search); those connect (status
// 2, their one service and characteristic), take MTU, notify and unnotify requests, and notify what they read to the
// subscribed. Other devices: connects/MTU/notify requests fail (code -1) and they report status 0 (not connected).
package com.hatai.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hatai.bluetooth.library.connect.response.BleConnectResponse;
import com.hatai.bluetooth.library.connect.response.BleMtuResponse;
import com.hatai.bluetooth.library.connect.response.BleNotifyResponse;
import com.hatai.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.hatai.bluetooth.library.model.BleGattCharacter;
import com.hatai.bluetooth.library.model.BleGattProfile;
import com.hatai.bluetooth.library.model.BleGattService;
import com.hatai.bluetooth.library.search.SearchRequest;
import com.hatai.bluetooth.library.search.SearchResult;
import com.hatai.bluetooth.library.search.response.SearchResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothClient {
    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAILED = -1;
    private static final int STATUS_DISCONNECTED = 0;
    private static final int STATUS_CONNECTED = 2;

    /** What a run or test puts in range: each search finds these readers, and they connect by address. */
    public static final List<Reader> inRange = new CopyOnWriteArrayList<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<String> mConnected = new HashSet<>();
    private SearchResponse mSearching;
    private Runnable mSearchEnd;

    public BluetoothClient(Context context) {
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Starts, finds the unconnected readers in range, and stops once the request's duration has passed. */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        mSearching = response;
        response.onSearchStarted();
        for (final Reader reader : inRange) {
            if (mConnected.contains(reader.advert.getAddress())) continue;
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (mSearching == response) response.onDeviceFounded(reader.advert);
                }
            });
        }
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
        final Reader reader = reader(mac);
        if (reader != null) mConnected.add(mac);
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (reader == null) {
                    response.onResponse(REQUEST_FAILED, null);
                } else {
                    response.onResponse(REQUEST_SUCCESS, new BleGattProfile(Collections.singletonList(new BleGattService(reader.service,
                            Collections.singletonList(new BleGattCharacter(reader.character))))));
                }
            }
        });
    }

    /** A connected reader takes the MTU asked for. */
    public void requestMtu(String mac, final int mtu, final BleMtuResponse response) {
        final boolean connected = getConnectStatus(mac) == STATUS_CONNECTED;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(connected ? REQUEST_SUCCESS : REQUEST_FAILED, connected ? mtu : null);
            }
        });
    }

    /** A connected reader's characteristic notifies the response of what the reader reads from now on. */
    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        final Reader reader = connected(mac, service, character);
        if (reader != null) reader.notified.add(response);
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(reader != null ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    /** Ends every notification of the connected reader's characteristic. */
    public void unnotify(String mac, UUID service, UUID character, final BleUnnotifyResponse response) {
        final Reader reader = connected(mac, service, character);
        if (reader != null) reader.notified.clear();
        mMain.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(reader != null ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    public int getConnectStatus(String mac) {
        return mConnected.contains(mac) && reader(mac) != null ? STATUS_CONNECTED : STATUS_DISCONNECTED;
    }

    private static Reader reader(String mac) {
        for (Reader reader : inRange) {
            if (reader.advert.getAddress().equals(mac)) return reader;
        }
        return null;
    }

    private Reader connected(String mac, UUID service, UUID character) {
        Reader reader = getConnectStatus(mac) == STATUS_CONNECTED ? reader(mac) : null;
        return reader != null && reader.service.equals(service) && reader.character.equals(character) ? reader : null;
    }

    /** A reader in range: its advertisement, and the service and characteristic that notify what it reads. */
    public static class Reader {
        final SearchResult advert;
        final UUID service;
        final UUID character;
        final List<BleNotifyResponse> notified = new CopyOnWriteArrayList<>();

        public Reader(String name, String mac, UUID service, UUID character) {
            this.advert = new SearchResult(name, mac, -60);
            this.service = service;
            this.character = character;
        }

        /** The reader sends a packet: each subscriber is notified of it on the main thread. */
        public void send(final byte[] packet) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (BleNotifyResponse response : notified) {
                        response.onNotify(service, character, packet);
                    }
                }
            });
        }
    }
}
