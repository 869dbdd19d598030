/*
 * Uses one fixed int kind to pick behavior in two roles: getExtractorConstructor finds a media
 * extractor class by name through reflection and returns its constructor, while invoke checks the
 * type of a listener argument. Kinds the constructor lookup does not single out fall to a media3
 * default.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorFactory implements ExtractorConstructorSupplier, ListenerEventInvoker, ResultListener5 {

    public final int kind;

    public ExtractorFactory(int i) {
        this.kind = i;
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The primitive int class, so the FLAC constructor found below takes one int.
        Class<Integer> cls = Integer.TYPE;
        switch (this.kind) {
            // Kinds 1, 3, 6, 8, 10, 11, 12, 13, 15, 16, 18, 19, 21, 22, 25, 26, 28: no caller builds them and they name classes that no file of the tree declares; moved to ExtractorFactoryCases.
            case 24:
                // The native FLAC library is queried first; Boolean.TRUE.equals also covers a null
                // result, and any non-true answer returns null instead of a constructor.
                if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return null;
                }
                return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(cls);
            case 27:
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
            // Class.forName throws ClassNotFoundException when the class is absent, and asSubclass
            // throws ClassCastException when it does not extend the expected type.
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Media3Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each branch only casts and calls getClass: null throws NullPointerException and a wrong
        // type throws ClassCastException; unlisted kinds expect a PlayerStateListener.
        switch (this.kind) {
            // Kinds 1, 3, 6, 8, 10, 11, 12, 13, 15, 16, 18, 19, 21, 22, 25, 26, 28: no caller builds them and they name classes that no file of the tree declares; moved to ExtractorFactoryCases.
            case 0:
                ((PlaybackListener) obj).getClass();
                return;
            case 2:
                ((PlaybackListener) obj).getClass();
                return;
            case 4:
                ((PlaybackListener) obj).getClass();
                return;
            case 5:
                ((PlaybackListener) obj).getClass();
                return;
            case 7:
                ((PlaybackListener) obj).getClass();
                return;
            case 9:
                ((PlaybackListener) obj).getClass();
                return;
            case 14:
                ((PlaybackListener) obj).getClass();
                return;
            case 17:
                ((PlaybackListener) obj).getClass();
                return;
            case 20:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlayerStateListener) obj).getClass();
                return;
        }
    }

}
