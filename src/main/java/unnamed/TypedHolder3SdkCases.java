/*
 * Holds static relays for media-view events and instance methods that read the holder's target
 * slot through the cast their role needs. The roles are a subtitle box parser, two container
 * element handlers, an audio sink error relay, a track group rebuild, a drawer close, video ad
 * source callbacks, a socket reconnect handler, a snapshot counter and a response-body converter.
 * A call on a holder whose target is of another kind throws ClassCastException. The two container
 * handlers share MatroskaParser state. readUnsignedIntElement fills the current track, timing and
 * limit fields. parseBlock reads them and steps blockState from 0 through 1 and 2, then back to 0
 * when a block is done.
 */
package unnamed;

import okhttp3.ResponseBody;
import java.io.Reader;
import java.io.IOException;
import java.util.regex.Pattern;
import java.util.Iterator;
import java.util.Collections;
import java.util.Collection;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.SparseArray;
import android.net.Uri;
import com.facebook.ads.MediaView;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Methods that the shrinker merged into {@link TypedHolder3} from the Facebook Audience Network SDK's MediaViewListener (the SDK is not served); the class no longer implements it.
 * Below them, as they stood: ExoPlayer WebVTT, Matroska and track-group code, an audio sink error, a video ad source callback,
 * Firebase Realtime Database snapshot/cancel callbacks, a socket client reconnect, DrawerLayout internals and a Jackson
 * response-body converter: no construction in the tree builds a TypedHolder3 for them (built: types 1, 2, 6, 7, 17, 19, 23, 24). */
final class TypedHolder3SdkCases {
   private TypedHolder3SdkCases() {
   }

   /**
    * Reads field c of the target ad and calls onVideoComplete only when it is non-null. The other
    * relays below ignore their events.
    */
   static void onComplete(TypedHolder3 self, MediaView view) {
      MediationNativeAdCallback callback = ((FacebookRtbNativeAd)self.target).c;
      if (callback != null) {
         callback.onVideoComplete();
      }
   }

   static void onEnterFullscreen(TypedHolder3 self, MediaView view) {
   }

   static void onExitFullscreen(TypedHolder3 self, MediaView view) {
   }

   static void onFullscreenBackground(TypedHolder3 self, MediaView view) {
   }

   static void onFullscreenForeground(TypedHolder3 self, MediaView view) {
   }

   static void onPause(TypedHolder3 self, MediaView view) {
   }

   static void onPlay(TypedHolder3 self, MediaView view) {
   }

   static void onVolumeChange(TypedHolder3 self, MediaView view, float volume) {
   }

   /**
    * Walks the boxes in data from offset to offset plus length. Each box begins with a 4-byte
    * size, which counts its own 8-byte header, and a 4-byte type. A box of type 1987343459 yields
    * exactly one cue and any other box is skipped whole. All cues go to output together in a
    * single SegmentInfo.
    */
   @Override
   public void parseWebvttSamples(byte[] data, int offset, int length, TimeMarker outputOptions, SampleConsumer output) {
      ByteCursor cursor = (ByteCursor)this.target;
      // Setting the limit to offset plus length makes bytesLeft count only this sample, not the
      // rest of the array.
      cursor.setData(data, offset + length);
      cursor.setPosition(offset);
      ArrayList cues = new ArrayList<>();

      while (cursor.bytesLeft() > 0) {
         // Fewer than 8 remaining bytes cannot hold a box header, so checkArgument throws.
         CommonUtils.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", cursor.bytesLeft() >= 8);
         int boxSize = cursor.readInt();
         if (cursor.readInt() == 1987343459) {
            boxSize -= 8;
            CharSequence text = null;
            CueState cueState = null;

            // Child boxes are read until the parent's size is used up. Example: a 40-byte box
            // leaves 32 bytes for children; a 20-byte child has a 12-byte payload and leaves 32 -
            // 8 - 12 = 12.
            while (boxSize > 0) {
               CommonUtils.checkArgument("Incomplete vtt cue box header found.", boxSize >= 8);
               int childSize = cursor.readInt();
               int childType = cursor.readInt();
               boxSize -= 8;
               int payloadLength = childSize - 8;
               byte[] bytes = cursor.data;
               int position = cursor.position;
               int sdkInt = Platform.sdkInt;
               // The payload is decoded as UTF-8 in place, and skipBytes then moves the cursor
               // past it. This is why cursor.position is read before the skip.
               String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
               cursor.skipBytes(payloadLength);
               boxSize -= payloadLength;
               // A child of type 1937011815 sets the cue settings and one of type 1885436268 sets
               // the text. Other children are skipped, and a later child of the same type replaces
               // the earlier value.
               if (childType == 1937011815) {
                  CueBuilder builder = new CueBuilder();
                  CueTextParser.parseCueSettings(payload, builder);
                  cueState = builder.build();
                  continue;
               }

               if (childType == 1885436268) {
                  text = CueTextParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
               }
            }

            // A box with no text child still produces a cue, with empty text.
            if (text == null) {
               text = "";
            }

            CaptionCue cue;
            if (cueState != null) {
               cueState.text = text;
               cue = cueState.build();
            } else {
               // Without settings, a default CueBuilder carries only the text.
               Pattern pattern = CueTextParser.pattern;
               CueBuilder builder = new CueBuilder();
               builder.text = text;
               cue = builder.build().build();
            }

            cues.add(cue);
         } else {
            boxSize -= 8;
            cursor.skipBytes(boxSize);
         }
      }

      // Both times are Long.MIN_VALUE + 1, the same value parseBlock stores into blockDurationUs
      // when a block starts.
      output.accept(new SegmentInfo(-9223372036854775807L, -9223372036854775807L, cues));
   }

