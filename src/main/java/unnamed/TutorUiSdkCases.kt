package unnamed

import android.graphics.PointF
import android.os.Bundle
import android.os.Parcel
import java.util.Random
import java.util.concurrent.ConcurrentSkipListMap
import unnamed.TutorUi.Companion.sampleGaussian

/**
 * Library code the shrinker merged into [TutorUi]: a menu presenter callback, a player event sink, an ad
 * click point generator, a JSON point parser, a sorted-map factory, a Data Matrix byte-mode encoder and a
 * bundle marshaller. None of these libraries is served and no file of the app calls these members on TutorUi.
 */
internal class TutorUiSdkCases : PointGenerator, MenuCallback, SymbolEncoder, JsonValueParser, EventSink {

    companion object {
        @JvmStatic fun marshallBundle(l: Long, items: ItemList): ByteArray {
            val mapper = RequestSpec(5)
            val arrayList = ArrayList<Bundle>(items.size)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                arrayList.add(mapper.apply(iterator.next()) as Bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", l)
            val obtain = Parcel.obtain()
            // Bytes are copied out by marshall before the parcel is recycled, so the returned
            // array stays valid.
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }
    }

    override fun shouldSkip(sh: ActionMenuState): Boolean {
        return false
    }

    override fun onPlayerEvent(qg: PlayerEvent) {
    }

    /**
     * Samples each axis independently, using the area's spread and center for that axis.
     */
    override fun randomPoint(random: Random, jh: ClickArea): PointF {
        val spread = jh.spread
        val center = jh.center
        return PointF(sampleGaussian(random, spread.x, center.x), sampleGaussian(random, spread.y, center.y))
    }

    override fun onStateChanged(sh: ActionMenuState, z: Boolean) {
    }

    override fun evaluate(ub: JsonReader2, f: Float): Any? {
        return ShapeJsonParsers.parsePoint(ub, f)
    }

    /**
     * Each call returns a new sorted concurrent map, so keys must be mutually comparable.
     */
    override fun create(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Writes one byte-mode segment. Slot 0 of the buffer is a placeholder for the length header,
     * and data characters follow it. Every byte is then scrambled by a position-dependent offset
     * before it is written.
     */
    override fun encodeMessage(vg: EncodingState) {
        val buffer = StringBuilder()
        // Placeholder for the length header. It is overwritten or expanded below, and stays 0 only
        // when no header is needed.
        buffer.append(0.toChar())
        var codewords: StringBuilder
        while (true) {
            val hasMore = vg.hasMoreCharacters()
            codewords = vg.codewords as StringBuilder
            if (!hasMore) {
                break
            }
            buffer.append(vg.currentChar())
            vg.pos = vg.pos + 1
            // Stops as soon as the look-ahead no longer picks mode 5 for the remaining message. It
            // then sets the next encoding to 0, so the caller continues in that mode.
            if (AwaitHelper.lookAhead(vg.message, vg.pos, 5) != 5) {
                vg.newEncoding = 0
                break
            }
        }
        // Data bytes exclude the header placeholder. The requirement adds one codeword for a
        // one-byte header.
        val dataCount = buffer.length - 1
        val required = codewords.length + dataCount + 1
        vg.updateSymbolInfo(required)
        val hasRoom = (vg.symbolInfo as SymbolSpec).dataCapacity - required > 0
        // The length header is only written when the segment does not run to the end of the symbol.
        if (vg.hasMoreCharacters() || hasRoom) {
            // Lengths up to 249 fit in a single header byte.
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount.toString())
                }
                // Lengths from 250 to 1555 take two header bytes. For example, 300 becomes 300 /
                // 250 + 249 = 250, followed by 300 % 250 = 50. 1555 gives 255 and 55, which is why
                // anything longer throws.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        for (i in 0 until length) {
            val charAt = buffer[i]
            // Offset is (position * 149) % 255 + 1, where position is codewords.length + 1, and
            // values above 255 wrap by subtracting 256. For example, with 4 codewords the offset
            // is 745 % 255 + 1 = 236. Byte 10 becomes 246, and byte 30 becomes 266 - 256 = 10.
            var value = (codewords.length + 1) * 149 % 255 + 1 + charAt.code
            if (value > 255) {
                value -= 256
            }
            vg.writeCodeword(value.toChar())
        }
    }
}
