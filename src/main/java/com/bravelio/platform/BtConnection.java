/*
 * Runs on a background thread for one BtPeripheral. It creates an RFCOMM socket to the Serial Port
 * Profile service, registers it on the peripheral, tries to connect up to three times, and then
 * gives the streams to the peripheral. It then loops reading up to 1024 bytes at a time. The
 * connected signal and each chunk are posted to the main thread through
 * BtClassic.mainThreadHandler, while a failed connect is signalled directly from this thread. When
 * a read throws, the peripheral releases this socket, which sends the disconnect signal.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

class BtConnection implements Runnable {
    private BtPeripheral peri;
    private BtClassic btc;
    /**
     * The standard Serial Port Profile service UUID.
     */
    private final static UUID BLUETOOTH_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");


    public BtConnection(BtPeripheral peripheral, BtClassic btClassic) {
        peri = peripheral;
        btc = btClassic;
    }

    
    public void run() {
        
        // Drops any earlier socket first; if globalP is still nonzero, that also sends the earlier
        // session's disconnect signal.
        peri.closeSocketIfOpen();

        
        BluetoothSocket tmp = null;
        try {
            // create the Bluetooth socket
            tmp = peri.device.createInsecureRfcommSocketToServiceRecord(BLUETOOTH_UUID);
            // Makes this socket the peripheral's current one, which
            // setInputAndOutputStreamForSocket and releaseNotCalledDirectly compare against.
            peri.setSocket(tmp);
        } catch (IOException e) {
            return;
        }

        BluetoothSocket chostSocket = tmp;
        
        InputStream inS = null;
        OutputStream outS = null;

        final int bt_classic_socket_conn_retry = 3;
        int csock_connect_count = 0;
        
        // The loop exits on the first connect that succeeds, even if creating the streams then
        // fails, or after the third failed connect.
        while( true ) {
            // Connect the socket, blocking
            try {
                chostSocket.connect();
                try {
                    inS = chostSocket.getInputStream();
                    outS = chostSocket.getOutputStream();
                } catch (IOException e) {
                    btc.btLogFromJava(BtClassic.LOG_ERR, BtClassic.LOG_BT, "couldn't create streams " + e.getMessage());
                }
                
                break;
                
                
            } catch (IOException e) {
                csock_connect_count++;
                
                btc.btLogFromJava(BtClassic.LOG_ERR, BtClassic.LOG_BT, "connect retry");

                if( inS != null ) {
                    try {
                        inS.close();
                        inS = null;
                    } catch (IOException ec) {
                    }
                }
                if( csock_connect_count >= bt_classic_socket_conn_retry ) {
                    break;
                }
            }
        }


        // A null stream means either all three connects failed or stream creation threw.
        if( (inS == null) || (outS == null) ) {
        
            btc.btLogFromJava(BtClassic.LOG_ERR, BtClassic.LOG_BT, "connection failed");
            btc.btSigFromJava(peri.globalP, 6713187);

        } else {

            // Ignored by the peripheral if another thread has replaced or closed this socket in
            // the meantime.
            peri.setInputAndOutputStreamForSocket(chostSocket, inS, outS);
            

            // .. once again, we've got to 'send' back to the main thread
            btc.btLogFromJava(BtClassic.LOG_VRB, BtClassic.LOG_BT, "Connected");

            final InputStream tempInS = inS;

            // Copied before posting because the Runnable runs later, when a release may already
            // have zeroed peri.globalP.
            final long peripheralPtr = peri.globalP;
            btc.mainThreadHandler.post(new Runnable() {
                public void run() {
                    btc.btSigFromJava(peripheralPtr, 7237475);
                }});   

            
            while (true) {
                // Read from the InputStream
                try {
                    // A new buffer for each read, because the posted Runnable reads it later on
                    // the main thread and a shared buffer would be overwritten by the next read.
                    final byte[] inputBuffer = new byte[1024];
                    // Blocks until data arrives; closing the socket from another thread makes it
                    // throw and ends the loop.
                    final int bytesRead = tempInS.read(inputBuffer);
                    final long globalP = peri.globalP;
                    btc.mainThreadHandler.post(new Runnable() {
                        public void run() {
                            btc.btReadFromJava(globalP, inputBuffer, bytesRead);
                        }});   
                } catch (IOException e) {
                    // the disconnect sig will only be sent if the belief was that we were connected
                    peri.releaseNotCalledDirectly(chostSocket);
                    break;
                }
            }
            
        }
        
    }
}
