package com.bravelio.platform;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.android.convenience.Sistr;
import com.bravelio.core.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.bravelio.sprk.host.RobotDevice;

/**
 * Stand-in (host side, tests only) for the native libraries "Core" and "Convenience", which are not
 * in the tree. Under Robolectric the shadows below answer the native methods of CoreBridge,
 * FirmwareUpdaterCoreBridge, Core, BtLe and BtClassic (robolectric.properties registers them and
 * instruments their packages). Like the library, it keeps the discovery and toy objects, answers the
 * Sistr commands that ToyBox and Toy send, drives BtLe and BtClassic, frames each API command
 * (Frame) and turns what the robot sends back into the CoreBridge callbacks. The firmware updater
 * is a plain stand-in: it sizes the image files it is given and reports its progress over them page
 * by page; once done, the robot stand-in runs the version the images carry (RobotDevice.flashed). Native methods not answered here (adapter and heartbeat signals, write
 * confirmations, log lines, StatEngine.successCallback) keep Robolectric's default: they do nothing.
 */
@DoNotInstrument
public final class NativeCore {
    private static final int CON = 0x6E6F63, COF = 0x666F63, DIS = 0x736964; // classic signals "con", "cof", "dis"
    private static final int PAGE = 4096;

    /** An object made by createObject: a discovery or a toy (its connection, framing and command queue). */
    private static final class Obj {
        final long id;
        final Frame.Reader reader = new Frame.Reader();
        final ArrayDeque<byte[]> waiting = new ArrayDeque<>();
        volatile Peripheral le;
        volatile BtPeripheral bt;
        volatile String writeUuid;
        volatile boolean notifying, ready, queue;
        boolean busy;
        int seq;

        Obj(long id) { this.id = id; }
    }

