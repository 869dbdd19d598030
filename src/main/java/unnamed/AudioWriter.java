/*
 * Interface with lifecycle calls (start, stop, flush, shutdown) plus buffer queueing, sample
 * writing and parameter setting.
 */
package unnamed;

import android.os.Bundle;

public interface AudioWriter {
    void flush();

    void queueBuffer(int i, l82 l82, long j, int i2);

    void setParameters2(Bundle bundle);

    void shutdown();

    void start();

    void stop();

    void writeSample(int i, int i2, int i3, long j);
}