   /**
    * Handles one unsigned-integer element by id. Some ids accept only certain values and throw
    * ContainerParseException for others. Ids that describe a track call requireTrack before
    * writing to parser.track. The rest set parser-wide timing, cue or limit fields, and unknown
    * ids are ignored. Each (int) cast keeps only the low 32 bits of value.
    */
   public void readUnsignedIntElement(int id, long value) throws ContainerParseException {
      MatroskaParser parser = (MatroskaParser)this.target;
      if (id == 20529) {
         if (value != 0L) {
            throw ContainerParseException.create(null, "ContentEncodingOrder " + value + " not supported");
         }
      } else if (id == 20530) {
         if (value != 1L) {
            throw ContainerParseException.create(null, "ContentEncodingScope " + value + " not supported");
         }
      } else {
         switch (id) {
            case 131:
               parser.requireTrack(id);
               parser.track.type = (int)value;
               break;
            case 136:
               parser.requireTrack(id);
               parser.track.defaultFlag = value == 1L;
               break;
            case 155:
               parser.blockDurationUs = parser.scaleTime(value);
               break;
            case 159:
               parser.requireTrack(id);
               parser.track.channelCount = (int)value;
               break;
            case 176:
               parser.requireTrack(id);
               parser.track.width = (int)value;
               break;
            case 179:
               parser.requireCues(id);
               parser.cueTimes.add(parser.scaleTime(value));
               break;
            case 186:
               parser.requireTrack(id);
               parser.track.height = (int)value;
               break;
            case 215:
               parser.requireTrack(id);
               parser.track.trackUid = (int)value;
               break;
            case 231:
               parser.clusterTimeUs = parser.scaleTime(value);
               break;
            case 238:
               parser.maxBlockAdditionId = (int)value;
               break;
            case 241:
               // Only the first value for id 241 is added to positionTracker. Later values are
               // ignored while hasBlockAdditions stays true.
               if (!parser.hasBlockAdditions) {
                  parser.requireCues(id);
                  parser.positionTracker.add(value);
                  parser.hasBlockAdditions = true;
               }
               break;
            case 251:
               parser.finished = true;
               break;
            case 16871:
               parser.requireTrack(id);
               parser.track.codecType = (int)value;
               break;
            case 16980:
               if (value != 3L) {
                  throw ContainerParseException.create(null, "ContentCompAlgo " + value + " not supported");
               }
               break;
            case 17029:
               // Accepts only 1 or 2.
               if (value < 1L || value > 2L) {
                  throw ContainerParseException.create(null, "DocTypeReadVersion " + value + " not supported");
               }
               break;
            case 17143:
               if (value != 1L) {
                  throw ContainerParseException.create(null, "EBMLReadVersion " + value + " not supported");
               }
               break;
            case 18401:
               if (value != 5L) {
                  throw ContainerParseException.create(null, "ContentEncAlgo " + value + " not supported");
               }
               break;
            case 18408:
               if (value != 1L) {
                  throw ContainerParseException.create(null, "AESSettingsCipherMode " + value + " not supported");
               }
               break;
            case 21420:
               // Stores an absolute position. Example: with segmentStart 100 and value 50,
               // segmentOffset becomes 150.
               parser.segmentOffset = value + parser.segmentStart;
               break;
            case 21432: {
               // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value leaves stereoMode as it
               // was.
               int mode = (int)value;
               parser.requireTrack(id);
               if (mode == 0) {
                  parser.track.stereoMode = 0;
               } else if (mode == 1) {
                  parser.track.stereoMode = 2;
               } else if (mode == 3) {
                  parser.track.stereoMode = 1;
               } else if (mode == 15) {
                  parser.track.stereoMode = 3;
               }
               break;
            }
            case 21680:
               parser.requireTrack(id);
               parser.track.displayWidth = (int)value;
               break;
            case 21682:
               parser.requireTrack(id);
               parser.track.displayUnit = (int)value;
               break;
            case 21690:
               parser.requireTrack(id);
               parser.track.displayHeight = (int)value;
               break;
            case 21930:
               parser.requireTrack(id);
               parser.track.forcedFlag = value == 1L;
               break;
            case 21938: {
               parser.requireTrack(id);
               TrackBuilder track = parser.track;
               track.hasColorInfo = true;
               track.stereoTypeFlag = (int)value;
               break;
            }
            case 21945: {
               parser.requireTrack(id);
               int range = (int)value;
               // Values 1 and 2 are swapped on the way into colorRange, and other values leave it
               // unchanged.
               if (range == 1) {
                  parser.track.colorRange = 2;
               } else if (range == 2) {
                  parser.track.colorRange = 1;
               }
               break;
            }
            case 21946: {
               parser.requireTrack(id);
               // ColorMapper returns -1 for values it does not map, and the earlier colorTransfer
               // is then kept. Case 21947 handles colorSpace the same way.
               int transfer = ColorMapper.mapPrimaries((int)value);
               if (transfer != -1) {
                  parser.track.colorTransfer = transfer;
               }
               break;
            }
            case 21947: {
               parser.requireTrack(id);
               parser.track.hasColorInfo = true;
               int space = ColorMapper.mapMatrix((int)value);
               if (space != -1) {
                  parser.track.colorSpace = space;
               }
               break;
            }
            case 21948:
               parser.requireTrack(id);
               parser.track.maxCll = (int)value;
               break;
            case 21949:
               parser.requireTrack(id);
               parser.track.maxFall = (int)value;
               break;
            case 21998:
               parser.requireTrack(id);
               parser.track.maxContentEncoding = (int)value;
               break;
            case 22186:
               parser.requireTrack(id);
               parser.track.codecDelayNs = value;
               break;
            case 22203:
               parser.requireTrack(id);
               parser.track.seekPreRollNs = value;
               break;
            case 25188:
               parser.requireTrack(id);
               parser.track.audioBitDepth = (int)value;
               break;
            case 30114:
               parser.defaultDuration = value;
               break;
            case 30321: {
               parser.requireTrack(id);
               int projection = (int)value;
               // Values 0 to 3 are copied as they are, and any other value leaves projectionType
               // unchanged.
               if (projection == 0) {
                  parser.track.projectionType = 0;
               } else if (projection == 1) {
                  parser.track.projectionType = 1;
               } else if (projection == 2) {
                  parser.track.projectionType = 2;
               } else if (projection == 3) {
                  parser.track.projectionType = 3;
               }
               break;
            }
            case 2352003:
               parser.requireTrack(id);
               parser.track.frameDuration = (int)value;
               break;
            case 2807729:
               parser.timestampScale = value;
               break;
            default:
               break;
         }
      }
   }

