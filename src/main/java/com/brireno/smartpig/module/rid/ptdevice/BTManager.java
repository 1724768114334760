/*
 * Manages Bluetooth RFCOMM sessions with reader devices. Static methods keep a map from device
 * address to a handler, and each handler's own thread bonds, connects and reconnects while
 * reporting state changes to one shared StateListener. RTFHandler and its subclass RecordCollector
 * run a request–response protocol: a caller thread builds a CommandPacket, hands it to the device
 * thread through a field and a semaphore, then blocks until the reply is read, and the Record
 * types decode the returned bytes. TagMonitor instead streams incoming bytes into a TTFParser and
 * forwards decoded tags to a TagListener. Listener callbacks and the static registry share the
 * BTManager.class monitor.
 */
package com.brireno.smartpig.module.rid.ptdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Semaphore;

@SuppressWarnings("unused")
public class BTManager {
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in doConnect; each
     * connection attempt opens a new RFCOMM socket with it.
     */
    private static UUID RFCOMM_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * 连接中
     **/
    public static final int STATE_CONNECTING = 1;
    /**
     * 已连接
     **/
    public static final int STATE_CONNECTED = 2;
    /**
     * 连接丢失
     **/
    public static final int STATE_LOST = 3;
    /**
     * 连接失败
     **/
    public static final int STATE_FAILED = 4;

    /**
     * Shared by every handler and static helper. BluetoothAdapter.getDefaultAdapter returns null
     * on hardware without Bluetooth, and each call through mAdapter then throws
     * NullPointerException.
     */
    private static final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Maps the address string given to startHandler to its handler, at most one per address. Read
     * and changed only inside static synchronized methods, so access is serialized on the
     * BTManager.class monitor.
     */
    private static Map<String, DeviceHandler> _clientMap = new HashMap<String, DeviceHandler>();
    /**
     * One listener for all devices; bindStateListener replaces it, and null turns notifications
     * off because notifyState checks for null.
     */
    private static StateListener stateListener;

    /**
     * 连接状态改变回调类
     **/
    public static class StateListener {
        /**
         * Override to receive STATE_CONNECTING, STATE_CONNECTED, STATE_LOST or STATE_FAILED. It
         * runs on the device's handler thread while notifyState holds the BTManager.class monitor,
         * so a slow callback delays other devices' notifications and every static synchronized
         * method here.
         */
        public void onChange(int status, BluetoothDevice device) {

        }
    }

    /**
     * Owns one device's connection and its worker thread. run() does the bonding wait and the
     * connect and reconnect loop; subclasses supply doEvent, which run calls repeatedly while
     * connected and which talks through _mmSocket.
     */
    public static abstract class DeviceHandler implements Runnable {
        protected final BluetoothDevice mmDevice;
        protected BluetoothSocket _mmSocket;
        /**
         * The thread that is allowed to run. run() compares it with its own thread on each pass,
         * so setting it to null or replacing it ends the old loop; volatile makes that change
         * visible to the worker without a lock.
         */
        protected volatile Thread _thread;

        /**
         * Starts bonding when the device has no bond yet; run() then waits for the bond to
         * progress. Any failure of the reflective createBond call becomes DeviceException 0x200,
         * the same value executeCmd uses for an interrupted wait.
         */
        protected DeviceHandler(BluetoothDevice device) throws DeviceException {
            mmDevice = device;
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                try {
                    createBond(device);
                } catch (Exception e) {
                    throw new DeviceException(0x200);
                }
            }
        }

        public BluetoothDevice getBluetoothDevice() {
            return mmDevice;
        }

        /**
         * True only while the most recently started thread exists and has not finished; it turns
         * false after stop() or once run() returns.
         */
        public synchronized boolean isValid() {
            return _thread != null && _thread.isAlive();
        }

        /**
         * Discovery is cancelled first because an active discovery slows RFCOMM connects. Calling
         * start again without stop replaces _thread, so the previous worker leaves its loop at its
         * next check while the new one connects afresh.
         */
        public synchronized void start() {
            // 取消搜索
            mAdapter.cancelDiscovery();
            _thread = new Thread(this);
            _thread.setName("DeviceHandler." + mmDevice.getName());
            _thread.start();
        }

        /**
         * Interrupts but does not join the thread. A thread blocked in connect() or a socket read
         * stays there until that call returns.
         */
        public synchronized void stop() {
            Thread t = _thread;
            _thread = null;
            if (t != null) t.interrupt();
        }

        @Override
        public void run() {
            // Captured once so every loop test below asks whether this thread is still the one in
            // _thread; stop() or a second start() ends the loop at its next check.
            Thread currentThread = Thread.currentThread();
            while (currentThread == _thread) {
                // A device with no bond gets 300 polls of 10 ms, 3 s in all, for the bond request
                // from the constructor to leave BOND_NONE. An interrupt during a poll is ignored
                // and polling continues.
                if (mmDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                    // wait up to 3 s for bonding to start
                    for (int i = 0; i < 300; i++) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                        }
                        if (mmDevice.getBondState() != BluetoothDevice.BOND_NONE) {
                            break;
                        }
                    }
                    // Bonding never began, so the thread ends here; isValid then reports false and
                    // no state is notified.
                    if (mmDevice.getBondState() == BluetoothDevice.BOND_NONE)
                        return;
                }

                // While bonding is in progress the loop rechecks every 100 ms without trying to
                // connect. An interrupt here, such as the one from stop(), leaves the outer loop
                // and goes to the final socket close.
                if (mmDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
                    try {
                        Thread.sleep(100);
                        continue;
                    } catch (InterruptedException e) {
                        Log.i("FOFIA", "run::BluetoothDevice.BOND_BONDING");
                        break;
                    }
                }

