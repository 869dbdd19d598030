/*
 * Turns a media item into a playable source. It infers a content type from the URI and MIME type
 * and gets a SourceFactory for that type from the Countdown registry. The registry caches a
 * supplier per type and then the factory built from that supplier, both in hash maps keyed by
 * content type. Unset live-playback fields are filled from this object's defaults, and the item is
 * rebuilt only if that changes anything. The result is merged with subtitle sources when there are
 * any, and wrapped in a ClippedSource when clipping is set. Changing the registry's data source
 * factory empties both caches.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceFactory2 implements SourceFactory {

    /**
     * Shared per-type state: the data source factory, the suppliers and factories maps, and the
     * set of supported types.
     */
    public final Countdown factoryRegistry;
    public final DataSourceProvider dataSourceFactory;

    public MediaSourceFactory2(DataSourceProvider dataSourceFactory) {
        this(dataSourceFactory, new ExtractorRegistry());
    }

    public MediaSourceFactory2(DataSourceProvider dataSourceFactory, ExtractorRegistry extractorRegistry) {
        this.dataSourceFactory = dataSourceFactory;
        this.factoryRegistry = new Countdown(extractorRegistry);
        Countdown registry = (this.factoryRegistry);
        // Cached suppliers and factories were made with the old data source factory, so both maps
        // are emptied when it changes.
        if (dataSourceFactory != registry.dataSourceFactory) {
            registry.dataSourceFactory = dataSourceFactory;
            ((HashMap) registry.suppliers).clear();
            ((HashMap) registry.factories).clear();
        }
        // -9223372036854775807L (one above Long.MIN_VALUE) and -Float.MAX_VALUE are the unset
        // markers that createMediaSource tests for, so copying these defaults leaves those fields
        // unset.
        this.liveTargetOffsetMs = -9223372036854775807L;
        this.liveMinOffsetMs = -9223372036854775807L;
        this.liveMaxOffsetMs = -9223372036854775807L;
        this.liveMinSpeed = -3.4028235E38f;
        this.liveMaxSpeed = -3.4028235E38f;
    }

    /**
     * Needs a public constructor taking a DataSourceProvider; a missing constructor, or any
     * exception during reflection or construction, becomes an IllegalStateException.
     */
    public static SourceFactory createFactory(Class<?> clazz, DataSourceProvider dataSourceFactory) {
        try {
            return (SourceFactory) clazz.getConstructor(DataSourceProvider.class).newInstance(dataSourceFactory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final MediaSourceBase createMediaSource(MediaItemFactory item) {
        MediaItemFactory mediaItem = item;
        LocalConfig local = item.localConfig;
        LiveConfig live = item.liveConfig;
        // Throws NullPointerException when the item has no local configuration.
        local.getClass();
        Uri uri = local.uri;
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        int contentType = ArrayUtils.inferContentType(uri, local.mimeType);
        Countdown countdown = this.factoryRegistry;
        HashMap factories = (HashMap) countdown.factories;
        // Lookup order: a ready factory, then a cached supplier, then a newly created supplier; a
        // null supplier is also cached, so unsupported types are not resolved twice.
        SourceFactory factory = (SourceFactory) factories.get(contentType);
        if (factory == null) {
            HashMap suppliers = (HashMap) countdown.suppliers;
            Provider5 supplier;
            if (suppliers.containsKey(contentType)) {
                supplier = (Provider5) suppliers.get(contentType);
            } else {
                DataSourceProvider provider = (DataSourceProvider) countdown.dataSourceFactory;
                provider.getClass();

                // Keys 0 to 3 are DASH, SmoothStreaming, HLS and RTSP; RTSP is built reflectively
                // without the data source, and 4 uses a ProviderFactory bound to the registry.
                switch (contentType) {
                    case 0:
                    Class dashClass = DashMediaSource$Factory.class;
                    Class dashFactory = dashClass.asSubclass(SourceFactory.class);
                    supplier = new ServiceProvider2(dashFactory, provider, 0);
                    break;
                    case 1:
                    Class ssClass = SsMediaSource$Factory.class;
                    Class ssFactory = ssClass.asSubclass(SourceFactory.class);
                    supplier = new ServiceProvider2(ssFactory, provider, 1);
                    break;
                    case 2:
                    Class hlsClass = HlsMediaSource$Factory.class;
                    Class hlsFactory = hlsClass.asSubclass(SourceFactory.class);
                    supplier = new ServiceProvider2(hlsFactory, provider, 2);
                    break;
                    case 3:
                    Class rtspClass = RtspMediaSource$Factory.class;
                    Class rtspFactory = rtspClass.asSubclass(SourceFactory.class);
                    supplier = new ReflectiveProvider(rtspFactory, 0);
                    break;
                    case 4:
                    supplier = new ProviderFactory(0, countdown, provider);
                    break;
                    default:
                    supplier = null;
                    break;
                }

                suppliers.put(contentType, supplier);
                // Only types that got a supplier are recorded as supported.
                if (supplier != null) {
                    ((HashSet) countdown.supportedTypes).add(contentType);
                }
            }

            if (supplier == null) {
                factory = null;
            } else {
                // Each supplier is asked at most once per type while the factories map keeps its
                // factory.
                factory = (SourceFactory) supplier.get();
                factories.put(contentType, factory);
            }
        }
        // An unsupported type fails here with a message naming the type, for example "content
        // type: 7".
        CommonUtils3.checkNotNull(factory, "No suitable media source factory found for content type: " + contentType);
        // Each unset live field takes a default: startUs from liveTargetOffsetMs, speed from
        // liveMinSpeed, volume from liveMaxSpeed, endUs from liveMinOffsetMs and positionUs from
        // liveMaxOffsetMs.
        TrackTimingBuilder timing = live.buildUpon();
        if (live.startUs == -9223372036854775807L) {
            timing.startUs = this.liveTargetOffsetMs;
        }

        if (live.speed == -3.4028235E38f) {
            timing.speed = this.liveMinSpeed;
        }

        if (live.volume == -3.4028235E38f) {
            timing.volume = this.liveMaxSpeed;
        }

        if (live.endUs == -9223372036854775807L) {
            timing.endUs = this.liveMinOffsetMs;
        }

        if (live.positionUs == -9223372036854775807L) {
            timing.positionUs = this.liveMaxOffsetMs;
        }

        LiveConfig adjustedLive = timing.build();
        // The rebuilt item keeps the original id, clipping, URI, MIME type, stream keys, cache
        // key, subtitles, tag and request metadata, with the adjusted live settings. A null id
        // becomes "", null metadata becomes ItemMetadata.EMPTY, and the third LocalConfig argument
        // is passed as null.
        if (!adjustedLive.equals(live)) {
            Logger4 emptyIterator = ImmutableList2.EMPTY_ITERATOR;
            EmptyImmutableArray emptyArray = EmptyImmutableArray.EMPTY;
            List emptyList = Collections.EMPTY_LIST;
            EmptyImmutableArray emptyArray2 = EmptyImmutableArray.EMPTY;
            RequestInfo emptyRequest = RequestInfo.EMPTY;
            ClippingBuilder clipping = item.clipping.buildUpon();
            String mediaId = item.mediaId;
            ItemMetadata metadata = item.metadata;
            live.buildUpon();
            RequestInfo requestMetadata = item.requestMetadata;
            String cacheKey = local.cacheKey;
            String mimeType = local.mimeType;
            List streamKeys = local.streamKeys;
            ImmutableList2 subtitles = local.subtitles;
            Object tag = local.tag;
            Logger4 emptyIterator2 = ImmutableList2.EMPTY_ITERATOR;
            EmptyImmutableArray emptyArray3 = EmptyImmutableArray.EMPTY;
            TrackTimingBuilder liveBuilder = adjustedLive.buildUpon();
            LocalConfig newLocal;
            if (uri != null) {
                newLocal = new LocalConfig(uri, mimeType, null, streamKeys, cacheKey, subtitles, tag);
            } else {
                newLocal = null;
            }
            mediaItem = new MediaItemFactory(
                    mediaId != null ? mediaId : "",
                    new ClippingProperties(clipping),
                    newLocal,
                    liveBuilder.build(),
                    metadata != null ? metadata : ItemMetadata.EMPTY,
                    requestMetadata
            );
        }

        // Reads the configuration of the possibly rebuilt item.
        LocalConfig config = mediaItem.localConfig;
        MediaSourceBase source = factory.createMediaSource(mediaItem);
        List subtitleList = config.subtitles;
        if (!subtitleList.isEmpty()) {
            // Room for the main source at index 0 plus one slot per subtitle, combined into a
            // MergedSource after the loop.
            MediaSourceBase[] sources = new MediaSourceBase[subtitleList.size() + 1];
            sources[0] = source;

            for (int i = 0; i < subtitleList.size(); ++i) {
                this.dataSourceFactory.getClass();
                SubtitleConfig subtitle = (SubtitleConfig) subtitleList.get(i);
                new ArrayList(1);
                new HashSet(1);
                new CopyOnWriteArrayList();
                new CopyOnWriteArrayList();
                Logger4 iterator = ImmutableList2.EMPTY_ITERATOR;
                EmptyImmutableArray empty1 = EmptyImmutableArray.EMPTY;
                List arrayList = Collections.EMPTY_LIST;
                EmptyImmutableArray empty2 = EmptyImmutableArray.EMPTY;
                RequestInfo request = RequestInfo.EMPTY;
                Uri emptyUri = Uri.EMPTY;
                subtitle.getClass();
                throw null;
            }

            source = new MergedSource(sources);
        }

        ClippingSettings clippingSettings = mediaItem.clipping;
        long startMs = clippingSettings.startMs;
        long endMs = clippingSettings.endMs;
        // With start 0, end Long.MIN_VALUE and relativeToDefault false, the source is returned
        // unwrapped; a 1500 ms start gives a ClippedSource starting at 1,500,000 µs, and the third
        // flag is the negation of startsAtKeyFrame.
        return startMs != 0L || endMs != Long.MIN_VALUE || clippingSettings.relativeToDefault ? new ClippedSource(source, ArrayUtils.msToUs(startMs), ArrayUtils.msToUs(endMs), !clippingSettings.startsAtKeyFrame, clippingSettings.relativeToLive, clippingSettings.relativeToDefault) : source;
    }

    /**
     * All five defaults are final and set only in the constructor.
     */
    public final long liveTargetOffsetMs;

    public final long liveMinOffsetMs;

    public final long liveMaxOffsetMs;

    public final float liveMinSpeed;

    public final float liveMaxSpeed;
}
