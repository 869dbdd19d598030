/*
 * Builds a 16-word state from four constant words, an eight-word key and a four-word nonce, mixes
 * it with twenty add-rotate-xor rounds, and returns eight of the mixed words. toIntArray supplies
 * the constant words, quarterRound is the mixing step, and doubleRound applies it over columns and
 * diagonals.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

public abstract class CipherCore {
    /**
     * Sixteen bytes become four little-endian words, so the key lands at state index 4.
     */
    public static final int[] constants = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * Needs at least 8 key words and 4 nonce words; returns mixed words 0-3 and 12-15, without
     * adding the input back in.
     */
    public static int[] deriveSubkey(int[] key, int[] nonce) {
        int[] state = new int[16];
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(key, 0, state, constants.length, 8);
        state[12] = nonce[0];
        state[13] = nonce[1];
        state[14] = nonce[2];
        state[15] = nonce[3];
        doubleRound(state);
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        return Arrays.copyOf(state, 8);
    }

    public static void quarterRound(int ai, int bi, int ci, int di, int[] x) {
        x[ai] = x[ai] + x[bi];
        x[di] = Integer.rotateLeft(x[ai] ^ x[di], 16);
        x[ci] = x[ci] + x[di];
        x[bi] = Integer.rotateLeft(x[ci] ^ x[bi], 12);
        x[ai] = x[ai] + x[bi];
        x[di] = Integer.rotateLeft(x[ai] ^ x[di], 8);
        x[ci] = x[ci] + x[di];
        x[bi] = Integer.rotateLeft(x[ci] ^ x[bi], 7);
    }

    public static void doubleRound(int[] x) {
        // Each pass runs one column round, then one diagonal round.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, x);
            quarterRound(1, 5, 9, 13, x);
            quarterRound(2, 6, 10, 14, x);
            quarterRound(3, 7, 11, 15, x);
            quarterRound(0, 5, 10, 15, x);
            quarterRound(1, 6, 11, 12, x);
            quarterRound(2, 7, 8, 13, x);
            quarterRound(3, 4, 9, 14, x);
        }
    }

    public static int[] toIntArray(byte[] value) {
        // Bytes {1, 0, 0, 0} become the word 1.
        if ((value.length & 3) != 0) {
            throw new IllegalArgumentException("invalid input length");
        } else {
            IntBuffer iv = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] n = new int[iv.remaining()];
            iv.get(n);
            return n;
        }
    }
}
