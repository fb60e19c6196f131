// Glasses stand-in: the light-therapy glasses as an in-process BLE peripheral behind the BLE library stand-in.
package standin.glasses;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vise.baseble.core.LocalPeripheral;
import com.vise.baseble.core.LocalPeripherals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Glasses stand-in: an in-process BLE peripheral playing the light-therapy glasses behind the BLE
 * library stand-in. It advertises under its name, answers the app's reads, takes its writes and
 * sends the notifications the app subscribes to, in the bytes the app builds and parses, and keeps
 * what a test needs to read. All of it runs on the main thread.
 */
public class Glasses implements LocalPeripheral {
    public static final String DEFAULT_NAME = "PEGASI_0001";
    public static final String DEFAULT_ADDRESS = "C0:FF:EE:00:00:01";
    /** Name advertised by the update bootloader. */
    public static final String DFU_NAME = "PEGASI_DFU";

    public static final int MODE_IDLE = 0x80;
    public static final int MODE_SLEEP = 0x87;
    public static final int MODE_REFRESH = 0x88;
    public static final int MODE_JET_LAG = 0x89;

    static final UUID MAIN = uuid("8eefc01d");
    static final UUID FIRMWARE_INFO = uuid("8eefc01e");
    static final UUID AUTH = uuid("8eefc01f");
    static final UUID CHARGE = uuid("8eefc021");
    static final UUID RUN_TIME = uuid("8eefc022");
    static final UUID TIME = uuid("8eefc023");
    static final UUID MODE = uuid("8eefc024");
    static final UUID STATUS = uuid("8eefc025");
    static final UUID SCHEME = uuid("8eefc027");
    static final UUID SETTINGS = uuid("8eefc028");
    static final UUID BATTERY_SERVICE = sig(0x180f);
    static final UUID BATTERY = sig(0x2a19);
    static final UUID INFO_SERVICE = sig(0x180a);
    static final UUID MODEL = sig(0x2a24);
    static final UUID SERIAL = sig(0x2a25);
    static final UUID FIRMWARE = sig(0x2a26);
    static final UUID HARDWARE = sig(0x2a27);
    static final UUID SOFTWARE = sig(0x2a28);
    static final UUID MANUFACTURER = sig(0x2a29);
    static final UUID UART_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID UART_RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");

    /** Service of each characteristic. */
    private static final Map<UUID, UUID> SERVICES = new HashMap<>();
    private static final Set<UUID> NOTIFYING = new HashSet<>(Arrays.asList(AUTH, CHARGE, RUN_TIME, MODE, STATUS, SCHEME, BATTERY));

