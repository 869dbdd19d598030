package unnamed;

import com.google.android.gms.internal.ads.zzarp;
import android.widget.ImageView;
import android.widget.FrameLayout;
import util.Checks;
import android.opengl.GLES20;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import androidx.media3.common.util.TimestampAdjuster;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaqf;
import com.google.android.gms.internal.ads.zzaqi;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzaqm;
import com.google.android.gms.internal.ads.zzaqn;
import com.google.android.gms.internal.ads.zzaqo;
import com.google.android.gms.internal.ads.zzaqr;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzaqy;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.ads.zzara;
import com.google.android.gms.internal.ads.zzarb;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzarh;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarq;
import com.google.android.gms.internal.ads.zzars;
import com.google.android.gms.internal.ads.zzarz;
import com.google.android.gms.internal.ads.zzasa;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzase;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfn;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/** Library and SDK code the shrinker merged into {@link TutorListController}: the media libraries' transport-stream section and PES readers and caption parsers (three copies, and the ads SDK's), track-selection result equality, an HTTP connection stream, GL shader helpers, an ad auction winner resolver, an entry builder and the constructors only they use. Only the tutor player constructor is built (TutorChatView, TutorFeedView); the types here have names no file of the tree declares. Kept as they stood, left out of the build. */
final class TutorListControllerSdkCases {
    public TutorListController() {
        this.kind = 3;
    }

    public TutorListController(zzarz extractor, int pid) {
        this.kind = 16;
        Objects.requireNonNull(extractor);
        this.subject = extractor;
        this.primary = new zzet(new byte[5], 5);
        this.secondary = new SparseArray();
        this.tertiary = new SparseIntArray();
        this.number = pid;
    }

