/*
 * Runs one TCP connection on a background ConnectionThread and reports to a ConnectionManager.
 * connect starts the thread, which opens the socket, calls owner.onConnected, and then loops. Each
 * pass writes bytes that sendData appended, reads once whenever setReadTimeout has armed a read,
 * and passes what it read to owner.onData. When the loop ends, or when disconnect is called from
 * outside, the socket is closed and owner.onDisconnected runs. socketLock guards the socket,
 * threadLock guards the thread reference, and writeBuffer guards the pending output.
 */
package com.mimero.imaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class SocketConnection  {
	   public Object socketLock = new Object();
	   public ConnectionManager owner;
	   public SocketConnection(ConnectionManager owner)
	   {
		   super();
		   this.owner = owner;
		   channel = 0;
		   synchronized (socketLock)
    		{
			   socket = null;
    		}
		   
	   }
	   public class ConnectionThread extends Thread{
		   /**
		    * Cleared before each read and set again by applyTimeout or by a read timeout. Each
		    * delivered read must therefore be followed by another setReadTimeout call to keep
		    * reading, as ConnectionManager.onData does.
		    */
		   public volatile boolean isReadReady = false;
		   /**
		    * Starts at -1, so the first applyTimeout with a socket sets SO_TIMEOUT for any
		    * non-negative value.
		    */
		   public volatile int receiveTimeout = -1;
		   /**
		    * Milliseconds of back-to-back read timeouts; at 4000 the loop ends. With the data
		    * channel's 5000 ms timeout, a single timed-out read ends it, while a timeout of 0
		    * blocks and never times out.
		    */
		   public volatile int idleTimeout = 0;
		   public byte[] buf;
		   @Override
		   public void run()
		   {
			   boolean succ = false;
			   synchronized (socketLock)
				{
					// The connect attempt runs under socketLock, so isConnected and disconnect on
					// other threads wait up to timeoutMs for it.
					socket = new Socket();
					InetSocketAddress address = new InetSocketAddress(host,port);
					try
					{
						socket.setReceiveBufferSize(14600);
						buf = new byte[14600];
						socket.connect(address, timeoutMs);
						int receiveBufferSize = socket.getReceiveBufferSize();
						if(receiveBufferSize!=29200)
						{
							socket.setReceiveBufferSize(14600*2);
						}
					}
					catch (Exception e)
					{
						 e.printStackTrace();
						 try
						 {
							 socket.close();
						 }
						 catch (Exception ex)
						 {
							 ex.printStackTrace();
						 }
						 socket = null;
					}
					 succ = (socket != null && socket.isConnected());
					 
					 if(succ)
					 {
						 try
						 {
							 SocketConnection.this.inputStream = socket.getInputStream();
							 SocketConnection.this.outputStream = socket.getOutputStream();
						 }
						 catch (Exception e)
						 {
							 e.printStackTrace();
						 }
					 }
				}

			   if(succ)
			   {
				   if(this.isInterrupted())
					   return ;
				   
				   if(SocketConnection.this.owner != null)
				   {
					   SocketConnection.this.owner.onConnected(SocketConnection.this);
				   }
				   
				   succ = false;
				   synchronized(socketLock)
	    		   {
					   if(!this.isInterrupted() && socket != null && socket.isConnected())
							  succ = true;
	    		   }
				   
				   // Kept across passes: after a write timeout it is retried on the next pass
				   // before any newly appended bytes are taken.
				   byte[] sendBuffer = null;
				   while(succ)
				   {
					   //collect pending outgoing data
					   if(sendBuffer == null)
					   {
						   // Copies the bytes out and resets writeLength under the lock, so
						   // appendWrite can refill the buffer while the write blocks.
						   synchronized(writeBuffer)
						   {
							   if(SocketConnection.this.outputStream!=null && writeLength>0)
							   {
								   sendBuffer = new byte[writeLength];
								   System.arraycopy(writeBuffer, 0, sendBuffer, 0, writeLength);
								   writeLength = 0;
							   }
						   }
					   }
					   
					   if(sendBuffer !=null)
					   {
						   try
						   {
							   if(SocketConnection.this.outputStream!=null)
							   {
								   SocketConnection.this.outputStream.write(sendBuffer);
								   sendBuffer = null;
							   }
						   }
						   catch (SocketTimeoutException e)
						   {
							   e.printStackTrace();
						   }
						   catch (IOException e)
						   {
							   e.printStackTrace();
							   break;
						   }
						}
					   
					  if (this.isInterrupted())
						  break;
					  
					  if(isReadReady)
					  {
						  isReadReady = false;
						  try
						  {
							  if(SocketConnection.this.inputStream!=null)
							  {
								  // A negative count means end of stream and ends the loop. A
								  // count of 0 delivers nothing and leaves the read unarmed.
								  int l = SocketConnection.this.inputStream.read(buf);
								  if(l < 0)
									  break;
								  if(l > 0)
								  {
									  if (this.isInterrupted())
										  break;
									  if(SocketConnection.this.owner!=null)
									  {
										  SocketConnection.this.owner.onData(SocketConnection.this, buf, l);
									  }
								  }
								  idleTimeout = 0;
							  }
						  }
						  catch (SocketTimeoutException e)
						  {
							  e.printStackTrace();
							  isReadReady = true;
							  idleTimeout += receiveTimeout;
							  if(idleTimeout>=4000)
								  break;
						  }
						  catch (Exception e)
						  {
							  e.printStackTrace();
							  break;
						  }
					  }
					  else
					  {
						  try
						  {
							  Thread.sleep(5);
						  }
						  catch (InterruptedException e)
						  {
							  e.printStackTrace();
							  break;
						  }
						  catch (Exception e)
						  {
							  e.printStackTrace();
						  }
					  }
					  
					   // A socket nulled by disconnect, or an interrupt from a newer connect, ends
					   // the loop on this check.
					   synchronized(socketLock)
							  {
								  if(!this.isInterrupted() && socket != null && socket.isConnected())
									  succ = true;
								  else
									  succ = false;
							  }
				   }
				   
				   // Also notifies the owner through disconnect, unless disconnect already ran or a newer
				   // connect replaced this thread.
				   synchronized (SocketConnection.this)
				   {
					   if(SocketConnection.this.thread == this)
						   disconnect();
				   }
			   }
		   }
		   
		   /**
		    * Sets SO_TIMEOUT only when the value changes, and arms one read; with no socket it
		    * does nothing.
		    */
		   public void applyTimeout(int readTimeout)
		   {
				synchronized (socketLock)
				{
					if(socket!=null)
					{
						if(receiveTimeout!=readTimeout
								)
						{
							receiveTimeout = readTimeout;
							try
							{
							socket.setSoTimeout(readTimeout);
							}catch (Exception e)
							{
								e.printStackTrace();
							}
						}
						isReadReady = true;
					}
				}
		   }
		   /**
		    * Holds output until the thread flushes it. appendWrite drops a whole chunk unless it
		    * fits strictly, e.g. 8000 queued plus 192 equals 8192, so that chunk is dropped.
		    */
		   public byte[] writeBuffer = new byte[8192];
		   public int writeLength = 0;
		   public synchronized void appendWrite(byte[] sendBuffer){
				synchronized(writeBuffer)
				{
					if(writeLength+sendBuffer.length<writeBuffer.length){
						System.arraycopy(sendBuffer, 0, writeBuffer, writeLength, sendBuffer.length);
						writeLength += sendBuffer.length;
					}
				}
		   }

	   }
	   public int channel;
	   /**
	    * Closes a connected socket first, then interrupts any old thread and starts a new one; it
	    * returns before the connection is made.
	    */
	   public synchronized void connect(String host, int port, int timeoutMs)
	    {
		   	synchronized (socketLock)
			{
		   		if (socket!=null && socket.isConnected()) {
		   			try {
		   				socket.close();
		   			} catch (IOException e) {
		   				e.printStackTrace();
		   			}
		   			socket = null;
		   		}
			}
	    	synchronized (threadLock)
	    	{
	    		this.host = host;
	    		this.port = port;
	    		this.timeoutMs = timeoutMs;
	    		if(thread != null)
	    			thread.interrupt();
	    		thread = new ConnectionThread();
	    		thread.setPriority(Thread.NORM_PRIORITY);
	    		thread.start();
	    	}
	    }

	public Socket socket;
	public Object threadLock = new Object();
	public ConnectionThread thread;
	   public String host;
	   public int port;
	   public int timeoutMs;
	   public InputStream inputStream;
	   public OutputStream outputStream;
	   
	   
	    public synchronized boolean isConnected()
	    {
	    	boolean ret = false;
	    	
	    	synchronized (socketLock)
	    	{
	    		ret = (socket!=null && !socket.isClosed() && socket.isConnected());
	    	}
	    	return ret;
	    }
	    
	    /**
	     * Only appends to the current thread's buffer, and the bytes go out on that thread's next
	     * pass; with no thread, nothing happens.
	     */
	    public void sendData(byte[] buf, int timeout)
	    {
	    	synchronized (threadLock)
	    	{
	    		if(thread!=null)
	    		{
	    			thread.appendWrite(buf);
	    		}
	    	}
	    }
	    
	    
	    public void setReadTimeout(int readTimeout)
	    {
	    	synchronized (threadLock)
	    	{
	    		if(thread!=null)
	    		{
	    			thread.applyTimeout(readTimeout);
	    		}
	    	}
	    }
	    
	    /**
	     * Closing the socket ends a read blocked on another thread. Because thread is cleared
	     * first, the loop's final check then skips a second disconnect. The owner is notified on
	     * every call.
	     */
	    public synchronized void disconnect()
	    {
	    	synchronized(socketLock)
	    	{
	    		if(socket != null)
	    		{
				   try
				   {
					   socket.close();
				   }
				   catch (IOException e)
				   {
					   e.printStackTrace();
				   }
				   socket = null;
	    		}
	    	}
	    	
	    	synchronized (threadLock)
	    	{
	    		
	    		if(thread!=null && thread.isAlive())
	    		{
	    			thread.interrupt();
			    	thread = null;
	    		}
	    		
	    	}
	    	
	    	this.owner.onDisconnected(this);
	    }
}