    static {
        for (final UUID c : new UUID[]{FIRMWARE_INFO, AUTH, CHARGE, RUN_TIME, TIME, MODE, STATUS, SCHEME, SETTINGS}) {
            SERVICES.put(c, MAIN);
        }
        for (final UUID c : new UUID[]{MODEL, SERIAL, FIRMWARE, HARDWARE, SOFTWARE, MANUFACTURER}) {
            SERVICES.put(c, INFO_SERVICE);
        }
        SERVICES.put(BATTERY, BATTERY_SERVICE);
        SERVICES.put(UART_RX, UART_SERVICE);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String address;
    private final String name;
    private final Set<UUID> notifying = new HashSet<>();
    private final List<int[]> records = new ArrayList<>();
    private final ByteArrayOutputStream authChunks = new ByteArrayOutputStream();

    private Link link;
    private boolean advertising = true;
    private boolean updateMode;
    private boolean refuseConnections;
    private boolean rejectSchemes;
    private String firmwareRevision;
    private int battery = 80;
    private int chargeState = 0x20;
    private int mode = MODE_IDLE;
    private int modeLength;
    private int modeStart;
    private int runSeconds;
    /** Fresh glasses carry scheme 1, a new account's current scheme on the backend stand-in. */
    private int schemeId = 1;
    private int schemeTime = 1800;
    private byte[] lastSchemeFrame;
    private byte[] authCode;
    private long timestamp = -1;
    private long timestampAt;

    private final Runnable tick = this::tick;
    private final Runnable authDone = this::authDone;

    public Glasses(final String name, final String address) {
        this.name = name;
        this.address = address;
        // Exact family names are the old firmware the app offers to update.
        if (name.equals("PEGASI") || name.equals("PEGASI-2")) {
            firmwareRevision = "1.0.0";
        } else {
            firmwareRevision = name.startsWith("PEGASI-2") ? "1.1.0" : "1.2.0";
        }
    }

    /** Starts glasses under the default name and address. */
    public static Glasses start() {
        return start(DEFAULT_NAME, DEFAULT_ADDRESS);
    }

    /** Starts glasses: they register with the BLE library stand-in and advertise. */
    public static Glasses start(final String name, final String address) {
        final Glasses glasses = new Glasses(name, address);
        LocalPeripherals.register(glasses);
        return glasses;
    }

    /** Switches the glasses off. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        dropConnection();
        advertising = false;
        LocalPeripherals.unregister(this);
    }

    // ---- LocalPeripheral ----

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getRssi() {
        return -50;
    }

    /** Flags (LE only) and the complete local name. */
    @Override
    public byte[] getAdvertisement() {
        final byte[] label = getName().getBytes(StandardCharsets.UTF_8);
        final byte[] out = new byte[3 + 2 + label.length];
        out[0] = 2;
        out[1] = 0x01;
        out[2] = 0x06;
        out[3] = (byte) (label.length + 1);
        out[4] = 0x09;
        System.arraycopy(label, 0, out, 5, label.length);
        return out;
    }

    @Override
    public boolean isAdvertising() {
        return advertising;
    }

    @Override
    public boolean connect(final Link central) {
        if (refuseConnections || !advertising || link != null) {
            return false;
        }
        link = central;
        advertising = false;
        notifying.clear();
        return true;
    }

    @Override
    public void disconnect() {
        link = null;
        notifying.clear();
        authChunks.reset();
        advertiseAgain();
    }

    @Override
    public byte[] read(final UUID service, final UUID characteristic) {
        if (link == null || updateMode || !service.equals(SERVICES.get(characteristic))) {
            return null;
        }
        if (characteristic.equals(MODEL)) {
            return text(name.startsWith("PEGASI-2") ? "PEGASI-2" : "PEGASI");
        } else if (characteristic.equals(SERIAL)) {
            return text(address.replace(":", ""));
        } else if (characteristic.equals(FIRMWARE) || characteristic.equals(FIRMWARE_INFO)) {
            return text(firmwareRevision);
        } else if (characteristic.equals(HARDWARE)) {
            return text("1.0");
        } else if (characteristic.equals(SOFTWARE)) {
            return text(firmwareRevision);
        } else if (characteristic.equals(MANUFACTURER)) {
            return text("Glasses stand-in");
        } else if (characteristic.equals(BATTERY)) {
            return new byte[]{(byte) battery};
        } else if (characteristic.equals(CHARGE)) {
            return new byte[]{(byte) chargeState};
        } else if (characteristic.equals(MODE)) {
            return new byte[]{(byte) mode};
        } else if (characteristic.equals(SETTINGS)) {
            final byte[] out = new byte[8];
            putInt(out, 0, schemeId);
            putInt(out, 4, schemeTime);
            return out;
        }
        return null;
    }

    @Override
    public boolean write(final UUID service, final UUID characteristic, final byte[] value) {
        if (link == null || !service.equals(SERVICES.get(characteristic))) {
            return false;
        }
        if (characteristic.equals(UART_RX)) {
            if (!updateMode && "@DU".equals(new String(value, StandardCharsets.US_ASCII))) {
                handler.post(this::enterUpdateMode);
                return true;
            }
            return false;
        }
        if (updateMode || value.length == 0) {
            return false;
        }
        if (characteristic.equals(AUTH)) {
            // The code comes in chunks; it is complete when no chunk follows for a moment.
            authChunks.write(value, 0, value.length);
            handler.removeCallbacks(authDone);
            handler.postDelayed(authDone, 300);
            return true;
        } else if (characteristic.equals(TIME)) {
            if (value.length < 4) {
                return false;
            }
            timestamp = getInt(value, 0) & 0xFFFFFFFFL;
            timestampAt = SystemClock.uptimeMillis();
            return true;
        } else if (characteristic.equals(MODE)) {
            final int command = value[0] & 0xFF;
            if (command == MODE_IDLE) {
                endMode(true);
                return true;
            } else if (command == MODE_SLEEP || command == MODE_REFRESH || command == MODE_JET_LAG) {
                startMode(command);
                return true;
            }
            return false;
        } else if (characteristic.equals(STATUS)) {
            if (value[0] == 0x52) {
                handler.post(this::sendRecords);
                return true;
            }
            return false;
        } else if (characteristic.equals(SCHEME)) {
            lastSchemeFrame = value.clone();
            final boolean accepted = !rejectSchemes && validFrame(value);
            if (accepted) {
                schemeId = getInt(value, 0);
            }
            notifyLater(SCHEME, new byte[]{(byte) (accepted ? 0x01 : 0x00)});
            return true;
        }
        return false;
    }

    @Override
    public boolean setNotify(final UUID service, final UUID characteristic, final boolean enable) {
        if (link == null || updateMode || !NOTIFYING.contains(characteristic) || !service.equals(SERVICES.get(characteristic))) {
            return false;
        }
        if (enable) {
            notifying.add(characteristic);
        } else {
            notifying.remove(characteristic);
        }
        return true;
    }

    // ---- what a test sets ----

    /** Further connections are refused (true) or accepted again. */
    public void refuseConnections(final boolean refuse) {
        refuseConnections = refuse;
    }

    /** Scheme frames are answered with failure (true) or checked again. */
    public void rejectSchemes(final boolean reject) {
        rejectSchemes = reject;
    }

    /** The glasses end the connection, as when they go out of range. */
    public void dropConnection() {
        final Link central = link;
        if (central != null) {
            disconnect();
            central.drop();
        }
    }

    /** Battery percent; notified when subscribed. */
    public void setBattery(final int percent) {
        battery = percent;
        send(BATTERY, new byte[]{(byte) percent});
    }

    /** Charge state (0x20, 0x21, 0x22); notified when subscribed. */
    public void setChargeState(final int state) {
        chargeState = state;
        send(CHARGE, new byte[]{(byte) state});
    }

    /** Length (seconds) of the scheme the glasses hold, used by the sleep mode. */
    public void setSchemeTime(final int seconds) {
        schemeTime = seconds;
    }

    /** The update finished: the glasses run the new firmware and advertise under their name. */
    public void finishUpdate(final String newFirmwareRevision) {
        firmwareRevision = newFirmwareRevision;
        updateMode = false;
        if (link != null) {
            dropConnection();
        } else {
            advertiseAgain();
        }
    }

    // ---- what a test reads ----

    public String getName() {
        return updateMode ? DFU_NAME : name;
    }

    public boolean isConnected() {
        return link != null;
    }

    /** MODE_IDLE or the running mode. */
    public int getMode() {
        return mode;
    }

    /** Seconds the running (or last) mode has run. */
    public int getRunSeconds() {
        return runSeconds;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public int getSchemeTime() {
        return schemeTime;
    }

    public byte[] getLastSchemeFrame() {
        return lastSchemeFrame;
    }

    /** The auth code received, null before one came. */
    public byte[] getAuthCode() {
        return authCode;
    }

    /** Unix seconds last written by the app, -1 before. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isInUpdateMode() {
        return updateMode;
    }

    /** Usage records not yet handed over: {mode, start (Unix s), seconds run}. */
    public List<int[]> getRecords() {
        return new ArrayList<>(records);
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    // ---- behaviour ----

    private void startMode(final int newMode) {
        endMode(false);
        mode = newMode;
        modeLength = newMode == MODE_SLEEP ? schemeTime : newMode == MODE_REFRESH ? 900 : 1800;
        modeStart = (int) now();
        runSeconds = 0;
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        runSeconds++;
        if (runSeconds >= modeLength) {
            endMode(true);
            return;
        }
        if (runSeconds % 60 == 0) {
            final byte[] out = new byte[4];
            putInt(out, 0, runSeconds);
            send(RUN_TIME, out);
        }
        handler.postDelayed(tick, 1000);
    }

    /** Ends the running mode and logs it; announce notifies the idle mode. */
    private void endMode(final boolean announce) {
        handler.removeCallbacks(tick);
        if (mode != MODE_IDLE) {
            records.add(new int[]{mode, modeStart, runSeconds});
            mode = MODE_IDLE;
        }
        if (announce) {
            notifyLater(MODE, new byte[]{(byte) MODE_IDLE});
        }
    }

    /** Hands over the usage log on the status channel, 12 bytes a record, then 0xFF. */
    private void sendRecords() {
        if (!notifying.contains(STATUS)) {
            return;
        }
        for (final int[] record : records) {
            final byte[] out = new byte[12];
            putInt(out, 0, record[0]);
            putInt(out, 4, record[1]);
            putInt(out, 8, record[2]);
            send(STATUS, out);
        }
        records.clear();
        send(STATUS, new byte[]{(byte) 0xFF});
    }

    private void authDone() {
        authCode = authChunks.toByteArray();
        authChunks.reset();
        send(AUTH, new byte[]{(byte) (authCode.length > 0 ? 0x14 : 0x15)});
    }

    /** "@DU": the glasses restart into the update bootloader and advertise under DFU_NAME. */
    private void enterUpdateMode() {
        endMode(false);
        updateMode = true;
        dropConnection();
    }

    /**
     * A frame is id (4 bytes), count n, n parameters and a 16-bit checksum (low byte first): the
     * sum of all bytes before it.
     */
    static boolean validFrame(final byte[] frame) {
        if (frame.length < 7) {
            return false;
        }
        final int n = frame[4] & 0xFF;
        if (frame.length != 5 + n + 2) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 5 + n; i++) {
            sum += frame[i] & 0xFF;
        }
        final int stored = (frame[5 + n] & 0xFF) | (frame[6 + n] & 0xFF) << 8;
        return (sum & 0xFFFF) == stored;
    }

    private void advertiseAgain() {
        if (link == null) {
            advertising = true;
            handler.post(() -> LocalPeripherals.advertise(this));
        }
    }

    private void notifyLater(final UUID characteristic, final byte[] value) {
        handler.post(() -> send(characteristic, value));
    }

    private void send(final UUID characteristic, final byte[] value) {
        if (link != null && notifying.contains(characteristic)) {
            link.notify(characteristic, value);
        }
    }

    /** The glasses' clock: Unix seconds, set by the app's time write. */
    private long now() {
        if (timestamp < 0) {
            return System.currentTimeMillis() / 1000L;
        }
        return timestamp + (SystemClock.uptimeMillis() - timestampAt) / 1000L;
    }

    private static byte[] text(final String value) {
        return value.getBytes();
    }

    /** Little-endian, as every multi-byte field of the glasses. */
    private static void putInt(final byte[] out, final int offset, final int value) {
        for (int i = 0; i < 4; i++) {
            out[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static int getInt(final byte[] in, final int offset) {
        int value = 0;
        for (int i = 0; i < 4 && offset + i < in.length; i++) {
            value |= (in[offset + i] & 0xFF) << (8 * i);
        }
        return value;
    }

    private static UUID uuid(final String head) {
        return UUID.fromString(head + "-b45d-0ccd-b111-dbdbd494fb6e");
    }

    private static UUID sig(final int shortId) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortId));
    }
}
