package unnamed;

import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.sdk.MaskedSignals;

/** Kinds 0, 1 of {@link DispatchRunnable3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable3Cases {
    // from DispatchRunnable3, public final void run(...)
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
        }
    }
}
