/*
 * Decodes a hex string two characters per byte, the first digit as the high nibble, so "1f" gives
 * 31; input should have even length.
 */
package app.codec

object HexUtils {

    /**
     * Chuyển chuỗi hex thành ByteArray
     */
    @JvmStatic
    fun hexToBytes(hexData: String): ByteArray {
        val length = hexData.length
        val data = ByteArray(length / 2)

        var i = 0
        while (i < length) {
            val high = Character.digit(hexData[i], 16) shl 4
            val low = Character.digit(hexData[i + 1], 16)
            data[i / 2] = (high + low).toByte()
            i += 2
        }

        return data
    }
}
