package unnamed

// Media3 internals (the MP4 brand sniffer, MPEG audio frame sizes, bit-reader field skips) and Kotlin's
// Duration comparison, which the shrinker merged into MediaUtils. They call the libraries' internal
// classes under names no file of the tree declares (ExtractorInput2, BitReader, w8d ...); nothing in the
// app calls them, so they stand here, left out with the other media library copies.
object MediaUtilsMediaCopies {
        @JvmField
        val mp4ChannelConfigs = intArrayOf(1, 2, 3, 6)
        @JvmField
        val mpegSampleRates = intArrayOf(48000, 44100, 32000)

        @JvmField
        val mpegLowSampleRates = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        @JvmField
        val mpegBitrates = intArrayOf(
            32,
            40,
            48,
            56,
            64,
            80,
            96,
            112,
            128,
            160,
            192,
            224,
            256,
            320,
            384,
            448,
            512, 576, 640
        )
        // Has the same 19 entries as mpegBitrates, and computeFrameLength indexes both with the
        // same value.
        @JvmField
        val mpegFrameSizes44k = intArrayOf(
            69,
            87,
            104,
            121,
            139,
            174,
            208,
            243,
            278,
            348,
            417,
            487,
            557,
            696,
            835,
            975,
            1114,
            1253,
            1393
        )

        // Reads a value in up to three stages. If the l1-bit field is all ones, an l2-bit field
        // follows and is added. If that one is all ones too, an l3-bit field is added as well.
        // With (5, 8, 16): 31 then 10 gives 41, and 31, 255, then 4 gives 290. Returns -1 as soon
        // as fewer bits remain than the next field needs.
        @JvmStatic
        fun readEscapedValue(
            bitArray: BitReader,
            l1: Int,
            l2: Int,
            l3: Int
        ): Int
        {
            // Keeps every 1 shl n below the sign bit of an Int.
            Utils.checkArgument(Math.max(Math.max(l1, l2), l3) <= 31)
            val escapeI1 = ((1 shl l1) - 1)
            val escapeI2 = ((1 shl l2) - 1)
            // The result is discarded. The call is made only for its check on the sum of both
            // escapes plus 1 shl l3, which bounds every value this method can return.
            IntChecks.checkedAdd(IntChecks.checkedAdd(escapeI1, escapeI2), 1 shl l3)
            if (bitArray.bitsLeft() < l1)
            {
                return -1
            }
            val value = bitArray.readBits(l1)
            if (value == escapeI1)
            {
                if (bitArray.bitsLeft() < l2)
                {
                    return -1
                }
                val value2 = bitArray.readBits(l2)
                val value1 = value + value2
                if (value2 == escapeI2)
                {
                    if (bitArray.bitsLeft() < l3)
                    {
                        return -1
                    }
                    return value1 + bitArray.readBits(l3)
                }
                return value1
            }
            else
            {
                return value
            }
        }

