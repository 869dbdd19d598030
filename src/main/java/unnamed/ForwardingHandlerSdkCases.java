package unnamed;

import androidx.media3.common.Metadata;
/** media3 track-info factory member (TrackInfo.Factory: builds the video track candidates of the DefaultTrackSelector copy) that the shrinker merged into {@link ForwardingHandler}; nothing calls it (no caller of the factory interface exists) and it names obfuscated media3 types. */
final class ForwardingHandlerSdkCases {
    private Object target;
    private int kind;

    public final EmptyImmutableArray createRenderer(int i, bdd trackGroup, int[] iArr) {

        ConfigSnapshot config = (ConfigSnapshot) this.target;
        ImmutableListBuilder builder = ImmutableList2.builder();

        // Adds one candidate per track; iArr[i2] is paired with track i2, so iArr must be at least
        // that long.
        for (int i2 = 0; i2 < trackGroup.a; i2++) {
            VideoTrackCandidate2 candidate = new VideoTrackCandidate2(i, trackGroup, i2, config, iArr[i2]);
            builder.add(candidate);
        }
        EmptyImmutableArray builderCandidates = builder.build();
        return builderCandidates;
    }

    public final EmptyImmutableArray createPositions(int i, add trackGroupArray, int[] iArr) {

        // Adds one position per track, in index order. iArr needs at least as many entries as the
        // loop runs.
        FilterConfig config = (FilterConfig) this.target;
        ImmutableListBuilder builder2 = ImmutableList2.builder();
        for (int i2 = 0; i2 < trackGroupArray.a; i2++) {
            builder2.add(new TrackPosition(i, trackGroupArray, i2, config, iArr[i2]));
        }
        EmptyImmutableArray builderTrackPositions = builder2.build();
        return builderTrackPositions;
    }

    public void invoke(Object obj) {
        // Here the argument is the listener and the target is the value passed to it. Kinds 22 to
        // 24 read that value from a field of the target.
        Object target = this.target;
        switch (this.kind) {
        // Kinds 23: no caller builds them and they name classes that no file of the tree declares; moved to ForwardingHandlerCases.
            // Kinds 6, 10, 13, 14, 15, 16, 17, 18, 19, 21, 22, 24, 25, 27: no caller builds them and they name classes that no file of the tree declares; moved to ForwardingHandlerCases.
            case 20:
                ((MediaPlayerListener) obj).onCues((CueListHolder) target);
                return;
            case 26:
                ((MediaPlayerListener) obj).onMetadata((Metadata) target);
                return;
            default:
                ((PlaybackStateListener) obj).onCueChanged((gw2) target);
                return;
        }
    }
}
