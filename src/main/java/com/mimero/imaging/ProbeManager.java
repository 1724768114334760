package com.mimero.imaging;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Process-wide singleton that picks the probe type from the reported or Wi-Fi SSID and owns the
 * current device. It reports events as messages: 8001 type set, 8002 frozen, 8003 enabled, 8006
 * frame.
 */
public class ProbeManager
{
  public Context context;

  public ProbeDetector detector = null;
  public ProbeConfig probeType = null;
  public final Object lock = new Object();

  public static ProbeManager instance;

  public ArrayList<Handler> handlers = null;

  public ProbeConfig.Setting currentInfo = null;

  public ProbeDevice currentDevice = null;

  public static synchronized ProbeManager getInstance(Context context)
  {
    // Only the first call with a non-null context creates the instance; later contexts are
    // ignored. Before that, a null context returns null.
    if (instance == null && context != null)
    {
      instance = new ProbeManager(context);

      // Load preferences, then start the RenderScript setup on its own thread
      PrefStore.getInstance(context);
      new Thread(new RenderScriptInitializer(context)).start();
    }

    return instance;
  }

  public ProbeManager(Context context)
  {
    this.context = context;

    handlers = new ArrayList<>();
  }

  public String ssid = "";
  public String[] supportedModels = null;
  public String[] blockedModels = null;


  // notifyFrozen(), notifyEnabled(): forward state changes to the registered handlers
  synchronized public void notifyFrozen(boolean enabled)
  {
    Message msg = new Message();
    // arg1 stays 0 when disabled, since a new Message starts with zeroed fields.
    if(enabled)
      msg.arg1 = 1;

    msg.what = 8002;

    msg.obj = probeType;

    dispatchMessage(msg);
  }
  public void notifyEnabled(boolean enabled)
  {
    Message msg = new Message();
    msg.what = 8003;
    msg.arg1 = 0;
    if(enabled)
      msg.arg1 = 1;
    dispatchMessage(msg);
  }

  // setDetecting(); Starts or stops watching for a connected probe
  public void setDetecting(boolean state)
  {
    // Repeated calls with the same state do nothing.
    if (state)
    {
      if(detector == null)
      {
        detector = new ProbeDetector();
        detector.start();
      }
    }
    else
    {
      if (detector != null)
      {
        detector.shutdown();
        detector = null;
      }
    }
  }

  // setProbeType(); Sets ProbeManager to communicate using the probe class specified by newType
  public boolean setProbeType(ProbeConfig newType)
  {
    boolean handled = false;

    synchronized (lock)
    {
      // A non-null type is always accepted, even while connected. A null type is accepted only
      // when the current device is absent or not connected.
      if(newType != null)
      {
        probeType = newType;
        handled = true;
      }
      // Only clear the type while the current device is not connected
      else if(probeType != null)
      {
        ProbeDevice dev = null;

        if(currentDevice != null)
        {
          dev = currentDevice;

          if(dev.session == null || !dev.session.isConnected())
          {
            probeType = null;
            currentInfo = null;
            handled = true;
          }
        }
        else
        {
          probeType = null;
          currentInfo = null;
          handled = true;
        }
      }

      if (handled)
      {
        // The current device's session is stopped before a new device replaces it.
        if(currentDevice != null)
        {
          currentDevice.session.stop();
        }

        if(probeType != null)
        {
          currentDevice = (ProbeDevice) probeType.createDisplay();
          currentDevice.settings = this;
          ProbeDevice dev = currentDevice;

          // A session the new device already has is reused; otherwise one is created, and its
          // heartbeat starts either way.
          if(dev.session == null)
            dev.session = new ConnectionManager(dev);
          dev.session.startHeartbeat();
          // Carries over the mode last reported by a type-0 UDP status packet.
          probeType.setting = currentInfo;
        }
        else
          currentDevice = null;
      }

      if (handled)
      {
        Message msg = new Message();
        msg.what = 8001;
        msg.obj = probeType;

        dispatchMessage(msg);
      }
    }
    // False means the request was refused. The detector then keeps its old ID and tries again a
    // second later.
    return handled;
  }

  // getProbeType(); Returns the probe class for the session
  public ProbeConfig getProbeType()
  {
    synchronized (lock)
    {
      return probeType;
    }
  }

  // bytesToString(); Builds a string from a byte array, skipping zero bytes
  public final String bytesToString(byte[] array)
  {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    for(int i=0; i < array.length; ++i)
    {
      if(array[i] != 0)
        text.write(array[i]);
    }
    return new String(text.toByteArray(), StandardCharsets.UTF_8);
  }

  // ProbeDetector(); Checks the SSID once a second and switches the probe type when it changes
  public class ProbeDetector extends Thread
  {
    public ProbeListener receiver = null;
    public String lastSsid = "";
    public boolean running = true;

