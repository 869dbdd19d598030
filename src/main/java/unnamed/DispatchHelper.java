/*
 * One class serving several callback roles, where the int kind chosen at construction decides what
 * the shared entry points do. Kinds 15 to 19 back the five preset log dispatchers, and each routes
 * a log entry to one LogReceiver method. Kind 8 and the default branch of fromBundle rebuild a
 * boolean rating or a track group state from a Bundle. The two extractor factories and run ignore
 * kind: the factories each build a single TS extractor for one media library, and run writes a
 * fixed debug log. accept does nothing beyond casting its argument, and cancel is empty.
 */
package unnamed;

import timber.log.Timber;
import android.os.Bundle;

import io.bidmachine.media3.common.util.TimestampAdjuster;

import java.util.ArrayList;

public final class DispatchHelper implements RunnableAction, ValueConsumer, ListenerDispatcher, BundleableCreator, BidMachineExtractorsProvider, Media3ExtractorsProvider, CancellableTask {
   /**
    * Preset dispatchers: kinds 15 to 19 map to onSetField, onSetBounds, onSetName, onSetSize and
    * onSetId respectively.
    */
   public static final DispatchHelper SET_FIELD_LOG = new DispatchHelper(15);
   public static final DispatchHelper SET_BOUNDS_LOG = new DispatchHelper(16);
   public static final DispatchHelper SET_NAME_LOG = new DispatchHelper(17);
   public static final DispatchHelper SET_SIZE_LOG = new DispatchHelper(18);
   public static final DispatchHelper SET_ID_LOG = new DispatchHelper(19);
   public final int kind;

   public DispatchHelper(int kind) {
      this.kind = kind;
   }

   @Override
   public final BidMachineExtractor[] createExtractors() {
      // The adjuster starts from timestamp zero, and the reader factory is built over the empty
      // format sequence.
      TimestampAdjuster adjuster = new TimestampAdjuster(0L);
      SeqIterator emptyIterator = SeqSupport.EMPTY_ITERATOR;
      ArraySeq emptyFormats = ArraySeq.EMPTY;
      BidMachinePayloadReaderFactory readerFactory = new BidMachinePayloadReaderFactory(0, 1, emptyFormats);
      BidMachineSubtitleParserFactory parserFactory = BidMachineParserDefaults.DEFAULT;
      // Returns a one-element array holding a TS extractor that uses the adjuster and the
      // factories built above.
      return new BidMachineExtractor[]{new BidMachineTsExtractor(1, 1, parserFactory, adjuster, readerFactory)};
   }

   public DispatchHelper(DispatchSource source, int kind) {
      this.kind = kind;
   }

   @Override
   public final Media3Extractor[] createMedia3Extractors() {
      // Same construction as createExtractors, but with the androidx media3 classes instead of the
      // io.bidmachine ones.
      androidx.media3.common.util.TimestampAdjuster adjuster = new androidx.media3.common.util.TimestampAdjuster(0L);
      SeqIterator emptyIterator = SeqSupport.EMPTY_ITERATOR;
      ArraySeq emptyFormats = ArraySeq.EMPTY;
      Media3PayloadReaderFactory readerFactory = new Media3PayloadReaderFactory(emptyFormats, 1);
      Media3SubtitleParserFactory parserFactory = Media3ParserDefaults.DEFAULT;
      return new Media3Extractor[]{new Media3TsExtractor(1, parserFactory, adjuster, readerFactory)};
   }

   /**
    * For kinds 18 and 19 the receiver methods take no argument, so the entry is not passed on.
    */
   public final void dispatch(LogReceiver receiver, LogEntry entry, boolean flag) {
      switch(this.kind) {
      case 15:
         receiver.onSetField(entry);
         break;
      case 16:
         receiver.onSetBounds(entry);
         break;
      case 17:
         receiver.onSetName(entry);
         break;
      case 18:
         receiver.onSetSize();
         break;
      // Any kind other than 15 to 18 ends here, not only 19.
      default:
         receiver.onSetId();
      }

   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      // The cast runs before the switch, so a non-Throwable value throws ClassCastException
      // whatever the kind. Apart from that, every branch is empty.
      Throwable error = (Throwable)value;
      switch(kind) {
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
      case 22:
      case 23:
      case 25:
      case 26:
      case 27:
         break;
      case 2:
         break;
      default:
         break;
      case 24:
      }

   }

   @Override
   public final void cancel() {
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      switch(this.kind) {
      // Kinds 9, 10, 11, 12, 13: no caller builds them and they name classes that no file of the tree declares; moved to DispatchHelperCases.
      case 8:
         // checkArgument fails unless the stored rating type is 3. A missing type reads as -1 and
         // fails as well.
         ArgumentChecks.checkArgument(bundle.getInt(RatingFields.FIELD_RATING_TYPE, -1) == 3);
         // A rating that was never set comes back as an unrated BooleanRating, and any stored
         // value is ignored.
         return bundle.getBoolean(BooleanRating.FIELD_RATED, false)
               ? new BooleanRating(bundle.getBoolean(BooleanRating.FIELD_VALUE, false))
               : new BooleanRating();
      default:
         {
            DispatchHelper creator = TrackGroupInfo.CREATOR;
            Bundle groupBundle = bundle.getBundle(TrackGroupState.FIELD_TRACK_GROUP);
            // Throws NullPointerException here if the track group bundle is absent, before the
            // bundle reaches the creator.
            groupBundle.getClass();
            TrackGroupInfo group = (TrackGroupInfo)creator.fromBundle(groupBundle);
            int[] storedSupport = bundle.getIntArray(TrackGroupState.FIELD_TRACK_SUPPORT);
            int length = group.length;
            int[] emptySupport = new int[length];
            // An absent array falls back to one sized to the group's length, with every entry zero
            // or false.
            int[] trackSupport = storedSupport == null ? emptySupport : storedSupport;
            boolean[] storedSelected = bundle.getBooleanArray(TrackGroupState.FIELD_TRACK_SELECTED);
            boolean[] emptySelected = new boolean[length];
            boolean[] trackSelected = storedSelected == null ? emptySelected : storedSelected;
            boolean adaptiveSupported = bundle.getBoolean(TrackGroupState.FIELD_ADAPTIVE_SUPPORTED, false);
            return new TrackGroupState(group, adaptiveSupported, trackSupport, trackSelected);
         }
      }
   }

   @Override
   public final void run() {
      // Timber's tag on Forest applies only to the next log call, so tag must come right before d.
      Timber.Forest logger = Timber.Forest;
      logger.tag("SYNC_DEBUG");
      logger.d("\ud83e\uddf9 onLoggedOut clearAllTables XONG");
   }
}
