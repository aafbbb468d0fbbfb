/*
 * Implements BluetoothScanCallback by turning scan and connection callbacks into observable state:
 * a list of discovered devices, a stream of RobotConnectionResponse events and a connected
 * boolean. The callbacks share two address fields, connected and connecting. Most callbacks emit
 * an event that pairs both addresses, with null sent as empty, with a BleConnectionState.
 * onScanStarted clears both addresses, onDeviceNameChanged sets the connecting one and clears the
 * connected one, and onMessage sets the connected one, so each event carries whatever those calls
 * last stored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class BluetoothConnectionManager implements BluetoothScanCallback {
   public String connectedAddress;
   public String connectingAddress;
   /**
    * Current list of discovered BluetoothEvent entries; every update publishes a new list instead
    * of changing the old one.
    */
   public final BooleanSubject scanResults = new BooleanSubject();
   /**
    * The same object as scanResults, exposed under a second name.
    */
   public final BooleanSubject scanResultsView = scanResults;
   /**
    * Receives one RobotConnectionResponse from each callback that emits a connection state.
    */
   public final EventChannel2 stateEvents = new EventChannel2((byte) 1);
   public final EventChannel2 stateEventsView = stateEvents;
   /**
    * Set true by onMessage and false by onReady.
    */
   public final BooleanSubject connectedFlag = new BooleanSubject();
   public final BooleanSubject connectedFlagView = connectedFlag;

   @Override
   public final void onScanStarted() {
      this.connectingAddress = null;
      this.connectedAddress = null;
   }

   @Override
   public final void onScanStopped() {
      // Null addresses are sent as empty strings, here and in every other callback that emits an
      // event.
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.FailedInCharger));
   }

   @Override
   public final void onDeviceStateChanged(String name, BluetoothDevice device, int rssi) {
      // A null name throws NullPointerException before the list is touched.
      name.getClass();
      BooleanSubject results = this.scanResults;
      List current = (List) results.getValue();
      // Works on a copy, so the list already published in scanResults is never mutated; observers
      // receive a fresh list.
      ArrayList updated;
      if (current != null) {
         updated = new ArrayList<>((Collection) current);
      } else {
         updated = new ArrayList<>();
      }

      // Look for an entry with the same device address
      Object match = null;
      int size = updated.size();
      for (int index = 0; index < size; index++) {
         Object item = updated.get(index);
         if (Intrinsics.areEqual(((BluetoothEvent) item).getDevice().getAddress(), device.getAddress())) {
            match = item;
            break;
         }
      }

      // A known address is updated by running DeviceEntryUpdater over the whole list, and an
      // unknown one is appended, e.g. with A and B listed, a callback for B keeps the size at 2
      // and one for C makes it 3.
      if (match != null) {
         updated.replaceAll(new DeviceEntryUpdater(name, device, rssi));
      } else {
         updated.add(new BluetoothEvent(name, device, rssi));
      }

      results.setValue(updated);
   }

   @Override
   public final void onConnecting() {
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.StoppedScanning));
      this.scanResults.setValue(kotlin.collections.EmptyList.INSTANCE);
   }

   @Override
   public final void onDeviceNameChanged(String address) {
      address.getClass();
      // Starting a new connection forgets any earlier connected address, so this event carries
      // only the connecting address.
      this.connectingAddress = address;
      this.connectedAddress = null;
      RobotConnectionResponse response = new RobotConnectionResponse("", address, BleConnectionState.Connecting);
      this.stateEvents.setValue(response);
   }

   @Override
   public final void onMessage(String address) {
      // The address is stored before the event is built, so the event's first field is this
      // address, or empty if it is null.
      this.connectedAddress = address;
      this.connectedFlag.setValue(Boolean.TRUE);
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.Connected));
   }

   @Override
   public final void onDisconnected() {
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.Failed));
   }

   @Override
   public final void onReady() {
      // Only clears the connected flag: no state event is emitted and both addresses are kept.
      this.connectedFlag.setValue(Boolean.FALSE);
   }

   @Override
   public final void onConnectionLost() {
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.Unsupported));
   }

   @Override
   public final void onCancelled() {
      String connected = this.connectedAddress;
      if (connected == null) {
         connected = "";
      }

      String connecting = this.connectingAddress;
      if (connecting == null) {
         connecting = "";
      }

      this.stateEvents.setValue(new RobotConnectionResponse(connected, connecting, BleConnectionState.FirmwareTooLow));
   }

   @Override
   public final void onDevicesFound(ArrayList devices) {
      SprkApplication application = SprkApplication.instance;
      // The callback does nothing unless BLUETOOTH_CONNECT is granted (0 is PERMISSION_GRANTED),
      // because getName needs that permission; the existing list stays as it is.
      if (ContextCompat.checkSelfPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_CONNECT") == 0) {
         // Unlike onDeviceStateChanged, this replaces the whole list with the found devices and
         // does not merge by address.
         ArrayList events = new ArrayList<>(CollectionUtils.initialCapacity(devices));
         int size = devices.size();
         for (int index = 0; index < size; index++) {
            BluetoothDevice device = (BluetoothDevice) devices.get(index);
            // A device without a name is listed with an empty name. rssi is recorded as 0.
            String name = device.getName();
            events.add(new BluetoothEvent(name != null ? name : "", device, 0));
         }

         this.scanResults.setValue(events);
      }
   }
}
