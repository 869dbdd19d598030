/*
 * Decodes an SCTE-35 splice_info_section from a ByteBuffer into ExoPlayer Metadata holding one
 * splice command, or into an empty Metadata for a command type it does not handle. A BitReader
 * walks the fixed 14-byte header to read the 33-bit pts_adjustment, the command length and the
 * command type. A ByteReader over the same array then starts at byte 14 and parses the command
 * body. Both readers and a TimestampAdjuster are instance state reused across calls; the adjuster
 * is rebuilt when the request's timestamp no longer matches it, and time-signal and insert times
 * are passed through it.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoDecoder extends ActivityUtils {
    public final BitReader bitData = new BitReader(3);
    public final ByteReader byteData = new ByteReader();
    /**
     * Null until the first decode; afterwards kept and replaced only when its offset stops
     * matching.
     */
    public TimestampAdjuster timestampAdjuster;

    public SpliceInfoDecoder() {
        super(0);
    }

    @Override
    public final Metadata decode(TimedRequest2 timedRequest2, ByteBuffer buffer) {
        BitReader bitReader = this.bitData;
        ByteReader byteReader = this.byteData;
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        // With no adjuster, sameOffset stays false, so the first call always builds one.
        boolean sameOffset = false;
        if (timestampAdjuster != null) {
            long timestampOffset;
            // The offset is read under the adjuster's own lock.
            synchronized (timestampAdjuster) {
                timestampOffset = timestampAdjuster.b;
            }
            sameOffset = timedRequest2.timestamp == timestampOffset;
        }
        if (!sameOffset) {
            // Built from baseTime and then given baseTime minus timestamp; e.g. baseTime 1000 and
            // timestamp 400 pass 600.
            timestampAdjuster = new TimestampAdjuster(timedRequest2.baseTime);
            this.timestampAdjuster = timestampAdjuster;
            timestampAdjuster.a(timedRequest2.baseTime - timedRequest2.timestamp);
        }
        SpliceCommand spliceCommand;
        byte[] array = buffer.array();
        int limit = buffer.limit();
        byteReader.reset(array, limit);
        bitReader.reset(array, limit);
        // 39 bits come before pts_adjustment: table_id 8, section_syntax_indicator 1,
        // private_indicator 1, reserved 2, section_length 12, protocol_version 8, encrypted_packet
        // 1, encryption_algorithm 6.
        bitReader.skipBits(39);
        // The top bit is shifted to bit 32, and the next 32 are masked to stay unsigned; a 1
        // followed by 0x00000010 gives 0x100000010.
        long ptsAdjustment = (((long) bitReader.readBits(1)) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
        // Skips cw_index (8 bits) and tier (12 bits).
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // Skips the same 112 header bits (39 + 33 + 20 + 12 + 8), so command parsing starts at
        // byte 14.
        byteReader.skipBytes(14);
        // Types 0, 255, 4, 6 and 5 are decoded; any other type leaves spliceCommand null.
        if (commandType == 0) {
            spliceCommand = new SpliceNullCommand();
        } else if (commandType == 255) {
            long identifier = byteReader.readUnsignedInt();
            // commandLength includes the 4 identifier bytes, so a length of 10 leaves 6 private
            // bytes.
            int privateLength = commandLength - 4;
            byte[] privateBytes = new byte[privateLength];
            byteReader.readBytes(privateBytes, 0, privateLength);
            spliceCommand = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
        } else if (commandType == 4) {
            // A single byte, so a schedule holds 0 to 255 events.
            int eventCount = byteReader.readUnsignedByte();
            ArrayList events = new ArrayList<>(eventCount);
            for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                long eventId = byteReader.readUnsignedInt();
                // Only the top bit is the cancel flag; a cancelled event reads nothing more and
                // gets unset times and zero counts.
                boolean cancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
                ArrayList components = new ArrayList<>();
                long utcSpliceTime;
                long breakDuration;
                boolean outOfNetwork;
                boolean programSplice;
                boolean autoReturn;
                int uniqueProgramId;
                int availNum;
                int availsExpected;
                if (!cancelIndicator) {
                    // Flag bits are 0x80 out of network, 0x40 program splice and 0x20 duration
                    // present.
                    int flags = byteReader.readUnsignedByte();
                    outOfNetwork = (flags & 0x80) != 0;
                    programSplice = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    // A program splice carries one 32-bit UTC time; otherwise a component list
                    // follows, and the time is marked unset with the same constant used for absent
                    // durations.
                    utcSpliceTime = programSplice ? byteReader.readUnsignedInt() : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = byteReader.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            int componentTag = byteReader.readUnsignedByte();
                            long componentUtcSpliceTime = byteReader.readUnsignedInt();
                            components.add(new SpliceComponent(componentTag, componentUtcSpliceTime));
                        }
                    }
                    if (durationFlag) {
                        long firstByte = byteReader.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // Duration is 33 bits of 90 kHz ticks, the low bit of the first byte above
                        // 32 more bits, scaled by 1000/90 to microseconds; 90000 ticks give
                        // 1000000. The first byte's top bit is auto_return.
                        breakDuration = ((firstByte & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        breakDuration = -9223372036854775807L;
                        autoReturn = false;
                    }
                    // Each non-cancelled event ends with a 2-byte program id and two 1-byte avail
                    // counts.
                    uniqueProgramId = byteReader.readUnsignedShort();
                    availNum = byteReader.readUnsignedByte();
                    availsExpected = byteReader.readUnsignedByte();
                } else {
                    utcSpliceTime = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                events.add(new SpliceScheduleEvent(eventId, cancelIndicator, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected));
            }
            spliceCommand = new SpliceScheduleCommand(events);
        } else if (commandType != 5) {
            if (commandType != 6) {
                spliceCommand = null;
            } else {
                // The time is read through TimeSignalCommand.a with pts_adjustment; the raw value
                // and the adjuster's result are both kept.
                long ptsTime = TimeSignalCommand.a(ptsAdjustment, byteReader);
                spliceCommand = new TimeSignalCommand(ptsTime, timestampAdjuster.b(ptsTime));
            }
        } else {
            long spliceEventId = byteReader.readUnsignedInt();
            boolean cancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
            List componentSplices = Collections.emptyList();
            long programSplicePts;
            long breakDuration = -9223372036854775807L;
            boolean outOfNetwork;
            boolean programSplice;
            boolean spliceImmediate;
            boolean autoReturn;
            int uniqueProgramId;
            int availNum;
            int availsExpected;
            if (!cancelIndicator) {
                // The same flags as a schedule event, plus 0x10 for splice_immediate.
                int flags = byteReader.readUnsignedByte();
                outOfNetwork = (flags & 0x80) != 0;
                programSplice = (flags & 0x40) != 0;
                boolean durationFlag = (flags & 0x20) != 0;
                spliceImmediate = (flags & 0x10) != 0;
                // An immediate splice carries no time, so the program time is read only for a
                // program splice that is not immediate.
                programSplicePts = programSplice && !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, byteReader) : -9223372036854775807L;
                // Components are read only for a component splice; otherwise componentSplices
                // stays the empty list.
                if (!programSplice) {
                    int componentCount = byteReader.readUnsignedByte();
                    ArrayList components = new ArrayList<>(componentCount);
                    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                        int componentTag = byteReader.readUnsignedByte();
                        long componentSplicePts;
                        // Each component carries a time unless the splice is immediate, and each
                        // time also goes through the adjuster.
                        if (!spliceImmediate) {
                            componentSplicePts = TimeSignalCommand.a(ptsAdjustment, byteReader);
                        } else {
                            componentSplicePts = -9223372036854775807L;
                        }
                        components.add(new SpliceInsertComponent(componentTag, componentSplicePts, timestampAdjuster.b(componentSplicePts)));
                    }
                    componentSplices = components;
                }
                if (durationFlag) {
                    long firstByte = byteReader.readUnsignedByte();
                    autoReturn = (firstByte & 0x80L) != 0L;
                    // The same 33-bit tick-to-microsecond conversion as in schedule events;
                    // without the flag, breakDuration keeps its unset value.
                    breakDuration = ((firstByte & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                } else {
                    autoReturn = false;
                }
                uniqueProgramId = byteReader.readUnsignedShort();
                availNum = byteReader.readUnsignedByte();
                availsExpected = byteReader.readUnsignedByte();
            } else {
                programSplicePts = -9223372036854775807L;
                breakDuration = -9223372036854775807L;
                outOfNetwork = false;
                programSplice = false;
                spliceImmediate = false;
                autoReturn = false;
                uniqueProgramId = 0;
                availNum = 0;
                availsExpected = 0;
            }
            spliceCommand = new SpliceInsertCommand(spliceEventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, programSplicePts, timestampAdjuster.b(programSplicePts), componentSplices, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
        }
        // A null command, which comes from an unhandled type, yields an empty Metadata rather than
        // null.
        return spliceCommand == null ? new Metadata() : new Metadata(spliceCommand);
    }
}
