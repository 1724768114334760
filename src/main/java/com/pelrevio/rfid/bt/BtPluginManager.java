/*
 * Keeps one Bluetooth RFCOMM link to a reader device and turns its text output into RFID events
 * for registered listeners. connectDevice first closes any previous link. A ConnectThread then
 * opens the socket, falling back to a channel-1 socket made by reflection, and hands it to a
 * StreamThread. The StreamThread reads line by line, keeps the digits of each line and posts
 * READ_RFID. The connection state, the two thread references and the listener map are shared by
 * the caller's thread, the worker threads and the main thread. Every event is posted to the main
 * looper, and closeConnect ends the link from outside.
 */
package com.pelrevio.rfid.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BtPluginManager {

  private final static String TAG = BtPluginManager.class.getSimpleName();

  private static final String TMP_SESSION = "\"TMP_SESSION\"";

  /**
   * Service record UUID for the first connection attempt; the reflective fallback connects by
   * channel number instead.
   */
  private static final String socketUUID = "04c6093b-0000-1000-8000-00805f9b34fb";
  /**
   * Replaced by connectDevice and cleared by closeConnect, both from the caller's thread, while
   * the attempt it refers to may still be running.
   */
  private volatile ConnectThread connectThread;
  private StreamThread streamThread;
  /**
   * Written by closeConnect, by the StreamThread constructor on the connect thread, and at the end
   * of StreamThread.run.
   */
  private BtConnectState connectState = BtConnectState.DISCONNECT;

  private static volatile BtPluginManager instance;
  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock stops two racing first callers from building two instances.
   */
  public static BtPluginManager getInstance() {
    if (instance == null) {
      synchronized (BtPluginManager.class) {
        if (instance == null) {
          instance = new BtPluginManager();
        }
      }
    }
    return instance;
  }

  /**
   * Bound to the main looper, so every listener callback runs on the UI thread whichever worker
   * thread posted the event.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Used only to cancel discovery before each connection attempt.
   */
  private BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

  private BtPluginManager() {}

  /**
   * Keyed by the listener's hashCode. Registering the same listener twice keeps one entry, and a
   * different listener with an equal hashCode replaces the earlier one.
   */
  private Map<Integer, EventListener> listenerMap = new ConcurrentHashMap<>();

  public interface EventListener {
    void onEvent(BtEvent event);
  }

  /**
   * 注册事件监听器
   *
   * @param l 事件监听器
   */
  public void registerEventListener(EventListener l) {
    if (l == null) {
      return;
    }
    listenerMap.put(l.hashCode(), l);
  }

  /**
   * 注销事件监听器
   *
   * @param l 事件监听器
   */
  public void unRegisterEventListener(EventListener l) {
    if (l == null) {
      return;
    }
    // Removal is also by hashCode, so it removes whichever listener currently holds that key.
    listenerMap.remove(l.hashCode());
  }

  // 通知监听器
  private void notifyBtEvent(final BtEvent event) {
    // Posting keeps listener code off the Bluetooth threads; events posted from one thread are
    // delivered in the order they were posted.
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The concurrent map's iterator does not throw if a listener registers or unregisters
        // during dispatch.
        Iterator<EventListener> iterator = listenerMap.values().iterator();
        while (iterator.hasNext()) {
          EventListener listener = iterator.next();
          listener.onEvent(event);
        }
      }
    });
  }

  /**
   * @return device 设备已连接时返回当前连接的设备，否则返回null
   */
  public BluetoothDevice getConnectDevice() {
    // Needs both the CONNECTED state and a live connectThread; closeConnect clears both, so after
    // it the result is null.
    if (connectState == BtConnectState.CONNECTED && connectThread != null && connectThread.device != null) {
      return connectThread.device;
    }
    return null;
  }

  /**
   * @return 返回当前蓝牙连接状态
   */
  public int getConnectState() {
    // Reports 0 for DISCONNECT and 1 for CONNECTED.
    return connectState.ordinal();
  }

  /**
   * 关闭连接，并通知监听器
   */
  public void closeConnect() {
    closeConnect(true);
  }

  /**
   * Sockets are closed because interrupt alone does not unblock a blocked connect or read. The
   * connect thread is interrupted first, so its woken attempt does not try the fallback socket.
   * Once unblocked, the stream thread also sets DISCONNECT and posts its own DISCONNECT event.
   */
  public void closeConnect(boolean needNotify) {
    if (connectThread != null) {
      connectThread.interrupt();
      if (connectThread.socket != null) {
        try {
          connectThread.socket.close();
        } catch (IOException e) {
          e.printStackTrace();
          BtLogUtil.e(TAG, "closeConnect 1 exception " + e.getMessage());
        }
      }
      // Cleared so that a later getConnectDevice or connectDevice does not see the closed attempt.
      connectThread = null;
    }
    if (streamThread != null) {
      // Closing the stream socket makes the blocked read in readData throw, which ends
      // readLogicNew and lets StreamThread.run clean up.
      if (streamThread.socket != null && streamThread.socket.isConnected()) {
        try {
          streamThread.socket.close();
        } catch (IOException e) {
          e.printStackTrace();
          BtLogUtil.e(TAG, "closeConnect 2 exception " + e.getMessage());
        }
      }
      streamThread.interrupt();
      streamThread = null;
    }
    // Set at once, without waiting for the stream thread, so getConnectState returns 0 as soon as
    // this call returns.
    connectState = BtConnectState.DISCONNECT;
    if (needNotify) {
      notifyBtEvent(new BtEvent(BtEventType.DISCONNECT.ordinal()));
    }
  }

  /**
   * 连接到设备
   */
  public void connectDevice(BluetoothDevice device) {
    // 先关闭之前可能存在的连接
    closeConnect(false);

    // The old link was closed quietly above. The only event this call posts itself is CONNECT_FAIL
    // for a null device, though the old stream thread may still post its own DISCONNECT.
    if (device == null) {
      BtLogUtil.e(TAG, "connectDevice error device == null");
      notifyBtEvent(new BtEvent(BtEventType.CONNECT_FAIL.ordinal()));
      return;
    }
    // The reference is stored before start, so a closeConnect that comes right after can interrupt
    // this attempt and close its socket.
    connectThread = new ConnectThread(device);
    connectThread.start();
  }

  /**
   * Handles one connection attempt. Its socket is kept in a field so that closeConnect can close
   * it and abort a blocked connect.
   */
  private class ConnectThread extends Thread {
    private BluetoothDevice device;
    private BluetoothSocket socket;

    public ConnectThread(BluetoothDevice device) {
      this.device = device;
      if (device != null) {
        try {
          // If creation throws, socket stays null, and run skips both attempts and posts
          // CONNECT_FAIL.
          socket = device.createRfcommSocketToServiceRecord(UUID.fromString(socketUUID));
        } catch (IOException e) {
          e.printStackTrace();
          BtLogUtil.e(TAG, "ConnectThread createRfcommSocketToServiceRecord exception " + e.getMessage());
        }
      }
    }

    @Override
    public void run() {
      // Stays false on every failure path, including an interrupted attempt, so CONNECT_FAIL is
      // posted once at the end whenever no stream thread took over.
      boolean connected = false;
      if (socket != null) {
        BluetoothSocket tmp = null;
        try {
          // Discovery is cancelled first because an ongoing scan slows down an RFCOMM connection
          // attempt.
          btAdapter.cancelDiscovery();

          // Blocks until the link is up or fails; if closeConnect closes this socket, it throws
          // IOException.
          socket.connect();
          tmp = socket;
          connected = true;
          String deviceName = tmp.getRemoteDevice().getName();
          BtLogUtil.d(TAG, "connected 1 successed device name " + deviceName);

          // Closes a previous stream socket that is still open, which makes that thread leave its
          // read loop and post DISCONNECT.
          if (streamThread != null && streamThread.socket != null && streamThread.socket.isConnected()) {
            streamThread.socket.close();
          }

          // The StreamThread constructor sets CONNECTED and posts CONNECT_SUCCESS with the
          // socket's remote device.
          streamThread = new StreamThread(tmp);
          streamThread.start();
        } catch (IOException closeException) {
          BtLogUtil.e(TAG, "connect failed normal way, will try again exception " + closeException.getMessage());
          closeException.printStackTrace();
          try {
            // A closed or replaced attempt (closeConnect interrupts it) does not try again.
            if (isInterrupted()) {
              throw closeException;
            }
            BtLogUtil.d(TAG, "try connect second way");
            // 通过反射调用隐藏的 createRfcommSocket，使用通道 1 再次尝试连接
            Method m = device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
            tmp = (BluetoothSocket) m.invoke(device, 1);
            // Stored in socket so that closeConnect and the failure handler below close the
            // fallback socket rather than the first one.
            socket = tmp;

            // A second blocking connect; if it fails, the catch below closes this socket and
            // CONNECT_FAIL follows.
            tmp.connect();
            connected = true;
            BtLogUtil.d(TAG, "connected 2 successed device name " + device.getName());

            if (streamThread != null && streamThread.socket != null && streamThread.socket.isConnected()) {
              streamThread.socket.close();
            }

            streamThread = new StreamThread(tmp);
            streamThread.start();
          } catch (Exception e) {
            // Also reached by the IOException rethrown for an interrupted attempt, and by
            // reflection failures such as a missing method.
            BtLogUtil.e(TAG, "connect fail second way, exception " + e.getMessage());
            connected = false;
            // Refers to the fallback socket once one was created, otherwise to the first socket.
            if (socket != null) {
              try {
                socket.close();
              } catch (IOException e1) {
                BtLogUtil.e(TAG, "ConnectThread unable to close() " + e1.getMessage());
              }
            }
          }
        }
      }
      if (!connected) {
        notifyBtEvent(new BtEvent(BtEventType.CONNECT_FAIL.ordinal()));
      }
    }
  }

  /**
   * Owns the connected socket: it reads until an exception, then closes its streams and socket and
   * reports DISCONNECT.
   */
  private class StreamThread extends Thread {
    private InputStream is;
    private OutputStream os;
    private BluetoothSocket socket;

    /**
     * Runs on the connect thread. If either stream cannot be obtained, the state stays unchanged,
     * no CONNECT_SUCCESS is posted, and run reports CONNECT_FAIL.
     */
    public StreamThread(BluetoothSocket socket) {
      this.socket = socket;
      try {
        this.is = socket.getInputStream();
        this.os = socket.getOutputStream();
        connectState = BtConnectState.CONNECTED;
        notifyBtEvent(new BtEvent(BtEventType.CONNECT_SUCCESS.ordinal(), socket.getRemoteDevice()));
      } catch (IOException e) {
        e.printStackTrace();
        BtLogUtil.e(TAG, "StreamThread exception " + e.getMessage());
      }
    }

    private void writeData(String str) throws IOException {
      byte[] buff = str.getBytes("utf8");
      os.write(buff);
      os.flush();
    }

    /**
     * No extraction pattern is given, so a failed read returns all the text it received.
     */
    private Pair<Boolean, String> readData(String successPattern, String failPattern) throws IOException {
      return readData(successPattern, failPattern, null);
    }

    /**
     * 带返回信息提取pattern的读数据，可以从返回信息中提取想要的信息
     * @param successPattern 标识交互成功的字符串
     * @param failPattern    标识交互失败的字符串
     * @param retrieveValuePattern 从返回结果中提取我们想要的有效信息的正则表达式 group(0) 表示对整个表达式分组，用户指定的从1开始
     * @return 第一个 true 表示成功，false 表示失败, 第二个String实际上是一个值，有两种不同的语义，第一，成功时它表示收到的所有数据；
     *                     第二，失败时，若用 retrieveValuePattern 提取到了值，它表示提取出的值，否则表示收到的所有数据
     * @throws IOException 读取数据失败时抛出
     */
    private Pair<Boolean, String> readData(String successPattern, String failPattern, String retrieveValuePattern) throws IOException {
      boolean success = false;
      String readStr;
      String retrievedValue = null;
      byte[] buff = new byte[1024];
      StringBuilder stringBuilder = new StringBuilder();
      readStr = "";

      // Each pattern is anchored with $, so it only counts when it ends the text received so far.
      // For example, with CR LF as the success pattern, the chunk '12 34' gives no match, and
      // adding '56' plus CR LF does.
      Pattern successPatternPt = Pattern.compile(successPattern + "$");
      Pattern failPatternPt = Pattern.compile(failPattern + "$");
      // A null or empty extraction pattern turns off the third check.
      Pattern retrieveValuePt = TextUtils.isEmpty(retrieveValuePattern) ? null : Pattern.compile(retrieveValuePattern + "$");
      while (true) {
        Matcher matcherSuccessPt;
        Matcher matcherFailPt;
        Matcher matcherRetrieveValuePt;

        // Blocks until bytes arrive; returns -1 at end of stream and throws once the socket is
        // closed.
        int bytesReadCount = is.read(buff);
        if (bytesReadCount > 0 && (readStr = new String(buff, 0, bytesReadCount, "utf8")) != null) {
          BtLogUtil.d(TAG, "read str " + readStr);
          stringBuilder.append(readStr);

          if (!TextUtils.isEmpty(readStr)) {
            // Matching runs on an upper-cased copy of all the text so far, so patterns must be
            // written in upper case ('ERR' also matches 'err'). The success result still returns
            // the text in its original case.
            readStr = stringBuilder.toString().toUpperCase(); // 拼接在一起的字符串进行模式匹配

            matcherSuccessPt = successPatternPt.matcher(readStr);
            matcherFailPt = failPatternPt.matcher(readStr);
            matcherRetrieveValuePt = retrieveValuePt == null ? null : retrieveValuePt.matcher(readStr);
            // Success is tested first, then failure, then extraction; the first check that matches
            // ends the read.
            if (matcherSuccessPt.find()) { // 匹配到正确结果
              success = true;
              break;
            } else if (matcherFailPt.find()) { // 匹配到错误结果
              break;
            } else if (matcherRetrieveValuePt != null && matcherRetrieveValuePt.find() && matcherRetrieveValuePt.groupCount() > 0) {
              // Taken from the upper-cased copy, so any letters in the extracted value are upper
              // case.
              retrievedValue = matcherRetrieveValuePt.group(1);
              break;
            }
          }
        } else { // 没有读到数据，认为交互失败
          // End of stream ends the read as a failure and returns whatever text arrived before it.
          break;
        }
      }
      // Example: the single chunk 'x9ERR' with failure pattern ERR ends the loop and, with nothing
      // extracted, returns (false, 'x9ERR').
      return new Pair<>(success, success ? stringBuilder.toString() : TextUtils.isEmpty(retrievedValue) ? stringBuilder.toString() : retrievedValue);
    }

    private void identifyRFID(String data) {
      if (TextUtils.isEmpty(data)) {
        return;
      }
      // Example: ' ID:0012-34' followed by CR LF is trimmed, and keeping only the ASCII digits
      // gives '001234'.
      data = data.trim();
      StringBuilder sb = new StringBuilder(data.length());
      char[] chars = data.toCharArray();
      for (char c : chars) {
        if (c >= '0' && c <= '9') {
          sb.append(c);
        }
      }
      data = sb.toString();
      BtLogUtil.d(TAG, "read rfid: " + data);
      // A line with no digits, such as a blank line or 'ERR', posts nothing.
      if (TextUtils.isEmpty(data)) {
        BtLogUtil.e(TAG, "read rfid is empty");
        return;
      }
      notifyBtEvent(new BtEvent(BtEventType.READ_RFID.ordinal(), data));
    }

    /**
     * 持续按行读取扫码枪数据，并从中识别RFID
     * <p>
     * 线程一旦启动，只有出现异常才会停止
     * 此逻辑中不做处理，用户需要主动通过调用 closeConnect 来断开当前设备连接，以停止读取
     */
    private void readLogicNew() {
      try {
        Pair<Boolean, String> readResultPair;

        // Each call returns once the text so far ends in CR LF or ERR, or the stream ends. Every
        // result, failures included, goes to identifyRFID.
        readResultPair = readData("\r\n", "ERR");
        BtLogUtil.d(TAG, "after new_session read data " + readResultPair.second);
        identifyRFID(readResultPair.second);

        // This loop has no exit condition. The catch below is reached when closeConnect or a lost
        // link makes the blocking read throw.
        do {
          readResultPair = readData("\r\n", "ERR");
          BtLogUtil.d(TAG, "final read data " + readResultPair.second);
          identifyRFID(readResultPair.second);
        } while (true);
      } catch (Exception e) {
        e.printStackTrace();
        BtLogUtil.e(TAG, "stream thread readLogic exception " + e.getMessage());
      }
    }

    @Override
    public void run() {
      // Null streams mean the constructor failed, so CONNECT_FAIL with an empty rfid is posted
      // instead of reading. The cleanup below still runs, and a DISCONNECT event follows.
      if (is == null || os == null) {
        BtLogUtil.e(TAG, "is == null || os == null");
        notifyBtEvent(new BtEvent(BtEventType.CONNECT_FAIL.ordinal(), ""));
      } else {
        readLogicNew();
      }
      // Each close has its own try, so one failure does not skip the rest.
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
        BtLogUtil.e(TAG, "stream thread is.close() exception " + e.getMessage());
      }
      try {
        if (os != null) {
          os.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
        BtLogUtil.e(TAG, "stream thread os.close() exception " + e.getMessage());
      }
      try {
        socket.close();
      } catch (IOException e) {
        e.printStackTrace();
        BtLogUtil.e(TAG, "stream thread socket.close() exception " + e.getMessage());
      }
      // Reached whether reading ended through closeConnect or a lost link, so listeners get
      // DISCONNECT in both cases, possibly after the one closeConnect posted itself.
      connectState = BtConnectState.DISCONNECT;
      notifyBtEvent(new BtEvent(BtEventType.DISCONNECT.ordinal(), ""));
      BtLogUtil.d(TAG, "connect has stoped");
    }
  }
}
