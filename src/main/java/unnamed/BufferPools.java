/*
 * Supplies four objects through the DataSourceProvider methods: a per-instance frame source, a
 * static primary stream held by SettingsUtil, one static object shared by every instance, and a
 * per-instance tertiary object.
 */
package unnamed;

public final class BufferPools implements DataSourceProvider {
    public static final MiscHelper SHARED_POOL = new MiscHelper(16);
    public final AppEventTracker sampleBuffers = new AppEventTracker(8);
    public final WordTypeLookup frameBuffers = new WordTypeLookup(16);

    @Override
    public final SourceInterface getSource() {
        return frameBuffers;
    }

    @Override
    public final PrimaryStreamInterface getPrimaryStream() {
        return SettingsUtil.primaryStream;
    }

    @Override
    public final SecondaryStreamInterface getSecondaryStream() {
        return SHARED_POOL;
    }

    @Override
    public final SecondaryStreamInterface getTertiaryStream() {
        return sampleBuffers;
    }
}
