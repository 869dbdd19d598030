package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.concurrent.CountDownLatch;

/**
 * Runs one of three actions chosen by mode. The types of first, second and third depend on the
 * mode, and a mismatch fails at the cast.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable3(int i, Object first, Object second, Object third) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) this.first;
                MaskedSignals.Builder builder = (MaskedSignals.Builder) this.second;
                SignalCollector collector = (SignalCollector) this.third;
                String model = deviceInfo.getModel();
                SignalFieldSetter modelSetter = new SignalFieldSetter(builder, collector, 0);
                int marker = SignalDefaults.marker;
                // Null device values are skipped, leaving those builder fields unset.
                if (model != null) {
                    modelSetter.execute(model);
                }
                String hwv = deviceInfo.getHWV();
                // The setter is built even when hwv is null. It only writes when a value exists.
                SignalFieldSetter hwvSetter = new SignalFieldSetter(builder, collector, 1);
                if (hwv != null) {
                    hwvSetter.execute(hwv);
                    return;
                }
                return;
            case 1:
                com.inmobi.media.u9.a((com.inmobi.media.u9) this.first, (ViewGroup) this.second, (com.inmobi.media.in0) this.third);
                return;
            // Every mode other than 0 and 1 lands here.
            default:
                com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.first, (Context) this.second, (CountDownLatch) this.third);
                return;
        }
    }
}
