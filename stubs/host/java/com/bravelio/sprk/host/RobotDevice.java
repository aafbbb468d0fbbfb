package com.bravelio.sprk.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bravelio.platform.Frame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stand-in (host side, tests only) for a robot: none is attached to these machines. Under
 * Robolectric's Bluetooth shadows it advertises its name (a ToyType prefix, e.g. "SB-5A1C") with
 * the API service, offers that service with a write and a notify characteristic, unframes each
 * command (Frame), keeps its own state and answers from it in the byte layout the SDK's command
 * classes read (big-endian), and streams sensor samples while a streaming mask is set. A robot
 * named "Bravelio-..." is the oldest, classic kind: it is bonded and answers on the RFCOMM socket
 * the SDK connects to it (SocketShadow and GattShadow, registered in robolectric.properties).
 */
public final class RobotDevice {
    public static final UUID COMMANDS = UUID.fromString("5b1e0002-7a3c-4d2e-9f60-2c8b4d7e1a90");
    public static final UUID REPLIES = UUID.fromString("5b1e0003-7a3c-4d2e-9f60-2c8b4d7e1a90");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int BAD_COMMAND_ID = 2, BAD_DATA_LENGTH = 5, BAD_PARAMETER_VALUE = 7;
    private static final Map<String, RobotDevice> classic = new ConcurrentHashMap<>();
    /** The robots switched on, by name (the last one switched on under a name). */
    private static final Map<String, RobotDevice> on = new ConcurrentHashMap<>();

    public final String name;
    public final BluetoothDevice device;
    /** Heading in degrees (0-359), speed 0-255, driving backwards. */
    public volatile int heading, speed;
    public volatile boolean reverse, asleep, charging;
    /** LED channels by index (the main LED of the oldest robots: 0 red, 1 green, 2 blue). */
    public final int[] leds = new int[32];
    /** The LED matrix, 0xRRGGBB by row and column. */
    public final int[][] matrix = new int[8][8];
    public volatile int centivolts = 395, percent = 81;
    public volatile float lux = 350f;
    public final int[] firmware = {4, 2, 17};
    /** The heading (its own yaw) at which it faces magnetic north, as its magnetometer finds it when asked. */
    public volatile int north;
    /** Speaker volume (0-255). */
    public volatile int volume = 128;
    /** Board revision and manufacturing date (year, month, day) it reports. */
    public volatile int boardRevision = 3;
    public final int[] made = {2023, 5, 17};
    /** Saved matrix animations: frames (4 bit planes of 64 pixels) by id; palettes (0xRRGGBB) and frame ids by animation; the one playing (-1: none). */
    private final Map<Integer, long[]> frames = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> palettes = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> animations = new ConcurrentHashMap<>();
    public volatile int playing = -1;
    /** A BOLT+'s display: the firmware id of the image or animation it shows (-1: none), and whether it loops. */
    public volatile int display = -1;
    public volatile boolean displayLooping;
    public volatile int statsId, pendingUpdateFlags, persistentOptions;
    /** An RVR's motor driver has found a fault (over-current). */
    public volatile boolean motorFault;
    public volatile long sensorMask, extendedMask;
    public volatile int interval, count;

    private final Frame.Reader reader = new Frame.Reader();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::sample;
    private final long bornAt = SystemClock.uptimeMillis();
    private long movedAt = bornAt;
    private double x, y;
    private volatile Consumer<byte[]> link;
    /** Switched off: it answers no connect; drop reports the loss of a BLE link to the app, as the radio does. */
    private volatile boolean off;
    private volatile Runnable drop;

    private RobotDevice(String name, BluetoothDevice device) {
        this.name = name;
        this.device = device;
        statsId = Integer.parseInt(device.getAddress().replace(":", "").substring(8), 16);
    }

