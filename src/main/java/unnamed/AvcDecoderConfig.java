/*
 * Parses a decoder configuration record from a ByteReader. The result holds the parameter-set byte
 * arrays, each prefixed with a four-byte start code, and the NAL length size. When the first group
 * has an entry, the result also holds the width, height, pixel ratio and codecs string decoded
 * from that entry. Any out-of-bounds read during parsing is rethrown as a RetryableIOException.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcDecoderConfig {
    public final ArrayList initializationData;
    public final String mimeType;
    /**
     * Bytes used for each NAL unit length; when built by parse it is only 1, 2 or 4.
     */
    public final int nalUnitLengthSize;
    public final float pixelWidthHeightRatio;
    public final int width;
    public final int height;

    public AvcDecoderConfig(ArrayList arrayList, int i, int i2, int i3, float f, String str) {
        this.initializationData = arrayList;
        this.nalUnitLengthSize = i;
        this.width = i2;
        this.height = i3;
        this.pixelWidthHeightRatio = f;
        this.mimeType = str;
    }

    public static AvcDecoderConfig parse(ByteReader byteReader) throws RetryableIOException {
        int i;
        int i2;
        float f;
        byte[] startCode = ActivityTransitions.NAL_START_CODE;
        try {
            byteReader.skipBytes(4);
            // The low two bits plus one give the length size: bits 11 give 4 and bits 01 give 2,
            // while bits 10 give 3, which is rejected below with IllegalStateException.
            int readUnsignedByte = (byteReader.readUnsignedByte() & 3) + 1;
            if (readUnsignedByte != 3) {
                ArrayList arrayList = new ArrayList();
                // Only the low five bits count, so at most 31 sets are read in this first group.
                int readUnsignedByte2 = byteReader.readUnsignedByte() & 31;
                for (int i3 = 0; i3 < readUnsignedByte2; i3++) {
                    int readUnsignedShort = byteReader.readUnsignedShort();
                    // The start position is taken before skipping, so the copy reads the set's
                    // bytes from the backing array even though the reader has already moved past
                    // them.
                    int i4 = byteReader.position;
                    byteReader.skipBytes(readUnsignedShort);
                    byte[] bArr = byteReader.data;
                    // Four extra bytes hold the start code ahead of the payload: a 20-byte set
                    // becomes a 24-byte array.
                    byte[] bArr3 = new byte[readUnsignedShort + 4];
                    System.arraycopy(startCode, 0, bArr3, 0, 4);
                    System.arraycopy(bArr, i4, bArr3, 4, readUnsignedShort);
                    arrayList.add(bArr3);
                }
                // This count is a full byte, so up to 255 sets; they are appended after the first
                // group in the same list.
                int readUnsignedByte3 = byteReader.readUnsignedByte();
                for (int i5 = 0; i5 < readUnsignedByte3; i5++) {
                    int readUnsignedShort2 = byteReader.readUnsignedShort();
                    int i6 = byteReader.position;
                    byteReader.skipBytes(readUnsignedShort2);
                    byte[] bArr4 = byteReader.data;
                    byte[] bArr6 = new byte[readUnsignedShort2 + 4];
                    System.arraycopy(startCode, 0, bArr6, 0, 4);
                    System.arraycopy(bArr4, i6, bArr6, 4, readUnsignedShort2);
                    arrayList.add(bArr6);
                }
                String str = null;
                // Only the first entry of the first group is parsed for dimensions; with no such
                // entry, width and height are -1, the ratio is 1.0 and the codecs string is null.
                if (readUnsignedByte2 > 0) {
                    SpsInfo info = BackgroundFactory.parseSps(readUnsignedByte, ((byte[]) arrayList.get(0)).length, (byte[]) arrayList.get(0));
                    i = info.width;
                    int i7 = info.height;
                    f = info.pixelAspectRatio;
                    i2 = i7;
                    str = ActivityTransitions.buildCodecs(info.profileIdc, info.constraintsFlags, info.levelIdc);
                } else {
                    i = -1;
                    i2 = -1;
                    f = 1.0f;
                }
                return new AvcDecoderConfig(arrayList, readUnsignedByte, i, i2, f, str);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw RetryableIOException.ofRetryable("Error parsing AVC config", e);
        }
    }
}
