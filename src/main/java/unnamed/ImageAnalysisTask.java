/*
 * Runs the given image algorithm on a bitmap and passes this task to the callback with the
 * outcome. The outcome is an AnalysisResult holding the algorithm's answer, its name and the
 * elapsed milliseconds, or null when analysis threw or returned null.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAnalysisTask extends BaseTask {
    public final ImageAlgorithm algorithm;
    public final Bitmap image;
    public final AnalysisCallback callback;

    public ImageAnalysisTask(final ImageAlgorithm algorithm, final Bitmap image, final AnalysisCallback callback) {
        super(0);
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.algorithm = algorithm;
        this.image = image;
        this.callback = callback;
    }

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        ImageAlgorithm algorithm = this.algorithm;
        Bitmap image = this.image;
        // The bitmap is checked here rather than in the constructor, so a null image fails when
        // the task runs, before the callback is reached.
        Intrinsics.checkNotNullParameter(image, "image");

        Boolean faceFound = null;
        // Every Throwable, Errors included, is swallowed and leaves faceFound null, so the
        // callback then gets null.
        try {
            faceFound = algorithm.analyze(image);
        } catch (Throwable ignored) {
        }

        AnalysisCallback callback = this.callback;
        if (faceFound != null) {
            // Elapsed time runs from the start of run() to here; for example, a start at 1000 and
            // an end at 1250 gives 250.
            callback.invoke(this, new AnalysisResult(faceFound, algorithm.name, System.currentTimeMillis() - startTime));
        } else {
            callback.invoke(this, null);
        }

    }

}