   /**
    * The error is always logged. It is posted to the sink's dispatcher only when that dispatcher
    * has a handler; otherwise it goes no further.
    */
   public void onAudioSinkError(Exception error) {
      ByteUtils.logError("MediaCodecAudioRenderer", "Audio sink error", error);
      BillingFlowC dispatcher = ((AudioSinkOwner)this.target).audioSink;
      Handler handler = dispatcher.handler;
      if (handler != null) {
         handler.post(new ErrorPost(dispatcher, error, 8));
      }
   }

   /**
    * Each call lowers pendingCount first, and groups are rebuilt only when it reaches zero.
    * Example: with 3 pending, the first two calls return early and the third builds the set.
    */
   public void rebuildTrackGroups() {
      TrackSetBuilder builder = (TrackSetBuilder)this.target;
      if (--builder.pendingCount > 0) {
         return;
      }

      TaskScheduler[] tracks = builder.tracks;
      int total = 0;
      // The first pass only totals the group counts so the array gets its exact size. The second
      // pass copies the groups in track order. prepare is called before each read of info.
      for (TaskScheduler track : tracks) {
         track.prepare();
         total += track.info.length;
      }

      TrackGroup2[] groups = new TrackGroup2[total];
      TaskScheduler[] allTracks = builder.tracks;
      int groupIndex = 0;
      for (TaskScheduler track : allTracks) {
         track.prepare();
         int length = track.info.length;
         int index = 0;
         while (index < length) {
            track.prepare();
            groups[groupIndex] = track.info.getTrack(index);
            index++;
            groupIndex++;
         }
      }

      builder.groups = new TrackGroupSet(groups);
      // The listener is called after groups has been replaced, so it sees the new set.
      builder.listener.onRebuild(builder);
   }

