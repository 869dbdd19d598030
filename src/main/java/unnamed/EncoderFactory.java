/*
 * Creates Encoder instances that share one transport context and decoder factory, but only for
 * encodings in the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderFactoryApi {
    public final Set<Encoding> encodings;
    public final TransportContext bufferFactory;
    public final DecoderFactory decoderFactory;

    public EncoderFactory(Set<Encoding> encodings, TransportContext bufferFactory, DecoderFactory decoderFactory) {
        this.encodings = encodings;
        this.bufferFactory = bufferFactory;
        this.decoderFactory = decoderFactory;
    }

    public final Encoder createEncoder(String charset, Encoding encoding, EncoderConfig config) {
        // An encoding missing from the set fails at once, with the supported set listed in the
        // message, and no Encoder is built.
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding,
                            encodings));
        }
        return new Encoder(bufferFactory, charset, encoding, config, decoderFactory);
    }
}
