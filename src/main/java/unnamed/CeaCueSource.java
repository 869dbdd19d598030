/*
 * Holds a list used in two ways. As a builder, setCues and build wrap a non-null list into a
 * RolloutAssignmentsState. As a CueTimeline, getCues and the event-time methods expose the list as
 * a single event at time 0, and mode 2 hides it before that time. parseCues walks the tag-length
 * descriptors in a StreamInfo's bytes and turns a caption-service descriptor into a list of
 * CEA-608 or CEA-708 media Formats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CeaCueSource implements CueTimeline {
    public final int mode;
    public List cues;

    /**
     * Keeps the caller's list object itself as cues, without copying; mode selects the timeline
     * behaviour.
     */
    public CeaCueSource(List cueGroups, int mode) {
        this.mode = mode;
        this.cues = cueGroups;
    }

    public RolloutAssignmentsState build() {
        // The no-argument constructor leaves cues null, so build fails until setCues has run.
        if (this.cues == null) {
            throw new IllegalStateException("Missing required properties: rolloutAssignments");
        }
        return new RolloutAssignmentsState(this.cues);
    }

    public List parseCues(StreamInfo info) {
        // Starts from the current cues, so that list is returned unchanged when no tag-134
        // descriptor is found, and a later tag-134 descriptor replaces the list built from an
        // earlier one.
        List lists = this.cues;
        WordClickListener2 parsableByteArray = new WordClickListener2((byte[]) info.descriptorBytes);
        while (parsableByteArray.bytesLeft() > 0) {
            int tag = parsableByteArray.readUnsignedByte();
            // A descriptor is a tag byte, then a length byte, then its body. The length is added
            // to the position after both bytes are read: a descriptor at 0 with length 12 has its
            // body at 2..13, and the next one starts at 14.
            int nextPosition = parsableByteArray.readUnsignedByte() + parsableByteArray.position;
            // Descriptor tag 134 carries the caption service list.
            if (tag == 134) {
                ArrayList arrayList2 = new ArrayList();
                // Only the low five bits hold the service count, so at most 31 entries are read.
                int serviceCount = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    // Each entry takes six bytes: a three-byte language code, the channel byte, a
                    // flags byte and one skipped byte.
                    String language = parsableByteArray.readString(3, CharsetHolder.textCharset);
                    int channel = parsableByteArray.readUnsignedByte();
                    // Bit 128 marks a CEA-708 service whose number is the low six bits, so 0x85
                    // gives service 5. Without that bit the entry is CEA-608 and its channel is
                    // fixed at 1.
                    boolean isDigital = (channel & 128) != 0;
                    String mimeType;
                    if (isDigital) {
                        channel &= 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flags = (byte) parsableByteArray.readUnsignedByte();
                    parsableByteArray.skipBytes(1);
                    // Only 708 formats get initialization data: one single-byte array holding 1
                    // when flag bit 64 is set and 0 otherwise.
                    List initializationData = isDigital ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    arrayList2.add(new androidx.media3.common.Format(formatBuilder));
                }
                lists = arrayList2;
            }
            // Jumping to nextPosition skips descriptors with other tags and any part of a tag-134
            // body that was left unread.
            parsableByteArray.setPosition(nextPosition);
        }
        return lists;
    }

    public void setCues(List cues) {
        // Rejecting null here means build cannot fail after a successful setCues.
        if (cues == null) {
            throw new NullPointerException("Null rolloutAssignments");
        }
        this.cues = cues;
    }

    @Override
    public List getCues(long presentationTimeUs) {
        // In mode 2 the cues begin at time 0, and a negative time yields an empty list. Every
        // other mode returns cues for any time.
        switch (this.mode) {
            case 2:
                return presentationTimeUs >= 0 ? this.cues : Collections.EMPTY_LIST;
            default:
                return this.cues;
        }
    }

    @Override
    public long getEventTime(int index) {
        switch (this.mode) {
            case 2:
                // Mode 2 accepts only index 0; other modes return 0 for any index.
                CommonUtils3.checkArgument(index == 0);
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public int getEventTimeCount() {
        switch (this.mode) {
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getNextEventTimeIndex(long presentationTimeUs) {
        switch (this.mode) {
            case 2:
                // Mode 2 points to event 0 while the time is still before it and returns -1 from
                // time 0 on. Other modes report no next event.
                return presentationTimeUs < 0 ? 0 : -1;
            default:
                return -1;
        }
    }

    public CeaCueSource(ArrayList arrayList) {
        this.mode = 2;
        // Stores an unmodifiable view, so cues can't be changed through it, while later changes to
        // arrayList still show through.
        this.cues = Collections.unmodifiableList(arrayList);
    }

    public CeaCueSource() {
        this.mode = 0;
    }
}
