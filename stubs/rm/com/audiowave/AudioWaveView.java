// Stand-in for the audio wave progress bar library (rm.com.audiowave), which is not served here. Written from the
// app's calls: a view that draws the peaks of the raw audio bytes it is given as bars.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chunksCount = 64;
    private byte[] peaks = new byte[0];
    private float progress;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF3F51B5);
    }

    public int getChunksCount() {
        return chunksCount;
    }

    /** Keeps the largest magnitude of each of the chunks the data is split into. */
    public void setRawData(byte[] data) {
        byte[] out = new byte[chunksCount];
        if (data != null && data.length > 0) {
            int size = Math.max(1, data.length / chunksCount);
            for (int i = 0; i < chunksCount; i++) {
                int max = 0;
                for (int j = i * size; j < Math.min(data.length, (i + 1) * size); j++) max = Math.max(max, Math.abs(data[j]));
                out[i] = (byte) Math.min(127, max);
            }
        }
        peaks = out;
        invalidate();
    }

    /** How much of the wave is played, 0 to 100; the played bars are drawn opaque, the rest faded. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (peaks.length == 0) return;
        float width = (float) getWidth() / peaks.length;
        float mid = getHeight() / 2f;
        for (int i = 0; i < peaks.length; i++) {
            float h = mid * peaks[i] / 127f;
            paint.setAlpha(i * 100f < progress * peaks.length ? 255 : 96);
            canvas.drawRect(i * width + width * 0.2f, mid - h, (i + 1) * width - width * 0.2f, mid + h, paint);
        }
    }
}
