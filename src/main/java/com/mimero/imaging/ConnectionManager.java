/*
 * Keeps a command socket (channel 2) and a data socket (channel 3) to a probe host alive and moves
 * bytes between them and a ProtocolHandler. A HeartbeatThread calls tick about every 100 ms. While
 * disconnected, tick retries the connection on every tenth call; while connected, it queues
 * probeBuffer on the command socket and a protocol chunk on the data socket. SocketConnection
 * callbacks set the connected flag, toggle the protocol, and start or stop a QueueWriter, which
 * drains received bytes into the protocol away from the socket threads.
 */
package com.mimero.imaging;

import java.util.ArrayList;

public class ConnectionManager {
	/**
	 * Byte threshold for queued command-channel data: once pendingBytes exceeds it, onData sleeps
	 * 10 ms, slowing that socket's reader. For example, 80000 queued plus an 8000-byte read gives
	 * 88000 and a sleep.
	 */
	private static final int sendSpeed = 84000;

	public ConnectionManager(ProtocolHandler protocol) {
		super();
		this.protocol = protocol;
	}

	public ProtocolHandler protocol;
	public SocketConnection commandSocket;
	public SocketConnection dataSocket;
	public int tickCount = 0;
	public HeartbeatThread heartbeat = null;
	public byte[] probeBuffer = new byte[4];

	/**
	 * Creates each socket once with its channel tag and connects only the ones not connected, so a
	 * retry after one drop leaves the other socket alone. connect returns at once and reports back
	 * through onConnected.
	 */
	public synchronized void connectSockets() {
		if (commandSocket == null) {
			commandSocket = new SocketConnection(this);
			commandSocket.channel = 2;
		}
		if (!commandSocket.isConnected()) {
			commandSocket.connect(System.getProperty("smartpig.probe.host", "192.168.1.1"), 5002, 990);
		}
		if (dataSocket == null) {
			dataSocket = new SocketConnection(this);
			dataSocket.channel = 3;
		}
		if (!dataSocket.isConnected()) {
			dataSocket.connect(System.getProperty("smartpig.probe.host", "192.168.1.1"), 5003, 990);
		}
	}

	public synchronized void disconnectSockets() {
		if (commandSocket != null) {
			commandSocket.disconnect();
			commandSocket = null;
		}
		if (dataSocket != null) {
			dataSocket.disconnect();
			dataSocket = null;
		}
	}

	public boolean connected = false;

	public synchronized boolean isConnected() {
		return connected;
	}

	public Object lock = new Object();

	/**
	 * While disconnected, connection attempts happen on ticks 10, 20, 30 and so on, which is
	 * roughly once a second at the heartbeat's pace.
	 */
	public synchronized void tick() {
		tickCount++;

		if (!isConnected()) {
			if (tickCount%10==0) {
				connectSockets();
			}
		} else {
			if (commandSocket != null) {
				commandSocket.sendData(probeBuffer, 2000);
			}
			if (protocol != null) {
				byte[] chunk = protocol.getChunk(tickCount);
				if (chunk != null && dataSocket != null) {
					dataSocket.sendData(chunk, 2000);
				}
			}
		}
	}

	public QueueWriter writer = null;

	public class HeartbeatThread extends Thread {
		public boolean running = true;