    /** Switches a robot on in range of the (enabled) adapter. */
    public static RobotDevice turnOn(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        RobotDevice r = new RobotDevice(name, adapter.getRemoteDevice(address));
        shadowOf(r.device).setName(name);
        on.put(name, r);
        if (name.startsWith("Bravelio-")) {
            Set<BluetoothDevice> bonded = new HashSet<>();
            if (adapter.getBondedDevices() != null) bonded.addAll(adapter.getBondedDevices());
            bonded.add(r.device);
            shadowOf(adapter).setBondedDevices(bonded);
            classic.put(address, r);
        } else {
            shadowOf(r.device).setGattConnectionInterceptor(r::accept);
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                    new ScanResult(r.device, ScanRecord.parseFromBytes(r.advertisement()), -52, SystemClock.elapsedRealtimeNanos()));
        }
        return r;
    }

    public boolean connected() { return link != null; }

    /** Switches the robot off (a BLE one): its link drops and it takes no connection until a robot of its name is switched on again. */
    public void turnOff() {
        off = true;
        Runnable d = drop;
        if (d != null) main.post(d);
    }

    /** A firmware update of the named robot is done: it runs the version its images carry (the last word of their first line). */
    public static void flashed(String name, Collection<String> images) {
        RobotDevice r = name == null ? null : on.get(name);
        if (r == null) return;
        for (String image : images) {
            try (BufferedReader in = Files.newBufferedReader(Paths.get(image), StandardCharsets.ISO_8859_1)) {
                String[] words = in.readLine().trim().split(" ");
                String[] version = words[words.length - 1].split("\\.");
                for (int i = 0; i < 3; i++) r.firmware[i] = Integer.parseInt(version[i]);
            } catch (IOException | RuntimeException notAnImage) {
                // an image without a version line leaves the robot as it was
            }
        }
    }

    /** Flags, the 128-bit API service and the complete local name. */
    private byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        UUID s = UUID.fromString(Frame.SERVICE);
        return ByteBuffer.allocate(23 + n.length).order(ByteOrder.LITTLE_ENDIAN).put(new byte[]{2, 0x01, 0x06, 17, 0x07})
                .putLong(s.getLeastSignificantBits()).putLong(s.getMostSignificantBits())
                .put((byte) (n.length + 1)).put((byte) 0x09).put(n).array();
    }

    /** A connectGatt to this robot: it offers its service and takes the connection; switched off, the radio gives up on it after 30 s (status 133). */
    private void accept(BluetoothGatt gatt) {
        GattShadow sg = (GattShadow) shadowOf(gatt);
        if (off) {
            sg.pending = true;
            main.postDelayed(() -> {
                if (sg.pending) sg.getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
            }, 30_000);
            return;
        }
        BluetoothGattCallback app = sg.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(Frame.SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic commands = new BluetoothGattCharacteristic(COMMANDS,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic replies = new BluetoothGattCharacteristic(REPLIES, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        replies.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(commands);
        service.addCharacteristic(replies);
        sg.addDiscoverableService(service);
        sg.allowCharacteristicNotification(replies);
        sg.setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState != BluetoothProfile.STATE_CONNECTED) link(null);
                app.onConnectionStateChange(g, status, newState);
            }

            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                boolean on = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // A radio answers later, never inside the write that asked.
                link(on ? bytes -> main.post(() -> {
                    replies.setValue(bytes);
                    app.onCharacteristicChanged(g, replies);
                }) : null);
                app.onDescriptorWrite(g, d, status);
            }

            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                received(c.getValue());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        drop = () -> sg.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        main.post(gatt::connect);
    }

    /** A classic connection: commands come in on the socket's output, answers go back on its input. */
    private void attach(InputStream in, OutputStream out) {
        link(bytes -> {
            try {
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                link(null);
            }
        });
        Thread t = new Thread(() -> {
            byte[] b = new byte[256];
            try {
                for (int n; (n = in.read(b)) > 0; ) received(Arrays.copyOf(b, n));
            } catch (IOException ignored) {
                // the SDK closed the socket
            }
            link(null);
            try {
                out.close();
            } catch (IOException ignored) {
                // already closed
            }
        }, name);
        t.setDaemon(true);
        t.start();
    }

    private synchronized void link(Consumer<byte[]> l) {
        link = l;
        if (l == null) main.removeCallbacks(tick);
    }

    private synchronized void send(Frame f) {
        Consumer<byte[]> l = link;
        if (l != null) l.accept(f.encode());
    }

    private synchronized void received(byte[] bytes) {
        for (Frame f : reader.add(bytes, bytes.length)) {
            ByteBuffer out = ByteBuffer.allocate(256);
            int err;
            try {
                err = run(f.did << 8 | f.cid, ByteBuffer.wrap(f.payload), out);
            } catch (BufferUnderflowException e) {
                err = BAD_DATA_LENGTH;
            }
            byte[] payload = err != 0 ? new byte[]{(byte) err} : Arrays.copyOf(out.array(), out.position());
            send(new Frame(Frame.RESPONSE | (err != 0 ? Frame.ERROR : 0), f.target, f.did, f.cid, f.seq, payload));
        }
    }

    /** One command (device id << 8 | command id): changes the state and writes the answer; returns the status code. */
    private int run(int command, ByteBuffer in, ByteBuffer out) {
        switch (command) {
            case 0x0001: case 0x1000: // ping: echo
                out.put(in);
                return 0;
            case 0x0002: // versions: record, model, board, main app major, minor, revision, bootloader nibbles
                out.put(new byte[]{1, 3, 1, (byte) firmware[0], (byte) firmware[1], (byte) firmware[2], 0x11, 0x11, 0x11});
                return 0;
            case 0x1100: // main app version
                for (int v : firmware) out.putShort((short) v);
                return 0;
            case 0x1103: // board revision
                out.put((byte) boardRevision);
                return 0;
            case 0x1133: // manufacturing date
                out.putShort((short) made[0]).put((byte) made[1]).put((byte) made[2]);
                return 0;
            case 0x1113: // stats id
                out.putShort((short) statsId);
                return 0;
            case 0x1D0D: // pending firmware update flags
                out.putInt(pendingUpdateFlags);
                return 0;
            case 0x0020: // power state: record, state (1 charging, 2 ok, 3 low, 4 critical), volts x100, charges, seconds since charge
                out.put((byte) 1).put((byte) (charging ? 1 : percent > 25 ? 2 : percent > 10 ? 3 : 4)).putShort((short) centivolts)
                        .putShort((short) 12).putShort((short) ((SystemClock.uptimeMillis() - bornAt) / 1000));
                return 0;
            case 0x0022: case 0x1300: case 0x1301: // sleep, deep sleep
                asleep = true;
                return 0;
            case 0x130D: // wake
                asleep = false;
                return 0;
            case 0x1303: // battery voltage x100
                out.putShort((short) centivolts);
                return 0;
            case 0x131F: // charger state: 1 not charging, 2 charging
                out.put((byte) (charging ? 2 : 1));
                return 0;
            case 0x1310: // battery percentage
                out.put((byte) percent);
                return 0;
            case 0x1317: // battery voltage state: 1 ok, 2 low, 3 critical
                out.put((byte) (percent > 25 ? 1 : percent > 10 ? 2 : 3));
                return 0;
            case 0x1325: // battery voltage in volts
                out.putFloat(centivolts / 100f);
                return 0;
            case 0x1607: // drive with heading: speed, heading, flags (bit 0 backwards)
                return drive(in.get() & 0xFF, in.getShort() & 0xFFFF, (in.get() & 1) != 0, true);
            case 0x0230: // roll: speed, heading, mode (0 stop, 1 go, 2 calibrate), reverse
                int s = in.get() & 0xFF, h = in.getShort() & 0xFFFF, mode = in.get();
                return drive(mode == 1 ? s : 0, h, in.get() != 0, true);
            case 0x1606: // reset yaw: the way it faces becomes 0
                return drive(speed, 0, reverse, false);
            case 0x0220: // main LED: red, green, blue
                for (int i = 0; i < 3; i++) leds[i] = in.get() & 0xFF;
                return 0;
            case 0x1A1C: // all LEDs, 8-bit mask
                return setLeds(in.get() & 0xFF, in);
            case 0x1A0E: // 16-bit mask
                return setLeds(in.getShort() & 0xFFFF, in);
            case 0x1A1A: // 32-bit mask
                return setLeds(in.getInt(), in);
            case 0x1A2F: // matrix: one colour
                int c = rgb(in);
                for (int[] row : matrix) Arrays.fill(row, c);
                return 0;
            case 0x1A2D: // matrix: one pixel
                int px = in.get() & 0xFF, py = in.get() & 0xFF;
                if (px > 7 || py > 7) return BAD_PARAMETER_VALUE;
                matrix[py][px] = rgb(in);
                return 0;
            case 0x1A08: // speaker volume
                volume = in.get() & 0xFF;
                return 0;
            case 0x1A09:
                out.put((byte) volume);
                return 0;
            case 0x1A35: // delete all animations and frames
                frames.clear();
                palettes.clear();
                animations.clear();
                playing = -1;
                return 0;
            case 0x1A30: // save a frame: id, 4 bit planes
                frames.put(in.getShort() & 0xFFFF, new long[]{in.getLong(), in.getLong(), in.getLong(), in.getLong()});
                return 0;
            case 0x1A40: // assign frames to an animation: animation, first position, frame ids
                int a = in.get() & 0xFF, from = in.getShort() & 0xFFFF;
                int[] ids = Arrays.copyOf(animations.getOrDefault(a, new int[0]), from + in.remaining() / 2);
                for (int i = from; i < ids.length; i++) ids[i] = in.getShort() & 0xFFFF;
                animations.put(a, ids);
                return 0;
            case 0x1A41: // save an animation: id, speed, transition, palette size, palette RGB, frame count
                int id = in.get() & 0xFF;
                in.get();
                in.get();
                int[] palette = new int[in.get() & 0xFF];
                for (int i = 0; i < palette.length; i++) palette[i] = rgb(in);
                palettes.put(id, palette);
                return 0;
            case 0x1A43: // play an animation (looping or not): its first frame shows
                int anim = in.get() & 0xFF;
                int[] shown = animations.get(anim);
                if (shown == null || shown.length == 0 || !frames.containsKey(shown[0])) return BAD_PARAMETER_VALUE;
                playing = anim;
                show(frames.get(shown[0]), palettes.getOrDefault(anim, new int[0]));
                return 0;
            case 0x1510: // display: an image or animation by firmware id, looping or not
                display = in.getInt();
                displayLooping = in.get() != 0;
                return 0;
            case 0x1825: // find north: answers, then reports the yaw that faces north
                main.post(() -> send(new Frame(Frame.NOTIFY, 0xFF, 0x18, 0x26, 0, ByteBuffer.allocate(2).putShort((short) north).array())));
                return 0;
            case 0x1800: // sensor streaming: interval in ms, count, mask
                interval = in.getShort() & 0xFFFF;
                count = in.get() & 0xFF;
                sensorMask = in.getInt() & 0xFFFFFFFFL;
                stream();
                return 0;
            case 0x180C: // extended mask
                extendedMask = in.getInt() & 0xFFFFFFFFL;
                stream();
                return 0;
            case 0x1801:
                out.putShort((short) interval).put((byte) count).putInt((int) sensorMask);
                return 0;
            case 0x180D:
                out.putInt((int) extendedMask);
                return 0;
            case 0x0235: // persistent option flags (the oldest robots)
                persistentOptions = in.getInt();
                return 0;
            case 0x1629: // motor fault state
                out.put((byte) (motorFault ? 1 : 0));
                return 0;
            case 0x1328: // efuse fault status: none
                out.put((byte) 0);
                return 0;
            case 0x184B: // motor thermal protection: temperature and status (0 ok) of each motor
                out.putFloat(30f).put((byte) 0).putFloat(30f).put((byte) 0);
                return 0;
            case 0x1625: // motor stall, motor fault and thermal notifications on or off
            case 0x1627:
            case 0x184C:
            case 0x0021: // power notifications on or off (the oldest robots)
            case 0x131B: // battery voltage notifications on or off
            case 0x1320: // charger state change notifications on or off
                return 0;
            default:
                return BAD_COMMAND_ID;
        }
    }

    private int drive(int newSpeed, int newHeading, boolean backwards, boolean check) {
        if (check && newHeading > 359) return BAD_PARAMETER_VALUE;
        move();
        speed = newSpeed;
        heading = newHeading;
        reverse = backwards;
        return 0;
    }

    private int setLeds(int mask, ByteBuffer in) {
        for (int i = 0; i < 32; i++) if ((mask >>> i & 1) != 0) leds[i] = in.get() & 0xFF;
        return 0;
    }

    /** Pixel (row, column) is bit column * 8 + 7 - row of the planes; its 4 bits index the palette. */
    private void show(long[] planes, int[] palette) {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                int bit = col * 8 + 7 - row, index = 0;
                for (int z = 0; z < 4; z++) index |= (int) (planes[z] >>> bit & 1) << z;
                matrix[row][col] = index < palette.length ? palette[index] : 0;
            }
        }
    }

    private static int rgb(ByteBuffer in) {
        return (in.get() & 0xFF) << 16 | (in.get() & 0xFF) << 8 | (in.get() & 0xFF);
    }

    /** Where it has got to since the last change of course (2 m/s at full speed). */
    private void move() {
        long now = SystemClock.uptimeMillis();
        double h = Math.toRadians(heading + (reverse ? 180 : 0)), d = speed / 255.0 * 2.0 * (now - movedAt) / 1000;
        x += d * Math.sin(h);
        y += d * Math.cos(h);
        movedAt = now;
    }

    private void stream() {
        main.removeCallbacks(tick);
        if (link != null && interval > 0 && (sensorMask | extendedMask) != 0) main.postDelayed(tick, interval);
    }

    /** One sample: a float for each bit of the mask, then of the extended mask, highest bit first. */
    private synchronized void sample() {
        if (link == null) return;
        move();
        double h = Math.toRadians(heading + (reverse ? 180 : 0)), v = speed / 255.0 * 2.0;
        ByteBuffer out = ByteBuffer.allocate(256);
        for (int bit = 31; bit >= 0; bit--) {
            if ((sensorMask >> bit & 1) == 0) continue;
            switch (bit) {
                case 23: out.putFloat((float) Math.sin(Math.toRadians(heading) / 2)); break; // quaternion z
                case 22: out.putFloat((float) Math.cos(Math.toRadians(heading) / 2)); break; // quaternion w
                case 16: out.putFloat(heading > 180 ? heading - 360 : heading); break;       // yaw
                case 13: out.putFloat(1f); break;                                            // acceleration z, g
                case 9: out.putFloat(1000f); break;                                          // acceleration, mg
                case 6: out.putFloat((float) x); break;                                      // locator, m
                case 5: out.putFloat((float) y); break;
                case 4: out.putFloat((float) (v * Math.sin(h))); break;                      // velocity, m/s
                case 3: out.putFloat((float) (v * Math.cos(h))); break;
                case 2: out.putFloat(speed); break;
                case 1: out.putFloat(SystemClock.uptimeMillis() - bornAt); break;            // core time, ms
                default: out.putFloat(0f);                                                   // level, not turning
            }
        }
        for (int bit = 31; bit >= 0; bit--) if ((extendedMask >> bit & 1) != 0) out.putFloat(bit == 18 ? lux : 0f);
        send(new Frame(Frame.NOTIFY, 0xFF, 0x18, 0x02, 0, Arrays.copyOf(out.array(), out.position())));
        main.postDelayed(tick, interval);
    }

    /** The app's disconnect cancels a connect still pending (the robot off), as a phone's radio does: nothing is reported for it. */
    @Implements(BluetoothGatt.class)
    public static class GattShadow extends ShadowBluetoothGatt {
        volatile boolean pending;

        @Override
        @Implementation
        protected void disconnect() {
            pending = false;
            super.disconnect();
        }
    }

    /** A connect on an RFCOMM socket reaches the classic robot bonded at that address, if it is on. */
    @Implements(BluetoothSocket.class)
    public static class SocketShadow extends ShadowBluetoothSocket {
        @RealObject BluetoothSocket socket;

        @Override
        @Implementation
        protected void connect() throws IOException {
            RobotDevice r = classic.get(socket.getRemoteDevice().getAddress());
            if (r == null || r.device != socket.getRemoteDevice()) throw new IOException("no robot answers");
            super.connect();
            r.attach(getOutputStreamSink(), getInputStreamFeeder());
        }
    }
}