        // Walks top-level atoms from the current peek position without consuming input. Header and
        // body bytes are counted in atomsSearched against a budget of 4096 bytes, or the input
        // length when that is known and smaller. Returns null when a supported brand or an "mdat"
        // atom was seen and the fragmentation found equals isAudio.
        @JvmStatic
        fun probeMp4Format(input: ExtractorInput2, isAudio: Boolean, isMatroska: Boolean): hec?
        {
            val inputLength = input.getLength()
            val lengthKnown = inputLength != -1L
            var maxSearchAtoms = (if (lengthKnown && inputLength <= 4096L) inputLength else 4096L).toInt()
            val atomHeader = AmfInputBuffer(64)
            var atomsSearched = 0
            var u8 = false
            var isFragmented = false
            atomParsing@ while (atomsSearched < maxSearchAtoms)
            {
                atomHeader.reset(8)
                if (!input.peekFully(atomHeader.data, 0, 8, true))
                {
                    break@atomParsing
                }
                var atomSize = atomHeader.readUnsignedInt()
                val atomType = atomHeader.readInt()
                val u10: Int
                // A size of 1 means a 64-bit size follows the type, making the header 16 bytes.
                if (atomSize == 1L)
                {
                    input.peekFully(atomHeader.data, 8, 8)
                    u10 = 16
                    atomHeader.setPosition(16)
                    atomSize = atomHeader.readUnsignedLong()
                }
                else
                {
                    // A size of 0 means the atom runs to the end of the input. The peek position
                    // is already past the 8-byte header, so 8 is added back. With an unknown
                    // length the size stays 0 and is rejected below.
                    if (atomSize == 0L)
                    {
                        val containersEnd = input.getLength()
                        if (containersEnd != -1L)
                        {
                            atomSize = containersEnd - input.getPeekPosition() + 8
                        }
                    }
                    u10 = 8
                }

                // A size smaller than its own header cannot be valid.
                if (atomSize < u10.toLong())
                {
                    return MediaFormatHelper(21)
                }

                atomsSearched += u10
                // "moov"
                if (atomType == 1836019574)
                {
                    // This is a container, so its children are scanned next instead of skipping
                    // the body. The budget grows by the atom size, capped at the input length.
                    maxSearchAtoms += atomSize.toInt()
                    if (lengthKnown && maxSearchAtoms > inputLength)
                    {
                        maxSearchAtoms = inputLength.toInt()
                    }
                    continue@atomParsing
                }

                // "moof" or "mvex"
                if (atomType == 1836019558 || atomType == 1836475768)
                {
                    isFragmented = true
                    break@atomParsing
                }
                // "mdat"
                if (atomType == 1835295092)
                {
                    u8 = true
                }
                // Stops when the body would reach past the budget. The atom is then neither read
                // nor skipped.
                if (atomsSearched + atomSize - u10.toLong() >= maxSearchAtoms)
                {
                    break@atomParsing
                }
                val atomDataSize = (atomSize - u10.toLong()).toInt()
                atomsSearched += atomDataSize
                // "ftyp"
                if (atomType == 1718909296)
                {
                    // The body must hold at least the major brand and the minor version, 4 bytes
                    // each.
                    if (atomDataSize < 8)
                    {
                        return MediaFormatHelper(21)
                    }

                    atomHeader.reset(atomDataSize)
                    input.peekFully(atomHeader.data, 0, atomDataSize)
                    if (isSupportedBoxType(atomHeader.readInt(), isMatroska))
                    {
                        u8 = true
                    }
                    // Skips the minor version. What remains is a list of 4-byte compatible brands,
                    // and the division ignores a trailing partial brand.
                    atomHeader.skipBytes(4)
                    val remainingBytes = atomHeader.bytesLeft() / 4
                    var compatibleBrands: IntArray? = null
                    if (!u8 && remainingBytes > 0)
                    {
                        val brands = IntArray(remainingBytes)
                        compatibleBrands = brands
                        for (i in 0 until remainingBytes)
                        {
                            brands[i] = atomHeader.readInt()
                            if (isSupportedBoxType(brands[i], isMatroska))
                            {
                                u8 = true
                                break
                            }
                        }
                    }

                    // Neither the major brand nor any compatible brand matched, and no "mdat" came
                    // before this atom.
                    if (!u8)
                    {
                        val failure = SeekMapUnseekable(0)
                        if (compatibleBrands != null && compatibleBrands.isNotEmpty())
                        {
                            BrandList(compatibleBrands.copyOf())
                        }
                        return failure
                    }
                }
                else if (atomDataSize != 0)
                {
                    input.advancePeekPosition(atomDataSize)
                }
            }
            // Reached when the scan ended without a supported brand or an "mdat".
            if (!u8)
            {
                return ReaderViewFactory.TYPE_SEVEN
            }
            else if (isAudio != isFragmented)
            {
                if (isFragmented)
                {
                    return SourceKind.FRAGMENTED
                }
                else
                {
                    return SourceKind.UNFRAGMENTED
                }
            }
            return null
        }

        @JvmStatic
        fun isSupportedBoxType(atomType: Int, isMatroska: Boolean): Boolean
        {
            // Any brand starting with "3gp".
            if (atomType.ushr(8) == 3368816)
            {
                return true
            }
            // "heic", only when allowed by the caller.
            if (atomType == 1751476579 && isMatroska)
            {
                return true
            }
            // Every other brand must match one entry of knownBoxTypes exactly.
            for (supportedBrand in knownBoxTypes)
            {
                if (supportedBrand == atomType)
                {
                    return true
                }
            }
            return false
        }

        // Each entry is compared whole against a 32-bit brand read from an "ftyp" atom.
        @JvmField
        val knownBoxTypes = intArrayOf(
            1769172845,
            1769172786,
            1769172787,
            1769172788,
            1769172789,
            1769172790,
            1769172793,
            1635148593,
            1752589105,
            1751479857,
            1635135537,
            1836069937,
            1836069938,
            862401121,
            862401122,
            862417462,
            862417718,
            862414134,
            862414646,
            1295275552,
            1295270176,
            1714714144,
            1801741417,
            1295275600,
            1903435808,
            1297305174,
            1684175153,
            1769172332,
            1885955686
        )

