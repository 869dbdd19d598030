/*
 * Fills protobuf builders with device data when invoked, choosing the work by switchId. Case 0
 * copies plain readings into a Device builder, and case 1 writes encoded screen, model, hardware
 * and user-agent values into a MaskedSignals builder. Any other value moves the advertising id
 * into encoded form. Every encoded value takes the same route: ArraySearch converts the raw value,
 * SignalEncoder.encode encodes it, and FlowBuilders.wrap adapts it to the builder's field. The
 * lambda mutates the builder it was given and returns Unit, so a caller reads the outcome from
 * that builder after invoke.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.SystemClock;

import com.explorestack.protobuf.StringValue;

import io.bidmachine.AdvertisingDataManager$AdvertisingData;
import io.bidmachine.DeviceInfo;
import io.bidmachine.UserAgentManager;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.Collection;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoFiller extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int switchId;
    /**
     * The untyped slots change role by case. In case 1, source is the SignalEncoder and deviceInfo
     * the DeviceInfo; in the default case, source is the MaskedSignals builder and deviceInfo the
     * SignalEncoder. Constructor arguments must therefore follow the case chosen, or the casts in
     * invoke throw.
     */
    public final com.explorestack.protobuf.f3 target;
    public final Object source;
    public final Object deviceInfo;
    public final Context context;

    /**
     * Always selects case 0, so builder, bootTimeSource and deviceInfo land in the slots that
     * branch reads.
     */
    public DeviceInfoFiller(Context context, Device.Builder builder, io.bidmachine.p bootTimeSource, DeviceInfo deviceInfo) {
        super(0);
        this.switchId = 0;
        this.context = context;
        this.target = builder;
        this.source = bootTimeSource;
        this.deviceInfo = deviceInfo;
    }

    /**
     * General form for the other cases. A switchId of 0 here also runs case 0, which then needs a
     * Device.Builder, the bootTimeSource type and a DeviceInfo in the matching slots.
     */
    public DeviceInfoFiller(com.explorestack.protobuf.f3 target, Object source, Object deviceInfo, Context context, int switchId) {
        super(0);
        this.switchId = switchId;
        this.target = target;
        this.source = source;
        this.deviceInfo = deviceInfo;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                // Fills the device message with plain device data.
                io.bidmachine.p bootTimeSource = (io.bidmachine.p) this.source;
                DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfo;
                Device.Builder builder = (Device.Builder) this.target;
                Context context = this.context;

                // Each optional reading below is written only when present, so absent data leaves
                // the builder field unset instead of storing zero or an empty value.
                HashSet input = MathUtils.getInputLanguages(context);
                if (!input.isEmpty()) builder.addAllInputlanguage(input);
                Double level = MathUtils.getBatteryLevel(context);
                // The Double is narrowed to float for the setter; for example, 0.87 is stored as
                // 0.87f.
                if (level != null) builder.setBatterylevel((float) level.doubleValue());

                var deviceName = MathUtils.getDeviceName(context);
                // A blank name, such as three spaces, is skipped, not just a null or empty one.
                if (deviceName != null && !StringsKt.isBlank(deviceName)) builder.setDevicename(deviceName);
                Double bright = MathUtils.getScreenBrightness(context);
                if (bright != null) builder.setScreenbright((float) bright.doubleValue());

                builder.setTime(System.currentTimeMillis());
                // setTime takes wall-clock milliseconds, while elapsedRealtime counts milliseconds
                // since boot including deep sleep, so the two fields measure from different
                // origins.
                builder.setLastbootup(SystemClock.elapsedRealtime());
                builder.setLastbootupV2(bootTimeSource.g(context));
                var history = bootTimeSource.f(context);
                if (!history.isEmpty()) builder.addAllLastbootupHistory(history);
                Collection names = BluetoothDeviceNames.getConnectedDeviceNames(context);
                if (names != null) {
                    // Only the first element becomes the headset name. With several connected
                    // devices, the choice follows the collection's iteration order, and an empty
                    // collection sets nothing.
                    String first = names.isEmpty() ? null : (String) CollectionsKt.first(names);
                    if (first != null) builder.setHeadsetname(first);
                }

                Number freeSpace = deviceInfo.getAvailableDiskSpaceInMB();
                if (freeSpace != null) builder.setDiskspace(freeSpace.longValue());
                Number totalSpace = deviceInfo.getTotalDiskSpaceInMB();
                if (totalSpace != null) builder.setTotaldisk(totalSpace.longValue());

                Number totalRam = deviceInfo.getRam().getTotalMemBytes();
                if (totalRam != null) builder.setTotalmem(totalRam.longValue());
                Number freeRam = deviceInfo.getRam().getFreeMemBytes();
                if (freeRam != null) builder.setFreemem(freeRam.longValue());

                String cpuName = deviceInfo.getCpu().getName();
                // Empty strings count as absent, like null. Unlike the device name above, a
                // whitespace-only value is still written.
                var name = cpuName != null ? cpuName.length() > 0 ? cpuName : null : null;
                if (name != null) builder.setCpuname(name);
                String cpuVendor = deviceInfo.getCpu().getVendor();
                var vendorName = cpuVendor != null ? cpuVendor.length() > 0 ? cpuVendor : null : null;
                if (vendorName != null) builder.setCpuvendor(vendorName);

                String gpuName = deviceInfo.getGpu().getName();
                var gpuNameClean = gpuName != null ? gpuName.length() > 0 ? gpuName : null : null;
                if (gpuNameClean != null) builder.setGpuname(gpuNameClean);
                String gpuVendor = deviceInfo.getGpu().getVendor();
                var gpuVendorClean = gpuVendor != null ? gpuVendor.length() > 0 ? gpuVendor : null : null;
                if (gpuVendorClean != null) builder.setGpuvendor(gpuVendorClean);

                String simCarrier = deviceInfo.getSimCarrier();
                var carrier = simCarrier != null ? simCarrier.length() > 0 ? simCarrier : null : null;
                // Wrapping the carrier in a StringValue gives the field explicit presence, so an
                // unset carrier differs from an empty one.
                if (carrier != null) builder.setSimCarrier(StringValue.of(carrier));

                Number audioLevel = deviceInfo.getAudio().getVolumeLevel(context);
                if (audioLevel != null) {
                    // The audio context is built only when a volume level exists, and it replaces
                    // any audio context already on the builder.
                    builder.setAudioContext(com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                            .setVolumelevel(audioLevel.floatValue())
                            .build());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Fills the masked signals with encoded device data.
                MaskedSignals.Builder targetBuilder = (MaskedSignals.Builder) this.target;
                SignalEncoder signalEncoder = (SignalEncoder) this.source;
                DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfo;
                // Density, dpi and model are always written; only the hardware version and the
                // user agent below are optional.
                targetBuilder.setPxratio(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromFloat(deviceInfo.getScreenDensity()))));
                targetBuilder.setPpi(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromInt(deviceInfo.getScreenDpi()))));
                targetBuilder.setModel(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromString(deviceInfo.getModel()))));
                String hwv = deviceInfo.getHWV();
                if (hwv != null) {
                    targetBuilder.setHwv(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromString(hwv))));
                }

                String userAgent = UserAgentManager.getUserAgent(this.context);
                // A blank user agent is skipped, matching the device-name rule in case 0.
                if (userAgent != null && !StringsKt.isBlank(userAgent)) {
                    targetBuilder.setUa(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromString(userAgent))));
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Clears the plain advertising id and stores it only in encoded form.
                ((com.explorestack.protobuf.adcom.Context.Device.Builder) this.target).setIfa("00000000-0000-0000-0000-000000000000");
                MaskedSignals.Builder source = (MaskedSignals.Builder) this.source;
                SignalEncoder signalEncoder = (SignalEncoder) this.deviceInfo;
                String advertisingId = AdvertisingIds.getAdvertisingId(this.context);
                // Throws if getAdvertisingId returned null, so this branch needs an id to be
                // available.
                Intrinsics.checkNotNullExpressionValue(advertisingId, "getAdvertisingId(context)");
                source.setIfa(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromString(advertisingId))));
                AdvertisingDataManager$AdvertisingData advertisingData = AdvertisingIds.advertisingData;
                // Limit-ad-tracking is encoded as false when no advertising data has been loaded,
                // so a missing record reads the same as tracking allowed.
                source.setLmt(FlowBuilders.wrap(signalEncoder.encode(ArraySearch.fromBoolean(advertisingData != null && advertisingData.isLimitAdTrackingEnabled()))));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
