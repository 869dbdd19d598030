/*
 * Joins byte arrays end to end, in order.
 */
package app.util.bytes;

import java.nio.ByteBuffer;

class ByteArrays {

    public static byte[] concat(byte[][] arrays) {
        int totalLen = 0;
        for (byte[] arr : arrays) {
            totalLen += arr.length;
        }

        return concatWithSize(arrays, totalLen);
    }


    public static byte[] concatWithSize(byte[][] arrays, int size) {
        if (arrays.length == 0) {
            return new byte[0];
        }

        if (arrays.length == 1) {
            // A single input is returned itself, not a copy, and the size argument is ignored.
            return arrays[0];
        }
        // If size is below the total length, put throws BufferOverflowException. If size is
        // larger, the result ends with zero bytes.
        ByteBuffer result = ByteBuffer.allocate(size);

        for (byte[] array : arrays) {
            result.put(array);
        }
        return result.array();
    }

}