        // Skips a fixed 11 bits, then reads two flags. Both flags are read before either optional
        // field, and those fields follow in flag order: 5 bits, then 6.
        @JvmStatic
        fun skipReservedBits(bitArray: BitReader) {
            bitArray.skipBits(3)
            bitArray.skipBits(8)
            val firstFlag = bitArray.readBit()
            val secondFlag = bitArray.readBit()
            if (firstFlag) {
                bitArray.skipBits(5)
            }
            if (secondFlag) {
                bitArray.skipBits(6)
            }
        }

        // Skips one block whose layout depends on a 2-bit type. Type 0 is 6 more bits. Other types
        // start with an escaped count plus one, and type 3 consumes nothing after it. If the count
        // read runs out of bits it yields -1, so count is 0 and no entries are skipped.
        @JvmStatic
        fun skipTypedBlock(bitArray: BitReader) {
            val type = bitArray.readBits(2)
            var valueBits = 6
            if (type == 0) {
                bitArray.skipBits(6)
                return
            }
            var firstFieldBits = 5
            val count = readEscapedValue(bitArray, 5, 8, 16) + 1
            if (type == 1) {
                bitArray.skipBits(count * 7)
                return
            }
            if (type == 2) {
                val precise = bitArray.readBit()
                // Coarse entries use 5- and 6-bit fields scaled by 5, and precise entries use 7-
                // and 8-bit fields unscaled. A coarse angle reaches at most 63 * 5 = 315.
                val scale = if (precise) 1 else 5
                if (precise) {
                    firstFieldBits = 7
                }
                if (precise) {
                    valueBits = 8
                }
                var index = 0
                while (index < count) {
                    val angle: Int
                    if (bitArray.readBit()) {
                        bitArray.skipBits(7)
                        angle = 0
                    } else {
                        // The extra bit is present only when the 2-bit field is 3 and the next
                        // field is non-zero. The && keeps the second read from happening
                        // otherwise.
                        if (bitArray.readBits(2) == 3 && bitArray.readBits(firstFieldBits) * scale != 0) {
                            bitArray.skipBit()
                        }
                        angle = bitArray.readBits(valueBits) * scale
                        // Angles of 0 and 180 carry neither this bit nor the pairing flag below.
                        if (angle != 0 && angle != 180) {
                            bitArray.skipBit()
                        }
                        bitArray.skipBit()
                    }
                    // A paired entry is consumed together with this one.
                    if (angle != 0 && angle != 180 && bitArray.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun compareDuration(first: w8d, other: w8d): Int {
            val a = first.a
            val b = other.a
            val startTimestamp = pb3.NANOSECONDS
            val currentTimestamp: Long
            // True only when b is Long.MAX_VALUE or Long.MIN_VALUE. b - 1 wraps MIN_VALUE round to
            // MAX_VALUE, and OR 1 lifts MAX_VALUE - 1 back to MAX_VALUE. Two equal extremes
            // compare as 0.
            currentTimestamp = if (((b - 1L) or 1L) == Long.MAX_VALUE) {
                if (a == b) {
                    0L
                } else {
                    Node2.negate(TimeMath.saturatedDuration(b))
                }
            } else if (((a - 1L) or 1L) == Long.MAX_VALUE) {
                TimeMath.saturatedDuration(a)
            } else {
                TimeMath.saturatingDiff(a, b, startTimestamp)
            }
            return Node2.compare(currentTimestamp, 0L)
        }

        // Algorithm / 2 picks the table row, so Algorithm must be below 38. mpegAudioVersion picks
        // one of the three rates in mpegSampleRates. Returns -1 when either is out of range.
        @JvmStatic
        fun computeFrameLength(mpegAudioVersion: Int, Algorithm: Int): Int {
            val sizeByte = Algorithm / 2
            if (mpegAudioVersion < 0 || mpegAudioVersion >= 3 || Algorithm < 0 || sizeByte >= 19) {
                return -1
            }
            val sampleRate = mpegSampleRates[mpegAudioVersion]
            // At 44100 the odd bit of Algorithm adds one to the table entry before doubling:
            // Algorithm 3 gives (87 + 1) * 2 = 176.
            if (sampleRate == 44100) {
                val p = mpegFrameSizes44k[sizeByte]
                return (p + (Algorithm % 2)) * 2
            }
            // Other rates scale the bitrate instead: Algorithm 0 gives 32 * 4 = 128 at 48000 and
            // 32 * 6 = 192 at 32000.
            val bitrate = mpegBitrates[sizeByte]
            return if (sampleRate == 32000) bitrate * 6 else bitrate * 4
        }
}
