/*
 * Sends one command frame and reads back one reply frame over byte streams, escaping packet bytes
 * in both directions. writeTo frames a CommandPacket, while readResponse unescapes incoming bytes
 * into a buffer, checks the CRC and hands a ResponsePacket to setResponse. setResponse releases
 * the semaphore that waitResponse blocks on, so reading and waiting can run on different threads.
 * Read and CRC failures are recorded in the error code instead of being thrown, and the response
 * stays null.
 */
package com.brireno.smartpig.module.rid.ptdevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 命令处理
 */
public class CommandHandler { // 命令/响应包处理类
    /**
     * Frame markers: STB opens a frame and ETB closes it. ESC prefixes any packet byte equal to
     * one of the three.
     */
    static final int STB = 0x1A;
    static final int ESC = 0x1B;
    static final int ETB = 0x17;

    private int _timeout;
    private int _errorCode;
    private CommandPacket _cmd;
    private ResponsePacket _rsp;
    private Semaphore _rspSem;

    public CommandHandler(CommandPacket cmd) {
        _cmd = cmd;
        _timeout = 4000;
        _errorCode = 0;
        _rspSem = new Semaphore(0);
    }

    public int getErrorCode() {
        return _errorCode;
    }

    public int getTimeout() {
        return _timeout;
    }

    public void setTimeout(int timeout) { //设置超时时间
        _timeout = timeout;
    }

    public ResponsePacket getResponse() {
        return _rsp;
    }

    public void setResponse(ResponsePacket rsp) {
        _rsp = rsp;
        _rspSem.release();
    }

    /**
     * Waits up to the timeout plus 100 ms and returns whether or not a response came; the
     * semaphore is dropped afterwards.
     */
    public void waitResponse() throws InterruptedException { //等待命令响应
        _rspSem.tryAcquire(_timeout + 100, TimeUnit.MILLISECONDS);
        _rspSem = null;
    }

    public void writeTo(OutputStream os) throws IOException { //将命令做转译，然后发送出去
        os.write(STB);
        os.write(0xFF);
        os.write(0xFF);
        os.write(0xFF);
        os.write(0xFF);
        _cmd.writeTo(os);
        os.write(ETB);
    }

    /**
     * Polls available() every 10 ms for ceil(timeout/10) rounds, so 100 ms gives 10 polls and 4000
     * ms gives 400. A timeout of 0 throws at once.
     */
    public int readByte(InputStream is, int timeout) throws Exception {

        for (int i = 0; i < (timeout + 9) / 10; i++) {
            if (is.available() > 0) {
                return is.read();
            }
            Thread.sleep(10);
        }
        throw new DeviceException(DeviceException.ERRCODE_COMM_READ);
    }

    public void readResponse(InputStream is) { //读取返回数据(响应)
        int m, n, i;
        int[] buff = new int[256];

        _rsp = null;
        try {
            m = readByte(is, _timeout); //1A
            if (m != STB) {
                _errorCode = DeviceException.ERRCODE_COMM_PACKET;
                return;
            }
            n = 0;
            do {
                m = readByte(is, 100);
                if (m == ESC) {
                    // Undoes the sender's byte|0x80, so ESC 0x9A gives back 0x1A.
                    m = readByte(is, 100) & 0x7F;
                } else if (m == ETB) {
                    // 最后一个字节为CRC
                    i = --n;
                    if (buff[i] != Assistant.getCrc8(0xFF, buff, 4, 4 + buff[7])) {
                        _errorCode = DeviceException.ERRCODE_COMM_CRC;
                    } else {
                        setResponse(new ResponsePacket(buff, 4));
                    }
                    return;
                }
                buff[n++] = m;
            } while (true);

        } catch (DeviceException e) {
            _errorCode = e.getErrorCode();
        } catch (Exception e) {
            _errorCode = DeviceException.ERRCODE_FUNC_UNKNOWN;
        }
    }

    public static class CommandPacket { //命令包格式和通信协议

        int _cla; // CLA代码
        int _ins; // INS代码
        int[] _params; // 所有参数

        CommandPacket(int cla, int ins, int plen) {
            _cla = cla;
            _ins = ins;
            _params = new int[plen];
        }

        public int getCLA() {
            return _cla;
        }

        public int getINS() {
            return _ins;
        }

        public int[] getParams() {
            return _params;
        }

        /**
         * Lays out 0x21 0x01 0x00, length (params+4), CLA, INS, a little-endian 16-bit parameter
         * count, the parameters and an 8-bit CRC over everything before it. For example, 2 params
         * give length 6, count bytes 02 00, and an 11-byte packet with the CRC at index 10.
         */
        public void writeTo(OutputStream os) throws IOException {
            int i, n;
            int[] buff = new int[_params.length + 9];

            buff[0] = 0x21;
            buff[1] = 0x01;
            buff[2] = 0x00;
            buff[3] = _params.length + 4;
            buff[4] = _cla;
            buff[5] = _ins;
            buff[6] = (_params.length % 256);
            buff[7] = (_params.length / 256);
            for (i = 0; i < _params.length; i++) {
                buff[i + 8] = _params[i];
            }
            n = buff.length - 1;
            buff[n] = Assistant.getCrc8(0xFF, buff, 0, n);
            for (i = 0; i < buff.length; i++) {
                // Reserved values go out as ESC followed by the value with bit 7 set, so 0x17
                // becomes 0x1B 0x97. OutputStream.write keeps only the low 8 bits of each int.
                if ((buff[i] != ESC) && (buff[i] != STB) && (buff[i] != ETB)) {
                    os.write(buff[i]);
                    continue;
                }
                os.write(ESC);
                os.write(buff[i] | 0x80);
            }
        }
    }

    public static class ResponsePacket { //响应包格式和通信协议
        int _errorCode; // 错误代码
        int[] _params; // 所有参数

        public ResponsePacket(int[] buff, int pos) {
            int i;

            // pos already skips the four lead bytes, and adding 4 skips the packet header. The
            // error code is then big-endian at bytes 4-5 and the count little-endian at bytes 6-7,
            // so 00 00 03 00 means no error and three params. A zero count leaves _params null.
            pos += 4;
            _errorCode = buff[pos] * 0x100 + buff[pos + 1];
            i = buff[pos + 2] + buff[pos + 3] * 0x100;
            if (i > 0) {
                _params = new int[i];
                for (i = 0; i < _params.length; i++) {
                    _params[i] = buff[pos + 4 + i];
                }
            }
        }

        public int getParamsLen() {
            return _params == null ? 0 : _params.length;
        }

        public int getErrorCode() {
            return _errorCode;
        }

        public int[] getParams() {
            return _params;
        }
    }
}