		@Override
		public void run() {
			while (running) {
				tick();
				try {
					Thread.sleep(100);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public synchronized void startHeartbeat() {
		if (heartbeat == null || heartbeat.running != true) {
			heartbeat = new HeartbeatThread();
			heartbeat.start();
		}
	}

	public synchronized void stop() {
		if (heartbeat != null) {
			heartbeat.running = false;
		}
		heartbeat = null;
		if (writer != null) {
			writer.stopAndClear();
		}
		writer = null;
		disconnectSockets();
	}

	/**
	 * Sets connected only once both sockets report connected. It then sets the command read
	 * timeout to 0, which blocks with no limit, and the data read timeout to 5000 ms. The protocol
	 * is enabled and a new writer started only on the false-to-true change.
	 */
	public synchronized void onConnected(SocketConnection socket) {
		boolean wasConnected = connected;
		if (dataSocket != null && dataSocket.isConnected()
				&& commandSocket != null && commandSocket.isConnected()) {
			connected = true;
		}

		if (this.connected) {
			if (commandSocket != null) {
				commandSocket.setReadTimeout(0);
			}
			if (dataSocket != null) {
				dataSocket.setReadTimeout(5000);
			}
		}

		if (protocol != null && wasConnected != connected) {
			protocol.setEnabled(connected);
		}

		if (wasConnected == false && connected == true) {
			synchronized (lock) {
				if (writer == null) {
					writer = new QueueWriter();
					writer.setPriority(Thread.NORM_PRIORITY);
					writer.start();
				}
			}
		}
	}

	/**
	 * Any one socket dropping clears connected. The protocol is disabled only if it had been
	 * connected, and the writer is stopped.
	 */
	public synchronized void onDisconnected(SocketConnection socket) {
		boolean changed = connected != false;

		connected = false;

		if (protocol != null && changed == true) {
			protocol.setEnabled(false);
		}

		if (connected == false) {
			synchronized (lock) {
				if (writer != null) {
					writer.stopAndClear();
					writer = null;
				}
			}
		}
	}

	/**
	 * Each pass of run takes at most one entry from each queue, so neither queue starves the
	 * other. It calls the protocol outside the queue locks, so onData can keep adding entries
	 * meanwhile. With both queues empty it sleeps 5 ms. stopAndClear empties both queues, and the
	 * loop ends after its current pass.
	 */
	public class QueueWriter extends Thread {
		public ArrayList<byte[]> dataQueue = new ArrayList<byte[]>();
		public int pendingBytes = 0;
		public ArrayList<byte[]> controlQueue = new ArrayList<byte[]>();
		public volatile boolean stopped = false;

		public void stopAndClear() {
			synchronized (dataQueue) {
				dataQueue.clear();
			}
			synchronized (controlQueue) {
				controlQueue.clear();
			}

			stopped = true;
		}

		@Override
		public void run() {
			super.run();

			while (stopped != true) {
				while (dataQueue.size() > 0 || controlQueue.size() > 0) {

					byte[] buf = null;
					synchronized (dataQueue) {
						if (dataQueue.size() > 0) {
							buf = dataQueue.get(0);
							dataQueue.remove(0);
							pendingBytes -= buf.length;
						}
					}
					if (protocol != null && buf != null) {
						protocol.write(buf);
						buf = null;
					}

					synchronized (controlQueue) {
						if (controlQueue.size() > 0) {
							buf = controlQueue.get(0);
							controlQueue.remove(0);
						}
					}
					if (protocol != null && buf != null) {
						protocol.handleData(buf);
						buf = null;
					}

				}

				try {
					Thread.sleep(5);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * The socket thread reuses its read buffer, so a buffer longer than len is first copied to an
	 * exact-length array, e.g. 1200 bytes out of 14600. A len of 0 or less queues nothing but
	 * still re-arms the read.
	 */
	public synchronized void onData(SocketConnection socket, byte[] buf, int len) {

		byte[] data = null;
		if (len > 0) {
			if (buf.length > len) {
				data = new byte[len];
				System.arraycopy(buf, 0, data, 0, len);
				buf = data;
			}
		} else {
			buf = data;
		}

		if (commandSocket != null && socket.channel == commandSocket.channel) {
			if (buf != null && protocol != null && writer != null) {
				boolean writeSleep = false;
				synchronized (writer.dataQueue) {
					writer.dataQueue.add(buf);
					writer.pendingBytes += buf.length;
					writeSleep = writer.pendingBytes > sendSpeed;
				}
				if (writeSleep) {
					try {
						Thread.sleep(10);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
			// setReadTimeout also arms the socket's next read; without this call the socket thread
			// would stop reading.
			socket.setReadTimeout(0);
		} else if (dataSocket != null && socket.channel == dataSocket.channel) {
			if (buf != null && protocol != null && writer != null) {
				synchronized (writer.controlQueue) {
					writer.controlQueue.add(buf);
				}
			}
			socket.setReadTimeout(5000);
		}
	}

}
