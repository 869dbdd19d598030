/*
 * Media renderer that reads camera-motion samples and hands each one to the listener set by
 * message 8, as a time and three floats. It reports ready at all times and ends when h() does.
 * Each u call reads samples until they are more than 100 ms past position j. A position reset via
 * n clears the last sample time and notifies the listener through b().
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends qm0 {
    public final BaseStateHolder buffer;
    public final ByteCursor scratch;
    public o31 motionListener;
    public long lastSampleTimeUs;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new BaseStateHolder(1);
        this.scratch = new ByteCursor();
    }

    @Override
    public final int x(io.bidmachine.media3.common.b format) {
        // Only this MIME type gets a nonzero capability value. Every other format is built from 0.
        if ("application/x-camera-motion".equals(format.n)) {
            return qm0.b(4, 0, 0, 0);
        }
        return qm0.b(0, 0, 0, 0);
    }

    @Override
    public final String g() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean i() {
        return h();
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        if (i == 8) {
            // Message type 8 replaces the listener; other message types are ignored.
            this.motionListener = (o31) obj;
        }
    }

    @Override
    public final void l() {
        o31 listener = this.motionListener;
        if (listener != null) {
            listener.b();
        }
    }

    @Override
    public final void n(long j, boolean z) {
        // Long.MIN_VALUE is below any real time, so the next u call reads again from the new
        // position.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        o31 listener = this.motionListener;
        if (listener != null) {
            listener.b();
        }
    }

    @Override
    public final void u(long j, long j2) {
        // Read samples up to 100 ms ahead of the current position
        while (!h() && this.lastSampleTimeUs < 100000 + j) {
            BaseStateHolder baseStateHolder = this.buffer;
            baseStateHolder.p();
            ConfigSelector configSelector = this.c;
            configSelector.a();
            // Only a result of -4 whose buffer lacks flag 4 is processed. Any other result ends
            // this call until the next one.
            if (t(configSelector, baseStateHolder, 0) == -4 && !baseStateHolder.g(4)) {
                this.lastSampleTimeUs = baseStateHolder.g;
                // Samples earlier than the inherited time l are read but not delivered.
                if (this.motionListener != null && this.lastSampleTimeUs >= this.l) {
                    baseStateHolder.s();
                    ByteBuffer byteBuffer = baseStateHolder.e;
                    int i = Flags2.a;
                    float[] fArr = null;
                    // A valid sample is exactly 16 bytes: a 4-byte prefix, skipped below, then
                    // three 4-byte floats. Any other size is dropped.
                    if (byteBuffer.remaining() == 16) {
                        byte[] array = byteBuffer.array();
                        int limit = byteBuffer.limit();
                        ByteCursor byteCursor = this.scratch;
                        byteCursor.D(array, limit);
                        byteCursor.F(byteBuffer.arrayOffset() + 4);
                        float[] fArr2 = new float[3];
                        for (int i2 = 0; i2 < 3; i2++) {
                            // Each int read is reinterpreted bit for bit as a float, not converted
                            // numerically.
                            fArr2[i2] = Float.intBitsToFloat(byteCursor.i());
                        }
                        fArr = fArr2;
                    }
                    if (fArr != null) {
                        // The time passed on is relative to the inherited offset k.
                        this.motionListener.a(this.lastSampleTimeUs - this.k, fArr);
                    }
                }
            } else {
                return;
            }
        }
    }
}