                // A failed connect is retried every 100 ms for as long as this thread is current,
                // so a listener sees a STATE_CONNECTING and STATE_FAILED pair for each attempt
                // that reaches connect(). The interrupt from stop() only cuts one sleep short; the
                // loop test then ends it.
                if (!doConnect()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {

                    }
                    continue;
                }
                // Reported only after connect() returned, before the first doEvent call.
                notifyState(STATE_CONNECTED, mmDevice);

                // Other exceptions from doEvent are swallowed so that one bad exchange does not end
                // the session. An I/O error, stop() or a restart leaves this loop, and STATE_LOST
                // is reported after it.
                while (currentThread == _thread)
                    try {
                        doEvent();
                    } catch (IOException e) {
                        break;
                    } catch (Exception e) {
                    }

                Log.i("FOFIA", "notifyState" + STATE_CONNECTED + ":" + mmDevice.getName());
                // After the session ends the socket is closed and, if this thread is still
                // current, the outer loop goes back to the bond checks and reconnects
                // automatically.
                notifyState(STATE_LOST, mmDevice);
                try {
                    if (_mmSocket != null) _mmSocket.close();
                } catch (IOException e) {
                }
            }
            // Reached when the outer loop ends by stop(), a restart or an interrupt while bonding;
            // closes whatever socket the last pass left open.
            try {
                if (_mmSocket != null) _mmSocket.close();
            } catch (IOException e) {
            }

        }

        /**
         * Called in a loop while connected. An IOException thrown here ends the session and leads
         * to a reconnect; any other exception is dropped and doEvent is called again. It has to
         * return or throw after stop() so run can see the changed _thread.
         */
        protected abstract void doEvent() throws Exception;

        /**
         * Opens a fresh socket and blocks in connect(). Returns true with _mmSocket connected; on
         * an IOException it closes the half-open socket, clears _mmSocket, reports STATE_FAILED
         * and returns false.
         */
        private boolean doConnect() {
            try {

                _mmSocket = mmDevice.createRfcommSocketToServiceRecord(RFCOMM_UUID);
                // This early exit reports no state, unlike the IOException path below.
                if (_mmSocket == null) return false;

                Log.i("FOFIA", "_mmSocket connenting...");

                // Sent before connect() because that call blocks until the link is up or fails.
                notifyState(STATE_CONNECTING, mmDevice);
                _mmSocket.connect();
                Log.i("FOFIA", "_mmSocket connented!");
                return true;
            } catch (IOException e) {
                Log.i("FOFIA", e.getMessage());
                try {
                    if (_mmSocket != null) _mmSocket.close();
                } catch (IOException e2) {
                }
            }
            _mmSocket = null;
            notifyState(STATE_FAILED, mmDevice);
            return false;
        }
    }

    /**
     * Adds a request–response command channel: a caller thread calls executeCmd and blocks, while
     * the device thread in doEvent sends the command and reads the reply. Calling executeCmd on
     * the device thread itself would wait for a doEvent that cannot run. Commands here use
     * CLA_COMMON; RecordCollector adds CLA_PTDEVICE commands over the same channel.
     */
    @SuppressWarnings("unused")
    public static class RTFHandler extends DeviceHandler {
        /**
         * The command waiting to be sent. Written by executeCmd on the caller's thread and read by
         * doEvent on the device thread; the semaphore release and acquire order the write before
         * the read.
         */
        private CommandHandler _cmdHandler;
        /**
         * Starts with no permits, so doEvent blocks in acquire until executeCmd releases one per
         * command.
         */
        private Semaphore _cmdSem = new Semaphore(0);

        /**
         * Command class value for the instructions below. INS numbers repeat between classes
         * (INS_DEVICERESET and RecordCollector's INS_GETRECORD are both 2), so the class value is
         * what tells them apart.
         */
        private static final int CLA_COMMON = 0;
        private static final int INS_BEEP = 3;
        private static final int INS_DEVICERESET = 2;
        private static final int INS_GETATTR = 0;
        private static final int INS_GETTIME = 8;
        private static final int INS_SETTIME = 9;
        private static final int ATTR_DEVICENO = 1;
        private static final int ATTR_DEVICEVER = 3;
        private static final int ATTR_DEVICETYPE = 4;
        private static final int DEFAULT_OVERTIME = 4000;

        /**
         * Private, so startHandler's getConstructor lookup, which sees only public constructors,
         * cannot create a plain RTFHandler; RecordCollector exposes a public one.
         */
        private RTFHandler(BluetoothDevice device) throws DeviceException {
            super(device);
        }

        /**
         * The first four reply bytes are printed highest index first, two hex digits each.
         * Example: params 0x78, 0x56, 0x34, 0x12 give "12345678". Fewer than four bytes throws
         * DeviceException 528.
         */
        public String getDeviceNo() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_GETATTR, 1);
            commandPacket.getParams()[0] = ATTR_DEVICENO;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 4) {
                throw new DeviceException(528);
            }

            return String.format("%1$02X%2$02X%3$02X%4$02X",
                    response.getParams()[3],
                    response.getParams()[2],
                    response.getParams()[1],
                    response.getParams()[0]);

        }

        /**
         * Needs two reply bytes and returns them as hex through Assistant.toHexString; a shorter
         * reply throws DeviceException 528.
         */
        public String getDeviceType() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_GETATTR, 1);
            commandPacket.getParams()[0] = ATTR_DEVICETYPE;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 2) {
                throw new DeviceException(528);
            }

            return Assistant.toHexString(response.getParams(), 0, 2);

        }

        /**
         * %1$2X pads the major number to width two with a space, while the minor is zero-padded.
         * Example: params 1 and 5 give " 1.05", params 0x10 and 0x2A give "10.2A".
         */
        public String getDeviceVersion() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_GETATTR, 1);
            commandPacket.getParams()[0] = ATTR_DEVICEVER;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 2) {
                throw new DeviceException(528);
            }

            return String.format("%1$2X.%2$02X",
                    response.getParams()[0],
                    response.getParams()[1]);
        }


        /**
         * Ten parameters: two zero entries, then each of the four values as low byte (% 256)
         * followed by high byte (>> 8). Example: 1000 becomes 0xE8, 0x03.
         */
        public void doBeep(int msShortBeepHz, int msShortBeepInterval, int msLongBeepHz, int msLongBeepInterval) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_BEEP, 10);
            commandPacket.getParams()[0] = 0;
            commandPacket.getParams()[1] = 0;
            commandPacket.getParams()[2] = msShortBeepHz % 256;
            commandPacket.getParams()[3] = msShortBeepHz >> 8;
            commandPacket.getParams()[4] = msShortBeepInterval % 256;
            commandPacket.getParams()[5] = msShortBeepInterval >> 8;
            commandPacket.getParams()[6] = msLongBeepHz % 256;
            commandPacket.getParams()[7] = msLongBeepHz >> 8;
            commandPacket.getParams()[8] = msLongBeepInterval % 256;
            commandPacket.getParams()[9] = msLongBeepInterval >> 8;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }

        }

        /**
         * Resets the device with the built-in password and eight zero parameters; new int[8] is
         * zero-filled.
         */
        public void format() throws DeviceException {
            int params[] = new int[8];
            format("FOFIA305", params);
        }

        /**
         * Sixteen parameters: password characters at 0..7 and params at 8..15. Only the first
         * eight of each are used, and a shorter password or array leaves the remaining positions
         * unwritten.
         */
        public void format(String password, int[] params) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_DEVICERESET, 16);
            for (int i = 0; i < 8 && i < password.length(); i++)
                commandPacket.getParams()[i] = (int) password.charAt(i);
            for (int i = 0; i < 8 && i < params.length; i++)
                commandPacket.getParams()[i + 8] = params[i];

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }

        }

        /**
         * Uses the deprecated Date fields in local time. getYear counts from 1900, so 2024 gives
         * 124 and % 100 sends 24; getMonth is 0-based, hence + 1. Example: 5 Mar 2024 14:07:09
         * sends 24, 3, 5, 14, 7, 9, 0, 0.
         */
        public void setTime(Date time) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_SETTIME, 8);
            commandPacket.getParams()[0] = time.getYear() % 100;
            commandPacket.getParams()[1] = time.getMonth() + 1;
            commandPacket.getParams()[2] = time.getDate();
            commandPacket.getParams()[3] = time.getHours();
            commandPacket.getParams()[4] = time.getMinutes();
            commandPacket.getParams()[5] = time.getSeconds();
            commandPacket.getParams()[6] = 0;
            commandPacket.getParams()[7] = 0;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }

        }


        /**
         * Reverses setTime: the device year gets 100 added to count from 1900 and the month is
         * made 0-based, all in local time. Example: 24, 3, 5, 14, 7, 9 gives 5 Mar 2024 14:07:09.
         * Years are read as 2000 onwards, and fewer than six bytes throws DeviceException 529.
         */
        public Date getTime() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_COMMON, INS_GETTIME, 0);

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 6) {
                throw new DeviceException(529);
            }

            return new Date(response.getParams()[0] + 100, response.getParams()[1] - 1, response.getParams()[2], response.getParams()[3], response.getParams()[4], response.getParams()[5]);
        }


        /**
         * synchronized lets only one caller at a time occupy _cmdHandler. The lock is the
         * handler's own monitor, the one start, stop and isValid also use, and it stays held until
         * waitResponse returns. An interrupt of the waiting caller becomes DeviceException 512.
         */
        protected synchronized CommandHandler.ResponsePacket executeCmd(CommandHandler.CommandPacket cmd, int timeout) throws DeviceException {
            _cmdHandler = new CommandHandler(cmd);
            // The command is stored before the permit is released, so doEvent, once it acquires,
            // reads this command and not the previous one.
            _cmdSem.release();

            try {
                _cmdHandler.waitResponse();
            } catch (InterruptedException e) {
                throw new DeviceException(512);
            }

            return _cmdHandler.getResponse();
        }

        protected CommandHandler.ResponsePacket executeCmd(CommandHandler.CommandPacket cmd) throws DeviceException {
            return executeCmd(cmd, DEFAULT_OVERTIME);
        }

        /**
         * One exchange per call: wait for a command, discard stale input, send, then read the
         * reply into the CommandHandler that executeCmd waits on. It catches its own IOException,
         * so for this handler run's IOException branch is not taken. An interrupt from stop()
         * returns early, and run's loop test then sees the cleared _thread.
         */
        @Override
        protected void doEvent() {
            try {
                _cmdSem.acquire();
            } catch (InterruptedException e) {
                return;
            }

            CommandHandler handler = _cmdHandler;
            if (handler == null) return;

            try {
                InputStream inputStream = _mmSocket.getInputStream();

                // Drops bytes already buffered so leftovers from an earlier exchange are not read
                // as this command's reply.
                inputStream.skip(inputStream.available());

                handler.writeTo(_mmSocket.getOutputStream());

                handler.readResponse(inputStream);
            } catch (IOException e) {
            }

        }
    }

    /**
     * Adds CLA_PTDEVICE commands for stored records, tasks and device settings; each public method
     * makes one blocking executeCmd call and throws DeviceException on a nonzero error code.
     */
    public static class RecordCollector extends RTFHandler {

        /**
         * Keyboard-output setting read by getKBSuffix: whether it is enabled and its character.
         * The setters are private, so only code inside BTManager fills it.
         */
        public static class KBSuffix {
            boolean _valid;
            char _prefix;

            public char getPrefix() {
                return _prefix;
            }

            private void setPrefix(char prefix) {
                this._prefix = prefix;
            }

            public boolean isValid() {
                return _valid;
            }

            private void setValid(boolean valid) {
                this._valid = valid;
            }

        }

        /**
         * Wraps one stored record. Raw layout: entries 0..3 hold a little-endian count of seconds,
         * 4 the record type, 5 the tag data length n, and 6..5+n the tag data.
         */
        public static abstract class Record {
            protected int[] m_oRaws;

            public Date getRecordTime() {
                long seconds = Assistant.toUInt32(m_oRaws, 0, true);
                Date base = new Date(100, 0, 1);
                // seconds is a long, so multiplying keeps the milliseconds from overflowing int.
                // Example: seconds = 86400 gives a date one day after the base.
                return new Date(base.getTime() + seconds * 1000);
            }

            public int getRecordType() {
                return m_oRaws[4];
            }

            @Override
            public boolean equals(Object obj) {
                // Compares raw values index by index over this record's length. obj has to be a
                // Record with at least as many entries, or the cast or the index throws.
                for (int i = 0; i < m_oRaws.length; i++)
                    if (m_oRaws[i] != ((Record) obj).m_oRaws[i])
                        return false;
                return true;
            }

            public abstract String getId();

            /**
             * Picks the subclass from the type value at index 4; any value not listed, such as
             * 0x00, becomes an UnknownRecord instead of failing.
             */
            public static Record BuildRecord(int[] raws) {
                if (raws[4] == RT_ID64)
                    return new ID64Record(raws);
                else if (raws[4] == RT_FDXB)
                    return new FDXBRecord(raws);
                else if (raws[4] == RT_HDX)
                    return new HDXRecord(raws);
                else if (raws[4] == RT_HITAGS)
                    return new HitagsRecord(raws);
                else if (raws[4] == RT_TASK)
                    return new TaskRecord(raws);
                else if (raws[4] == RT_BARCODE)
                    return new BarcodeRecord(raws);
                else if (raws[4] == RT_FDXM)
                    return new FDXMRecord(raws);

                return new UnknownRecord(raws);
            }

            protected Record(int[] raws) {
                // Cloned, so later changes to the caller's array do not alter the record.
                m_oRaws = raws.clone();
            }

            /**
             * Returns the stored array itself; writing into it changes this record.
             */
            public int[] getRawData() {
                return m_oRaws;
            }

            /**
             * Copies raws[5] entries starting at index 6. Example: raws[5] = 3 returns raws[6],
             * raws[7] and raws[8]; an array shorter than 6 + raws[5] throws
             * ArrayIndexOutOfBoundsException.
             */
            public int[] getTagData() {
                int[] tagData = new int[m_oRaws[5]];
                for (int i = 0; i < m_oRaws[5]; i++)
                    tagData[i] = m_oRaws[i + 6];
                return tagData;
            }

            @Override
            public String toString() {

                return Assistant.toHexString(m_oRaws, 0, m_oRaws.length);
            }
        }

        /**
         * Task entry returned by getTask; filled through private setters, so only BTManager code
         * builds it.
         */
        public static class TaskInfo {
            String _taskId;
            int _repeatMode;
            String _taskName;

            public String getTaskId() {
                return _taskId;
            }

            private void setTaskId(String value) {
                _taskId = value;
            }

            public int getRepeatMode() {
                return _repeatMode;
            }

            private void setRepeatMode(int value) {
                _repeatMode = value;
            }

            public String getTaskName() {
                return _taskName;
            }

            private void setTaskName(String value) {
                _taskName = value;
            }
        }

        public static class TaskRecord extends Record {
            public TaskRecord(int[] raws) {
                super(raws);
            }

            /**
             * Builds a task marker record locally, stamped with the current time in the same
             * seconds-since-2000 form getRecordTime reads back. The 16 name entries hold the first
             * 16 characters; shorter names leave zeros because new int[] is zero-filled.
             */
            public static TaskRecord BuildRecord(String taskName) {
                Date baseDate = new Date(100, 0, 1);
                // Local 2000-01-01 00:00:00 is the base; the int holds seconds up to 2^31 - 1,
                // about 68 years past it.
                int seconds = (int) ((new Date().getTime() - baseDate.getTime()) / 1000);
                int[] raws = new int[6 + 16];
                raws[0] = seconds & 0xff;
                raws[1] = (seconds >> 8) & 0xff;
                raws[2] = (seconds >> 16) & 0xff;
                raws[3] = (seconds >> 24) & 0xff;
                raws[4] = RT_TASK;
                raws[5] = 16;

                for (int i = 0; i < 16 && i < taskName.length(); i++) {
                    // Only the low byte of each char is kept. Example: 'A' (65) stays 65, and
                    // U+0141 (321) also becomes 65.
                    raws[i + 6] = taskName.charAt(i) % 256;
                }

                return new TaskRecord(raws);
            }

            /**
             * Appends each tag value as a decimal number until a zero entry or the end. Example:
             * tag data 65, 66, 0 gives "6566".
             */
            public String getId() {
                StringBuilder stringBuilder = new StringBuilder();
                int[] data = getTagData();

                for (int i = 0; i < data.length && data[i] != 0; i++)
                    stringBuilder.append(data[i]);

                return stringBuilder.toString();
            }
        }

        public static class BarcodeRecord extends Record {
            public BarcodeRecord(int[] raws) {
                super(raws);
            }

            /**
             * Each of the raws[5] tag values becomes one char, so 65, 66, 67 give "ABC".
             */
            public String getId() {
                StringBuilder stringBuilder = new StringBuilder(m_oRaws[5]);
                for (int i = 0; i < m_oRaws[5]; i++)
                    stringBuilder.append((char) getTagData()[i]);
                return stringBuilder.toString();
            }
        }

        public static class UnknownRecord extends Record {
            public UnknownRecord(int[] raws) {
                super(raws);
            }

            @Override
            public String getId() {
                return "";
            }
        }

        /**
         * Base for the HDX and FDXB record types; getId and getAID read the same tag layout for
         * both.
         */
        public static abstract class ISO11784Record extends Record {
            protected ISO11784Record(int[] raws) {
                super(raws);
            }

            @Override
            public String getId() {
                return getAID().toString();
            }

            /**
             * The AID comes from the tag bytes starting at index 0 via Assistant.byteArrayToLong,
             * the trailer from tag bytes 8, 9 and 10. Tag data shorter than 11 entries throws
             * ArrayIndexOutOfBoundsException.
             */
            public ISO11784 getAID() {
                ISO11784 iso11784 = new ISO11784();
                iso11784.setAID(Assistant.byteArrayToLong(getTagData(), 0, true));
                iso11784.getTrailer()[0] = getTagData()[8];
                iso11784.getTrailer()[1] = getTagData()[9];
                iso11784.getTrailer()[2] = getTagData()[10];
                return iso11784;
            }

        }

        public static class ID64Record extends Record {
            public ID64Record(int[] raws) {
                super(raws);
            }

            /**
             * Parses the tag data from offset 0 with ID64's constructor.
             */
            public ID64 getID64() {
                return new ID64(getTagData(), 0);
            }

            @Override
            public String getId() {
                return getID64().toString();
            }
        }

        public static class HitagsRecord extends Record {
            public HitagsRecord(int[] raws) {
                super(raws);
            }

            /**
             * The first four tag bytes printed highest index first, as in getDeviceNo. Example:
             * 0x78, 0x56, 0x34, 0x12 give "12345678".
             */
            @Override
            public String getId() {
                return String.format("%1$02X%2$02X%3$02X%4$02X", getTagData()[3], getTagData()[2], getTagData()[1], getTagData()[0]);
            }

            public ID64 getID64() {
                // Tag byte 5 is the configuration. Masking with 0x7C keeps bits 2 to 6, so the
                // 0x80 bit and the two low bits do not matter. Only 0x24 (2K with TTF64) and 0x34
                // (PIGEON2K with TTF64) pass. Example: config 0xA4 masks to 0x24, and an ID64 is
                // built from bit-reversed tag bytes 0..7.
                if (((getTagData()[5] & 0x7C) != (HTS_CONFIG_2K | HTS_CONFIG_TTF64)) && ((getTagData()[5] & 0x7C) != (HTS_CONFIG_PIGEON2K | HTS_CONFIG_TTF64)))
                    return null;

                int[] id64 = new int[8];
                for (int i = 0; i < 8; i++)
                    id64[i] = getTagData()[i];

                Assistant.reverseByteBits(id64);
                return ID64.parseFDX(Assistant.createBits(id64, 0, 8));
            }

            /**
             * Needs the masked config to equal exactly 0x08. The 0x7C mask keeps the BC bit 0x40,
             * so a config with BC set (0x48) returns null here and is handled by getFDXB instead.
             * Reads the 16 bytes at tag offset 8.
             */
            public FDXM getFDXM() {
                if ((getTagData()[5] & 0x7C) != HTS_CONFIG_TTF128)
                    return null;

                int[] fdxm = new int[16];
                for (int i = 0; i < 16; i++)
                    fdxm[i] = getTagData()[i + 8];

                Assistant.reverseByteBits(fdxm);
                return FDXM.parseFDX(Assistant.createBits(fdxm, 0, 16));
            }

            /**
             * Uses mask 0xFC, which also keeps the 0x80 bit: 0x48 passes, while 0xC8, the same
             * value with 0x80 set, returns null. Reads the same 16 bit-reversed bytes as getFDXM.
             */
            public FDXB getFDXB() {
                if ((getTagData()[5] & 0xFC) != (HTS_CONFIG_BC | HTS_CONFIG_TTF128))
                    return null;

                int[] fdxb = new int[16];
                for (int i = 0; i < 16; i++)
                    fdxb[i] = getTagData()[i + 8];

                Assistant.reverseByteBits(fdxb);
                return FDXB.parseFDX(Assistant.createBits(fdxb, 0, 16));

            }

            private final static int HTS_CONFIG_CODEMASK = 0x7C;
            private final static int HTS_CONFIG_MC = 0x00;
            private final static int HTS_CONFIG_TTF128 = 0x08;
            private final static int HTS_CONFIG_TTF64 = 0x04;
            private final static int HTS_CONFIG_PIGEON2K = 0x30;
            private final static int HTS_CONFIG_2K = 0x20;
            private final static int HTS_CONFIG_4K = 0x00;
            private final static int HTS_CONFIG_AUTH = 0x80;
            private final static int HTS_CONFIG_BC = 0x40;
        }

        public static class FDXMRecord extends Record {

            public FDXMRecord(int[] raws) {
                super(raws);
            }

            /**
             * The FDXM is parsed directly from the tag data, without the bit reversal HitagsRecord
             * applies.
             */
            public FDXM getFDXM() {
                return FDXM.parseRaw(getTagData());
            }

            @Override
            public String getId() {
                return getFDXM().toString();
            }
        }

        /**
         * Adds nothing to ISO11784Record; BuildRecord picks it for RT_HDX, so callers can tell HDX
         * records from FDXB records by class.
         */
        public static class HDXRecord extends ISO11784Record {

            public HDXRecord(int[] raws) {
                super(raws);
            }


        }

        public static class FDXBRecord extends ISO11784Record {
            public FDXBRecord(int[] raws) {
                super(raws);
            }
        }

        static final int INS_GETRECORDCOUNT = 1;
        static final int INS_GETRECORD = 2;
        static final int INS_GETSHUTDELAY = 3;
        static final int INS_SETSHUTDELAY = 4;
        static final int INS_GETBEEPMODE = 5;
        static final int INS_SETBEEPMODE = 6;
        static final int INS_GETSCANMODE = 7;
        static final int INS_SELECTTASK = 9;
        static final int INS_SETSCANMODE = 8;
        static final int INS_GETTASKMODE = 11;
        static final int INS_SETTASKMODE = 12;
        static final int INS_GETTASKCNT = 13;
        static final int INS_GETTASKINFO = 14;
        static final int INS_GETKBSUFFIX = 15;
        static final int INS_SETKBSUFFIX = 16;
        static final int INS_CLEARRECORD = 0;
        static final int INS_STARTTASKS = 17;
        static final int INS_ADDTASK = 18;
        static final int INS_ENDTASKS = 19;
        static final int INS_GETTASKID = 10;
        /**
         * Record type values found at raw index 4 and matched by Record.BuildRecord.
         */
        public static final int RT_HITAGS = 0x80;
        public static final int RT_BARCODE = 0xF0;
        public static final int RT_TASK = 0xFF;
        public static final int RT_FDXM = 0x41;
        public static final int RT_ID64 = 0x20;
        public static final int RT_FDXB = 0x40;
        public static final int RT_HDX = 0x10;
        static final int CLA_PTDEVICE = 0x41;

        /**
         * Password sent in _clearRecords. It has to stay at least eight characters long, because
         * that loop reads charAt(0) to charAt(7) without a length check.
         */
        private String _init_pwd = "FOFIA305";

        /**
         * Parameters are the password at 0..7 and the count little-endian at 8..11. Example: cnt =
         * 300 sends 0x2C, 0x01, 0, 0.
         */
        private void _clearRecords(int cnt) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_CLEARRECORD, 12);
            int[] params = commandPacket.getParams();
            for (int i = 0; i < 8; i++)
                params[i] = (int) _init_pwd.charAt(i);

            params[8] = cnt % 256;
            params[9] = (cnt >> 8) % 256;
            params[10] = (cnt >> 16) % 256;
            params[11] = (cnt >> 24) % 256;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }

        }

        /**
         * Rejects zero and negative counts with DeviceException 544 before anything is sent, so
         * only clearAllRecords sends a count of 0.
         */
        public void clearRecords(int cnt) throws DeviceException {
            if (cnt <= 0)
                throw new DeviceException(544);
            _clearRecords(cnt);
        }

        public void clearAllRecords() throws DeviceException {
            _clearRecords(0);
        }


        /**
         * Needs at least four reply bytes but combines only the first two, low byte first.
         * Example: 0x2C, 0x01 give 300.
         */
        public int getRecordCount() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETRECORDCOUNT, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getParamsLen() < 4)
                throw new DeviceException(529);
            else if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else
                return response.getParams()[0] + response.getParams()[1] * 256;
        }

        /**
         * The index is sent as four entries from successive right shifts, lowest first; the whole
         * reply parameter array becomes the raw record for Record.BuildRecord.
         */
        public Record getRecord(int index) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETRECORD, 4);
            commandPacket.getParams()[0] = index;
            commandPacket.getParams()[1] = index >> 8;
            commandPacket.getParams()[2] = index >> 16;
            commandPacket.getParams()[3] = index >> 24;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            return Record.BuildRecord(response.getParams());
        }

        /**
         * Returns the first reply byte, the value setShutDelay writes. An empty reply throws
         * DeviceException with code 0, since the error code was already found to be 0;
         * getBeepMode, getScanMode and getTaskMode behave the same way.
         */
        public int getShutDelay() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETSHUTDELAY, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else if (response.getParamsLen() < ((byte) 1))
                throw new DeviceException(response.getErrorCode());
            else
                return response.getParams()[0];
        }

        /**
         * Sends minutes as a single parameter entry with no range check.
         */
        public void setShutDelay(int minutes) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETSHUTDELAY, 1);
            commandPacket.getParams()[0] = minutes;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
        }

        public int getBeepMode() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETBEEPMODE, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else if (response.getParamsLen() < ((byte) 1))
                throw new DeviceException(response.getErrorCode());
            else
                return response.getParams()[0];
        }

        public void setBeepMode(int mode) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETBEEPMODE, 1);
            commandPacket.getParams()[0] = mode;


            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
        }

        public int getScanMode() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETSCANMODE, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else if (response.getParamsLen() < ((byte) 1))
                throw new DeviceException(response.getErrorCode());
            else
                return response.getParams()[0];
        }

        public void setScanMode(int mode) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETSCANMODE, 1);
            commandPacket.getParams()[0] = mode;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
        }

        public int getTaskMode() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETTASKMODE, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else if (response.getParamsLen() < ((byte) 1))
                throw new DeviceException(response.getErrorCode());
            else
                return response.getParams()[0];
        }

        public void setTaskMode(int mode) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETTASKMODE, 1);
            commandPacket.getParams()[0] = mode;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
        }

        /**
         * Reads reply bytes as characters until a zero byte or the end of the reply, so an empty
         * reply gives an empty string.
         */
        public String getTaskId() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETTASKID, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());

            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < response.getParamsLen() && response.getParams()[i] != 0; i++)
                stringBuilder.append((char) response.getParams()[i]);

            return stringBuilder.toString();
        }

        /**
         * A null id sends no characters and longer ids are cut to 16; the packet has 16 parameters
         * either way.
         */
        public void setTaskId(String taskId) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SELECTTASK, 16);

            int cnt = (taskId != null) ? taskId.length() : 0;
            if (cnt > 16) cnt = 16;

            for (int i = 0; i < cnt; i++)
                commandPacket.getParams()[i] = (int) taskId.charAt(i);


            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
        }

        /**
         * Four reply bytes, low first. Example: 0x10, 0x27, 0, 0 give 10000. A top byte of 0x80 or
         * more overflows int arithmetic and gives a negative count.
         */
        public int getTaskCount() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETTASKCNT, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0)
                throw new DeviceException(response.getErrorCode());
            else if (response.getParamsLen() < 4)
                throw new DeviceException(response.getErrorCode());
            return response.getParams()[0]
                    + response.getParams()[1] * 256
                    + response.getParams()[2] * 256 * 256
                    + response.getParams()[3] * 256 * 256 * 256;
        }

        /**
         * Reply layout, shared with addTask: 0..15 task id characters ended by a zero, 16 the
         * repeat mode, 17 unread here, and from 18 up to 15 name characters of two bytes each, low
         * byte first.
         */
        public TaskInfo getTask(int index) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETTASKINFO, 4);

            commandPacket.getParams()[0] = index;
            commandPacket.getParams()[1] = index >> 8;
            commandPacket.getParams()[2] = index >> 16;
            commandPacket.getParams()[3] = index >> 24;


            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 32) {
                throw new DeviceException(response.getErrorCode());
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 16 && response.getParams()[i] != 0; i++)
                stringBuilder.append((char) response.getParams()[i]);

            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setTaskId(stringBuilder.toString());
            taskInfo.setRepeatMode(response.getParams()[16]);

            stringBuilder = new StringBuilder();
            for (int i = 0; i < 15; i++) {
                // Two bytes form one UTF-16 unit. Example: 0x2D, 0x4E give 0x4E2D; a zero unit
                // ends the name.
                char c = (char) (response.getParams()[i * 2 + 18] + response.getParams()[i * 2 + 19] * 256);
                if (c == 0)
                    break;
                stringBuilder.append(c);
            }

            taskInfo.setTaskName(stringBuilder.toString());

            return taskInfo;
        }

        /**
         * Byte 0 nonzero means enabled and byte 1 is the character; enableKB and disableKB write
         * the same two positions.
         */
        public KBSuffix getKBSuffix() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_GETKBSUFFIX, 0);
            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 2) {
                throw new DeviceException(response.getErrorCode());
            }

            KBSuffix suffix = new KBSuffix();
            suffix.setPrefix((char) response.getParams()[1]);
            if (response.getParams()[0] == 0)
                suffix.setValid(false);
            else
                suffix.setValid(true);

            return suffix;
        }

        /**
         * Sends 1 and the char's code; the code is not checked to fit in one byte.
         */
        public void enableKB(char prefix) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETKBSUFFIX, 2);
            commandPacket.getParams()[0] = 1;
            commandPacket.getParams()[1] = (int) prefix;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }
        }

        public void disableKB() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_SETKBSUFFIX, 2);
            commandPacket.getParams()[0] = 0;
            commandPacket.getParams()[1] = 0;

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }
        }

        public void startTasks() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_STARTTASKS, 0);

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            }
        }

        /**
         * Builds the layout getTask reads back: id at 0..15, cut to 16 characters, mode at 16, 0
         * at 17, then each name character as low and high byte from 18, at most 15 characters.
         * Unlike setTaskId, a null taskId or taskName throws NullPointerException. Returns the
         * reply's four bytes as a little-endian int.
         */
        public int addTask(String taskId, int mode, String taskName) throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_ADDTASK, 48);

            int cnt = (taskId.length() > 16) ? 16 : taskId.length();
            for (int i = 0; i < cnt; i++)
                commandPacket.getParams()[i] = (int) taskId.charAt(i);

            commandPacket.getParams()[16] = mode;
            commandPacket.getParams()[17] = 0;
            for (int i = 0; i < taskName.length() && i < 15; i++) {
                commandPacket.getParams()[i * 2 + 18] = ((int) taskName.charAt(i)) % 256;
                commandPacket.getParams()[i * 2 + 19] = (((int) taskName.charAt(i)) >> 8) % 256;
            }

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 4) {
                throw new DeviceException(response.getErrorCode());
            }
            return response.getParams()[0]
                    + response.getParams()[1] * 256
                    + response.getParams()[2] * 256 * 256
                    + response.getParams()[3] * 256 * 256 * 256;
        }

        /**
         * Returns the reply's four bytes as a little-endian int, as addTask does.
         */
        public int endTasks() throws DeviceException {
            CommandHandler.CommandPacket commandPacket = new CommandHandler.CommandPacket(CLA_PTDEVICE, INS_ENDTASKS, 0);

            CommandHandler.ResponsePacket response = executeCmd(commandPacket);
            if (response.getErrorCode() != 0) {
                throw new DeviceException(response.getErrorCode());
            } else if (response.getParamsLen() < 4) {
                throw new DeviceException(response.getErrorCode());
            }
            return response.getParams()[0]
                    + response.getParams()[1] * 256
                    + response.getParams()[2] * 256 * 256
                    + response.getParams()[3] * 256 * 256 * 256;
        }

        /**
         * Public, so startCollector can create this class through startHandler's reflective
         * lookup.
         */
        public RecordCollector(BluetoothDevice device) throws Exception {
            super(device);
        }
    }

    /**
     * Override onReceive; it runs on the TagMonitor's device thread while holding the
     * BTManager.class monitor.
     */
    public static class TagListener {
        public void onReceive(String type, String oid) {

        }
    }

    /**
     * Passive reader: it sends no commands, and its doEvent polls the socket and feeds every
     * received byte to the parser, which reports decoded tags through onReceive.
     */
    public static class TagMonitor extends DeviceHandler {
        private TagListener tagListener = null;
        /**
         * Forwards to the bound listener under the BTManager.class monitor; with no listener
         * bound, received tags are dropped.
         */
        private TTFParser parser = new TTFParser() {
            @Override
            public void onReceive(String type, String oid) {
                synchronized (BTManager.class) {
                    if (tagListener != null) tagListener.onReceive(type, oid);
                }
            }
        };

        public TagMonitor(BluetoothDevice device) throws DeviceException {
            super(device);
        }

        /**
         * Names are matched exactly, so callers pass upper case as parseRecord(String) does; any
         * other name yields an UnknownTag that keeps both strings.
         */
        public static Tag parseRecord(String typeName, String oid) {
            if ("ID64".equals(typeName))
                return new ID64(Assistant.hexStringToBytes(oid), 0);
            else if ("FDXB".equals(typeName))
                return FDXB.parseRaw(oid);
            else if ("HDX".equals(typeName)) {
                Assistant.hexStringToBytes(oid);
                return HDX.parseRaw(oid);
            } else if ("FDXM".equals(typeName)) {
                Assistant.hexStringToBytes(oid);
                return FDXM.parseRaw(oid);
            } else if ("BARCODE".equals(typeName))
                return new Barcode(oid);
            return new UnknownTag(typeName, oid);
        }

        /**
         * Splits a "TYPE=value" line; the name is trimmed and upper-cased and the value passed on
         * as is. Example: "barcode=ABC" gives a Barcode for "ABC". A line without '=' throws
         * ArrayIndexOutOfBoundsException, and text after a second '=' is dropped.
         */
        public static Tag parseRecord(String line) {
            String[] items = line.split("=");
            String name = items[0].trim().toUpperCase();
            return parseRecord(name, items[1]);
        }

        /**
         * Replaces the listener; null stops forwarding.
         */
        public void bindTagListener(TagListener listener) {
            tagListener = listener;
        }

        /**
         * Polls available() rather than blocking in read, so the loop can notice stop() within
         * about 10 ms. The interrupt from stop() makes Thread.sleep throw InterruptedException,
         * which run drops before its loop test sees the cleared _thread.
         */
        @Override
        protected void doEvent() throws Exception {
            InputStream inputStream = _mmSocket.getInputStream();
            int available;
            byte[] buff = new byte[1024];

            Thread currentThread = Thread.currentThread();
            while (currentThread == _thread) {
                available = inputStream.available();
                if (available > 0) {
                    // Reads no more than available() reported, capped at the 1024-byte buffer, and
                    // passes the count actually read to the parser.
                    available = inputStream.read(buff, 0, Math.min(available, buff.length));
                    parser.input(buff, 0, available);
                } else {
                    Thread.sleep(10);
                }
            }

            // Reached only after stop() or a restart. Any exception above skips the close; after
            // an I/O error run() reconnects, otherwise it calls doEvent again.
            inputStream.close();
        }

    }

    /**
     * Replaces the single state listener for all devices; pass null to stop notifications.
     */
    public static void bindStateListener(StateListener l) {
        stateListener = l;
    }

    public static BluetoothAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Calls BluetoothDevice.createBond through reflection and returns its result; reflection
     * failures propagate to the caller, and the DeviceHandler constructor turns them into
     * DeviceException 0x200.
     */
    public static boolean createBond(BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        Log.i("FOFIA", "createBond:" + returnValue);
        return returnValue;
    }

    public static boolean removeBond(BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = BluetoothDevice.class.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * Looks up setPin(byte[]) with getDeclaredMethod and passes the string's bytes in the platform
     * default charset.
     */
    public static boolean setPin(BluetoothDevice btDevice, String str) throws Exception {
        Method removeBondMethod = BluetoothDevice.class.getDeclaredMethod("setPin", byte[].class);
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[]{str.getBytes()});
        return returnValue.booleanValue();
    }


    /**
     * Keeps bonded devices whose name has 10 characters and starts with "LF" or "PT". Example:
     * "PT12345678" is kept, while "PT123" and "XX12345678" are not. A bonded device whose getName
     * returns null makes this throw NullPointerException.
     */
    public static Set<BluetoothDevice> getBondedPTDevices() {
        Set<BluetoothDevice> devices = new HashSet<BluetoothDevice>();

        Set<BluetoothDevice> bondedDevices = mAdapter.getBondedDevices();
        for (BluetoothDevice device : bondedDevices) {
            String name = device.getName();
            if (name.startsWith("LF") || name.startsWith("PT"))
                if (name.length() == 10)
                    devices.add(device);
        }

        return devices;

    }

    /**
     * Runs the listener on the calling thread, in this code a handler thread, while holding the
     * BTManager.class monitor that the static synchronized methods also use; a callback that
     * blocks stalls startHandler, remove and clearAll.
     */
    private static final void notifyState(int status, BluetoothDevice device) {
        synchronized (BTManager.class) {
            if (stateListener != null) stateListener.onChange(status, device);
        }
    }

    /**
     * Stops and drops every handler; stop() does not wait, so threads may still be finishing when
     * this returns.
     */
    public static synchronized void clearAll() {
        // iterate over a copy, remove() modifies the map
        Iterator<String> it = new HashSet<String>(_clientMap.keySet()).iterator();
        while (it.hasNext())
            BTManager.remove(it.next());

        _clientMap.clear();
    }

    public static synchronized TagMonitor startMonitor(String deviceId) throws Exception {
        return (TagMonitor) startHandler(deviceId, TagMonitor.class);
    }

    public static synchronized RecordCollector startCollector(String deviceId) throws Exception {
        return (RecordCollector) startHandler(deviceId, RecordCollector.class);
    }

    /**
     * cls needs a public constructor taking one BluetoothDevice, as TagMonitor and RecordCollector
     * have. deviceId goes to BluetoothAdapter.getRemoteDevice, which throws
     * IllegalArgumentException for a malformed address. Constructor exceptions arrive wrapped in
     * InvocationTargetException.
     */
    public static synchronized DeviceHandler startHandler(String deviceId, Class<?> cls) throws Exception {
        // An existing handler for the same address is stopped first; if creating the new one then
        // fails, the address is left with no handler.
        if (_clientMap.containsKey(deviceId)) remove(deviceId);

        BluetoothDevice device = mAdapter.getRemoteDevice(deviceId);

        DeviceHandler handler = (DeviceHandler) cls.getConstructor(BluetoothDevice.class).newInstance(device);
        // The handler is registered only after start(), so a constructor failure leaves nothing in
        // the map.
        handler.start();

        _clientMap.put(deviceId, handler);
        return handler;
    }

    /**
     * Removing an unknown address does nothing; the handler's thread is interrupted but not
     * awaited.
     */
    public static synchronized void remove(String deviceId) {
        if (_clientMap.containsKey(deviceId)) {
            DeviceHandler handler = _clientMap.remove(deviceId);
            handler.stop();
        }
    }

    /**
     * Null for an address never started or already removed. A handler can still be returned while
     * isValid is false, for example after bonding never began.
     */
    public static synchronized DeviceHandler getDeviceHandler(String deviceId) {
        return _clientMap.containsKey(deviceId) ? _clientMap.get(deviceId) : null;
    }

}
