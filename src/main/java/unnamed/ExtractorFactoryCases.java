/*
 * Reflection-based lookups and type checks of ExtractorFactory, chosen by kind.
 * getExtractorConstructor loads an extractor class by name and returns its constructor: kinds 25
 * and 26 do so only when the matching FLAC library reports itself available, and kind 28 returns
 * the MIDI extractor's no-argument constructor. invoke casts its argument to the listener type of
 * the kind and does nothing more.
 */
package unnamed;

/** Kinds 1, 3, 6, 8, 10, 11, 12, 13, 15, 16, 18, 19, 21, 22, 25, 26, 28 of {@link ExtractorFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ExtractorFactoryCases {
    // from ExtractorFactory, public Constructor getExtractorConstructor(...)
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the named library is absent, and that
        // exception reaches the caller rather than giving null.
        switch (this.kind) {
            case 25:
                // isAvailable is invoked statically through a null receiver; any answer other than
                // Boolean.TRUE, null included, gives no constructor.
                if (!Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return null;
                }
                // asSubclass throws ClassCastException when the loaded class is not a
                // BidMachineExtractor, so a wrong class fails here, before any instance is built.
                return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(BidMachineExtractor.class).getConstructor(cls);
            case 26:
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return null;
                }
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Media3Extractor.class).getConstructor(cls);
            case 28:
                // MIDI needs no availability check here; its constructor takes no arguments.
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(BidMachineExtractor.class).getConstructor(new Class[0]);
        }
    }
    // from ExtractorFactory, public void invoke(...)
    public void invoke(Object obj) {
        // The getClass calls only force the casts: a wrong type throws ClassCastException and a
        // null argument throws NullPointerException.
        switch (this.kind) {
            case 1:
                ((PlayerStateListener) obj).getClass();
                return;
            case 3:
                ((MediaEventListener) obj).getClass();
                return;
            case 6:
                ((MediaEventListener) obj).getClass();
                return;
            case 8:
                ((MediaEventListener) obj).getClass();
                return;
            case 10:
                ((MediaEventListener) obj).getClass();
                return;
            case 11:
                ((MediaEventListener) obj).getClass();
                return;
            case 12:
                ((PlayerStateListener) obj).getClass();
                return;
            case 13:
                ((MediaEventListener) obj).getClass();
                return;
            case 15:
                ((PlayerStateListener) obj).getClass();
                return;
            case 16:
                ((MediaEventListener) obj).getClass();
                return;
            case 18:
                ((PlayerStateListener) obj).getClass();
                return;
            case 19:
                ((MediaEventListener) obj).getClass();
                return;
            case 21:
                ((PlayerStateListener) obj).getClass();
                return;
            case 22:
                ((MediaEventListener) obj).getClass();
                return;
        }
    }
}
