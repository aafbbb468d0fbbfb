/*
 * Callback for a connection's lifecycle, carrying incoming packets and error packets.
 */
package unnamed;

public interface ConnectionListener2 {
   void onConnect();

   void onPacket(Packet packet);

   void onError(Packet packet);

   void onDisconnect();
}