    public void shutdown()
    {
      running = false;

      if(receiver != null)
      {
        receiver.stopped = true;
        if (receiver.socket != null)
        {
          receiver.socket.close();
          receiver.socket = null;
        }
        receiver = null;
      }

    }
    @Override
    public void run()
    {
      if(receiver == null)
      {
        receiver = new ProbeListener();
        receiver.start();
      }
      // Check once a second
      while (running)
      {
        try
        {
          Thread.sleep(1000);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        // Find which supported probe is connected
        String controlId = "";

        // An SSID reported over UDP wins over the Wi-Fi SSID, which is used with its quotes
        // removed.
        if (context == null)
          controlId = "";
        else if (!ssid.isEmpty())
          controlId = ssid;
        else
        {
          WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
          assert wm != null;
          String SSID = wm.getConnectionInfo().getSSID().replace("\"", "");

          controlId = SSID;
        }

        // Don't change the probe type unless the connected ID changes
        if (!lastSsid.equals(controlId))
        {
          ProbeConfig newType = null;
          // If there is a specific list of supported models, try to find one in the probe list
          if (supportedModels != null)
          {
            // Matching is by prefix including the trailing space, e.g. "AS200 " followed by
            // anything. Without a supported list, any ID change requests a null type.
            for (int i = 0; i < supportedModels.length; ++i)
            {
              if (supportedModels[i].equals("AS200") && controlId.startsWith("AS200 "))
              {
                newType = new AspPreset(controlId);
                break;
              } else if (supportedModels[i].equals("EX-32") && controlId.startsWith("EX-32 "))
              {
                newType = new ExpPreset(controlId);
                break;
              }

            } // end for i...supportedModels.length

            // If a blocklist is configured, use that
            if (blockedModels != null && newType != null)
            {
              for (int i = 0; i < blockedModels.length; ++i)
              {
                // Entries are compared with modeCode written in decimal.
                if (blockedModels[i].equals("" + newType.modeCode))
                {
                  newType = null;
                  break;
                }
              }
            }
          } // end if supportedModels != null,

          // Update the probe type; once it is accepted, remember this ID
          if (setProbeType(newType))
            lastSsid = controlId;
        }
      } // While running
    }
  }

  // ProbeListener(); Listens for UDP status packets on port 52012 and records the reported SSID
  public class ProbeListener extends Thread
  {
    public boolean stopped = false;
    public DatagramSocket socket = null;
    public Date lastPacketTime = new Date();

    @Override
    public void run()
    {
      super.run();

      if(socket != null)
      {
        socket.close();
        socket = null;
        try
        {
          Thread.sleep(100);
        }
        catch(InterruptedException e)
        {
          e.printStackTrace();
        }
      }
      try
      {
        // The 500 ms timeout lets the loop check stopped and the 3-second expiry.
        socket = new DatagramSocket(52012);
        socket.setSoTimeout(500); // stop waiting after 500ms for a packet.
      }
      catch (SocketException e)
      {
        e.printStackTrace();
      }

      while (!stopped)
      {
        byte[] rxData = new byte[1024];
        DatagramPacket packet = new DatagramPacket(rxData, rxData.length);

        boolean gotPacket = false;

        try
        {
          DatagramSocket rxSocket = socket;
          if (rxSocket != null)
          {
            rxSocket.receive(packet);
            gotPacket = true;
          }
        }
        catch (IOException e)
        {
          gotPacket = false;
        }

        if (gotPacket)
        {
          byte[] packetBytes = Arrays.copyOf(rxData, packet.getLength());

          // Needs at least 8 bytes; byte 7 gives the packet type.
          boolean hasPacket = packetBytes.length >= 8 && packetBytes[0] == 0x55 && packetBytes[1] == (byte) 0xAA && packetBytes[2] == (byte) 0xFF && packetBytes[3] == 0x00;
          if (hasPacket)
          {
            for (int i = 0; i < packetBytes.length - 1; ++i)
            {
              byte b = packetBytes[i];
            }

            int ptype = packetBytes[7] & 0xFF;
            // Type 0 needs 96 bytes, its SSID being the 32 bytes at 0x40. Type 0x80 needs 56
            // bytes, its SSID being the 24 bytes at 0x20.
            if (ptype == 0x0 && packetBytes.length >= 0x40 + 32)
            {
              byte headerFlag = packetBytes[8];
              int modeId = packetBytes[11] & 0xFF;
              byte headerExtra = packetBytes[12];

              byte[] text = new byte[16];
              System.arraycopy(packetBytes, 0x10, text, 0, text.length);
              bytesToString(text);

              text = new byte[16];
              System.arraycopy(packetBytes, 0x20, text, 0, text.length);
              bytesToString(text);
              text = new byte[16];
              System.arraycopy(packetBytes, 0x30, text, 0, text.length);
              bytesToString(text);

              text = new byte[32];
              System.arraycopy(packetBytes, 0x40, text, 0, text.length);
              ssid = bytesToString(text);

              // Only type 0 packets replace currentInfo.
              currentInfo = new ProbeConfig.Setting();
              currentInfo.value = modeId;
            }
            else if ((ptype) == 0x80 && packetBytes.length >= 0x20 + 24)
            {
              byte[] text = new byte[16];
              System.arraycopy(packetBytes, 0x10, text, 0, text.length);
              bytesToString(text);

              text = new byte[24];
              System.arraycopy(packetBytes, 0x20, text, 0, text.length);
              ssid = bytesToString(text);
            }
          } // end if hasPacket
          // Any datagram, even one that does not match, restarts the silence timer.
          lastPacketTime = new Date();
        } // end if (packet)
        else
        {
          long elapsed;

          elapsed = System.currentTimeMillis() - lastPacketTime.getTime();
          // After 3000 ms without a datagram, the detector falls back to the Wi-Fi SSID.
          if(elapsed > 1000 * 3)
          {
            ssid = ""; // forget the SSID once packets stop arriving
          }
        }
      } //End while()
    } // end void run()
  }

  public final void dispatchMessage(Message source)
  {
    Message dup = null;

    for(int i=0; i < this.handlers.size(); ++i)
    {
      // Clone the message, since each one is fully consumed by the handler thread
      Handler handler = handlers.get(i);
      dup = handler.obtainMessage();
      // Only what, obj and arg1 are copied; arg2 is not.
      dup.what = source.what;
      dup.obj = source.obj;
      dup.arg1 = source.arg1;
      handler.sendMessage(dup);
    }
  }
  public void notifyFrame(FrameRecord image)
  {
    Message msg = new Message();
    msg.what = 8006;
    msg.obj = image;

    dispatchMessage(msg);
  }

} // end of class ProbeManager
