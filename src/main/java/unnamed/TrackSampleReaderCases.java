package unnamed;

/** Kinds 0, 1, 2, 3 of {@link TrackSampleReader}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TrackSampleReaderCases {
    // from TrackSampleReader, public TrackSampleReader(...)
    public TrackSampleReader(int trackType) {
        switch (trackType) {
            case 1:
                this.sampleQueue = new FrameReader(1);
                this.sampleBuffer = new TrackOutputHolder(4, false);
                break;
            case 2:
                this.sampleQueue = new FrameReader(2);
                this.sampleBuffer = new TrackOutputHolder(5, false);
                break;
            case 3:
                this.sampleQueue = new FrameReader(3);
                this.sampleBuffer = new HeaderHolder(11);
                break;
        }
    }
    // from TrackSampleReader, public void resetSampleBuffer(...)
    public void resetSampleBuffer(boolean clearSlack) {
        switch (trackType) {
            case 0:
                if (clearSlack) {
                    this.sampleBuffer = new TrackOutputHolder(3, false);
                    this.sampleCount = 0;
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                // Both paths rewind: no index seen yet and position back to the start.
                this.lastIndex = -1;
                this.position = 0;
                break;
            case 1:
                if (clearSlack) {
                    this.sampleBuffer = new TrackOutputHolder(4, false);
                    this.sampleCount = 0;
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                this.lastIndex = -1;
                this.position = 0;
                break;
            // Every type other than 0 and 1 lands here.
        }
    }
}
