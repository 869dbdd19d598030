/*
 * Rebuilds playback value objects from Android Bundles, and the holder's kind picks the type: a
 * period, a window, a track group, a list of track groups, or a track override. Each case reads
 * its fields with explicit defaults, so an absent key gives a fixed value instead of failing.
 * Nested objects are rebuilt through the nested type's own CREATOR, so one call decodes a whole
 * tree. Only the override case insists on its nested pieces being present.
 */
package unnamed;

/** Kinds 9, 10, 11, 12, 13 of {@link DispatchHelper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchHelperCases {
    // from DispatchHelper, public final Bundleable fromBundle(...)
   public final Bundleable fromBundle(Bundle bundle) {
      switch(this.kind) {
      case 9:
         {
            int windowIndex = bundle.getInt(PeriodInfo.FIELD_WINDOW_INDEX, 0);
            // -9223372036854775807L, one above Long.MIN_VALUE, is what an absent duration becomes;
            // the window index and position fall back to 0 instead.
            long durationUs = bundle.getLong(PeriodInfo.FIELD_DURATION_US, -9223372036854775807L);
            long positionInWindowUs = bundle.getLong(PeriodInfo.FIELD_POSITION_IN_WINDOW_US, 0L);
            boolean isPlaceholder = bundle.getBoolean(PeriodInfo.FIELD_IS_PLACEHOLDER, false);
            Bundle adStateBundle = bundle.getBundle(PeriodInfo.FIELD_AD_PLAYBACK_STATE);
            // A missing nested bundle falls back to AdPlaybackInfo.NONE rather than null, so the
            // rebuilt period always carries an ad state.
            AdPlaybackInfo adPlaybackInfo = adStateBundle != null
                  ? (AdPlaybackInfo)AdPlaybackInfo.CREATOR.fromBundle(adStateBundle)
                  : AdPlaybackInfo.NONE;
            PeriodInfo period = new PeriodInfo();
            // The first two arguments of set are passed as null because nothing in the bundle
            // supplies them.
            period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackInfo, isPlaceholder);
            return period;
         }
      case 10:
         {
            Bundle mediaItemBundle = bundle.getBundle(WindowInfo.FIELD_MEDIA_ITEM);
            MediaItemFactory mediaItem = mediaItemBundle != null
                  ? (MediaItemFactory)MediaItemFactory.CREATOR.fromBundle(mediaItemBundle)
                  : MediaItemFactory.EMPTY;
            long presentationStartTimeMs = bundle.getLong(WindowInfo.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
            long windowStartTimeMs = bundle.getLong(WindowInfo.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(WindowInfo.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
            boolean isSeekable = bundle.getBoolean(WindowInfo.FIELD_IS_SEEKABLE, false);
            boolean isDynamic = bundle.getBoolean(WindowInfo.FIELD_IS_DYNAMIC, false);
            Bundle liveConfigBundle = bundle.getBundle(WindowInfo.FIELD_LIVE_CONFIGURATION);
            // Unlike the media item, which falls back to EMPTY, a missing live configuration stays
            // null.
            LiveConfig liveConfig = liveConfigBundle != null
                  ? (LiveConfig)LiveConfig.CREATOR.fromBundle(liveConfigBundle)
                  : null;
            boolean isPlaceholder = bundle.getBoolean(WindowInfo.FIELD_IS_PLACEHOLDER, false);
            long defaultPositionUs = bundle.getLong(WindowInfo.FIELD_DEFAULT_POSITION_US, 0L);
            long durationUs = bundle.getLong(WindowInfo.FIELD_DURATION_US, -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(WindowInfo.FIELD_FIRST_PERIOD_INDEX, 0);
            int lastPeriodIndex = bundle.getInt(WindowInfo.FIELD_LAST_PERIOD_INDEX, 0);
            long positionInFirstPeriodUs = bundle.getLong(WindowInfo.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
            WindowInfo window = new WindowInfo();
            // Every window rebuilt here gets the shared SINGLE_WINDOW_UID, so decoded windows
            // cannot be told apart by uid.
            window.set(WindowInfo.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                  elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfig, defaultPositionUs, durationUs,
                  firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            // isPlaceholder is not among set's parameters, so it is assigned directly after the
            // call.
            window.isPlaceholder = isPlaceholder;
            return window;
         }
      case 11:
         {
            ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroupInfo.FIELD_FORMATS);
            ImmutableSeq formats;
            // A missing format list yields a group with an empty format array instead of failing.
            if (formatBundles == null) {
               SeqIterator emptyIterator = SeqSupport.EMPTY_ITERATOR;
               formats = ArraySeq.EMPTY;
            } else {
               formats = BundleLists.fromBundleList(CacheValue.CREATOR, formatBundles);
            }

            String id = bundle.getString(TrackGroupInfo.FIELD_ID, "");
            return new TrackGroupInfo(id, (CacheValue[])formats.toArray(new CacheValue[0]));
         }
      case 12:
         {
            ArrayList groupBundles = bundle.getParcelableArrayList(TrackGroupList.FIELD_TRACK_GROUPS);
            // A missing list yields an empty TrackGroupList from its no-argument constructor;
            // otherwise each nested bundle is decoded through TrackGroupInfo.CREATOR.
            return groupBundles == null ? new TrackGroupList()
                  : new TrackGroupList((TrackGroupInfo[])BundleLists.fromBundleList(TrackGroupInfo.CREATOR, groupBundles).toArray(new TrackGroupInfo[0]));
         }
      case 13:
         {
            Bundle groupBundle = bundle.getBundle(TrackOverride.FIELD_TRACK_GROUP);
            // getClass() throws NullPointerException when the group key is absent, so an override
            // is never built without its group; the index array below is checked the same way.
            groupBundle.getClass();
            TrackGroupInfo group = (TrackGroupInfo)TrackGroupInfo.CREATOR.fromBundle(groupBundle);
            int[] trackIndices = bundle.getIntArray(TrackOverride.FIELD_TRACK_INDICES);
            trackIndices.getClass();
            return new TrackOverride(group, ArraySearch.asList(trackIndices));
         }
      }
   }
}
