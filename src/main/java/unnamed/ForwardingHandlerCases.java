package unnamed;

import io.reactivex.rxjava3.core.Completable;
/** Kinds 6, 10, 13, 14, 15, 16, 17, 18, 19, 21, 22, 24, 25, 27 of {@link ForwardingHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ForwardingHandlerCases {
    // from ForwardingHandler, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                DictionarySettingsFragment settingsFragment = (DictionarySettingsFragment) this.target;
                List list = (List) obj;
                // The list is copied first, so the use case never receives the caller's own list.
                Completable result = (Completable) settingsFragment.dictionaryOrderUseCase.execute(new ArrayList(list));
                return result;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Object invoke4 = ((MultiActionMapper) this.target).invoke(obj);
                return (ReadingFeedEntity) invoke4;
        }
    }
    // from ForwardingHandler, public void invoke(...)
    public void invoke(Object obj) {
        switch (this.kind) {
            case 13:
                int initialValue = BillingStateB.initialValue;
                ((MediaPlayerListener) obj).onMediaMetadataChanged((MediaMetadataEvent) target);
                return;

            case 14:
                ((RepeatModeListener) obj).onRepeatModeChanged((RepeatMode) target);
                return;
            case 15:
                ((PlaybackStateListener) obj).onPlaybackStateChanged((PlaybackState) target);
                return;
            case 16:
                ((PlaybackStateListener) obj).onPlayerError((PlayerError) target);
                return;
            case 17:
                ((PlaybackStateListener) obj).onPositionDiscontinuity((vdd) target);
                return;
            case 18:
                ((RepeatModeListener) obj).onConfigChanged((RequestConfig) target);
                return;
            case 19:
                ((RepeatModeListener) obj).onVideoSizeChanged((y82) target);
                return;
            case 21:
                ((PlaybackStateListener) obj).onTracksChanged((TrackInfo) target);
                return;
            case 22:
                ((RepeatModeListener) obj).onRepeatModeChanged(((BillingSessionC) target).source.repeatMode);
                return;
            case 24:
                ((PlaybackStateListener) obj).onPlaybackStateChanged(((SurfaceCallbacks) target).renderer.playbackState);
                return;
            case 25:
                ((RepeatModeListener) obj).onPlayerStateChanged((PlayerState) target);
                return;
            case 27:
                ((PlaybackStateListener) obj).onMetadataChanged((com.google.android.exoplayer2.metadata.Metadata) target);
                return;
            // Any kind not listed above ends up as onCueChanged.
        }
    }

    // from ForwardingHandler, public void invoke(...)
    public void invoke(Object obj) {
        switch (this.kind) {
            case 23:
                ((MediaPlayerListener) obj).onMediaMetadataChanged(((BillingSessionB) target).source.mediaMetadata);
                return;
        }
    }

    // from ForwardingHandler, apply(...): the mapper branch after the switch (no live construction reaches apply with such a kind)
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        Object invoke5 = ((MultiActionMapper) this.target).invoke(obj);
        return (Article) invoke5;
    }
}
