// Stand-in for the BLE library: byte helper (slices, bytes <-> int; false = lowest byte first).
package com.vise.baseble.b;

/**
 * Stand-in for the BLE library's byte helper: slices byte arrays and turns up to four bytes into
 * an int and back. The flag picks the byte order: false puts the lowest byte first.
 */
public class c {

    /**
     * Copies length bytes from offset; a range past the end is cut short, null gives an empty
     * array.
     */
    public static byte[] a(final byte[] src, final int offset, final int length) {
        if (src == null || offset < 0 || offset >= src.length || length <= 0) {
            return new byte[0];
        }
        final int n = Math.min(length, src.length - offset);
        final byte[] out = new byte[n];
        System.arraycopy(src, offset, out, 0, n);
        return out;
    }

    /**
     * Reads up to four bytes from offset as an unsigned number, so a single byte 0x80 gives 128.
     * Null or an offset past the end gives 0.
     */
    public static int a(final byte[] src, final int offset, final boolean bigEndian) {
        if (src == null || offset < 0 || offset >= src.length) {
            return 0;
        }
        final int n = Math.min(4, src.length - offset);
        int value = 0;
        for (int i = 0; i < n; i++) {
            final int b = src[offset + i] & 0xFF;
            value |= bigEndian ? b << (8 * (n - 1 - i)) : b << (8 * i);
        }
        return value;
    }

    /**
     * Writes value as four bytes into dst from offset; bytes that do not fit are dropped.
     */
    public static void a(final byte[] dst, final int value, final int offset, final boolean bigEndian) {
        if (dst == null) {
            return;
        }
        for (int i = 0; i < 4 && offset + i < dst.length; i++) {
            final int shift = bigEndian ? 8 * (3 - i) : 8 * i;
            dst[offset + i] = (byte) ((value >> shift) & 0xFF);
        }
    }

    /**
     * The whole array (at most four bytes) as an unsigned number, lowest byte first.
     */
    public static int c(final byte[] src) {
        return a(src, 0, false);
    }
}
