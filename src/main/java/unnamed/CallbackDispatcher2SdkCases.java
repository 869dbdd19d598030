/*
 * Holds one kind and one target and serves many unrelated callback roles, each casting target to
 * the type it needs, so an instance works only for roles matching what it was built with. Ad
 * session callbacks forward clicks, failures and show events to an ad holder and open URLs. A
 * WebVTT sample parser turns boxes from a reusable buffer into cues, and two Matroska element
 * handlers fill a MatroskaState from binary and integer elements. Progressive loading callbacks
 * drive a StreamPeriod's errors, restarts, track timings and pending seeks, while the time-mapping
 * members mostly return constants and the last members relay results and errors to an EventSink.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import io.bidmachine.AdProcessCallback;
import java.lang.ref.WeakReference;
import java.net.BindException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/** Library and SDK code the shrinker merged into {@link CallbackDispatcher2}: an ad SDK's MRAID session callbacks (with the ad-holder constructor), a VAST video loader callback, and the media library's WebVTT sample parser, Matroska element reader, progressive period loader callbacks, track timings and seek-map arithmetic and audio-sink error. The tree builds CallbackDispatcher2 with kinds 7, 10, 12, 13, 15, 18, 19, 20, 21, 25 and 26 (dialogs, adapters, the optional converter, the write-tree merger, the coherence wrapper), none of which reaches these members; they name types no file of the tree declares. Kept as they stood, left out of the build. */
final class CallbackDispatcher2SdkCases {
    /**
     * Kind 4 marks the ad holder role. The null check throws NullPointerException for a null
     * callback, so this constructor never stores a null target.
     */
    public CallbackDispatcher2(AdViewHolder callback) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.target = callback;
    }

    @Override
    public void onAdded(SessionCallbacksView mraidView, String url, ClickHandle handle) {
        // The click is reported to the holder before the URL is opened. The URL is then turned
        // into a Uri and handed, with a ViewWrapper around the click handle, to the static browser
        // opener.
        Intrinsics.checkNotNullParameter(url, "url");
        ((AdViewHolder) target).onAdClicked();
        Context context = mraidView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mraidView.context");
        ViewWrapper callback = new ViewWrapper(handle, 0);
        AdConfig config = AdHelper.config;
        BrowserOpener opener = AdHelper.browserOpener;
        // getClass() throws NullPointerException here if the static opener is null, before any
        // open is attempted.
        opener.getClass();
        opener.open(context, AdConverters.toUri(url), callback);
    }

    @Override
    public void parseWebvttSample(byte[] subtitleData, int start, int size, TimeMarker period, ResultConsumer results) {
        // The limit is set to start + size and the position to start, so every read below stays
        // inside that slice; for example, start 10 and size 50 confine reading to bytes 10 to 59.
        AmfInputBuffer webvttData = (AmfInputBuffer) target;
        webvttData.setData(subtitleData, start + size);
        webvttData.setPosition(start);

        List<CueWrapper> cues = new ArrayList<>();
        while (webvttData.bytesLeft() > 0) {
            // Each top-level box begins with a 4-byte size that counts its own 8-byte header,
            // followed by a 4-byte type. Fewer than 8 remaining bytes fail this check.
            Preconditions3.check("Incomplete Mp4Webvtt Top Level box header found.", webvttData.bytesLeft() >= 8);
            int boxSize = webvttData.readInt();
            int boxType = webvttData.readInt();
            // Only this one box type becomes a cue; any other box is skipped by boxSize - 8 bytes.
            if (boxType == 1987343459) {
                CharSequence cueText = null;
                CueStyle cueStyle = null;

                // A box of size 40 leaves 32 bytes for inner entries, and the loop below reads
                // entries until that count reaches 0.
                int remainingCueBoxBytes = boxSize - 8;

                while (remainingCueBoxBytes > 0) {
                    Preconditions3.check("Incomplete vtt cue box header found.", remainingCueBoxBytes >= 8);
                    int cuePayloadSize = webvttData.readInt();
                    int cuePayloadType = webvttData.readInt();

                    remainingCueBoxBytes -= 8;

                    // Each inner entry also carries an 8-byte header, so an entry of size 20
                    // yields a 12-byte string. The remaining count then drops by 8 for the header
                    // and by 12 for the payload.
                    int remainingCuePayloadBytes = cuePayloadSize - 8;
                    byte[] data = webvttData.data;
                    int offset = webvttData.offset;
                    int sdkLevel = DeviceInfo.sdkLevel;
                    // The string is decoded straight from the backing array at the current offset.
                    // skip() then moves past those bytes, since building the String does not
                    // advance the buffer.
                    String cuePayload = new String(data, offset, remainingCuePayloadBytes, CharsetHolder.charset);
                    webvttData.skip(remainingCuePayloadBytes);
                    remainingCueBoxBytes -= remainingCuePayloadBytes;

                    // One inner type is parsed as cue settings into a fresh builder, and the other
                    // is trimmed and parsed as cue text. Any other type is consumed and ignored,
                    // and a later entry of the same type replaces an earlier one.
                    if (cuePayloadType == 1937011815) {
                        CueBuilder builder = new CueBuilder();
                        CueParser.parseStyle(cuePayload, builder);
                        cueStyle = builder.build();
                    } else if (cuePayloadType == 1885436268) {
                        cueText = CueParser.parseText(null, cuePayload.trim(), Collections.EMPTY_LIST);
                    }
                }

                // A cue box with no text entry still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }

                CueWrapper cue;
                // When settings were found, the text goes into the settings builder; otherwise a
                // default CueBuilder carries it.
                if (cueStyle != null) {
                    cueStyle.text = cueText;
                    cue = cueStyle.build();
                } else {
                    Pattern headerPattern = CueParser.headerPattern;
                    CueBuilder fallback = new CueBuilder();
                    fallback.text = cueText;
                    cue = fallback.build().build();
                }
                cues.add(cue);
            } else {
                webvttData.skip(boxSize - 8);
            }
        }
        // All cues of the sample go out in one result whose two time arguments are both
        // -9223372036854775807. A sample with no cue boxes still reports an empty list.
        results.accept(new TimeRangeInfo(-9223372036854775807L, -9223372036854775807L, cues));
    }

    @Override
    public FetchResult onLoadError(LoadTask task, IOException exception, int errorCount) {
        ExtractorWrapper loadable = (ExtractorWrapper) task;

        StreamPeriod period = (StreamPeriod) target;
        // After preparation, a cause other than BindException is stored as playbackError with the
        // track URI, and loading stops. A BindException cause is retried while bindRetries, read
        // before its increment, is below 3, so values 0, 1 and 2 retry and the fourth failure
        // stops without recording an error. Before preparation, the exception is stored as
        // preparationError.
        if (period.prepared) {
            if (!(exception.getCause() instanceof BindException)) {
                period.playbackError = new PendingLoadError(loadable.trackInfo.uri.toString(), exception);
            } else if (period.bindRetries++ < 3) {
                return LoadFlags.retry;
            }
        } else {
            period.preparationError = exception;
        }
        return LoadFlags.stop;
    }

    @Override
    public void onHeaderChanged(SessionCallbacksView mraidView, RowUpdate update) {
        AdViewHolder holder = (AdViewHolder) target;
        // The update is converted to a ShowError and reported as a load failure. onDetailChanged
        // reports the same conversion as a show failure through the holder's callback instead.
        ShowError error = AdConverters.toError(update);
        ((MraidHolder) holder).reportLoadFailure(error);
    }

    @Override
    public void onLoadStarted(LoadTask task, long loadDurationMs, long elapsedMs) {
        ExtractorWrapper loadable = (ExtractorWrapper) task;
        StreamPeriod period = (StreamPeriod) target;
        long bufferedPositionUs = period.getBufferedPositionUs();
        ArrayList loaders = period.loaders;
        // A buffered position of 0 restarts the period at most once, guarded by restarted.
        // Otherwise the first loader entry whose loadable is this same object, compared by
        // identity, resumes loading, and a loadable with no entry is ignored.
        if (bufferedPositionUs == 0L) {
            if (!period.restarted) {
                StreamPeriod.restart(period);
            }
        } else {
            for (int i = 0; i < loaders.size(); i++) {
                LoaderEntry entry = (LoaderEntry) loaders.get(i);
                if (entry.info.loadable == loadable) {
                    entry.resumeLoading();
                    return;
                }
            }
        }
    }

    /**
     * Removal is ignored, as are expansion and closing below.
     */
    @Override
    public void onRemoved(SessionCallbacksView mraidView, String message) {}

    @Override
    public void onDetailChanged(SessionCallbacksView mraidView, RowUpdate update) {
        AdViewHolder holder = (AdViewHolder) target;
        ShowError error = AdConverters.toError(update);
        ((AdProcessCallback) ((MraidHolder) holder).callback).processShowFail(error);
    }

    @Override
    public void onFileResult(ImageSource2 source, Uri videoFileUri, FileRequest vastRequest) {
        Intrinsics.checkNotNullParameter(videoFileUri, "videoFileUri");
        Intrinsics.checkNotNullParameter(vastRequest, "vastRequest");
        Logs.debug("MediaView video is loaded");
        VideoAdController controller = (VideoAdController) target;

        AdSource nativeMediaData = controller.getNativeMediaData();
        // Each getNativeMediaData() result is null-checked separately. refresh() runs even when no
        // media data exists, so the controller is refreshed for every loaded video.
        if (nativeMediaData != null) {
            ((AdMedia) nativeMediaData).videoUri = videoFileUri;
        }

        AdSource nativeMediaData1 = controller.getNativeMediaData();
        if (nativeMediaData1 != null) {
            ((AdMedia) nativeMediaData1).vastRequest = vastRequest;
        }

        controller.refresh();
    }

    /**
     * Showing is reported through the holder's AdProcessCallback.
     */
    @Override
    public void onOpened(SessionCallbacksView mraidView) {
        ((AdProcessCallback) ((MraidHolder) (AdViewHolder) target).callback).processShown();
    }

    @Override
    public void onPrepared(SessionCallbacksView mraidView, String url, ClickHandle handle) {
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = mraidView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mraidView.context");
        AdHelper.openUrl(context, url, new ClickCallbackHandler((AdViewHolder) target, handle));
    }

    /**
     * Reads one binary element, selected by id, into the shared MatroskaState. Ids 161 and 163 run
     * a block state machine kept in blockState. State 0 reads the track number, state 1 parses the
     * 3-byte block header and the frame sizes, and state 2 writes the frames.
     */
    public void parseBlock(int id, int contentSize, EbmlInput input) throws MalformedContentException {
        MatroskaState state = (MatroskaState) target;
        VarintDecoder reader = state.ebmlReader;
        SparseArray tracks = state.tracks;
        AmfInputBuffer scratch = state.tmpBuffer;
        AmfInputBuffer sampleStrippedBytes = state.blockBuffer;
        switch (id) {
            case 161:
            case 163: {
                if (state.blockState == 0) {
                    // The track number is a varint of up to 8 bytes, and its byte length is kept
                    // in headerLength, which every later size computation subtracts. The block
                    // buffer is emptied so that header bytes start at index 0.
                    state.trackNumber = (int) reader.readUnsignedVarint(input, false, true, 8);
                    state.headerLength = reader.lastLength;
                    state.blockTimeUs = -9223372036854775807L;
                    state.blockState = 1;
                    sampleStrippedBytes.reset(0);
                }

                TrackEntry track = (TrackEntry) tracks.get(state.trackNumber);

                // A block for an unknown track is skipped by its remaining content, contentSize -
                // headerLength, and the state returns to 0 for the next block.
                if (track == null) {
                    input.skipFully(contentSize - state.headerLength);
                    state.blockState = 0;
                    return;
                }

                // getClass() throws NullPointerException here when the track has no output.
                track.output.getClass();

                if (state.blockState == 1) {
                    state.ensureBytes(input, 3);

                    // Bits 1 and 2 of the flag byte give a lacing value from 0 to 3: 0x06 gives 3,
                    // 0x02 gives 1 and 0x80 gives 0.
                    int lacing = (sampleStrippedBytes.data[2] & 0x06) >> 1;

                    if (lacing == 0) {
                        // Without lacing, the block holds one frame of contentSize - headerLength
                        // - 3 bytes, so contentSize 100 with a 1-byte track number gives 96. The
                        // frameSizes array is reused across blocks and replaced only when absent
                        // or too short.
                        state.frameCount = 1;
                        int[] sizes = state.frameSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        state.frameSizes = sizes;
                        sizes[0] = contentSize - state.headerLength - 3;
                    } else {
                        state.ensureBytes(input, 4);
                        // The count byte stores the frame count minus one, so 0 means 1 frame and
                        // 255 means 256. The array grows to the larger of double its length and
                        // frameCount, and old sizes are not copied because every entry is
                        // rewritten.
                        int frameCount = (sampleStrippedBytes.data[3] & 0xFF) + 1;
                        state.frameCount = frameCount;
                        int[] sizes = state.frameSizes;
                        if (sizes == null) {
                            sizes = new int[frameCount];
                        } else if (sizes.length < frameCount) {
                            sizes = new int[Math.max(sizes.length * 2, frameCount)];
                        }
                        state.frameSizes = sizes;
                        if (lacing == 2) {
                            // Every frame has the same size.
                            int frameSize = (contentSize - state.headerLength - 4) / state.frameCount;
                            Arrays.fill(sizes, 0, state.frameCount, frameSize);
                        } else if (lacing == 1) {
                            // Each size is a sum of bytes; a byte of 255 means another byte follows.
                            int totalSamplesSize = 0;
                            // headerPosition counts the header bytes buffered so far: 3 fixed
                            // bytes plus the count byte. With contentSize 300, headerLength 1, 2
                            // frames and size bytes 255 and 10, the first frame is 265 bytes,
                            // headerPosition ends at 6 and the last frame is 300 - 1 - 6 - 265 =
                            // 28.
                            int headerPosition = 4;
                            for (int sampleNumber = 0; sampleNumber < state.frameCount - 1; sampleNumber++) {
                                state.frameSizes[sampleNumber] = 0;
                                int byteValue;
                                do {
                                    state.ensureBytes(input, ++headerPosition);
                                    byteValue = sampleStrippedBytes.data[headerPosition - 1] & 0xFF;
                                    state.frameSizes[sampleNumber] += byteValue;
                                } while (byteValue == 0xFF);
                                totalSamplesSize += state.frameSizes[sampleNumber];
                            }
                            // The last frame has no stored size and takes whatever content remains
                            // after the header and the other frames.
                            state.frameSizes[state.frameCount - 1] =
                                    contentSize - state.headerLength - headerPosition - totalSamplesSize;
                        } else if (lacing == 3) {
                            // Sizes are varints; after the first one they are signed differences.
                            int totalSamplesSize = 0;
                            int headerPosition = 4;
                            for (int sampleNumber = 0; sampleNumber < state.frameCount - 1; sampleNumber++) {
                                state.frameSizes[sampleNumber] = 0;
                                state.ensureBytes(input, ++headerPosition);
                                // A zero first byte has no marker bit, so no varint length can be
                                // found and parsing throws.
                                if (sampleStrippedBytes.data[headerPosition - 1] == 0) {
                                    throw MalformedContentException.fromRuntime(null, "No valid varint length mask found");
                                }
                                long readValue = 0;
                                for (int i = 0; i < 8; i++) {
                                    // The position i of the first set bit, counted from the top,
                                    // gives i extra bytes. The marker bit is cleared and the
                                    // following bytes are appended big-endian, so 0x40 0x10
                                    // decodes to 16.
                                    int lengthMask = 1 << (7 - i);
                                    if ((sampleStrippedBytes.data[headerPosition - 1] & lengthMask) != 0) {
                                        int readPosition = headerPosition - 1;
                                        headerPosition += i;
                                        state.ensureBytes(input, headerPosition);
                                        readValue = sampleStrippedBytes.data[readPosition++] & 0xFF;
                                        readValue &= ~lengthMask;
                                        while (readPosition < headerPosition) {
                                            readValue <<= 8;
                                            readValue |= sampleStrippedBytes.data[readPosition++] & 0xFF;
                                        }
                                        if (sampleNumber > 0) {
                                            // After the first frame, each value is a signed
                                            // difference, and subtracting 2^(6+7i) - 1 centers its
                                            // range. A one-byte 0xBF gives 63 - 63 = 0, meaning
                                            // the same size as the previous frame, and 0xC0 gives
                                            // 64 - 63 = +1.
                                            readValue -= (1L << (6 + i * 7)) - 1;
                                        }
                                        break;
                                    }
                                }
                                // Values outside the int range are rejected before the cast, so a
                                // size cannot wrap around.
                                if (readValue < Integer.MIN_VALUE || readValue > Integer.MAX_VALUE) {
                                    throw MalformedContentException.fromRuntime(null, "EBML lacing sample size out of range.");
                                }
                                int intReadValue = (int) readValue;
                                // Sizes accumulate, so a first size of 100 followed by differences
                                // +1 and -2 gives 100, 101 and 99.
                                state.frameSizes[sampleNumber] =
                                        sampleNumber == 0 ? intReadValue : state.frameSizes[sampleNumber - 1] + intReadValue;
                                totalSamplesSize += state.frameSizes[sampleNumber];
                            }
                            state.frameSizes[state.frameCount - 1] =
                                    contentSize - state.headerLength - headerPosition - totalSamplesSize;
                        } else {
                            throw MalformedContentException.fromRuntime(null, "Unexpected lacing value: " + lacing);
                        }
                    }

                    // The 16-bit timecode is signed because data[0] sign-extends when shifted, so
                    // bytes 0xFF 0xFE give -2. The timecode is converted by toUs and added to the
                    // cluster time.
                    int timecode = sampleStrippedBytes.data[0] << 8 | (sampleStrippedBytes.data[1] & 0xFF);
                    long clusterTimeUs = state.clusterTimeUs;
                    state.lastBlockTimeUs = state.toUs(timecode) + clusterTimeUs;
                    // blockFlags is 1 for a track of type 2, or for id 163 when bit 0x80 of the
                    // flag byte is set, and 0 otherwise. Id 161 blocks on other track types
                    // therefore always get 0.
                    state.blockFlags = track.type != 2
                            && (id != 163 || (sampleStrippedBytes.data[2] & 0x80) != 0x80) ? 0 : 1;
                    state.blockState = 2;
                    state.sampleIndex = 0;
                }

                if (id == 163) {
                    // For id 163, each frame is written and committed at once, and blockState then
                    // returns to 0. Frame n is placed n * defaultSampleDurationNs / 1000
                    // microseconds after lastBlockTimeUs, so a 20,000,000 ns duration puts frame 2
                    // at 40,000 microseconds later.
                    while (state.sampleIndex < state.frameCount) {
                        int size = state.writeSample(input, track, state.frameSizes[state.sampleIndex], false);
                        long timeUs = state.sampleIndex * track.defaultSampleDurationNs / 1000 + state.lastBlockTimeUs;
                        state.commitSample(track, timeUs, state.blockFlags, size, 0);
                        state.sampleIndex++;
                    }
                    state.blockState = 0;
                } else {
                    // For id 161 the frames are only written, with each written size replacing its
                    // entry in frameSizes. blockState stays 2, which lets a following id 165
                    // element read its payload.
                    while (state.sampleIndex < state.frameCount) {
                        state.frameSizes[state.sampleIndex] =
                                state.writeSample(input, track, state.frameSizes[state.sampleIndex], true);
                        state.sampleIndex++;
                    }
                }
                return;
            }
            case 165: {
                // The element is used only while blockState is 2, which after a complete block
                // only id 161 leaves behind. Its payload is kept when self is 4 and the track's
                // codecId is "V_VP9"; otherwise it is skipped.
                if (state.blockState == 2) {
                    TrackEntry track = (TrackEntry) tracks.get(state.trackNumber);
                    AmfInputBuffer payload = state.payload;
                    if (state.self == 4 && "V_VP9".equals(track.codecId)) {
                        payload.reset(contentSize);
                        input.readFully(payload.data, 0, contentSize);
                        return;
                    }
                    input.skipFully(contentSize);
                }
                return;
            }
            case 16877: {
                state.assertInTrackEntry(id);
                TrackEntry track = state.current;
                int schemeType = track.schemeType;
                // Scheme data is stored only for the two scheme types tested; for any other
                // schemeType, the bytes are skipped.
                if (schemeType != 1685485123 && schemeType != 1685480259) {
                    input.skipFully(contentSize);
                    return;
                }
                track.schemeData = new byte[contentSize];
                input.readFully(track.schemeData, 0, contentSize);
                return;
            }
            case 16981: {
                state.assertInTrackEntry(id);
                TrackEntry track = state.current;
                track.codecPrivate = new byte[contentSize];
                input.readFully(track.codecPrivate, 0, contentSize);
                return;
            }
            case 18402: {
                // The key bytes are consumed before the track entry check, then stored on the
                // current track in a new EncryptionData.
                byte[] encryptionKey = new byte[contentSize];
                input.readFully(encryptionKey, 0, contentSize);
                state.assertInTrackEntry(id);
                state.current.cryptoData = new EncryptionData(1, encryptionKey, 0, 0);
                return;
            }
            case 21419: {
                // A SeekID of 0 to 4 bytes is right-aligned within the first 4 bytes of the zeroed
                // scratch array and read as a big-endian unsigned int, so the 2 bytes 0x12 0x34
                // give 0x00001234. Larger sizes throw.
                if (contentSize < 0 || contentSize > 4) {
                    throw MalformedContentException.fromRuntime(null, "Invalid SeekID size: " + contentSize);
                }
                Arrays.fill(scratch.data, (byte) 0);
                input.readFully(scratch.data, 4 - contentSize, contentSize);
                scratch.setPosition(0);
                state.seekId = (int) scratch.readUnsignedInt();
                return;
            }
            case 25506: {
                state.assertInTrackEntry(id);
                state.current.strippedHeader = new byte[contentSize];
                input.readFully(state.current.strippedHeader, 0, contentSize);
                return;
            }
            case 30322: {
                state.assertInTrackEntry(id);
                state.current.projectionData = new byte[contentSize];
                input.readFully(state.current.projectionData, 0, contentSize);
                return;
            }
            default: {
                // An unknown id here throws, unlike integerElement, which ignores ids it does not
                // handle.
                throw MalformedContentException.fromRuntime(null, "Unexpected id: " + id);
            }
        }
    }

    @Override
    public void onCancel(SessionCallbacksView mraidView) {
        ((NewsDetailHolder) (AdViewHolder) target).handleClose(mraidView);
    }

    /**
     * Sets MatroskaState fields from integer elements by id. Version and encoding elements accept
     * only the values checked and throw otherwise, track properties go to the current track after
     * assertInTrackEntry, and time values pass through toUs.
     */
    public void integerElement(int id, long value) throws MalformedContentException {
        MatroskaState state = (MatroskaState) target;

        switch (id) {
            case 20529:
                if (value != 0L) {
                    throw MalformedContentException.fromRuntime(null, "ContentEncodingOrder " + value + " not supported");
                }
                break;
            case 20530:
                if (value != 1L) {
                    throw MalformedContentException.fromRuntime(null, "ContentEncodingScope " + value + " not supported");
                }
                break;
            case 131:
                state.assertInTrackEntry(id);
                state.current.type = (int) value;
                break;
            case 136:
                state.assertInTrackEntry(id);
                state.current.isDefault = value == 1L;
                break;
            case 155:
                state.blockTimeUs = state.toUs(value);
                break;
            case 159:
                state.assertInTrackEntry(id);
                state.current.channelCount = (int) value;
                break;
            case 176:
                state.assertInTrackEntry(id);
                state.current.width = (int) value;
                break;
            case 179:
                state.assertInCues(id);
                state.cueTimes.add(state.toUs(value));
                break;
            case 186:
                state.assertInTrackEntry(id);
                state.current.height = (int) value;
                break;
            case 215:
                state.assertInTrackEntry(id);
                state.current.number = (int) value;
                break;
            case 231:
                state.clusterTimeUs = state.toUs(value);
                break;
            case 238:
                state.self = (int) value;
                break;
            case 241:
                // For each cue point only the first position is recorded; later ones are ignored
                // until seenClusterPosition is cleared.
                if (!state.seenClusterPosition) {
                    state.assertInCues(id);
                    state.cuePositions.add(value);
                    state.seenClusterPosition = true;
                }
                break;
            case 251:
                state.hasReference = true;
                break;
            case 16871:
                state.assertInTrackEntry(id);
                state.current.schemeType = (int) value;
                break;
            case 16980:
                if (value != 3L) {
                    throw MalformedContentException.fromRuntime(null, "ContentCompAlgo " + value + " not supported");
                }
                break;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw MalformedContentException.fromRuntime(null, "DocTypeReadVersion " + value + " not supported");
                }
                break;
            case 17143:
                if (value != 1L) {
                    throw MalformedContentException.fromRuntime(null, "EBMLReadVersion " + value + " not supported");
                }
                break;
            case 18401:
                if (value != 5L) {
                    throw MalformedContentException.fromRuntime(null, "ContentEncAlgo " + value + " not supported");
                }
                break;
            case 18408:
                if (value != 1L) {
                    throw MalformedContentException.fromRuntime(null, "AESSettingsCipherMode " + value + " not supported");
                }
                break;
            case 21420:
                // The seek position is stored as an absolute offset, so a value of 500 with
                // segmentStart 48 gives 548.
                state.seekPosition = value + state.segmentStart;
                break;
            case 21432: {
                state.assertInTrackEntry(id);
                // Values 0, 1, 3 and 15 map to stereoMode 0, 2, 1 and 3; any other value leaves
                // stereoMode as it was.
                switch ((int) value) {
                    case 0:
                        state.current.stereoMode = 0;
                        break;
                    case 1:
                        state.current.stereoMode = 2;
                        break;
                    case 3:
                        state.current.stereoMode = 1;
                        break;
                    case 15:
                        state.current.stereoMode = 3;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 21680:
                state.assertInTrackEntry(id);
                state.current.displayWidth = (int) value;
                break;
            case 21682:
                state.assertInTrackEntry(id);
                state.current.displayHeight = (int) value;
                break;
            case 21690:
                state.assertInTrackEntry(id);
                state.current.displayUnit = (int) value;
                break;
            case 21930:
                state.assertInTrackEntry(id);
                state.current.isForced = value == 1L;
                break;
            case 21938: {
                state.assertInTrackEntry(id);
                TrackEntry track = state.current;
                track.hasColorInfo = true;
                track.colorCode = (int) value;
                break;
            }
            case 21945: {
                state.assertInTrackEntry(id);
                // Value 1 becomes colorRange 2 and value 2 becomes 1; other values leave the field
                // unchanged.
                switch ((int) value) {
                    case 1:
                        state.current.colorRange = 2;
                        break;
                    case 2:
                        state.current.colorRange = 1;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 21946: {
                state.assertInTrackEntry(id);
                int colorSpace = ColorRange.toSpace((int) value);
                // A result of -1 means no mapping exists, and the current color space is kept.
                if (colorSpace != -1) {
                    state.current.colorSpace = colorSpace;
                }
                break;
            }
            case 21947: {
                state.assertInTrackEntry(id);
                // hasColorInfo is set even when toTransfer returns -1 and colorTransfer stays
                // unchanged.
                state.current.hasColorInfo = true;
                int colorTransfer = ColorRange.toTransfer((int) value);
                if (colorTransfer != -1) {
                    state.current.colorTransfer = colorTransfer;
                }
                break;
            }
            case 21948:
                state.assertInTrackEntry(id);
                state.current.maxContentLuminance = (int) value;
                break;
            case 21949:
                state.assertInTrackEntry(id);
                state.current.maxFrameLuminance = (int) value;
                break;
            case 21998:
                state.assertInTrackEntry(id);
                state.current.blockAdditionId = (int) value;
                break;
            case 22186:
                state.assertInTrackEntry(id);
                state.current.codecDelayNs = value;
                break;
            case 22203:
                state.assertInTrackEntry(id);
                state.current.seekPreRollNs = value;
                break;
            case 25188:
                state.assertInTrackEntry(id);
                state.current.audioBitDepth = (int) value;
                break;
            case 30114:
                state.blockExtra = value;
                break;
            case 30321: {
                state.assertInTrackEntry(id);
                // Only values 0 to 3 are copied; any other value keeps the previous
                // projectionType.
                switch ((int) value) {
                    case 0:
                        state.current.projectionType = 0;
                        break;
                    case 1:
                        state.current.projectionType = 1;
                        break;
                    case 2:
                        state.current.projectionType = 2;
                        break;
                    case 3:
                        state.current.projectionType = 3;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 2352003:
                state.assertInTrackEntry(id);
                // The duration is narrowed to int, so values above Integer.MAX_VALUE wrap.
                state.current.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                state.timecodeScale = value;
                break;
            // Ids not listed are ignored.
            default:
                break;
        }
    }

    @Override
    public void onClosed(SessionCallbacksView mraidView) {}

    public void onAudioSinkError(Exception audioSinkError) {
        // The error is logged first, then posted to the dispatcher's handler as an AudioEventTask
        // of kind 4. When no handler is set, the event is dropped after logging.
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        AudioEvents events = ((AudioRendererState) target).eventDispatcher;
        Handler handler = events.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(events, audioSinkError, 4));
        }
    }

    @Override
    public void onExpanded(SessionCallbacksView mraidView) {}

    @Override
    public void onStateChanged(SessionCallbacksView mraidView, ViewState state) {
        WeakReference activeRef = DialogRegistry.activeRef;
        // The context from findContext() is preferred, and getContext() is used only when it
        // returns null. The dialog is shown on the context that findDialogContext derives from it.
        Context context = mraidView.findContext();
        Context dialogContext = AdExecutor.findDialogContext(context == null ? mraidView.getContext() : context, mraidView);
        Intrinsics.checkNotNullExpressionValue(dialogContext, "findDialogContext(\n     \u2026  mraidView\n            )");
        DialogUtils.showDialog(dialogContext, state);
    }

    @Override
    public void onPrepared() {
        // onPrepared and endTracks post PeriodTask kinds 1 and 0 to the period's handler, so the
        // follow-up work runs on that handler's thread rather than the caller's.
        StreamPeriod period = (StreamPeriod) target;
        period.handler.post(new PeriodTask(period, 1));
    }

    public void setLoadError(PendingLoadError loadError) {
        StreamPeriod period = (StreamPeriod) target;
        // While restarted is false, a LoadFailure restarts the period instead of being recorded;
        // otherwise it is stored as playbackError like any other error.
        if (loadError instanceof LoadFailure && !period.restarted) {
            StreamPeriod.restart(period);
            return;
        }
        period.playbackError = loadError;
    }

    public void applyTrackTimings(long startPositionUs, TimingList timings) {
        // Timings are applied in passes. The first collects the timing paths, the second turns
        // seeking off for loaders missing from those paths, and the last seeds each matching
        // loader's reader and then settles the pending seek.
        ArrayList paths = new ArrayList<>(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((TrackTiming) timings.get(i)).uri.getPath();
            // getClass() throws NullPointerException for a timing URI without a path.
            path.getClass();
            paths.add(path);
        }
        for (int i = 0; i < ((StreamPeriod) target).loadInfos.size(); i++) {
            // Loaders are matched here by URI path only, while the later pass compares whole URIs.
            // An unmatched loader turns seeking off, and during a pending seek it also sets
            // seekRequested and resets the pending, requested and position times to the sentinel.
            if (!paths.contains(((LoadInfo) ((StreamPeriod) target).loadInfos.get(i)).loadable.trackInfo.uri.getPath())) {
                ProgressTracker tracker = (ProgressTracker) ((StreamPeriod) target).timelineHolder.value;
                tracker.isSeekable = false;
                tracker.notifyChanged();
                if (((StreamPeriod) target).isSeekPending()) {
                    StreamPeriod period = (StreamPeriod) target;
                    period.seekRequested = true;
                    period.pendingSeekUs = -9223372036854775807L;
                    period.requestedSeekUs = -9223372036854775807L;
                    period.pendingPositionUs = -9223372036854775807L;
                }
            }
        }
        for (int i = 0; i < timings.size(); i++) {
            TrackTiming timing = (TrackTiming) timings.get(i);
            StreamPeriod period = (StreamPeriod) target;
            Uri uri = timing.uri;
            ArrayList loaders = period.loaders;
            int index = 0;
            ExtractorWrapper loadable;
            while (true) {
                if (index >= loaders.size()) {
                    loadable = null;
                    break;
                }
                // Canceled loaders are skipped, and the first live loader with an equal URI is
                // used. A timing with no such loader changes nothing.
                if (!((LoaderEntry) loaders.get(index)).canceled) {
                    LoadInfo info = ((LoaderEntry) loaders.get(index)).info;
                    if (info.loadable.trackInfo.uri.equals(uri)) {
                        loadable = info.loadable;
                        break;
                    }
                }
                index++;
            }
            if (loadable != null) {
                long timestamp = timing.timestamp;
                // A sentinel timestamp is not applied. The first timestamp and sequence are set
                // only while the reader has not started, so a running reader is never changed.
                if (timestamp != -9223372036854775807L) {
                    PacketReader reader = loadable.reader;
                    reader.getClass();
                    if (!reader.started) {
                        loadable.reader.firstTimestamp = timestamp;
                    }
                }
                int sequence = timing.sequence;
                PacketReader reader = loadable.reader;
                reader.getClass();
                if (!reader.started) {
                    loadable.reader.firstSequence = sequence;
                }
                if (((StreamPeriod) target).isSeekPending()) {
                    StreamPeriod current = (StreamPeriod) target;
                    // The seek start is recorded on the loadable only when the pending and
                    // requested seek times are equal.
                    if (current.pendingSeekUs == current.requestedSeekUs) {
                        long seekTimestamp = timing.timestamp;
                        loadable.startPositionUs = startPositionUs;
                        loadable.startTimestamp = seekTimestamp;
                    }
                }
            }
        }
        if (((StreamPeriod) target).isSeekPending()) {
            StreamPeriod period = (StreamPeriod) target;
            long pendingSeekUs = period.pendingSeekUs;
            long requestedSeekUs = period.requestedSeekUs;
            // Equal pending and requested times mean the seek is already satisfied, so both are
            // cleared. Otherwise only the pending time is cleared and the period seeks to the
            // requested time.
            if (pendingSeekUs == requestedSeekUs) {
                period.pendingSeekUs = -9223372036854775807L;
                period.requestedSeekUs = -9223372036854775807L;
                return;
            }
            period.pendingSeekUs = -9223372036854775807L;
            period.seekToUs(requestedSeekUs);
            return;
        }
        StreamPeriod period = (StreamPeriod) target;
        long pendingPositionUs = period.pendingPositionUs;
        // Without a pending seek, a stored position is applied only after a restart and then
        // cleared, so it takes effect at most once.
        if (pendingPositionUs != -9223372036854775807L && period.restarted) {
            period.seekToUs(pendingPositionUs);
            ((StreamPeriod) target).pendingPositionUs = -9223372036854775807L;
        }
    }

    /**
     * These time-mapping members ignore most of their inputs. clampTime returns floorTimeUs, and
     * floorTime, getTimeUs, interpolateTime and getDurationUs return 0. ceilTime returns
     * -9223372036854775807, and getTimeAtPosition and mapTime return 1.
     */
    @Override
    public long clampTime(long timeUs, long floorTimeUs) {
        return floorTimeUs;
    }

    /**
     * A null cause gives an IOException carrying only the message; otherwise the cause is chained.
     * Either way the result replaces preparationError.
     */
    public void setIoError(String format, IOException cause) {
        ((StreamPeriod) target).preparationError = cause == null ? new IOException(format) : new IOException(format, cause);
    }

    @Override
    public void endTracks() {
        StreamPeriod period = (StreamPeriod) target;
        period.handler.post(new PeriodTask(period, 0));
    }

    @Override
    public long floorTime(long timeUs, long ceilTimeUs) {
        return 0L;
    }

    public void addTracks(TrackGroupInfo trackGroupInfo, EmptyImmutableArray trackList) {
        long end = trackGroupInfo.end;
        StreamPeriod period = (StreamPeriod) target;
        // Each track gets a LoaderEntry added to the period's loaders. Its loader starts at once
        // with the period's dispatcher as the callback, so load events for these tracks reach that
        // dispatcher.
        for (int i = 0; i < trackList.count; i++) {
            TrackHolder track = (TrackHolder) trackList.get(i);
            LoaderEntry entry = new LoaderEntry(period, track, i, period.factory);
            period.loaders.add(entry);
            ExtractorWrapper loadable = entry.info.loadable;
            CallbackDispatcher2 dispatcher = period.dispatcher;
            entry.loader.startLoading(loadable, dispatcher, 0);
        }
        ProgressTracker tracker = (ProgressTracker) period.timelineHolder.value;
        tracker.durationUs = TimeUtil.convertTime(end - trackGroupInfo.start);
        // An end equal to -9223372036854775807 marks the timeline dynamic and not seekable, and
        // any other end makes it seekable and not dynamic. isPlaceholder is cleared in both cases
        // before listeners are notified.
        tracker.isSeekable = !(end == -9223372036854775807L);
        tracker.isDynamic = end == -9223372036854775807L;
        tracker.isPlaceholder = false;
        tracker.notifyChanged();
    }

    @Override
    public long ceilTime(long timeUs, long floorTimeUs) {
        return -9223372036854775807L;
    }

    @Override
    public long getTimeUs(long clampedTimeUs) {
        return 0L;
    }

    @Override
    public long interpolateTime(long timeUs, long clampedTimeUs) {
        return 0L;
    }

    @Override
    public long getTimeAtPosition(long position) {
        return 1L;
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public SeekPair getSeekPoints(long timeUs) {
        // The seek points are the target itself, so this role needs a SeekPair target; isSeekable
        // reports true regardless.
        return (SeekPair) target;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * Canceled loads are ignored, and so are chunks passed to onChunk.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long loadDurationMs, long elapsedMs, boolean released) {}

    @Override
    public long mapTime(long timeUs, long clampedTimeUs) {
        return 1L;
    }

    /**
     * Any row change is reported to the holder as an expiry.
     */
    @Override
    public void onRowChanged(SessionCallbacksView mraidView, RowUpdate update) {
        ((MraidHolder) (AdViewHolder) target).reportExpired();
    }

    @Override
    public void onChunk(SampleChunk chunk) {}

    @Override
    public SampleOutput trackOutput(int id, int type) {
        // The id serves as an index into loaders and type is ignored. An id outside the list makes
        // ArrayList.get throw IndexOutOfBoundsException, and getClass() throws for a null entry.
        LoaderEntry entry = (LoaderEntry) ((StreamPeriod) target).loaders.get(id);
        entry.getClass();
        return entry.output;
    }

    @Override
    public void onAdFailedToLoad(ImageSource2 source) {
        Logs.debug("MediaView video is not loaded");
        VideoAdController controller = (VideoAdController) target;
        // A failed video sets controller state 1 and clears loading, leaving the media data as it
        // was.
        controller.setState(1);
        controller.loading = false;
    }

    @Override
    public void onUrlClicked(SessionCallbacksView mraidView, String url, ClickHandle handle) {
        // This follows the same flow as onAdded, but uses the static link opener with a
        // TaskWrapper around the handle.
        Intrinsics.checkNotNullParameter(url, "url");
        ((AdViewHolder) this.target).onAdClicked();
        Context context = mraidView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mraidView.context");
        TaskWrapper callback = new TaskWrapper(handle, 0);
        AdConfig config = AdHelper.config;
        LinkOpener opener = AdHelper.linkOpener;
        opener.getClass();
        opener.open(context, AdConverters.toUri(url), callback);
    }

    public com.unity3d.coherence.e wrapEvent(EventPayload event) throws PayloadException {
        return new com.unity3d.coherence.e(((com.unity3d.coherence.c) target).c, event.data);
    }

    @Override
    public void onError(Throwable e) {
        EventSink emitter = (EventSink) target;
        try {
            // A null error becomes a NullPointerException inside the try and is passed to
            // emitter.onError. A non-null error is not forwarded; instead a new WidgetWordStore is
            // emitted and onComplete follows. If onResponse throws, that throwable goes to
            // onError, and if onError also throws, rethrowFatal runs and both are reported as a
            // CombinedException. onComplete is skipped on both failure paths.
            if (e == null) {
                throw new NullPointerException("error == null");
            }
            emitter.onResponse(new WidgetWordStore());
        } catch (Throwable t) {
            try {
                emitter.onError(t);
            } catch (Throwable inner) {
                MediaUtils.rethrowFatal(inner);
                Analytics4.reportError(new CombinedException(t, inner));
            }
            return;
        }
        emitter.onComplete();
    }

    @Override
    public void submitRequest(Disposable disposable) {
        ((EventSink) target).submitRequest(disposable);
    }

    @Override
    public void onResponse(Object call) {
        Response2 response = (Response2) call;
        EventSink emitter = (EventSink) target;
        // A null response throws NullPointerException to the caller. Otherwise a new
        // WidgetWordStore is emitted, and the response content is not read.
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        emitter.onResponse(new WidgetWordStore());
    }

    @Override
    public void onComplete() {
        ((EventSink) target).onComplete();
    }

    // The int constructor (a WebVTT sample parser's buffer and two holders): nothing in the tree calls it.
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
        // Kind 16 gets a StateHolder(0) and kind 17 leaves target null. Every other kind gets a
        // fresh AmfInputBuffer, the type that parseWebvttSample casts target to.
        switch (kind) {
            case 16:
                target = new StateHolder(0);
                return;
            case 17:
                return;
            default:
                target = new AmfInputBuffer();
                return;
        }
    }
}
