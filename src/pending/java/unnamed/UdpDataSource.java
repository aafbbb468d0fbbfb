/*
 * Receives UDP datagrams on the host and port of a URI and serves them as a byte stream. open
 * resolves the host, binds a plain or multicast socket with a receive timeout and reports the
 * transfer start. read hands out one packet at a time, spreading it over as many calls as needed.
 * close leaves any multicast group, closes the socket and reports the end once, and open must
 * succeed before read is used.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseTransferSource {
    public DatagramSocket socket;

    public Uri uri;
    public InetAddress address;
    public MulticastSocket multicastSocket;
    public final DatagramPacket packet;

    public final byte[] packetBuffer;
    /**
     * Bytes of the last received packet not yet copied to a caller; 0 means the next read must
     * receive a new packet.
     */
    public int packetRemaining;

    public boolean opened;

    public UdpDataSource() {
        super(true);
        // A datagram longer than 2000 bytes is cut to the buffer size, because DatagramPacket
        // discards the excess.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws el5 {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        transferInitializing();
        try {
            this.address = InetAddress.getByName(host);
            // The socket is bound to this address and port, so the source listens on them; a
            // multicast address additionally joins its group.
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // receive blocks for at most 8000 ms, after which read reports a timeout instead of
            // waiting forever.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new el5(e, 2006);
        } catch (IOException e) {
            throw new el5(e, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws el5 {
        // A zero-length request returns 0 without touching the socket or the packet state.
        if (readLength == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new el5(e, 2002);
            } catch (IOException e) {
                throw new el5(e, 2001);
            }
            int packetLength = this.packet.getLength();
            this.packetRemaining = packetLength;
            bytesTransferred(packetLength);
        }
        // Continue from the part of the current packet that has not been read yet
        int packetOffset = this.packet.getLength() - this.packetRemaining;
        int bytesToRead = Math.min(this.packetRemaining, readLength);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, bytesToRead);
        this.packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = address;
                inetAddress.getClass();
                // A leaveGroup failure is ignored so the socket is still closed and the state
                // still reset.
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        address = null;

        // Cleared so the next open starts with a fresh receive instead of serving leftover bytes.
        this.packetRemaining = 0;
        // The flag makes transferEnded fire only once per successful open, even if close is called
        // again or after a failed open.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }
}
