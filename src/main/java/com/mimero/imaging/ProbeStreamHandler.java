/*
 * Runs the probe's TCP link and turns the incoming byte stream into frames. A 50 ms timer calls
 * tick, which reconnects about once a second while disconnected and otherwise sends whatever
 * listener.nextCommand returns. onData copies received bytes into the PacketDispatcher's queue.
 * The dispatcher thread moves them into protocol2, cuts them into 525-byte packets, and groups
 * packets into frames that start with a packet whose byte 8 is 0xFF. A frame is handed to onStatus
 * and onFrame only when the next frame's start packet arrives. onConnected and onDisconnected
 * start and stop the dispatcher and report connection state to the listener.
 */
package com.mimero.imaging;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProbeStreamHandler extends ProbeSessionCallbacks implements FrameBuffer2.Listener
{
  public Timer timer;
  public int tickCount2;
  public boolean connected2, running;
  /**
   * Host comes from a system property, with a built-in fallback.
   */
  public static String defaultHost = System.getProperty("smartpig.probe.host", "192.168.1.1");

  public SocketConnection socketClient;

  public FrameBuffer2 protocol2;
  public Object lock2 = new Object();
  public PacketDispatcher dispatcher = null;

  public ProbeStreamHandler(ProtocolHandler dataHandler)
  {
    super(dataHandler);
  }

  @Override
  public synchronized void connectSockets()
  {
    if (this.socketClient == null)
    {
      // The connection is created once and reused until disconnectSockets drops it.
      this.socketClient = new SocketConnection(this);
    }

    if(!this.socketClient.isConnected())
    {
      this.socketClient.connect(defaultHost, 52001, 1000);
    }
  }

  @Override
  public synchronized void disconnectSockets()
  {
    if (this.socketClient != null)
    {
      this.socketClient.disconnect();
      this.socketClient = null;
    }
  }

  @Override
  public synchronized boolean isConnected()
  {
    return this.connected2;
  }

  @Override
  public void tick()
  {
    synchronized(this)
    {
      // running is read under the same lock as startHeartbeat, so a tick that fires early waits
      // until startHeartbeat has set running.
      if(!running)
        return;
      tickCount2 ++;

      boolean connected;
      synchronized (this)
      {
        connected = this.connected2;
      }

      // Reconnect every 20 ticks while disconnected, otherwise send the next command
      if (!connected)
      {
        // At 50 ms per tick, a reconnect is tried every 20 ticks, about once a second.
        if (tickCount2 % 20 == 0)
          connectSockets();
      }
      else if (super.listener != null)
      {
        // The tick counter goes to the listener, which uses its parity to skip control packets on
        // odd ticks.
        final byte[] pkt = super.listener.nextCommand(tickCount2);
        if (pkt != null && this.socketClient != null)
          this.socketClient.sendData(pkt, 5000);
      }
    }
  }

  @Override
  public synchronized void startHeartbeat()
  {
    if(timer != null)
    {
      // Restarting cancels the old timer and resets the counter, so a restart never leaves two
      // timers ticking.
      timer.cancel();
      this.timer = null;
      this.tickCount2 = 0;
    }

    disconnectSockets();

    TimerTask task = new TimerTask()
    {
      @Override
      public void run()
      {
        tick();
      }
    };

    this.timer = new Timer();
    // First tick at once, then every 50 ms.
    this.timer.schedule(task, 0, 50);
    this.running = true;
  }

  @Override
  public synchronized void stop()
  {
    this.running = false;
    if (this.timer != null) this.timer.cancel();
    this.timer = null;

    if (dispatcher != null) dispatcher.shutdown();
    dispatcher = null;

    disconnectSockets();
  }

  @Override
  public synchronized void onDisconnected(SocketConnection connector)
  {
    // Only a change from connected is handled, so repeated disconnect callbacks notify the
    // listener once.
    if(connected2)
    {
      connected2 = false;

      if(listener != null)
        this.listener.onStateChanged(false);

      synchronized (lock2)
      {
        if(dispatcher != null)
        {
          dispatcher.shutdown();
          dispatcher = null;
        }
      }
    }
  }

  @Override
  public synchronized void onConnected(SocketConnection connector)
  {
    if(connector == null)
      return;

    // A second connect callback is ignored, so only one dispatcher is started.
    if(connected2)
      return;

    this.connected2 = true;
    if(this.listener != null)
      this.listener.onStateChanged(true);

    synchronized (lock2)
    {
      if(dispatcher == null)
      {
        dispatcher = new PacketDispatcher();
        dispatcher.setPriority(Thread.NORM_PRIORITY);
        dispatcher.start();
      }
    }

    //for the tcp read timeout
    connector.setReadTimeout(5000);
  }

  @Override
  public synchronized void onData(SocketConnection connector, byte[] data, int len)
  {
    if(connector == null || data == null)
      return;
    // Data that arrives after disconnectSockets has cleared the client is dropped.
    if(this.socketClient == null)
      return;

    // With no protocol2 buffer the data is dropped; only the read timeout is renewed.
    if(protocol2 != null && len > 0)
    {
       // Copy the received bytes before queueing them
       final byte[] buf = new byte[len];
       System.arraycopy(data, 0, buf, 0, buf.length);

       if(this.dispatcher != null)
       {
         boolean wait = false;
         synchronized(dispatcher.queue)
         {
           dispatcher.queue.add(buf);
           // queuedBytes is changed only under the queue lock, here and in the dispatcher.
           dispatcher.queuedBytes += len;
           // 160 packets of 525 bytes
           wait = dispatcher.queuedBytes > 160 * 525;
         }

         // Back off briefly while the queue is large
         if (wait)
         {
           try
           {
             // The sleep runs outside the queue lock, so the dispatcher can keep draining while
             // this callback waits.
             Thread.sleep(10);
           }
           catch (Exception ex)
           {
             ex.printStackTrace();
           }
         }
       }
    }

    if(connector != null)
    {
      // Each chunk of data renews the 5000 ms read timeout.
      connector.setReadTimeout(5000);
    }
  }

  public class PacketDispatcher extends Thread
  {
    public ArrayList<byte[]> queue = new ArrayList<byte[]>();
    public int queuedBytes = 0;
    public boolean stopped = false;

    public void shutdown()
    {
      synchronized (queue)
      {
        queue.clear();
      }
      stopped = true;
      // The interrupt wakes the thread from its sleep; the InterruptedException handler also sets
      // stopped.
      this.interrupt();
    }

    @Override
    public void run()
    {
      super.run();

      while (!stopped)
      {
        do
        {
          byte[] data = null;
          synchronized(queue)
          {
            // Take the oldest queued chunk
            if (queue.size() > 0)
            {
              data = queue.get(0);
              queue.remove(0);
              queuedBytes -= data.length;
            }
          }

          if (data != null)
          {
            FrameBuffer2 buf = protocol2;
            System.arraycopy(data, 0, buf.buffer, buf.length, data.length);
            buf.length += data.length;
            // Find the start of a packet
            buf.alignToSync();
            // Strictly greater than 525, so a buffer holding exactly one packet waits for more
            // data.
            while (buf.length > 525)
            {
              // End of an image?
              if ((buf.buffer[8] & 0xFF) == 0xFF && buf.backupLength > 0)
              {
                // Pass off the frame to the listener
                final byte[] frame = new byte[buf.backupLength];
                System.arraycopy(buf.backupBuffer, 0, frame, 0, frame.length);

                // Locking the handler keeps frame delivery from running at the same time as
                // onData, tick or the connection callbacks, which lock the same object.
                final ProbeSessionCallbacks callbacks = (ProbeStreamHandler) buf.listener;
                if (callbacks != null)
                {
                  synchronized (callbacks)
                  {
                    int framelen = frame.length;

                    if (framelen >= 525)
                    {
                      // The first packet of the frame carries the status block
                      if ((frame[8] & 0xFF) == 0xFF)
                      {
                        if (callbacks.listener != null)
                        {
                          byte[] packet = new byte[512];
                          System.arraycopy(frame, 0 + 12, packet, 0, packet.length);
                          callbacks.listener.onStatus(packet);
                        }
                      }
                      // Frames of at least 1050 bytes, two packets, go to onFrame; ProbeDevice
                      // also rejects any frame whose size is not its line count plus one, times
                      // 525.
                      if (framelen >= 1050 && callbacks.listener != null)
                        callbacks.listener.onFrame(frame);
                    }
                  }
                }
                // Backup is cleared after delivery, so the start packet stored just below begins
                // the next frame.
                buf.backupLength = 0;
              }
              else if ((buf.buffer[8] & 0xFF) == 0xFF)
                buf.backupLength = 0;

              // Store this packet in the backup buffer
              System.arraycopy(buf.buffer, 0, buf.backupBuffer, buf.backupLength, 525);
              buf.backupLength += 525;
              // Remove this from the sample buffer
              buf.length -= 525;
              if (buf.length > 0)
              {
                // Shifts the remaining bytes down by one packet, byte by byte.
                for (int i = 0; i < buf.length; ++i)
                  buf.buffer[i] = buf.buffer[i + 525];
              }
              buf.alignToSync();
            }
          }
        }
        while (queue.size() > 0);
        // Small delay to save some CPU
        try
        {
          Thread.sleep(5);
        }
        catch (InterruptedException e1)
        {
          stopped = true;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  }
}