    private static final Map<Long, Obj> objects = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);
    private static volatile Object bridge, updater;
    private static volatile BtLe btLe;
    private static volatile BtClassic btClassic;
    private static volatile String[] prefixes;
    /** Firmware update processes: id, then image bytes in all and bytes done. */
    private static final Map<Integer, long[]> updates = new ConcurrentHashMap<>();
    /** The arguments each update process was created with (the robot's name, the image paths). */
    private static final Map<Integer, Map<String, String>> updateArguments = new ConcurrentHashMap<>();

    private NativeCore() {}

    private static void call(Object target, String method, ClassParameter<?>... args) {
        if (target != null) ReflectionHelpers.callInstanceMethod(target, method, args);
    }

    private static void sistr(long id, String text) {
        call(bridge, "sistrReceived", ClassParameter.from(long.class, id), ClassParameter.from(String.class, text));
    }

    private static void state(Obj o, int state) {
        sistr(o.id, "n:toychangedstate(state=" + state + ";)");
    }

    private static int sendSistr(long id, String text) {
        Sistr s = new Sistr(text);
        Map<String, String> a = s.getArguments();
        Obj o = objects.get(id);
        switch (String.valueOf(s.getName())) {
            case "setlogs":
                return 0;
            case "settoyfilter":
                prefixes = "prefix".equals(a.get("name")) && a.get("prefixes") != null ? a.get("prefixes").split(",") : null;
                return 0;
            case "lookfortoys":
                return btLe.startDiscovery(new Discover(), Frame.SERVICE);
            case "stoplookfortoys":
                return btLe.stopDiscovery();
            case "btscanstart":
                return btClassic.startDiscovery(new BtDiscover());
            case "btscanstop":
                btClassic.stopDiscovery();
                return 0;
            case "getpairedclassic":
                String names = btClassic.getPairedDevices();
                sistr(0, names.isEmpty() ? "r:getpairedclassic()" : "r:getpairedclassic(commaseparatednames=" + names + ";)");
                return 0;
            case "connecttoyds":
                return o == null || a.get("ds") == null ? -1 : connect(o, a.get("ds").split("/"));
            case "disconnecttoy":
                if (o != null && o.le != null && o.le.isConnected == 0) {
                    // A connect not yet answered: the radio cancels it and reports nothing, so the toy ends here.
                    btLe.disconnectPeripheral(o.le, id);
                    state(o, 0);
                    return btLe.destroyPeripheral(o.le, id);
                }
                if (o != null && o.le != null) return btLe.disconnectPeripheral(o.le, id);
                if (o != null && o.bt != null) return btClassic.disconnectDestroy(o.bt, 0);
                return -1;
            case "setapicommandqueue":
                if (o == null) return -1;
                o.queue = "1".equals(a.get("enable"));
                sistr(id, "r:setapicommandqueue(msrp=0;)");
                return 0;
            default:
                return -1;
        }
    }

    /** ds is NAME/L/ADDRESS[/RSSI] for Bluetooth LE, NAME/B/MAC[/RSSI] for classic. */
    private static int connect(Obj o, String[] ds) {
        if (ds.length < 3) return -1;
        state(o, 1);
        int rc;
        if ("B".equals(ds[1])) {
            o.bt = new BtPeripheral(btClassic);
            o.bt.globalP = o.id;
            rc = btClassic.startConnection(o.bt, ds[2]);
        } else {
            o.le = new Peripheral();
            o.le.setAddress(ds[2]);
            rc = btLe.connectPeripheral(o.le);
        }
        if (rc < 0) state(o, 3);
        return rc;
    }

    private static int sendApiCommand(long id, byte did, byte cid, byte[] data, byte target) {
        Obj o = objects.get(id);
        if (o == null || !o.ready) return -1;
        byte[] packet;
        synchronized (o) {
            packet = new Frame(0, target, did, cid, o.seq++ & 0xFF, data).encode();
            if (o.queue && o.busy) {
                o.waiting.add(packet);
                return 0;
            }
            o.busy = true;
        }
        return write(o, packet);
    }

    private static int write(Obj o, byte[] packet) {
        BtLe le = btLe; // null once the test that connected has ended (a late answer may still come)
        BtClassic bt = btClassic;
        if (o.le != null && le != null) return le.writeCharacteristic(o.le, o.writeUuid, 1, packet);
        if (o.bt != null && bt != null) return bt.writeBytes(o.bt, packet);
        return -1;
    }

    /** Unframes what the robot sent; each answer also lets the next queued command go. */
    private static void received(Obj o, byte[] data, int len) {
        for (Frame f : o.reader.add(data, len)) {
            if ((f.flags & Frame.ERROR) != 0 && f.payload.length > 0) {
                call(bridge, "apiCommandFailureReceived", ClassParameter.from(long.class, o.id), ClassParameter.from(byte.class, (byte) f.did),
                        ClassParameter.from(byte.class, (byte) f.cid), ClassParameter.from(byte.class, (byte) f.target),
                        ClassParameter.from(byte.class, f.payload[0]));
            } else {
                call(bridge, "apiCommandResponseReceived", ClassParameter.from(long.class, o.id), ClassParameter.from(byte.class, (byte) f.did),
                        ClassParameter.from(byte.class, (byte) f.cid), ClassParameter.from(byte[].class, f.payload),
                        ClassParameter.from(byte.class, (byte) f.target));
            }
            if ((f.flags & Frame.NOTIFY) != 0) continue;
            byte[] next;
            synchronized (o) {
                next = o.waiting.poll();
                o.busy = next != null;
            }
            if (next != null) write(o, next);
        }
    }

    private static Obj find(Peripheral p) {
        for (Obj o : objects.values()) if (o.le == p) return o;
        return null;
    }

    /** A toy is ready once its robot takes commands and its notifications are on. */
    private static void readyIfSet(Obj o) {
        if (!o.ready && o.notifying && o.writeUuid != null) {
            o.ready = true;
            state(o, 2);
        }
    }

    /** The firmware updater: create, start, messagepump (one page a pump), cancel, destroy. */
    private static int firmwareSistr(String text) {
        Sistr s = new Sistr(text);
        Map<String, String> a = s.getArguments();
        Integer id = a.containsKey("id") ? Integer.valueOf(a.get("id")) : null;
        switch (String.valueOf(s.getName())) {
            case "create":
                long size = 0;
                for (Map.Entry<String, String> e : a.entrySet()) {
                    if (e.getKey().endsWith("path") && new File(e.getValue()).isFile()) size += new File(e.getValue()).length();
                }
                int created = (int) nextId.getAndIncrement();
                updates.put(created, new long[]{size, -1});
                updateArguments.put(created, a);
                firmware("created(id=" + created + ";)");
                return 0;
            case "start":
                long[] u = updates.get(id);
                if (u == null) return -1;
                if (u[0] == 0) firmware("failed(id=" + id + ";)");
                else u[1] = 0;
                return 0;
            case "messagepump":
                for (Map.Entry<Integer, long[]> e : updates.entrySet()) {
                    long[] p = e.getValue();
                    if (p[1] < 0 || p[1] >= p[0]) continue;
                    p[1] = Math.min(p[0], p[1] + PAGE);
                    firmware("progress(value=" + (float) p[1] / p[0] + ";)");
                    if (p[1] == p[0]) {
                        Map<String, String> made = updateArguments.getOrDefault(e.getKey(), Map.of());
                        RobotDevice.flashed(made.get("name"), made.entrySet().stream()
                                .filter(arg -> arg.getKey().endsWith("path")).map(Map.Entry::getValue).toList());
                        firmware("succeeded(id=" + e.getKey() + ";)");
                    }
                }
                return 0;
            case "cancel":
                if (updates.containsKey(id)) updates.get(id)[1] = -1;
                firmware("cancelled(id=" + id + ";)");
                return 0;
            case "destroy":
                updates.remove(id);
                updateArguments.remove(id);
                firmware("destroyed(id=" + id + ";)");
                return 0;
            default:
                return -1;
        }
    }

    /** The updater answers later, on the main thread (FirmwareUpdateControl counts on it: see cleanUp). */
    private static void firmware(String text) {
        Object to = updater;
        new Handler(Looper.getMainLooper()).post(() -> call(to, "handleSistrReceived", ClassParameter.from(String.class, "f:" + text)));
    }

    @Implements(className = "com.bravelio.android.convenience.CoreBridge")
    @DoNotInstrument
    public static class CoreBridgeShadow {
        @RealObject Object real;

        @Implementation protected void sdkCoreInit() { bridge = real; }

        @Implementation protected void sdkCoreFinal() {
            bridge = null;
            objects.clear();
            prefixes = null;
        }

        @Implementation protected int sdkCoreCreateObject(long[] idOutput, int type) {
            long id = nextId.getAndIncrement();
            objects.put(id, new Obj(id));
            idOutput[0] = id;
            return 0;
        }

        @Implementation protected void sdkCoreDestroyObject(long id, int type) { objects.remove(id); }

        @Implementation protected int sdkCoreSendSistr(long id, String sistr, String[] resp) { return sendSistr(id, sistr); }

        @Implementation protected int sdkCoreSendApiCommand(long id, byte did, byte cid, byte[] data, byte seq) {
            return sendApiCommand(id, did, cid, data, seq);
        }
    }

    /**
     * After each test (Robolectric calls it through META-INF/services, as for its own shadows): each
     * test is a new process, so the library and the SDK's singletons start again.
     */
    @DoNotInstrument
    public static class Reset implements ShadowProvider {
        @Override public String[] getProvidedPackageNames() { return new String[0]; }

        @Override public Collection<Map.Entry<String, String>> getShadows() { return Collections.emptyList(); }

        @Override public void reset(ClassTracker classTracker) {
            if (btLe == null && bridge == null && updater == null) return;
            BtLe le = btLe;
            BtClassic bt = btClassic;
            objects.clear();
            updates.clear();
            updateArguments.clear();
            bridge = updater = null;
            btLe = null;
            btClassic = null;
            prefixes = null;
            if (le != null) le.destroy();
            if (bt != null) bt.destroy();
            ReflectionHelpers.setStaticField(Core.class, "_btLe", null);
            ReflectionHelpers.setStaticField(Core.class, "_btClassic", null);
            ReflectionHelpers.setStaticField(Core.class, "_usageCount", 0);
            for (String c : new String[]{"CoreBridge._bridge", "CoreBridge._context", "ToyBox._toyBox", "FirmwareUpdaterCoreBridge._instance"}) {
                String[] cf = c.split("\\.");
                ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(NativeCore.class.getClassLoader(),
                        "com.bravelio.android.convenience." + cf[0]), cf[1], null);
            }
        }
    }

    @Implements(className = "com.bravelio.android.convenience.FirmwareUpdaterCoreBridge")
    @DoNotInstrument
    public static class FirmwareBridgeShadow {
        @RealObject Object real;

        @Implementation protected void FWU_Init() { updater = real; }

        @Implementation protected void FWU_Final() { updates.clear(); }

        @Implementation protected void FWU_SetSistrReceivedCallback(Object[] callback) { if (callback == null) updater = null; }

        @Implementation protected int FWU_HandleSistr(String sistr) { return firmwareSistr(sistr); }
    }

    @Implements(Core.class)
    @DoNotInstrument
    public static class CoreShadow {
        @Implementation protected static void setPlatform(BtLe le, BtClassic bt) {
            btLe = le;
            btClassic = bt;
        }
    }

    @Implements(BtLe.class)
    @DoNotInstrument
    public static class BtLeShadow {
        @Implementation protected Peripheral getPeripheralFromBluetoothDevice(BluetoothDevice d) {
            for (Obj o : objects.values()) {
                Peripheral p = o.le;
                if (p != null && p.getAddress().equalsIgnoreCase(d.getAddress())) return p;
            }
            return null;
        }

        @Implementation protected void handleDiscoveryString(String ds) {
            String name = ds.split("/")[0];
            String[] f = prefixes;
            if (f == null || Arrays.stream(f).anyMatch(name::startsWith)) sistr(0, "n:toyfound(ds=" + ds + ";)");
        }

        @Implementation protected void handleConnectionStateChange(Peripheral p, int newState) {
            Obj o = find(p);
            if (o == null || newState != 0) return;
            o.ready = o.notifying = false;
            o.writeUuid = null;
            state(o, 0);
            BtLe le = btLe; // null once the test that connected has ended
            if (le != null) le.destroyPeripheral(p, o.id);
        }

        /** The robot's service offers one characteristic to write commands to and one that notifies. */
        @Implementation protected void notifyCharacteristicFound(Peripheral p, String serviceUuid, String characteristicUuid) {
            Obj o = find(p);
            if (o == null || !Frame.SERVICE.equalsIgnoreCase(serviceUuid)) return;
            int properties = btLe.getPropertiesCharacteristic(p, characteristicUuid);
            if ((properties & 0x08) != 0) o.writeUuid = characteristicUuid;
            if ((properties & 0x10) != 0) btLe.setCharacteristicOptions(p, characteristicUuid, 1);
            readyIfSet(o);
        }

        @Implementation protected void notifyDescriptorWrite(Peripheral p, String charUuid, int status) {
            Obj o = find(p);
            if (o == null) return;
            if (status != 0) {
                state(o, 3);
                return;
            }
            o.notifying = true;
            readyIfSet(o);
        }

        @Implementation protected void notifyCharacteristicUpdated(Peripheral p, String uuid, byte[] data, int status) {
            Obj o = find(p);
            if (o != null && status == 0) received(o, data, data.length);
        }

        @Implementation protected void removePeripheralNow(Peripheral p, long cookie) {
            Obj o = objects.get(cookie);
            if (o != null && o.le == p) o.le = null;
        }
    }

    @Implements(BtClassic.class)
    @DoNotInstrument
    public static class BtClassicShadow {
        @Implementation protected void btDiscoveryStringFromJava(String ds) { sistr(0, "n:btscanfound(ds=" + ds + ";)"); }

        @Implementation protected void btSigFromJava(long globalP, int signal) {
            Obj o = objects.get(globalP);
            if (o == null || o.bt == null) return;
            if (signal == CON) {
                o.ready = true;
                state(o, 2);
            } else if (signal == COF || signal == DIS) {
                o.ready = false;
                state(o, signal == COF ? 3 : 0);
            }
        }

        @Implementation protected void btReadFromJava(long globalP, byte[] buffer, int len) {
            Obj o = objects.get(globalP);
            if (o != null && len > 0) received(o, buffer, len);
        }
    }
}
