/*
 * Holds one classic connection's socket, its streams and the native globalP handle. They are
 * guarded by the object's monitor because the main thread and the BtConnection read thread both
 * use them. setSocket registers a socket first, and the streams are attached only while that
 * socket is still current. releaseNotCalledDirectly tears everything down only for the current
 * socket, sends the disconnect signal, then zeroes globalP so later releases send nothing.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BtPeripheral {

    BluetoothDevice device = null;
    private BluetoothSocket socket = null;
    private OutputStream outputStream = null;
    private InputStream inputStream = null;

    // full device string, starting with the MAC address
    String address = null;
    /**
     * Native handle; while nonzero, a release sends one disconnect signal for it.
     */
    public long globalP = 0;
    
    private BtClassic btc;
    
    public BtPeripheral(BtClassic btClassic) {
        btc = btClassic;
    }

    /**
     * Passes the current socket, so it always matches and releases whatever is open.
     */
    public void close() {
        releaseNotCalledDirectly(socket);
    }

    /**
     * Locks again inside close; Java monitors are reentrant, so the nesting does not deadlock.
     */
    public void closeSocketIfOpen() {
        synchronized (this) {
            if( socket != null ) {
                close();
            }
        }
    }
    
    // this is called from the main thread from: java, from our bt read thread
    public void releaseNotCalledDirectly(BluetoothSocket socket) {
        
        synchronized (this) {
            // The parameter shadows the field. Comparing them keeps a BtConnection whose socket
            // has been replaced from closing the newer connection.
            if( socket == this.socket ) {
                if( globalP != 0 ) {
                    // Signals directly on the main thread and posts from anywhere else; globalP is
                    // copied because it is zeroed right after.
                    if( Looper.myLooper() == Looper.getMainLooper() ) {
                        btc.btSigFromJava(globalP, 7563620);
                    } else {
                        final long globalp = globalP;
                        btc.mainThreadHandler.post(new Runnable() {
                            public void run() { btc.btSigFromJava(globalp, 7563620); }
                        });
                    }
                    globalP = 0;
                }
                
                if( inputStream != null ) {
                    try { 
                        inputStream.close();
                    } catch (IOException e) { 
                    }
                    inputStream = null;
                }
                if( outputStream != null ) {
                    try { 
                        outputStream.close();
                    } catch (IOException e) { 
                    }
                    outputStream = null;
                }
                if( this.socket != null ) {
                    try { 
                        this.socket.close();
                    } catch (IOException e) { 
                    }
                    this.socket = null;
                }
            }
        }
        
    }
        
    /**
     * Attaches the streams only if socket is still the registered one; otherwise they are dropped.
     */
    public void setInputAndOutputStreamForSocket(BluetoothSocket socket, InputStream inS, OutputStream outS) {
        synchronized (this) {
            if( this.socket == socket ) {
                inputStream = inS;
                outputStream = outS;
            }
        }
    }

    public void setSocket(BluetoothSocket newSocket) {
        synchronized (this) {
            socket = newSocket;
        }
    }

    /**
     * Returns 0 on success, -99 if the write throws, and -1 with no output stream (not yet
     * connected or already released). The write holds the lock, so a release waits for it to
     * finish.
     */
    public int writeBytes(byte[] buffer) {
        // we know there was a manager, but don't know if there was a socket
        synchronized (this) {
            if( outputStream != null ) {
                OutputStream tout = outputStream;
                int err = 0;
                try {
                    tout.write(buffer);
                } catch (IOException ie) {
                    err = -99;
                }
                return err;
            }
        }
        return -1;
    }

}
