package unnamed;

/** media3 track-info factory member (TrackInfo.Factory: builds the video track candidates of the DefaultTrackSelector copy) that the shrinker merged into {@link ForwardingHandler}; nothing calls it (no caller of the factory interface exists) and it names obfuscated media3 types. */
final class ForwardingHandlerSdkCases {
    @Override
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
}
