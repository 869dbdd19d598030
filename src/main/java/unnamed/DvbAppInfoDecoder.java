/*
 * Parses one application information section from the buffer into metadata. After checking the
 * table id byte, it reads the section length to find where the application loop ends and skips the
 * fixed header fields and the common descriptors. It then walks each application entry and that
 * entry's own descriptor loop. From those descriptors it keeps a base URL and an application name,
 * and adds an AppInfoTable holding their concatenation only when both were found. Null is returned
 * for a wrong table id or when no entry was complete.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

/** Decodes application information sections (table id 0x74) into {@link AppInfoTable} entries. */
public final class DvbAppInfoDecoder extends ActivityUtils {

    public DvbAppInfoDecoder() {
        super(0);
    }

    @Override
    public final Metadata decode(TimedRequest2 inputBuffer, ByteBuffer buffer) {
        // Any other first byte means this is not the expected table, so no metadata is produced.
        if (buffer.get() != 116) {
            return null;
        }
        BitReader data = new BitReader(buffer.array(), /* limit= */ buffer.limit(), 3, '\0');
        data.skipBits(12);
        // Worked example: if the reader sits at byte 3 after this read and the length is 40,
        // sectionEndByte is 3 + 40 - 4 = 39.
        int sectionLength = data.readBits(12);
        // Byte at which the entries end; the last 4 bytes of the section are left out.
        int sectionEndByte = data.getBytePosition() + sectionLength - 4;
        data.skipBits(44);
        // The 12-bit value is a byte count, so the whole common descriptor block is skipped
        // unread.
        data.skipBytes(data.readBits(12));
        data.skipBits(16);
        ArrayList<AppInfoTable> appInfos = new ArrayList<>();
        while (data.getBytePosition() < sectionEndByte) {
            data.skipBits(48);
            int serviceId = data.readBits(8);
            data.skipBits(4);
            int descriptorLoopLength = data.readBits(12);
            int descriptorLoopEndByte = data.getBytePosition() + descriptorLoopLength;
            String baseUrl = null;
            String applicationName = null;
            while (data.getBytePosition() < descriptorLoopEndByte) {
                int descriptorTag = data.readBits(8);
                int descriptorLength = data.readBits(8);
                int descriptorEndByte = data.getBytePosition() + descriptorLength;
                // For tag 0x02, only protocol id 3 has its selector read: a length-prefixed base
                // URL, then a count of length-prefixed extensions that are skipped. If several
                // URLs appear, the last one wins.
                if (descriptorTag == 0x02) {
                    int protocolId = data.readBits(16);
                    data.skipBits(8);
                    if (protocolId == 3) {
                        while (data.getBytePosition() < descriptorEndByte) {
                            int baseUrlLen = data.readBits(8);
                            Charset charset = TextEncoding.CHARSET;
                            byte[] bytes = new byte[baseUrlLen];
                            data.readBytes(baseUrlLen, bytes);
                            baseUrl = new String(bytes, charset);
                            int extensionCount = data.readBits(8);
                            for (int j = 0; j < extensionCount; j++) {
                                data.skipBytes(data.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 0x15) {
                    Charset charset = TextEncoding.CHARSET;
                    byte[] bytes = new byte[descriptorLength];
                    data.readBytes(descriptorLength, bytes);
                    applicationName = new String(bytes, charset);
                }
                // Seeking to the recorded end keeps the reader aligned whether a descriptor was
                // fully parsed, partly read or of an unknown tag.
                data.setPosition(descriptorEndByte * 8);
            }
            // The same realignment applies to the application's whole descriptor loop.
            data.setPosition(descriptorLoopEndByte * 8);
            // An application missing either string is dropped without error.
            if (baseUrl != null && applicationName != null) {
                appInfos.add(new AppInfoTable(serviceId, baseUrl.concat(applicationName)));
            }
        }
        return appInfos.isEmpty() ? null : new Metadata(appInfos);
    }
}
