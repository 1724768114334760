/*
 * Connection manager that casts its data handler to ProbeCallback, so that handler must implement
 * the interface or construction fails with ClassCastException.
 */
package com.mimero.imaging;

public class ProbeSessionCallbacks extends ConnectionManager
{
  public ProbeCallback listener;

  public ProbeSessionCallbacks(ProtocolHandler dataHandler)
  {
    super(dataHandler);
    this.listener = (ProbeCallback)dataHandler;
  }

  public interface ProbeCallback
  {
    void onFrame(byte[] frameData);
    void onStateChanged(boolean enabled);
    void onStatus(byte[] frameData);
    byte[] nextCommand(int count);
  }
}
