/*
 * Drives a probe session by building the command bytes sent to the probe and decoding what comes
 * back into state and frames. There are two wire formats: a 4-byte form starting 5A A5 and 16- or
 * 24-byte packets starting 55 AA FF 00, checksummed at byte 5. The 24-byte and 16-byte forms are
 * used once attachSession has set attached. Status replies (handleData, onStatus) update enabled,
 * depth and reportedGain and notify the ProbeManager in settings. Frames (write, onFrame) become
 * FrameRecords passed to settings.notifyFrame. After setEnabled or flush, holdCount runs down from
 * 8, one step per control packet, and only then does paused follow the probe's enabled state.
 */
package com.mimero.imaging;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.mimero.codec.ByteUtils2;

public class ProbeDevice extends ProtocolHandler implements ProbeSessionCallbacks.ProbeCallback
{
  /**
   * Connection for this device; attachSession keeps the first non-null one it receives.
   */
  public ConnectionManager session = null;
  /**
   * Chooses the wire format: false gives the 4-byte 5A A5 packets, true the 55 AA FF 00 packets.
   */
  public boolean attached = false;
  public int gain, zoom, reportedGain, depth;
  /**
   * holdCount is the number of control packets still to send before paused follows enabled;
   * pendingFlush and pendingDepth hold one-shot values that are cleared once they have been
   * packed.
   */
  public int holdCount, pendingFlush, pendingDepth;
  public boolean depthChanged, paused, enabled;
  /**
   * -1 means no mode command is waiting; nextCommand sends any value of 0 or more once and then
   * resets it to -1.
   */
  public int pendingMode = -1;

  /**
   * Later calls are ignored while a session is set, so attached turns true only on the first
   * attach.
   */
  public void attachSession(ConnectionManager dispatcher2)
  {
    if (session == null)
    {
      this.session = dispatcher2;
      this.attached = true;
    }
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    // With an attached session this does nothing, not even the frozen notification.
    if (attached) return;

    ProbeManager sessionConfig = this.settings;
    if (sessionConfig != null)
      sessionConfig.notifyFrozen(enabled);
    if (enabled)
    {
      ProbeConfig config = scanConfig;
      int mode = config.gain;
      int level = config.zoom;
      // Runs the stored gain and zoom through the clamping setters, so both are pushed back to
      // scanConfig in range.
      setMode(mode);
      setLevel(level);

      paused = false;
      // Restarts the hold, so the next 8 control packets are sent before paused follows enabled.
      holdCount = 8;
    }
  }

  @Override
  public void write(byte[] data)
  {
    // Incoming data is fed only while shouldSend is false, that is, while enabled and either
    // paused or past the hold.
    if (!shouldSend())
    {
      // A feed result of 2 or more is taken to mean a complete frame is available from options.
      final int ret = options.feed(data);
      if (ret >= 2)
      {
        FrameRecord frame = new FrameRecord();
        frame.timestamp = options.timestamp;
        frame.settings = scanConfig;
        frame.data = options.getPrimaryData();
        frame.width = depth;
        frame.height = getCount();

        if (settings != null)
          settings.notifyFrame(frame);
      }
    }
  }

  @Override
  public void handleData(byte[] status)
  {
    // Status packet starts with 5A A5
    if (status.length >= 4 && status[0] == 0x5A && status[1] == (byte) 0xA5)
    {
      boolean oldEnabled = enabled;

      // Byte 2 holds the state flag and the depth, byte 3 the gain
      if ((status[2] & 0x80) != 0)
        enabled = true;
      else
        enabled = false;
      // Only the low 2 bits are used as depth, so depth is 0 to 3.
      depth = status[2] & 0x3;
      // Maps the 7-bit value 0..127 onto 30..105, rounding to nearest: 127 gives 105.5, stored as
      // 105, and 64 gives about 68.3, stored as 68.
      reportedGain = (int) ((float)(status[3] & 0x7F) / 127.0 * 75.0 + 30.0 + 0.5);

      // Listeners hear only about a change of state, not about every status packet.
      if (oldEnabled != enabled)
      {
        onModeChanged(enabled);

        if (settings != null)
          settings.notifyEnabled(enabled);
      }
    }
  }

  public boolean shouldSend()
  {
    // Reads as !enabled || (holdCount > 0 && !paused): true while the probe is off, or still in
    // its hold period and not paused.
    return !enabled || holdCount > 0 && !paused;
  }

  @Override
  public void setMode(int mode)
  {
    // Gain is clamped to 30..105, the same range the control packet encodes; 120 becomes 105.
    if (mode > 105)
      mode = 105;
    else if (mode < 30)
      mode = 30;
    gain = mode;
    scanConfig.setGain(gain);
  }