    public TutorListController(HttpURLConnection connection) throws IOException {
        this.kind = 7;
        ArrayList headerNames = new ArrayList();
        this.tertiary = headerNames;
        ArrayList headerValues = new ArrayList();
        this.subject = headerValues;
        this.primary = connection;
        int responseCode = connection.getResponseCode();
        this.number = responseCode == -1 ? 0 : responseCode;
        this.secondary = connection.getResponseMessage();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null) {
                for (String value : entry.getValue()) {
                    if (value != null) {
                        headerNames.add(key);
                        headerValues.add(value);
                    }
                }
            }
        }
    }

    public TutorListController(RendererSettingV1[] settings, TrackChoiceV1[] choices, TrackSummaryV1 summary, TrackChoiceInfoV1 info) {
        this.kind = 0;
        this.primary = settings;
        this.secondary = (TrackChoiceV1[]) choices.clone();
        this.tertiary = summary;
        this.subject = info;
        this.number = settings.length;
    }

    public TutorListController(Watcher watcher, AuctionRequest request, AuctionKey auctionKey, int number) {
        this.kind = 8;
        this.subject = watcher;
        this.primary = request;
        this.secondary = auctionKey;
        this.number = number;
        this.tertiary = request.context;
    }

    // Links a GL program from the given shader sources and indexes its active attributes and uniforms by name.
    public TutorListController(String vertexSource, String fragmentSource, int kind) {
        this.kind = kind;
        switch (this.kind) {
            // Kinds 0, 1, 6: no caller builds them and they name classes that no file of the tree declares; moved to TutorListControllerCases.
            default: {
                int program = GLES20.glCreateProgram();
                this.number = program;
                LogUtils.checkGlError();
                attachShader(program, 35633, vertexSource);
                attachShader(program, 35632, fragmentSource);
                GLES20.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                LogUtils.checkState("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program), linkStatus[0] == 1);
                GLES20.glUseProgram(program);
                this.tertiary = new HashMap();
                int[] attributeCount = new int[1];
                GLES20.glGetProgramiv(program, 35721, attributeCount, 0);
                this.primary = new ProgramAttribute[attributeCount[0]];
                for (int index = 0; index < attributeCount[0]; index++) {
                    int programId = this.number;
                    int[] nameLength = new int[1];
                    GLES20.glGetProgramiv(programId, 35722, nameLength, 0);
                    byte[] nameBytes = new byte[nameLength[0]];
                    GLES20.glGetActiveAttrib(programId, index, nameLength[0], new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
                    int j = 0;
                    while (true) {
                        if (j >= nameLength[0]) {
                            break;
                        }
                        if (nameBytes[j] == 0) {
                            nameLength[0] = j;
                            break;
                        }
                        j++;
                    }
                    String name = new String(nameBytes, 0, nameLength[0]);
                    GLES20.glGetAttribLocation(programId, name);
                    ProgramAttribute attribute = new ProgramAttribute(0);
                    ((ProgramAttribute[]) this.primary)[index] = attribute;
                    ((HashMap) this.tertiary).put(name, attribute);
                }
                this.subject = new HashMap();
                int[] uniformCount = new int[1];
                GLES20.glGetProgramiv(this.number, 35718, uniformCount, 0);
                this.secondary = new ProgramUniform[uniformCount[0]];
                for (int index = 0; index < uniformCount[0]; index++) {
                    int programId = this.number;
                    int[] nameLength = new int[1];
                    GLES20.glGetProgramiv(programId, 35719, nameLength, 0);
                    int[] uniformType = new int[1];
                    byte[] nameBytes = new byte[nameLength[0]];
                    GLES20.glGetActiveUniform(programId, index, nameLength[0], new int[1], 0, new int[1], 0, uniformType, 0, nameBytes, 0);
                    int j = 0;
                    while (true) {
                        if (j >= nameLength[0]) {
                            break;
                        }
                        if (nameBytes[j] == 0) {
                            nameLength[0] = j;
                            break;
                        }
                        j++;
                    }
                    String name = new String(nameBytes, 0, nameLength[0]);
                    GLES20.glGetUniformLocation(programId, name);
                    ProgramUniform uniform = new ProgramUniform(10);
                    ((ProgramUniform[]) this.secondary)[index] = uniform;
                    ((HashMap) this.subject).put(name, uniform);
                }
                LogUtils.checkGlError();
                return;
            }
        }
    }

    public TutorListController(RendererSettingV2[] settings, TrackChoiceV2[] choices, TrackSummaryV2 summary, Object info) {
        this.kind = 1;
        Checks.checkArgument(settings.length == choices.length);
        this.primary = settings;
        this.secondary = (TrackChoiceV2[]) choices.clone();
        this.tertiary = summary;
        this.subject = info;
        this.number = settings.length;
    }

    public TutorListController(RendererSettingV3[] settings, TrackChoiceV3[] choices, TrackSummaryV3 summary, TrackChoiceInfoV3 info) {
        this.kind = 2;
        ActivityPermissions.checkArgument(settings.length == choices.length);
        this.primary = settings;
        this.secondary = (TrackChoiceV3[]) choices.clone();
        this.tertiary = summary;
        this.subject = info;
        this.number = settings.length;
    }

    public TutorListController(StreamDemuxerV1 demuxer, int pid) {
        this.kind = 9;
        this.subject = demuxer;
        this.primary = new BitReader(new byte[5], 5, 3, '\u0000');
        this.secondary = new SparseArray();
        this.tertiary = new SparseIntArray();
        this.number = pid;
    }

    public TutorListController(StreamDemuxerV2 demuxer, int pid) {
        this.kind = 10;
        this.subject = demuxer;
        this.primary = new BitReader(new byte[5], 5, 4, '\u0000');
        this.secondary = new SparseArray();
        this.tertiary = new SparseIntArray();
        this.number = pid;
    }

    public TutorListController(StreamDemuxerV3 demuxer, int pid) {
        this.kind = 11;
        this.subject = demuxer;
        this.primary = new BitReader(new byte[5], 5, 5, '\u0000');
        this.secondary = new SparseArray();
        this.tertiary = new SparseIntArray();
        this.number = pid;
    }

    public static void attachShader(int program, int type, String source) {
        int glCreateShader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
        LogUtils.checkState(GLES20.glGetShaderInfoLog(glCreateShader) + ", source: \n" + source, compileStatus[0] == 1);
        GLES20.glAttachShader(program, glCreateShader);
        GLES20.glDeleteShader(glCreateShader);
        LogUtils.checkGlError();
    }

    public static void compileAndAttachShader(int program, int type, String source) {
        int glCreateShader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
        ByteUtils.checkState(GLES20.glGetShaderInfoLog(glCreateShader) + ", source: " + source, compileStatus[0] == 1);
        GLES20.glAttachShader(program, glCreateShader);
        GLES20.glDeleteShader(glCreateShader);
        ByteUtils.checkGlError();
    }

    public void setPrimary(String str) {
        this.primary = str;
    }

    @Override
    public void a(zzfn adjuster, zzagr output, zzasd trackId) {
    }

    // Parses a program map table section and creates a payload reader for each listed elementary stream.
    @Override
    public void c(zzey sectionData) {
        if (sectionData.K() == 2) {
            zzarz demuxer = (zzarz) this.subject;
            List list = demuxer.b;
            SparseArray readers = demuxer.g;
            SparseBooleanArray trackIds = demuxer.h;
            zzfn adjuster = (zzfn) list.get(0);
            if ((sectionData.K() & 128) != 0) {
                sectionData.G(1);
                int programNumber = sectionData.L();
                sectionData.G(3);
                zzet bitArray = (zzet) this.primary;
                sectionData.H(0, 2, bitArray.a);
                bitArray.d(0);
                bitArray.f(3);
                demuxer.p = bitArray.h(13);
                sectionData.H(0, 2, bitArray.a);
                bitArray.d(0);
                bitArray.f(4);
                sectionData.G(bitArray.h(12));
                SparseArray sparseArray = (SparseArray) this.secondary;
                sparseArray.clear();
                SparseIntArray sparseIntArray = (SparseIntArray) this.tertiary;
                sparseIntArray.clear();
                int remaining = sectionData.B();
                while (remaining > 0) {
                    sectionData.H(0, 5, bitArray.a);
                    bitArray.d(0);
                    int streamType = bitArray.h(8);
                    bitArray.f(3);
                    int pid = bitArray.h(13);
                    bitArray.f(4);
                    int infoLength = bitArray.h(12);
                    int start = sectionData.b;
                    int end = start + infoLength;
                    String language = null;
                    List subtitleEntries = null;
                    int descriptorType = -1;
                    int audioType = 0;
                    while (sectionData.b < end) {
                        int tag = sectionData.K();
                        int length = sectionData.K();
                        int next = sectionData.b + length;
                        if (next > end) {
                            break;
                        }
                        if (tag != 5) {
                            if (tag != 106) {
                                if (tag != 122) {
                                    if (tag != 127) {
                                        if (tag != 123) {
                                            if (tag != 10) {
                                                if (tag != 89) {
                                                    if (tag == 111) {
                                                        descriptorType = 257;
                                                    }
                                                } else {
                                                    subtitleEntries = new ArrayList();
                                                    while (sectionData.b < next) {
                                                        String entryLanguage = sectionData.k(3, StandardCharsets.UTF_8).trim();
                                                        sectionData.K();
                                                        byte[] initializationData = new byte[4];
                                                        sectionData.H(0, 4, initializationData);
                                                        subtitleEntries.add(new zzasa(entryLanguage, initializationData));
                                                    }
                                                    descriptorType = 89;
                                                }
                                            } else {
                                                language = sectionData.k(3, StandardCharsets.UTF_8).trim();
                                                audioType = sectionData.K();
                                            }
                                        } else {
                                            descriptorType = 138;
                                        }
                                    } else {
                                        int extensionTag = sectionData.K();
                                        if (extensionTag != 21) {
                                            if (extensionTag != 14) {
                                                if (extensionTag == 33) {
                                                    descriptorType = 139;
                                                }
                                            } else {
                                                descriptorType = 136;
                                            }
                                        } else {
                                            descriptorType = 172;
                                        }
                                    }
                                } else {
                                    descriptorType = 135;
                                }
                            } else {
                                descriptorType = 129;
                            }
                        } else {
                            long formatId = sectionData.P();
                            if (formatId != 1094921523) {
                                if (formatId != 1161904947) {
                                    if (formatId != 1094921524) {
                                        if (formatId == 1212503619) {
                                            descriptorType = 36;
                                        }
                                    } else {
                                        descriptorType = 172;
                                    }
                                } else {
                                    descriptorType = 135;
                                }
                            } else {
                                descriptorType = 129;
                            }
                        }
                        sectionData.G(next - sectionData.b);
                    }
                    sectionData.E(end);
                    zzasb streamInfo = new zzasb(descriptorType, language, audioType, subtitleEntries, Arrays.copyOfRange(sectionData.a, start, end));
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorType;
                    }
                    remaining -= infoLength + 5;
                    if (!trackIds.get(pid)) {
                        zzaqm readerFactory = demuxer.e;
                        readerFactory.getClass();
                        zzase reader = null;
                        if (streamType != 2) {
                            if (streamType != 3 && streamType != 4) {
                                if (streamType != 21) {
                                    if (streamType != 27) {
                                        if (streamType != 36) {
                                            if (streamType != 45) {
                                                if (streamType != 89) {
                                                    if (streamType != 172) {
                                                        if (streamType != 257) {
                                                            if (streamType != 128) {
                                                                if (streamType != 129) {
                                                                    if (streamType != 138) {
                                                                        if (streamType == 139) {
                                                                            reader = new zzari(new zzaqn(language, streamInfo.a(), 5408));
                                                                        } else {
                                                                            switch (streamType) {
                                                                                case 15:
                                                                                    reader = new zzari(new zzaql(streamInfo.a(), language, false, "video/mp2t"));
                                                                                    break;
                                                                                case 16:
                                                                                    reader = new zzari(new zzaqu(new CaptionUserDataParser(readerFactory.a(streamInfo))));
                                                                                    break;
                                                                                case 17:
                                                                                    reader = new zzari(new zzara(language, streamInfo.a()));
                                                                                    break;
                                                                                case 134:
                                                                                    reader = new zzarq(new zzarh("application/x-scte35"));
                                                                                    break;
                                                                                case 135:
                                                                                    reader = new zzari(new zzaqf(language, streamInfo.a(), "video/mp2t"));
                                                                                    break;
                                                                                case 136:
                                                                                    reader = new zzari(new zzaqn(language, streamInfo.a(), 4096));
                                                                                    break;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        reader = new zzari(new zzaqn(language, streamInfo.a(), 4096));
                                                                    }
                                                                } else {
                                                                    reader = new zzari(new zzaqf(language, streamInfo.a(), "video/mp2t"));
                                                                }
                                                            } else {
                                                                reader = new zzari(new zzaqr(new CaptionUserDataParser(readerFactory.a(streamInfo)), "video/mp2t"));
                                                            }
                                                        } else {
                                                            reader = new zzarq(new zzarh("application/vnd.dvb.ait"));
                                                        }
                                                    } else {
                                                        reader = new zzari(new zzaqi(language, streamInfo.a(), "video/mp2t"));
                                                    }
                                                } else {
                                                    reader = new zzari(new zzaqo(streamInfo.b));
                                                }
                                            } else {
                                                reader = new zzari(new zzarc());
                                            }
                                        } else {
                                            reader = new zzari(new zzaqy(new zzars(readerFactory.a(streamInfo))));
                                        }
                                    } else {
                                        reader = new zzari(new zzaqw(new zzars(readerFactory.a(streamInfo))));
                                    }
                                } else {
                                    reader = new zzari(new zzaqz());
                                }
                            } else {
                                reader = new zzari(new zzarb(language, streamInfo.a(), "video/mp2t"));
                            }
                        } else {
                            reader = new zzari(new zzaqr(new CaptionUserDataParser(readerFactory.a(streamInfo)), "video/mp2t"));
                        }
                        sparseIntArray.put(pid, pid);
                        sparseArray.put(pid, reader);
                    }
                }
                int size = sparseIntArray.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    trackIds.put(keyAt, true);
                    demuxer.i.put(valueAt, true);
                    zzase payloadReader = (zzase) sparseArray.valueAt(i);
                    if (payloadReader != null) {
                        zzasd trackId = new zzasd(programNumber, keyAt, 8192);
                        payloadReader.a(adjuster, demuxer.l, trackId);
                        readers.put(valueAt, payloadReader);
                    }
                }
                readers.remove(this.number);
                demuxer.l.zzw();
                demuxer.m = true;
            }
        }
    }

    public EntryRecord buildResult() {
        return new EntryRecord((String) this.primary, (String) this.secondary, (String) this.tertiary, (EntryOwner) this.subject, this.number);
    }

    // Parses a program map table section and registers a payload reader for each listed elementary stream.
    @Override
    public void consumeSectionData(ParsableBufferV3 sectionData) {
        SparseArray sparseArray = (SparseArray) this.secondary;
        SparseIntArray sparseIntArray = (SparseIntArray) this.tertiary;
        BitReader bitReader = (BitReader) this.primary;
        StreamDemuxerV3 demuxer = (StreamDemuxerV3) this.subject;
        SparseArray readers = demuxer.readers;
        SparseBooleanArray trackIds = demuxer.trackIds;
        if (sectionData.readUnsignedByte() == 2) {
            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) demuxer.timestampAdjusters.get(0);
            if ((sectionData.readUnsignedByte() & 128) != 0) {
                sectionData.skipBytes(1);
                int programNumber = sectionData.readUnsignedShort();
                sectionData.skipBytes(3);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(3);
                demuxer.pcrPid = bitReader.readBits(13);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(4);
                sectionData.skipBytes(bitReader.readBits(12));
                sparseArray.clear();
                sparseIntArray.clear();
                int remaining = sectionData.bytesLeft();
                while (remaining > 0) {
                    sectionData.readBytes(bitReader.data, 0, 5);
                    bitReader.setPosition(0);
                    int streamType = bitReader.readBits(8);
                    bitReader.skipBits(3);
                    int pid = bitReader.readBits(13);
                    bitReader.skipBits(4);
                    int infoLength = bitReader.readBits(12);
                    int start = sectionData.position;
                    int end = start + infoLength;
                    String language = null;
                    List subtitleEntries = null;
                    int descriptorType = -1;
                    int audioType = 0;
                    while (sectionData.position < end) {
                        int tag = sectionData.readUnsignedByte();
                        int length = sectionData.readUnsignedByte();
                        int next = sectionData.position + length;
                        if (next > end) {
                            break;
                        }
                        if (tag == 5) {
                            long formatId = sectionData.readUnsignedInt();
                            if (formatId == 1094921523) {
                                descriptorType = 129;
                            } else if (formatId == 1161904947) {
                                descriptorType = 135;
                            } else if (formatId == 1094921524) {
                                descriptorType = 172;
                            } else if (formatId == 1212503619) {
                                descriptorType = 36;
                            }
                        } else if (tag == 106) {
                            descriptorType = 129;
                        } else if (tag == 122) {
                            descriptorType = 135;
                        } else if (tag == 127) {
                            int extensionTag = sectionData.readUnsignedByte();
                            if (extensionTag == 21) {
                                descriptorType = 172;
                            } else if (extensionTag == 14) {
                                descriptorType = 136;
                            } else if (extensionTag == 33) {
                                descriptorType = 139;
                            }
                        } else if (tag == 123) {
                            descriptorType = 138;
                        } else if (tag == 10) {
                            language = sectionData.readString(3, TextCharsets.UTF_8).trim();
                            audioType = sectionData.readUnsignedByte();
                        } else if (tag == 89) {
                            subtitleEntries = new ArrayList();
                            while (sectionData.position < next) {
                                String entryLanguage = sectionData.readString(3, TextCharsets.UTF_8).trim();
                                sectionData.readUnsignedByte();
                                byte[] initializationData = new byte[4];
                                sectionData.readBytes(initializationData, 0, 4);
                                subtitleEntries.add(new SubtitleEntryV3(entryLanguage, initializationData));
                            }
                            descriptorType = 89;
                        } else if (tag == 111) {
                            descriptorType = 257;
                        }
                        sectionData.skipBytes(next - sectionData.position);
                    }
                    sectionData.setPosition(end);
                    StreamInfoV3 streamInfo = new StreamInfoV3(descriptorType, language, audioType, subtitleEntries, Arrays.copyOfRange(sectionData.data, start, end));
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorType;
                    }
                    remaining -= infoLength + 5;
                    if (!trackIds.get(pid)) {
                        CaptionFormatSource formatSource = demuxer.formatSource;
                        Object reader;
                        switch (streamType) {
                            case 2:
                            case 128:
                                reader = new PesPacketReader(new Mpeg2VideoReader(new CaptionDataParser(formatSource.formatsFor(streamInfo), 1)));
                                break;
                            case 3:
                            case 4:
                                reader = new PesPacketReader(new MpegAudioReader(language, streamInfo.flags()));
                                break;
                            case 15:
                                reader = new PesPacketReader(new AdtsAudioReader(false, language, streamInfo.flags()));
                                break;
                            case 16:
                                reader = new PesPacketReader(new Mpeg4VideoReader(new CaptionDataParser(formatSource.formatsFor(streamInfo), 1)));
                                break;
                            case 17:
                                reader = new PesPacketReader(new LatmAudioReader(language, streamInfo.flags(), 1));
                                break;
                            case 21:
                                reader = new PesPacketReader(new AuxiliaryTrackReader(5));
                                break;
                            case 27:
                                reader = new PesPacketReader(new AvcVideoReader(new CaptionDataParser(formatSource.formatsFor(streamInfo), 0), false, false));
                                break;
                            case 36:
                                reader = new PesPacketReader(new HevcVideoReader(new CaptionDataParser(formatSource.formatsFor(streamInfo), 0)));
                                break;
                            case 45:
                                reader = new PesPacketReader(new MpeghAudioReader(1));
                                break;
                            case 89:
                                reader = new PesPacketReader(new AuxiliaryTrackReader((List) streamInfo.subtitleEntries, 2));
                                break;
                            case 129:
                            case 135:
                                reader = new PesPacketReader(new AcAudioReader(language, streamInfo.flags(), 0));
                                break;
                            case 134:
                                reader = new SectionPacketReader(new TypedHolder("application/x-scte35", 7));
                                break;
                            case 136:
                            case 138:
                                reader = new PesPacketReader(new DtsAudioReader(language, streamInfo.flags(), 4096));
                                break;
                            case 139:
                                reader = new PesPacketReader(new DtsAudioReader(language, streamInfo.flags(), 5408));
                                break;
                            case 172:
                                reader = new PesPacketReader(new AcAudioReader(language, streamInfo.flags(), 1));
                                break;
                            case 257:
                                reader = new SectionPacketReader(new TypedHolder("application/vnd.dvb.ait", 7));
                                break;
                            default:
                                reader = null;
                                break;
                        }
                        sparseIntArray.put(pid, pid);
                        sparseArray.put(pid, reader);
                    }
                }
                int size = sparseIntArray.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    trackIds.put(keyAt, true);
                    demuxer.trackPids.put(valueAt, true);
                    PayloadReaderV3 payloadReader = (PayloadReaderV3) sparseArray.valueAt(i);
                    if (payloadReader != null) {
                        payloadReader.init(timestampAdjuster, demuxer.output, new ExtractorConfig(programNumber, keyAt, 8192, 2));
                        readers.put(valueAt, payloadReader);
                    }
                }
                readers.remove(this.number);
                demuxer.remainingPmts = 0;
                demuxer.output.endTracks();
                demuxer.tracksEnded = true;
            }
        }
    }

    // Picks the winning bid: lowest campaign rank, then highest score, then seeded tie-breaks over campaign, variant and creative.
    public AuctionResult resolveWinner(HashMap map, List list) {
        String winningCampaignId;
        int matches;
        AuctionSettings settings = (AuctionSettings) ((Watcher) this.subject).settings;
        AuctionKey auctionKey = (AuctionKey) this.secondary;
        long sequence = auctionKey.sequence;
        String sessionId = (String) auctionKey.sessionId;
        String placementId = (String) auctionKey.placementId;
        ArrayList allDetails = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator bids = list.iterator();
        while (bids.hasNext()) {
            allDetails.add(((Bid) bids.next()).details);
        }
        Iterator it = allDetails.iterator();
        if (it.hasNext()) {
            int minRank = ((BidDetails) it.next()).campaign.rank;
            while (it.hasNext()) {
                int rank = ((BidDetails) it.next()).campaign.rank;
                if (minRank > rank) {
                    minRank = rank;
                }
            }
            ArrayList topRanked = new ArrayList();
            for (Object candidate : allDetails) {
                if (((BidDetails) candidate).campaign.rank == minRank) {
                    topRanked.add(candidate);
                }
            }
            Iterator it2 = topRanked.iterator();
            if (it2.hasNext()) {
                int maxScore = ((BidDetails) it2.next()).campaign.score;
                while (it2.hasNext()) {
                    int score = ((BidDetails) it2.next()).campaign.score;
                    if (maxScore < score) {
                        maxScore = score;
                    }
                }
                ArrayList topScored = new ArrayList();
                for (Object candidate : topRanked) {
                    if (((BidDetails) candidate).campaign.score == maxScore) {
                        topScored.add(candidate);
                    }
                }
                ArrayList campaigns = new ArrayList(CollectionsKt.collectionSizeOrDefault(topScored, 10));
                for (BidDetails bidDetails : (ArrayList<BidDetails>) topScored) {
                    campaigns.add(bidDetails.campaign);
                }
                HashSet seenCampaignIds = new HashSet();
                ArrayList uniqueCampaigns = new ArrayList();
                for (Object candidate : campaigns) {
                    if (seenCampaignIds.add(((Campaign) candidate).id)) {
                        uniqueCampaigns.add(candidate);
                    }
                }
                List sortedCampaigns = CollectionsKt.sortedWith(uniqueCampaigns, new SortComparator(5));
                if (sortedCampaigns.size() == 1) {
                    winningCampaignId = ((Campaign) sortedCampaigns.get(0)).id;
                } else {
                    Campaign picked = (Campaign) ByteStringEscaper.pickSeeded("beacon:v1:tie:" + ((String) auctionKey.namespace) + ":" + placementId + ":" + sessionId + ":" + sequence, sortedCampaigns, AdCallbackFunction.EXTRACT_FIELD_B);
                    if (picked == null) {
                        picked = (Campaign) sortedCampaigns.get(0);
                    }
                    winningCampaignId = picked.id;
                }
                ArrayList losingBids = new ArrayList();
                for (Object candidate : list) {
                    if (!((Bid) candidate).details.campaign.id.equals(winningCampaignId)) {
                        losingBids.add(candidate);
                    }
                }
                for (Bid bid : (ArrayList<Bid>) losingBids) {
                    map.put(bid, Watcher.outcome(bid, BidStatus.LOST, "r1"));
                }
                ArrayList campaignBids = new ArrayList();
                for (Object candidate : list) {
                    if (((Bid) candidate).details.campaign.id.equals(winningCampaignId)) {
                        campaignBids.add(candidate);
                    }
                }
                ArrayList campaignDetails = new ArrayList(CollectionsKt.collectionSizeOrDefault(campaignBids, 10));
                Iterator it3 = campaignBids.iterator();
                while (it3.hasNext()) {
                    campaignDetails.add(((Bid) it3.next()).details);
                }
                String auctionSuffix = placementId + ":" + sessionId + ":" + sequence;
                String campaignId = ((BidDetails) campaignDetails.get(0)).campaign.id;
                ArrayList variants = new ArrayList(CollectionsKt.collectionSizeOrDefault(campaignDetails, 10));
                for (BidDetails bidDetails : (ArrayList<BidDetails>) campaignDetails) {
                    variants.add(bidDetails.variant);
                }
                HashSet seenVariantIds = new HashSet();
                ArrayList uniqueVariants = new ArrayList();
                for (Object candidate : variants) {
                    if (seenVariantIds.add(((Variant) candidate).id)) {
                        uniqueVariants.add(candidate);
                    }
                }
                List sortedVariants = CollectionsKt.sortedWith(uniqueVariants, new SortComparator(6));
                Variant variant = sortedVariants.size() == 1 ? (Variant) sortedVariants.get(0) : (Variant) ByteStringEscaper.pickSeeded("beacon:v1:variant:" + campaignId + ":" + auctionSuffix, sortedVariants, AdCallbackFunction.EXTRACT_FIELD_B2);
                if (variant == null) {
                    variant = (Variant) sortedVariants.get(0);
                }
                ArrayList variantDetails = new ArrayList();
                for (Object candidate : campaignDetails) {
                    if (((BidDetails) candidate).variant.id.equals(variant.id)) {
                        variantDetails.add(candidate);
                    }
                }
                ArrayList creatives = new ArrayList(CollectionsKt.collectionSizeOrDefault(variantDetails, 10));
                Iterator it4 = variantDetails.iterator();
                while (it4.hasNext()) {
                    creatives.add(((BidDetails) it4.next()).creative);
                }
                List sortedCreatives = CollectionsKt.sortedWith(creatives, new SortComparator(7));
                Creative creative = sortedCreatives.size() == 1 ? (Creative) sortedCreatives.get(0) : (Creative) ByteStringEscaper.pickSeeded("beacon:v1:creative:" + variant.id + ":" + auctionSuffix, sortedCreatives, AdCallbackFunction.EXTRACT_FIELD_E);
                if (creative == null) {
                    creative = (Creative) sortedCreatives.get(0);
                }
                BidDetails winner = null;
                for (Bid bid : (ArrayList<Bid>) campaignBids) {
                    BidDetails bidDetails = bid.details;
                    if (bidDetails.variant.id.equals(variant.id) && bidDetails.creative.id.equals(creative.id)) {
                        matches = 1;
                    } else {
                        matches = 0;
                    }
                    map.put(bid, matches != 0 ? Watcher.outcome(bid, BidStatus.WINNER, null) : Watcher.outcome(bid, BidStatus.LOST, "r2"));
                    if (matches != 0) {
                        winner = bidDetails;
                    }
                }
                if (winner != null) {
                    Campaign campaign = winner.campaign;
                    DeliveryInfo delivery = winner.delivery;
                    if (delivery != null) {
                        DeliveryTarget target = (DeliveryTarget) delivery.target;
                        Creative winningCreative = winner.creative;
                        String resolverKey = winningCreative.resolverKey;
                        ResolvedHandler resolved = resolverKey != null ? (ResolvedHandler) ((ResolverRegistry) settings.registry).resolver.invoke(resolverKey) : null;
                        return new AuctionResult(campaign, winner.variant, winningCreative, (AuctionRequest) this.primary, target, winner.extras, target.endpoint, (String) delivery.label, resolved, this.number, Checks.trackingInfo(campaign, settings));
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            throw new NoSuchElementException();
        }
        throw new NoSuchElementException();
    }

    public void disconnect2() {
        ((HttpURLConnection) this.primary).disconnect();
    }

    @Override
    public void bindPair(Object obj, Object obj2) {
        BindingTarget target = (BindingTarget) obj;
        String str = (String) obj2;
    }

    public int enableAttrib(String name) {
        switch (this.kind) {
            case 5:
                int glGetAttribLocation = GLES20.glGetAttribLocation(this.number, name);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation);
                LogUtils.checkGlError();
                return glGetAttribLocation;
            default:
                int glGetAttribLocation2 = GLES20.glGetAttribLocation(this.number, name);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
                ByteUtils.checkGlError();
                return glGetAttribLocation2;
        }
    }

    @Override
    public void onTimestamp(io.bidmachine.media3.common.util.TimestampAdjuster timestampAdjuster, TrackSinkV2 output, ExtractorConfig config) {
    }

    @Override
    public void onTracksMissing(TimestampAdjuster timestampAdjuster, TrackSinkV3 output, ExtractorConfig config) {
    }

    public InputStream openStream() {
        InputStream inputStream;
        HttpURLConnection connection = (HttpURLConnection) this.primary;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException unused) {
            inputStream = connection.getErrorStream();
        }
        if (inputStream == null) {
            return null;
        }
        return new ContentLengthInputStream(this, inputStream);
    }

    // Parses a program map table section; in mode 2 streams are keyed by stream type instead of pid.
    @Override
    public void consumePes(ParsableBufferV2 sectionData) {
        SparseArray sparseArray = (SparseArray) this.secondary;
        SparseIntArray sparseIntArray = (SparseIntArray) this.tertiary;
        BitReader bitReader = (BitReader) this.primary;
        StreamDemuxerV2 demuxer = (StreamDemuxerV2) this.subject;
        SparseArray readers = demuxer.readers;
        SparseBooleanArray trackIds = demuxer.trackIds;
        PayloadReaderFactory readerFactory = demuxer.readerFactory;
        List timestampAdjusters = demuxer.timestampAdjusters;
        int mode = demuxer.mode;
        if (sectionData.readUnsignedByte() == 2) {
            io.bidmachine.media3.common.util.TimestampAdjuster timestampAdjuster;
            if (mode != 1 && mode != 2 && demuxer.remainingPmts != 1) {
                timestampAdjuster = new io.bidmachine.media3.common.util.TimestampAdjuster(((io.bidmachine.media3.common.util.TimestampAdjuster) timestampAdjusters.get(0)).d());
                timestampAdjusters.add(timestampAdjuster);
            } else {
                timestampAdjuster = (io.bidmachine.media3.common.util.TimestampAdjuster) timestampAdjusters.get(0);
            }
            if ((sectionData.readUnsignedByte() & 128) != 0) {
                sectionData.skipBytes(1);
                int programNumber = sectionData.readUnsignedShort();
                sectionData.skipBytes(3);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(3);
                demuxer.pcrPid = bitReader.readBits(13);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(4);
                sectionData.skipBytes(bitReader.readBits(12));
                if (mode == 2 && demuxer.metadataReader == null) {
                    PayloadReaderV2 metadataReader = readerFactory.createReaderV2(21, new StreamInfoV2(21, null, 0, null, ByteArrays.EMPTY));
                    demuxer.metadataReader = metadataReader;
                    if (metadataReader != null) {
                        metadataReader.init(timestampAdjuster, demuxer.output, new ExtractorConfig(programNumber, 21, 8192, 1));
                    }
                }
                sparseArray.clear();
                sparseIntArray.clear();
                int remaining = sectionData.bytesLeft();
                while (remaining > 0) {
                    sectionData.readBytes(bitReader.data, 0, 5);
                    bitReader.setPosition(0);
                    int streamType = bitReader.readBits(8);
                    bitReader.skipBits(3);
                    int pid = bitReader.readBits(13);
                    bitReader.skipBits(4);
                    int infoLength = bitReader.readBits(12);
                    int start = sectionData.position;
                    int end = start + infoLength;
                    int descriptorType = -1;
                    String language = null;
                    List subtitleEntries = null;
                    int audioType = 0;
                    while (sectionData.position < end) {
                        int tag = sectionData.readUnsignedByte();
                        int length = sectionData.readUnsignedByte();
                        int next = sectionData.position + length;
                        if (next > end) {
                            break;
                        }
                        if (tag == 5) {
                            long formatId = sectionData.readUnsignedInt();
                            if (formatId == 1094921523) {
                                descriptorType = 129;
                            } else if (formatId == 1161904947) {
                                descriptorType = 135;
                            } else if (formatId == 1094921524) {
                                descriptorType = 172;
                            } else if (formatId == 1212503619) {
                                descriptorType = 36;
                            }
                        } else if (tag == 106) {
                            descriptorType = 129;
                        } else if (tag == 122) {
                            descriptorType = 135;
                        } else if (tag == 127) {
                            int extensionTag = sectionData.readUnsignedByte();
                            if (extensionTag == 21) {
                                descriptorType = 172;
                            } else if (extensionTag == 14) {
                                descriptorType = 136;
                            } else if (extensionTag == 33) {
                                descriptorType = 139;
                            }
                        } else if (tag == 123) {
                            descriptorType = 138;
                        } else if (tag == 10) {
                            language = sectionData.readString(3, StandardCharsets.UTF_8).trim();
                            audioType = sectionData.readUnsignedByte();
                        } else if (tag == 89) {
                            subtitleEntries = new ArrayList();
                            while (sectionData.position < next) {
                                String entryLanguage = sectionData.readString(3, StandardCharsets.UTF_8).trim();
                                sectionData.readUnsignedByte();
                                byte[] initializationData = new byte[4];
                                sectionData.readBytes(initializationData, 0, 4);
                                subtitleEntries.add(new SubtitleEntryV2(entryLanguage, initializationData));
                            }
                            descriptorType = 89;
                        } else if (tag == 111) {
                            descriptorType = 257;
                        }
                        sectionData.skipBytes(next - sectionData.position);
                    }
                    sectionData.setPosition(end);
                    StreamInfoV2 streamInfo = new StreamInfoV2(descriptorType, language, audioType, subtitleEntries, Arrays.copyOfRange(sectionData.data, start, end));
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorType;
                    }
                    remaining -= infoLength + 5;
                    int trackId = mode == 2 ? streamType : pid;
                    if (!trackIds.get(trackId)) {
                        PayloadReaderV2 reader = mode == 2 && streamType == 21 ? demuxer.metadataReader : readerFactory.createReaderV2(streamType, streamInfo);
                        if (mode != 2 || pid < sparseIntArray.get(trackId, 8192)) {
                            sparseIntArray.put(trackId, pid);
                            sparseArray.put(trackId, reader);
                        }
                    }
                }
                int size = sparseIntArray.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    trackIds.put(keyAt, true);
                    demuxer.trackPids.put(valueAt, true);
                    PayloadReaderV2 reader = (PayloadReaderV2) sparseArray.valueAt(i);
                    if (reader != null) {
                        if (reader != demuxer.metadataReader) {
                            reader.init(timestampAdjuster, demuxer.output, new ExtractorConfig(programNumber, keyAt, 8192, 1));
                        }
                        readers.put(valueAt, reader);
                    }
                }
                if (mode == 2) {
                    if (!demuxer.tracksEnded) {
                        demuxer.output.endTracks();
                        demuxer.remainingPmts = 0;
                        demuxer.tracksEnded = true;
                    }
                } else {
                    readers.remove(this.number);
                    int remainingPmts = mode == 1 ? 0 : demuxer.remainingPmts - 1;
                    demuxer.remainingPmts = remainingPmts;
                    if (remainingPmts == 0) {
                        demuxer.output.endTracks();
                        demuxer.tracksEnded = true;
                    }
                }
            }
        }
    }

    public boolean isEqualAt(TutorListController other, int i) {
        if (other == null) {
            return false;
        }
        return ReadBufferHelper.areEqual(((RendererSettingV1[]) this.primary)[i], ((RendererSettingV1[]) other.primary)[i]) && ReadBufferHelper.areEqual(((TrackChoiceV1[]) this.secondary)[i], ((TrackChoiceV1[]) other.secondary)[i]);
    }

    // Parses a program map table section; in mode 2 streams are keyed by stream type instead of pid.
    @Override
    public void consumeSection(ParsableBufferV1 sectionData) {
        SparseArray sparseArray = (SparseArray) this.secondary;
        SparseIntArray sparseIntArray = (SparseIntArray) this.tertiary;
        BitReader bitReader = (BitReader) this.primary;
        StreamDemuxerV1 demuxer = (StreamDemuxerV1) this.subject;
        SparseArray readers = demuxer.readers;
        SparseBooleanArray trackIds = demuxer.trackIds;
        PayloadReaderFactory readerFactory = demuxer.readerFactory;
        List timestampAdjusters = demuxer.timestampAdjusters;
        int mode = demuxer.mode;
        if (sectionData.readUnsignedByte() == 2) {
            com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
            if (mode != 1 && mode != 2 && demuxer.remainingPmts != 1) {
                timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(((com.google.android.exoplayer2.util.TimestampAdjuster) timestampAdjusters.get(0)).c());
                timestampAdjusters.add(timestampAdjuster);
            } else {
                timestampAdjuster = (com.google.android.exoplayer2.util.TimestampAdjuster) timestampAdjusters.get(0);
            }
            if ((sectionData.readUnsignedByte() & 128) != 0) {
                sectionData.skipBytes(1);
                int programNumber = sectionData.readUnsignedShort();
                sectionData.skipBytes(3);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(3);
                demuxer.pcrPid = bitReader.readBits(13);
                sectionData.readBytes(bitReader.data, 0, 2);
                bitReader.setPosition(0);
                bitReader.skipBits(4);
                sectionData.skipBytes(bitReader.readBits(12));
                if (mode == 2 && demuxer.metadataReader == null) {
                    PayloadReaderV1 metadataReader = readerFactory.createReaderV1(21, new StreamInfoV1(21, null, null, ReadBufferHelper.EMPTY_BYTES));
                    demuxer.metadataReader = metadataReader;
                    if (metadataReader != null) {
                        metadataReader.init(timestampAdjuster, demuxer.output, new ExtractorConfig(programNumber, 21, 8192, 0));
                    }
                }
                sparseArray.clear();
                sparseIntArray.clear();
                int remaining = sectionData.bytesLeft();
                while (remaining > 0) {
                    sectionData.readBytes(bitReader.data, 0, 5);
                    bitReader.setPosition(0);
                    int streamType = bitReader.readBits(8);
                    bitReader.skipBits(3);
                    int pid = bitReader.readBits(13);
                    bitReader.skipBits(4);
                    int infoLength = bitReader.readBits(12);
                    int start = sectionData.position;
                    int end = start + infoLength;
                    int descriptorType = -1;
                    String language = null;
                    List subtitleEntries = null;
                    while (sectionData.position < end) {
                        int tag = sectionData.readUnsignedByte();
                        int length = sectionData.readUnsignedByte();
                        int next = sectionData.position + length;
                        if (next > end) {
                            break;
                        }
                        if (tag == 5) {
                            long formatId = sectionData.readUnsignedInt();
                            if (formatId == 1094921523) {
                                descriptorType = 129;
                            } else if (formatId == 1161904947) {
                                descriptorType = 135;
                            } else if (formatId == 1094921524) {
                                descriptorType = 172;
                            } else if (formatId == 1212503619) {
                                descriptorType = 36;
                            }
                        } else if (tag == 106) {
                            descriptorType = 129;
                        } else if (tag == 122) {
                            descriptorType = 135;
                        } else if (tag == 127) {
                            if (sectionData.readUnsignedByte() == 21) {
                                descriptorType = 172;
                            }
                        } else if (tag == 123) {
                            descriptorType = 138;
                        } else if (tag == 10) {
                            language = sectionData.readString(3, TextCharsets.UTF_8).trim();
                        } else if (tag == 89) {
                            subtitleEntries = new ArrayList();
                            while (sectionData.position < next) {
                                String entryLanguage = sectionData.readString(3, TextCharsets.UTF_8).trim();
                                sectionData.readUnsignedByte();
                                byte[] initializationData = new byte[4];
                                sectionData.readBytes(initializationData, 0, 4);
                                subtitleEntries.add(new SubtitleEntryV1(entryLanguage, initializationData));
                            }
                            descriptorType = 89;
                        } else if (tag == 111) {
                            descriptorType = 257;
                        }
                        sectionData.skipBytes(next - sectionData.position);
                    }
                    sectionData.setPosition(end);
                    StreamInfoV1 streamInfo = new StreamInfoV1(descriptorType, language, subtitleEntries, Arrays.copyOfRange(sectionData.data, start, end));
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorType;
                    }
                    remaining -= infoLength + 5;
                    int trackId = mode == 2 ? streamType : pid;
                    if (!trackIds.get(trackId)) {
                        PayloadReaderV1 reader = mode == 2 && streamType == 21 ? demuxer.metadataReader : readerFactory.createReaderV1(streamType, streamInfo);
                        if (mode != 2 || pid < sparseIntArray.get(trackId, 8192)) {
                            sparseIntArray.put(trackId, pid);
                            sparseArray.put(trackId, reader);
                        }
                    }
                }
                int size = sparseIntArray.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    trackIds.put(keyAt, true);
                    demuxer.trackPids.put(valueAt, true);
                    PayloadReaderV1 reader = (PayloadReaderV1) sparseArray.valueAt(i);
                    if (reader != null) {
                        if (reader != demuxer.metadataReader) {
                            reader.init(timestampAdjuster, demuxer.output, new ExtractorConfig(programNumber, keyAt, 8192, 0));
                        }
                        readers.put(valueAt, reader);
                    }
                }
                if (mode == 2) {
                    if (!demuxer.tracksEnded) {
                        demuxer.output.endTracks();
                        demuxer.remainingPmts = 0;
                        demuxer.tracksEnded = true;
                    }
                } else {
                    readers.remove(this.number);
                    int remainingPmts = mode == 1 ? 0 : demuxer.remainingPmts - 1;
                    demuxer.remainingPmts = remainingPmts;
                    if (remainingPmts == 0) {
                        demuxer.output.endTracks();
                        demuxer.tracksEnded = true;
                    }
                }
            }
        }
    }

    @Override
    public void initTrackV2(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, TrackSinkV1 output, ExtractorConfig config) {
    }

    public boolean isEqualAtObjects(TutorListController other, int i) {
        if (other == null) {
            return false;
        }
        return Objects.equals(((RendererSettingV2[]) this.primary)[i], ((RendererSettingV2[]) other.primary)[i]) && Objects.equals(((TrackChoiceV2[]) this.secondary)[i], ((TrackChoiceV2[]) other.secondary)[i]);
    }

    public boolean isEqualAtPrecise(TutorListController other, int i) {
        if (other == null) {
            return false;
        }
        return ValueComparisons.areEqual(((RendererSettingV3[]) this.primary)[i], ((RendererSettingV3[]) other.primary)[i]) && ValueComparisons.areEqual(((TrackChoiceV3[]) this.secondary)[i], ((TrackChoiceV3[]) other.secondary)[i]);
    }

    public boolean isSet(int i) {
        switch (this.kind) {
            // Kinds 0, 1, 6: no caller builds them and they name classes that no file of the tree declares; moved to TutorListControllerCases.
            default:
                return ((RendererSettingV3[]) this.primary)[i] != null;
        }
    }

    public void setOwner(EntryOwner owner) {
        this.subject = owner;
    }

    public void setSecondary(String str) {
        this.secondary = str;
    }

    public void setTertiary(String str) {
        this.tertiary = str;
    }

    public void setCount(int i) {
        this.number = i;
    }

    @Override
    public boolean showImage(Object obj) {
        String str = (String) obj;
        ((ImageView) this.primary).setVisibility(8);
        ((ImageView) this.secondary).setVisibility(0);
        ((FrameLayout) this.tertiary).setBackground(DrawableFactory.roundedRect(((TutorBlockRenderer) this.subject).context, this.number, 8.0f, null));
        return true;
    }
}
