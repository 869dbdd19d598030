/*
 * A zero-argument function whose variant selects one of two jobs over five untyped captured
 * objects. Variant 0 looks up the app's installer package and, when EventBuilder.openKinds
 * contains "new", builds an "app_first_open" event and returns it serialized as a string, or null.
 * Any other variant fills a MaskedSignals.Builder with device readings, each encoded by the
 * captured SignalEncoder and wrapped by FlowBuilders.wrap, and returns Unit. The casts in invoke
 * fix which object each slot must hold for each variant.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class DeviceSignalsTask extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke: 0 for the first-open event, any other value for the masked
     * signals.
     */
    public final int variant;

    /**
     * Slot meaning depends on variant: in variant 0 first is the BeaconSdk, second the
     * SessionCoordinator, third the LabelOption, fourth the first-open millis as a Long and fifth
     * the AppEnvironment; otherwise first is the Context, second the builder, third the encoder,
     * fourth the boot info provider and fifth the DeviceInfo.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public DeviceSignalsTask(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object infoObj = this.fifth;
        Object info = this.third;
        Object item = this.second;
        Object source = this.first;
        // Stays null unless variant 0 builds an event; the default branch reuses it to hold a
        // non-empty SIM carrier.
        String result = null;
        Object provider = this.fourth;
        switch (i) {
            case 0:
                BeaconSdk sdk = (BeaconSdk) source;
                Context context = sdk.deviceInfo.context;
                Pair installer;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String installerPackage;
                    // API 30 and above read the installer through getInstallSourceInfo; older
                    // releases use getInstallerPackageName.
                    if (Build.VERSION.SDK_INT >= 30) {
                        installerPackage = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
                    } else {
                        installerPackage = packageManager.getInstallerPackageName(context.getPackageName());
                    }
                    Boolean b1 = Boolean.TRUE;
                    installer = new Pair(installerPackage, b1);
                } catch (Exception exception) {
                    // Any lookup failure yields a null package with false, so isTrusted only
                    // reports whether the lookup succeeded.
                    Boolean b = Boolean.FALSE;
                    installer = new Pair(null, b);
                }
                String installerName = (String) installer.getFirst();
                boolean isTrusted = (Boolean) installer.getSecond();
                Object openKindsRef = EventBuilder.openKinds;
                // timeSupplier is invoked twice, once for each UUID passed to createEvent, so the
                // two UUIDs can carry different times.
                DispatchingLambda timeSupplier = new DispatchingLambda((AppEnvironment) infoObj, 9);
                ContentStateManager contentState = BeaconSdk.createRequestInfo(sdk, (SessionCoordinator) item, ((LabelOption) info).label);
                Long firstOpenMillis = (Long) provider;
                String installerKey = DeviceFields.installerKey(installerName, isTrusted);
                // Without "new" in openKinds no event is built and null is returned.
                if (EventBuilder.openKinds.contains("new")) {
                    SecureRandom random = UuidV7Utils.random;
                    EventRecord event = EventBuilder.createEvent(UuidV7Utils.generateUuidV7(((Number) timeSupplier.invoke()).longValue()), "app_first_open", UuidV7Utils.generateUuidV7(((Number) timeSupplier.invoke()).longValue()), contentState.sessionKey(), contentState, false);
                    if (event != null) {
                        event.putString("first_open_kind", "new");
                        // Keeps the first-open time only inside [0, 4102444800001): for example,
                        // -5 and 4102444800001 both become null while 1000 stays 1000, and a
                        // missing value stays null.
                        if (firstOpenMillis != null) {
                            long m = firstOpenMillis.longValue();
                            long min = 0;
                            if (min <= m) {
                                long max = 4102444800001L;
                                if (m >= max) {
                                    firstOpenMillis = null;
                                }
                            } else {
                                firstOpenMillis = null;
                            }
                        } else {
                            firstOpenMillis = null;
                        }
                        event.putLong("first_install_at", firstOpenMillis);
                        // The installer key is sent only when it is listed in
                        // EventBuilder.trustedInstallers; otherwise the field is null.
                        event.putString("installer", !EventBuilder.trustedInstallers.contains(installerKey) ? null : installerKey);
                        event.putString("device_model", DeviceFields.deviceModel(contentState.model()));
                        event.putString("os_version", DeviceFields.osVersion(contentState.osVersion()));
                        // Serialized with the format from the content state's settings; this
                        // string is the task's result.
                        result = AgeLabel.serialize(event.toPayload(), null, contentState.settings().format);
                    }
                }
                return result;
            default:
                io.bidmachine.p bootInfo = (io.bidmachine.p) provider;
                DeviceInfo info1 = (DeviceInfo) infoObj;
                SignalEncoder encoder = (SignalEncoder) info;
                MaskedSignals.Builder builder = (MaskedSignals.Builder) item;
                Context context1 = (Context) source;
                // Each signal below is optional: a null reading, empty collection or blank string
                // leaves its builder field unset, while the time, elapsed realtime and the
                // provider's boot value are always set.
                HashSet languages = DeviceSignals.inputLanguages(context1);
                if (!languages.isEmpty()) {
                    builder.setInputlanguage(FlowBuilders.wrap(encoder.encode(ArraySearch.fromCollection(languages))));
                }
                Double batteryLevel = DeviceSignals.batteryLevel(context1);
                if (batteryLevel != null) {
                    builder.setBatterylevel(FlowBuilders.wrap(encoder.encode(ArraySearch.fromFloat((float) batteryLevel.doubleValue()))));
                }
                String deviceName = DeviceSignals.deviceName(context1);
                if (deviceName != null) {
                    if (!StringsKt.isBlank(deviceName)) {
                        builder.setDevicename(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(deviceName))));
                    }
                    new ArrayList<>();
                }
                Double screenBrightness = DeviceSignals.screenBrightness(context1);
                if (screenBrightness != null) {
                    builder.setScreenbright(FlowBuilders.wrap(encoder.encode(ArraySearch.fromFloat((float) screenBrightness.doubleValue()))));
                }
                builder.setTime(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(System.currentTimeMillis()))));
                // SystemClock.elapsedRealtime counts milliseconds since boot, including time spent
                // asleep.
                builder.setLastbootup(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(SystemClock.elapsedRealtime()))));
                builder.setLastbootupV2(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(bootInfo.g(context1)))));
                Collection bootHistory = bootInfo.f(context1);
                if (!bootHistory.isEmpty()) {
                    builder.setLastbootupHistory(FlowBuilders.wrap(encoder.encode(ArraySearch.fromCollection(bootHistory))));
                }
                // Only the first connected device name is sent, and an empty collection is treated
                // like null.
                Collection headsets = BluetoothDeviceNames.getConnectedDeviceNames(context1);
                if (headsets != null) {
                    if (headsets.isEmpty()) {
                        headsets = null;
                    }
                    if (headsets != null) {
                        String headsetName = (String) CollectionsKt.firstOrNull(headsets);
                        if (headsetName != null) {
                            builder.setHeadsetname(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(headsetName))));
                        }
                    }
                }
                Number availableDiskSpaceInMB = info1.getAvailableDiskSpaceInMB();
                if (availableDiskSpaceInMB != null) {
                    builder.setDiskspace(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(availableDiskSpaceInMB.longValue()))));
                }
                Number totalDiskSpaceInMB = info1.getTotalDiskSpaceInMB();
                if (totalDiskSpaceInMB != null) {
                    builder.setTotaldisk(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(totalDiskSpaceInMB.longValue()))));
                }
                Number totalMemBytes = info1.getRam().getTotalMemBytes();
                if (totalMemBytes != null) {
                    builder.setTotalmem(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(totalMemBytes.longValue()))));
                }
                Number freeMemBytes = info1.getRam().getFreeMemBytes();
                if (freeMemBytes != null) {
                    builder.setFreemem(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(freeMemBytes.longValue()))));
                }
                String name = info1.getCpu().getName();
                if (name != null) {
                    // Empty CPU and GPU names and vendors are dropped like nulls; unlike the
                    // device name, whitespace-only strings still pass.
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        builder.setCpuname(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(name))));
                    }
                }
                String vendor = info1.getCpu().getVendor();
                if (vendor != null) {
                    if (vendor.length() <= 0) {
                        vendor = null;
                    }
                    if (vendor != null) {
                        builder.setCpuvendor(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(vendor))));
                    }
                }
                String gpuName = info1.getGpu().getName();
                if (gpuName != null) {
                    if (gpuName.length() <= 0) {
                        gpuName = null;
                    }
                    if (gpuName != null) {
                        builder.setGpuname(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(gpuName))));
                    }
                }
                String gpuVendor = info1.getGpu().getVendor();
                if (gpuVendor != null) {
                    if (gpuVendor.length() <= 0) {
                        gpuVendor = null;
                    }
                    if (gpuVendor != null) {
                        builder.setGpuvendor(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(gpuVendor))));
                    }
                }
                String simCarrier = info1.getSimCarrier();
                if (simCarrier != null) {
                    // result is still null at this point, so only a non-empty carrier string
                    // reaches the builder.
                    if (simCarrier.length() > 0) {
                        result = simCarrier;
                    }
                    if (result != null) {
                        builder.setSimCarrier(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(result))));
                    }
                }
                Number volumeLevel = info1.getAudio().getVolumeLevel(context1);
                if (volumeLevel != null) {
                    builder.setVolumeLevel(FlowBuilders.wrap(encoder.encode(ArraySearch.fromFloat(volumeLevel.floatValue()))));
                }
                // Unit is returned because the signals are delivered only through the captured
                // builder.
                return kotlin.Unit.INSTANCE;
        }
    }
}