  @Override
  public void setLevel(int level)
  {
    // Zoom is clamped to 0..3 because only 2 bits carry it in every packet.
    if (level < 0)
      level = 0;
    else if (level > 3)
      level = 3;
    zoom = level;
    scanConfig.setZoom(zoom);
  }

  @Override
  public void reset()
  {
    // Steps gain down by one, stopping at 30; process steps it up to 105.
    if (gain > 30) --gain;
    scanConfig.setGain(gain);
  }

  @Override
  public void flush()
  {
    // Restarts the hold; paused is set to the inverse of enabled until the hold count reaches
    // zero.
    paused = !enabled;
    holdCount = 8;
  }

  @Override
  public void process()
  {
    if (gain < 105) ++gain;
    scanConfig.setGain(gain);
  }

  @Override
  public void onStateChanged(boolean enabled)
  {
    if (settings != null)
      settings.notifyFrozen(enabled);
    // On connect, the stored zoom and gain are applied again through the setters so the probe gets
    // clamped values.
    if (enabled)
    {
      int level = scanConfig.zoom;
      int mode = scanConfig.gain;
      setLevel(level);
      setMode(mode);
    }
  }

  @Override
  public byte[] nextCommand(int count)
  {
    // Both builders run on every call, so they consume pendingFlush and count holdCount down even
    // on ticks that also send mode or depth packets.
    byte[] pending = buildPendingPacket(count);
    byte[] ctrl = buildControlPacket(count);
    byte[] modePkt = null, depthPkt = null;
    if (pendingMode >= 0)
    {
      int i;
      int[] header = new int[16];
      header[0] = 85; header[1] = 170; header[2] = 255; header[3] = 0;
      header[4] = 16; header[5] = 0; header[6] = 133;
      // The command value goes at byte 8; the cast to byte makes values from 128 negative, but the
      // checksum is still right modulo 256.
      header[8] = (byte)(pendingMode & 0xFF);

      int sum = 0;
      for (i = 0; i < 16; i++)
        sum += header[i];
      // Byte 5 makes all 16 bytes sum to 0 modulo 256; with pendingMode 2 the sum is 661, so byte
      // 5 is 107 and 661 + 107 = 768.
      header[5] = (0 - sum) & 0xFF;
      modePkt = ByteUtils2.intsToBytes(header);
      pendingMode = -1;
    }
    if (depthChanged)
    {
      depthChanged = false;
      int i;
      int[] header = new int[16];
      header[0] = 85; header[1] = 170; header[2] = 255; header[3] = 0;
      // Same 16-byte layout as the mode packet, with command 130 and pendingDepth as the value.
      header[4] = 16; header[5] = 0; header[6] = 130;
      header[8] = (byte)(pendingDepth & 0xFF);

      int sum = 0;
      for (i = 0; i < 16; i++)
        sum += header[i];
      header[5] = (0 - sum) & 0xFF;
      depthPkt = ByteUtils2.intsToBytes(header);
    }
    // The nested concat calls take the packets in the order depth, mode, pending, control; the two
    // null arguments add nothing.
    return concat(depthPkt, concat(null, concat(null, concat(modePkt, concat(pending, ctrl)))));
  }

