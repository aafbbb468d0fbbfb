package com.bravelio.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.ParcelUuid;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BtLeScanTest {
    @Test
    public void startDiscoveryScansForTheGivenServices() {
        Context context = RuntimeEnvironment.getApplication();
        String service = "00010001-574f-4f20-5370-6865726f2121";
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(manager.getAdapter()).setEnabled(true);
        BtLe btLe = new BtLe(context);

        assertEquals(0, btLe.startDiscovery(null, service));

        ShadowBluetoothLeScanner scanner = shadowOf(manager.getAdapter().getBluetoothLeScanner());
        List<ShadowBluetoothLeScanner.ScanParams> scans = scanner.getActiveScans();
        assertEquals(1, scans.size());
        List<ScanFilter> filters = scans.get(0).scanFilters();
        assertEquals(ParcelUuid.fromString(service), filters.get(0).getServiceUuid());

        btLe.stopDiscovery();
        assertEquals(0, scanner.getActiveScans().size());
    }

    @Test
    public void withoutBluetoothDiscoveryReportsItUnsupported() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BtLe btLe = new BtLe(RuntimeEnvironment.getApplication());

        assertEquals(-22, btLe.startDiscovery(new Discover(), null));
    }

    @Test
    public void aWriteToAnUnknownCharacteristicDoesNotHoldUpTheNext() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BtLe btLe = new BtLe(context);
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic commands = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(commands);
        Peripheral p = new Peripheral();
        p.setGatt(manager.getAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01").connectGatt(context, false, new BluetoothGattCallback() {}));
        p.addCharacteristic(service, commands);

        btLe.writeCharacteristic(p, UUID.randomUUID().toString(), 1, new byte[]{1});
        btLe.writeCharacteristic(p, commands.getUuid().toString(), 1, new byte[]{2});

        assertArrayEquals(new byte[]{2}, shadowOf(p.getGatt()).getLatestWrittenBytes());
    }

    @Test
    public void restartedDiscoveryScansForAFullPeriod() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(manager.getAdapter()).setEnabled(true);
        BtLe btLe = new BtLe(context);
        btLe.startDiscovery(new Discover(), "00010001-574f-4f20-5370-6865726f2121");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        btLe.restartDiscovery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(1, shadowOf(manager.getAdapter().getBluetoothLeScanner()).getActiveScans().size());
    }

    @Test
    public void connectingWaitsItsSecondWithoutHoldingTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(manager.getAdapter()).setEnabled(true);
        BtLe btLe = new BtLe(context);
        Peripheral p = new Peripheral();
        p.setAddress("AA:BB:CC:DD:EE:01");

        long start = System.nanoTime();
        btLe.connectPeripheral(p);
        assertTrue(System.nanoTime() - start < 500_000_000L);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(p.getGatt());
    }

    @Test
    public void aDestroyedBtLeStopsItsHeartbeat() throws InterruptedException {
        BtLe btLe = new BtLe(RuntimeEnvironment.getApplication());
        btLe.setHeartbeat(1);
        btLe.destroy();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);

        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
