package unnamed;

import java.io.IOException;

public interface StreamWriter {
    /**
     * count says how much to take from layerData; failures surface as IOException.
     */
    void write(RingBufferInputStream layerData, int count) throws IOException;
}