   @Override
   public void onCancelled(SyncError error) {
   }

   @Override
   public boolean closeDrawer(View view) {
      DrawerLayout drawer = (DrawerLayout)this.target;
      // Returns true after calling b on the drawer when DrawerLayout.j accepts the view and f does
      // not return 2. Otherwise it returns false and changes nothing.
      if (DrawerLayout.j(view) && drawer.f(view) != 2) {
         drawer.b(view);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onRequested(TrackRequest request) {
      TaskScheduler track = (TaskScheduler)request;
      TrackSetBuilder builder = (TrackSetBuilder)this.target;
      // The listener receives the builder, not the request.
      builder.listener.onRequested(builder);
   }

   @Override
   public void onPrepare(MediaSourceInfo info) {
      Logs.logMessage("MediaView video is not loaded");
      VideoAdView view = (VideoAdView)this.target;
      // Marks the view with state 1 and not loaded before any source is ready.
      view.setState(1);
      view.loaded = false;
   }

   @Override
   public void onUpdate(long time) {
      // Each update posts a fresh VideoPlaybackEvent to the default EventBus. The time itself is
      // not passed on.
      EventBus.getDefault().post(new VideoPlaybackEvent());
   }

   @Override
   public void onSourceReady(MediaSourceInfo info, Uri uri) {
      Logs.logMessage("MediaView video is loaded");
      VideoAdView view = (VideoAdView)this.target;
      AdSource mediaData = view.getNativeMediaData();
      // The uri is stored into the media data only when there is any. play is called in both
      // cases.
      if (mediaData != null) {
         ((AdMedia)mediaData).uri = uri;
      }

      view.play();
   }

   /**
    * Reads one binary element by id. For ids 161 and 163 the block is parsed as a state machine
    * kept in parser fields. State 0 reads the track number, state 1 reads the header and frame
    * sizes, and state 2 reads frames, with blockIndex counting them. A call that enters with an
    * advanced state therefore skips the stages already done. Any id not handled throws
    * ContainerParseException.
    */
   public void parseBlock(int id, int size, MediaInput input) throws ContainerParseException {
      MatroskaParser parser = (MatroskaParser)this.target;
      SampleReader varintReader = parser.sampleReader;
      SparseArray tracks = parser.tracks;
      ByteCursor scratch = parser.scratchBuffer;
      ByteCursor header = parser.headerBuffer;
      if (id == 161 || id == 163) {
         if (parser.blockState == 0) {
            // The track number is a variable-length integer of at most 8 bytes. blockStart records
            // how many bytes it took, and later size arithmetic subtracts it.
            parser.trackNumber = (int)varintReader.readVint(input, false, true, 8);
            parser.blockStart = varintReader.position;
            parser.blockDurationUs = -9223372036854775807L;
            parser.blockState = 1;
            header.reserve(0);
         }

         TrackBuilder track = (TrackBuilder)tracks.get(parser.trackNumber);
         // For a track the parser does not know, the rest of the element is skipped and the state
         // goes back to 0.
         if (track == null) {
            input.skipFully(size - parser.blockStart);
            parser.blockState = 0;
            return;
         }

         if (parser.blockState == 1) {
            parser.ensureBytes(input, 3);
            // Bits 1 and 2 of the flags byte give the lacing mode. Example: a flags byte of 0x06
            // gives (6 >> 1) = 3.
            int lacing = (header.data[2] & 6) >> 1;
            if (lacing == 0) {
               // A single frame is the element size minus the track-number bytes and the 3 header
               // bytes. Example: size 100 and blockStart 1 give 96.
               parser.blockFrames = 1;
               int[] sizes = parser.blockSizes;
               if (sizes == null) {
                  sizes = new int[1];
               } else if (sizes.length < 1) {
                  // The sizes array is kept across blocks. It grows only when too small, to at
                  // least double its length.
                  sizes = new int[Math.max(sizes.length * 2, 1)];
               }

               parser.blockSizes = sizes;
               sizes[0] = size - parser.blockStart - 3;
            } else {
               parser.ensureBytes(input, 4);
               // Byte 3 holds the frame count minus one, read unsigned. So 0 means 1 frame and 255
               // means 256.
               int frameCount = (header.data[3] & 0xff) + 1;
               parser.blockFrames = frameCount;
               int[] sizes = parser.blockSizes;
               if (sizes == null) {
                  sizes = new int[frameCount];
               } else if (sizes.length < frameCount) {
                  sizes = new int[Math.max(sizes.length * 2, frameCount)];
               }

               parser.blockSizes = sizes;
               if (lacing == 2) {
                  // Fixed-size lacing
                  int remaining = size - parser.blockStart - 4;
                  int frames = parser.blockFrames;
                  Arrays.fill(sizes, 0, frames, remaining / frames);
               } else if (lacing == 1) {
                  // Xiph lacing
                  int frame = 0;
                  int total = 0;
                  int offset = 4;
                  int last;
                  // Each frame but the last adds lacing bytes until one is below 255. Example:
                  // bytes 255 then 10 give 265.
                  while (true) {
                     last = parser.blockFrames - 1;
                     if (frame >= last) {
                        break;
                     }

                     parser.blockSizes[frame] = 0;
                     while (true) {
                        int next = offset + 1;
                        parser.ensureBytes(input, next);
                        int lacingByte = header.data[offset] & 0xff;
                        int frameSize = parser.blockSizes[frame] += lacingByte;
                        if (lacingByte != 255) {
                           total += frameSize;
                           frame++;
                           offset = next;
                           break;
                        }

                        offset = next;
                     }
                  }

                  // The last frame gets whatever the element size leaves after the header bytes,
                  // the lacing bytes and the other frames.
                  parser.blockSizes[last] = size - parser.blockStart - offset - total;
               } else {
                  if (lacing != 3) {
                     throw ContainerParseException.create(null, "Unexpected lacing value: " + lacing);
                  }

                  // EBML lacing
                  int frame = 0;
                  int total = 0;
                  int offset = 4;
                  int last;
                  // The first size is a full variable-length integer. Every later one is a signed
                  // difference from the previous frame's size.
                  while (true) {
                     last = parser.blockFrames - 1;
                     if (frame >= last) {
                        break;
                     }

                     parser.blockSizes[frame] = 0;
                     int next = offset + 1;
                     parser.ensureBytes(input, next);
                     if (header.data[offset] == 0) {
                        throw ContainerParseException.create(null, "No valid varint length mask found");
                     }

                     int lengthIndex = 0;
                     int end;
                     long readValue;
                     while (true) {
                        if (lengthIndex >= 8) {
                           readValue = 0L;
                           end = next;
                           break;
                        }

                        // The position of the first set bit of the first byte gives lengthIndex,
                        // the number of extra bytes that follow.
                        int mask = 1 << 7 - lengthIndex;
                        if ((header.data[offset] & mask) == 0) {
                           lengthIndex++;
                           continue;
                        }

                        end = next + lengthIndex;
                        parser.ensureBytes(input, end);
                        // The length marker bit is cleared, and the extra bytes are then appended
                        // big-endian.
                        readValue = header.data[offset] & 0xff & ~mask;
                        for (; next < end; next++) {
                           readValue = readValue << 8 | header.data[next] & 0xff;
                        }

                        if (frame > 0) {
                           // Subtracting the bias 2^(7 * (lengthIndex + 1) - 1) - 1 makes the
                           // value signed. Example: one byte 0x81 gives 1, and 1 - 63 = -62.
                           readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                        }
                        break;
                     }

                     // The range is checked on the long before the value is narrowed to int.
                     if (readValue < -2147483648L || readValue > 2147483647L) {
                        throw ContainerParseException.create(null, "EBML lacing sample size out of range.");
                     }

                     int frameSize = (int)readValue;
                     int[] blockSizes = parser.blockSizes;
                     if (frame != 0) {
                        frameSize += blockSizes[frame - 1];
                     }

                     blockSizes[frame] = frameSize;
                     total += frameSize;
                     frame++;
                     offset = end;
                  }

                  parser.blockSizes[last] = size - parser.blockStart - offset - total;
               }
            }

            byte[] data = header.data;
            // Bytes 0 and 1 form a signed big-endian offset, since data[0] keeps its sign through
            // the shift. Example: 0xFF 0xFE gives -2. After scaleTime the offset is added to the
            // cluster time.
            int high = data[0] << 8;
            int relativeTime = data[1] & 0xff | high;
            long clusterTime = parser.clusterTimeUs;
            parser.blockTimeUs = parser.scaleTime(relativeTime) + clusterTime;
            // blockFlags becomes 1 when the track type is 2, or when the id is 163 and the top bit
            // of byte 2 is set. Otherwise it is 0.
            parser.blockFlags = track.type != 2 && (id != 163 || (header.data[2] & 0x80) != 128) ? 0 : 1;
            parser.blockState = 2;
            parser.blockIndex = 0;
         }

         // For id 163 every frame is read and committed at once. Frame i's time is blockTimeUs + i
         // * frameDuration / 1000. Example: frameDuration 20000 and i = 2 add 40.
         if (id == 163) {
            while (true) {
               int index = parser.blockIndex;
               if (index >= parser.blockFrames) {
                  break;
               }

               int sampleSize = parser.readSample(input, track, parser.blockSizes[index], false);
               long blockTime = parser.blockTimeUs;
               parser.commitSample(track, parser.blockIndex * track.frameDuration / 1000 + blockTime, parser.blockFlags, sampleSize, 0);
               parser.blockIndex++;
            }

            parser.blockState = 0;
            return;
         }

         // For id 161 the frames are only read, and the sizes readSample returns replace the laced
         // sizes. blockState stays at 2 and nothing is committed here.
         while (true) {
            int index = parser.blockIndex;
            if (index >= parser.blockFrames) {
               return;
            }

            int[] sizes = parser.blockSizes;
            sizes[index] = parser.readSample(input, track, sizes[index], true);
            parser.blockIndex++;
         }
      } else if (id == 165) {
         if (parser.blockState == 2) {
            TrackBuilder track = (TrackBuilder)tracks.get(parser.trackNumber);
            int additionId = parser.maxBlockAdditionId;
            ByteCursor supplemental = parser.supplementalData;
            // The data is kept in supplementalData only when maxBlockAdditionId is 4 and the
            // track's codec is V_VP9. Otherwise it is skipped. Nothing is read while blockState is
            // not 2.
            if (additionId == 4 && "V_VP9".equals(track.codecId)) {
               supplemental.reserve(size);
               input.readFully(supplemental.data, 0, size);
               return;
            }

            input.skipFully(size);
         }
      } else if (id == 16877) {
         parser.requireTrack(id);
         TrackBuilder track = parser.track;
         int additionType = track.codecType;
         // The bytes are read only for two codecType values, and any other value skips the
         // element.
         if (additionType != 1685485123 && additionType != 1685480259) {
            input.skipFully(size);
            return;
         }

         input.readFully(track.encodedSamples = new byte[size], 0, size);
      } else if (id == 16981) {
         parser.requireTrack(id);
         input.readFully(parser.track.codecDelayData = new byte[size], 0, size);
      } else if (id == 18402) {
         byte[] keyId = new byte[size];
         input.readFully(keyId, 0, size);
         parser.requireTrack(id);
         parser.track.contentEncryption = new ContentEncryptionInfo(1, keyId, 0, 0);
      } else if (id == 21419) {
         // The bytes land at the low end of a zeroed 4-byte buffer, so readUnsignedInt sees the
         // value padded with leading zeros.
         Arrays.fill(scratch.data, (byte)0);
         input.readFully(scratch.data, 4 - size, size);
         scratch.setPosition(0);
         parser.lacingHeader = (int)scratch.readUnsignedInt();
      } else if (id == 25506) {
         parser.requireTrack(id);
         input.readFully(parser.track.codecPrivate = new byte[size], 0, size);
      } else if (id == 30322) {
         parser.requireTrack(id);
         input.readFully(parser.track.privateData = new byte[size], 0, size);
      } else {
         throw ContainerParseException.create(null, "Unexpected id: " + id);
      }
   }

   public void onReconnect(Result2 error) {
      SessionState state = (SessionState)((DispatchTask)this.target).state;
      // On error the dispatcher is marked disconnected and reset, and then reconnect_error is
      // emitted.
      if (error != null) {
         Dispatcher.logger.fine("reconnect attempt error");
         Dispatcher dispatcher = (Dispatcher)state.mediaView;
         dispatcher.connected = false;
         dispatcher.resetState();
         ((Dispatcher)state.mediaView).emit("reconnect_error", error);
         return;
      }

      Dispatcher.logger.fine("reconnect success");
      Dispatcher dispatcher = (Dispatcher)state.mediaView;
      AttemptCounter session = dispatcher.session;
      // The count is saved before it is zeroed, so the reconnect event reports it. Example: 3
      // attempts emit "reconnect" with 3, and the session restarts from 0.
      int attempts = session.attempts;
      dispatcher.connected = false;
      session.attempts = 0;
      for (Channel channel : (Collection<Channel>)dispatcher.channels.values()) {
         dispatcher.options.getClass();
         channel.getClass();
      }

      dispatcher.emit("reconnect", attempts);
   }

   @Override
   public void onPlayerError(ResultEvent snapshot) {
      // Counts the children whose value parses as a downloaded SelveBex. Parse failures are
      // ignored and do not count. complete(null) is called only when there are children and none
      // of them is downloaded, and a snapshot with no children calls nothing.
      if (snapshot.hasChildren()) {
         ChildIterable children = snapshot.children();
         Iterator iterator = (Iterator)children.iterator;
         int downloadedCount = 0;

         while (iterator.hasNext()) {
            NamedNode child = (NamedNode)iterator.next();
            ((ResultEvent)children.parent).path.child(child.node.child);
            Snapshot value = NodeWrapper.fromSource(child.value).source;
            if (value.getValue() != null) {
               try {
                  SelveBex pack = (SelveBex)JsonMapper.fromJson(SelveBex.class, value.getValue());
                  if (pack != null && pack.isDownloaded()) {
                     downloadedCount++;
                  }
               } catch (Exception e) {
               }
            }
         }

         if (downloadedCount == 0) {
            ((SyncTarget)this.target).complete(null);
         }
      }
   }

   @Override
   public Object convert(Object value) throws IOException {
      // The finally block closes the body whether parsing returns or throws, which frees the
      // response's resources.
      ResponseBody body = (ResponseBody)value;
      try {
         ResponseConverter converter = (ResponseConverter)this.target;
         Reader reader = body.charStream();
         ConverterConfig config = converter.config;
         ReaderContext context = config.context();
         BufferAllocator allocator = new BufferAllocator(context, reader, false);
         int defaultBuffer = JsonStreamReader.DEFAULT_BUFFER;
         int depth = config.depth;
         ValueConverter valueConverter = config.valueConverter;
         ReaderSettings settings = config.settings;
         int bufferSize = config.bufferSize;
         int chunkSize = settings.chunkSize;
         // The pool is taken from the settings on every call and passed to a fresh ReaderSettings
         // built from the converter's configuration.
         ReaderPool pool = (ReaderPool)settings.pool.get();
         ReaderSettings readerSettings = new ReaderSettings(settings, bufferSize, chunkSize, pool);
         return converter.parseStream(new JsonStreamReader(allocator, depth, reader, valueConverter, readerSettings));
      } finally {
         body.close();
      }
   }

   // Empty callbacks taking the media event dispatcher copy (nothing constructs it, nothing calls these). Moved from TypedHolder3 as they stood.
   public void onPlaybackEventDropped(MediaEventDispatcher dispatcher) {
   }

   public void onEventIgnored(MediaEventDispatcher dispatcher) {
   }
}