  public byte[] buildControlPacket(int count)
  {
    // Gain/zoom control packet; the attached protocol only sends it every second tick once the hold count is used up
    if (!attached)
    {
      // Byte 2 collects the flags and zoom, byte 3 the gain.
      byte[] pkt = {0x5A, (byte)0xA5, 0x00, 0x00};
      // Count down the hold period, then follow the enabled state
      if (holdCount > 0)
        --holdCount;
      else
      {
        paused = enabled;
        // Bit 0x20 is set once the hold count is used up.
        pkt[0x2] |= 0x20;
      }

      // Set output settings
      if (paused)
        pkt[0x2] |= 0x80;
      pkt[0x2] |= (byte)(zoom & 0x3);

      // Inverse of the status mapping: gain 30..105 becomes 0..127, so 105 gives 127 and 68 gives
      // 64.
      pkt[0x3] |= (int)(((float)gain - 30.0) / 75.0 * 127.0 + 0.5) & 0x7F;
      return pkt;
    }
    else
    {
      // Odd tick counts return null once the hold is over, so the caller must accept a null
      // packet.
      if (holdCount <= 0 && (count % 2) != 0)
        return null;

      // Count down the hold period, then follow the enabled state
      if (holdCount > 0)
        --holdCount;
      else
        paused = enabled;

      int ctl = (paused ? 1 : 0) & 0xFF;
      int scan = (zoom & 0x3) & 0xFF;
      int i;

      // 24-byte request with length 0x18 at byte 4, checksum at byte 5, then the hold count at 14,
      // the pause flag at 15, gain at 17 and zoom at 19.
      int[] request = {0x55, 0xAA, 0xFF, 0x00, 0x18, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, holdCount & 0xFF, ctl, 0x01, gain & 0xFF, 0x01, scan, 0x00, 0x00, 0x00, 0x00};
      int sum = 0;
      for (i = 0; i < 24; i++)
        sum += request[i];
      request[5] = (0 - sum) & 0xFF;

      return ByteUtils2.intsToBytes(request);
    }
  }
  public byte[] buildPendingPacket(int count)
  {
    if (!attached)
    {
      byte[] pkt = null;
      if (pendingFlush > 0)
      {
        pkt = new byte[4];
        pkt[0] = (byte)0x5C;
        pkt[1] = (byte)0xC5;
        // The byte cast keeps only the low 8 bits of pendingFlush; an extended scanConfig sends 0
        // in byte 3 instead.
        pkt[2] = pkt[3] = (byte)pendingFlush;
        if (scanConfig != null && scanConfig.isExtended())
          pkt[3] = 0;
        // Clearing the value makes the flush a one-shot; the next call returns null until
        // pendingFlush is set again.
        pendingFlush = 0;
      }
      return pkt;
    }
    else
    {
      if (pendingFlush > 0)
      {
        int i;
        int slice = pendingFlush;
        pendingFlush = 0;

        // 16-byte command 0x81 carrying the flush value at byte 8, checksummed at byte 5 like the
        // other 55 AA packets.
        int[] flush = {0x55, 0xAA, 0xFF, 0x00, 0x10, 0x00, 0x81, 0x00, slice, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        int sum = 0;
        for (i = 0; i < 16; i++) sum += flush[i];
        flush[5] = (0 - sum) & 0xFF;
        return ByteUtils2.intsToBytes(flush);
      }
    }
    return null;
  }

  /**
   * Empty hook called by handleData when enabled changes; onStatus does not call it.
   */
  public void onModeChanged(boolean state) { }

  @Override
  public void onFrame(byte[] data)
  {
    if (!enabled)
      return;
    // Frames count only while paused or after the hold has run out, which is the opposite of
    // shouldSend.
    if (paused || holdCount <= 0)
    {
      final int sz = data.length;
      // Exactly the status packet and one 525-byte packet a line are accepted; any other size is dropped.
      if (sz != (scanConfig.stats.width + 1) * 525)
        return;

      ArrayList<Byte> payload = new ArrayList<Byte>();
      // Skips packet 0 and takes the 512 bytes after each 12-byte header of the next stats.width
      // packets (160 give 81920 bytes).
      for (int li = 1; li <= scanConfig.stats.width; ++li)
      {
        final byte[] line = new byte[512];
        for (int b = 0; b < 512; ++b)
          line[b] = (byte)(data[(li*525)+12+b] & 0xFF);
        ByteUtils2.appendBytes(payload, line, 512);
      }

      FrameRecord entry = new FrameRecord();
      entry.timestamp = new Date();
      entry.data = ByteUtils2.toByteArray(payload);
      // As in write, width holds depth and height holds getCount().
      entry.width = depth;
      entry.height = getCount();
      entry.settings = scanConfig;

      if (settings != null)
        settings.notifyFrame(entry);
    }
  }

  @Override
  public void parse(JSONObject args)
  {
    if (args == null)
      return;
    try
    {
      // Each key is optional; values arrive as strings and go through the clamping setters.
      if (!args.isNull("gain"))
        setMode(Integer.parseInt(args.getString("gain")));
      if (!args.isNull("zoom"))
        setLevel(Integer.parseInt(args.getString("zoom")));
    }
    catch (JSONException ex)
    {
      ex.printStackTrace();
    }
  }

  @Override
  public int getCount()
  {
    // Returns reportedGain, the gain taken from the last status decoded by handleData or onStatus.
    return reportedGain;
  }

  @Override
  public void onStatus(byte[] status)
  {
    // 512-byte status block: byte 10 state, byte 11 gain, byte 12 depth
    if (status.length == 512)
    {
      // Any nonzero value in the low 2 bits means enabled.
      int state = status[10] & 0xFF & 0x3;
      int statusGain = status[11] & 0xFF & 0x7F;
      int statusDepth = status[12] & 0xFF;
      boolean oldEnabled = enabled;
      if (state > 0)
        enabled = true;
      else
        enabled = false;
      depth = statusDepth;
      // Unlike handleData, the 7-bit gain is stored as it arrives, with no mapping to 30..105.
      reportedGain = statusGain;

      if (oldEnabled != enabled)
      {
        ProbeManager sessionConfig = this.settings;
        if (sessionConfig != null)
          sessionConfig.notifyEnabled(enabled);
      }
    }
  }

  @Override
  public byte[] getChunk(int count)
  {
    // Gives only the pending and control packets, leaving pendingMode and depthChanged for
    // nextCommand.
    return concat(buildPendingPacket(count), buildControlPacket(count));
  }
}
