/*
 * Applies an init response to the SDK once a Context is supplied to execute. If the response has a
 * v2 analytic config, the code maps its monitors and readers and configures BidMachineAnalytics
 * for one or two session ids. It then passes the response to sdk.q_2, reconciles the stored BMIFV
 * session TTL, and stores or clears the restriction mode. It finishes by starting crash and ANR
 * reporting from the response's crash signal config. Only the analytics step sits inside the try,
 * so a failure there never stops the later steps.
 */
package unnamed;

import android.content.Context;

import com.explorestack.protobuf.Struct;

import io.bidmachine.AnrTracker;
import io.bidmachine.BidMachineSharedPreferenceKt;
import io.bidmachine.CrashTracker;
import io.bidmachine.Executable;
import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.analytics.MonitorConfig;
import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;
import io.bidmachine.protobuf.sdk.Monitor;
import io.bidmachine.protobuf.sdk.Reader;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class SessionConfigurator implements Executable {
    public final String currentSessionId;
    public final int restrictionMode;
    public final io.bidmachine.p sdk;
    public final InitResponse initResponse;
    public final String initResponseSessionId;

    public SessionConfigurator(io.bidmachine.p sdk, String currentSessionId, InitResponse initResponse, String initResponseSessionId, int restrictionMode) {
        this.sdk = sdk;
        this.currentSessionId = currentSessionId;
        this.initResponse = initResponse;
        this.initResponseSessionId = initResponseSessionId;
        this.restrictionMode = restrictionMode;
    }

    @Override
    public final void execute(Object obj) {
        // The argument must be a Context; any other type throws ClassCastException here, before
        // the try.
        Context context = (Context) obj;
        String currentSessionId = this.currentSessionId;
        InitResponse initResponse = this.initResponse;
        String initResponseSessionId = this.initResponseSessionId;
        // Any Throwable thrown while building or applying the analytics config is swallowed.
        try {
            if (initResponse.hasSdkAnalyticConfigV2()) {
                Configuration sdkAnalyticConfig = initResponse.getSdkAnalyticConfigV2();
                Iterable monitorsList = sdkAnalyticConfig.getMonitorsList();
                // collectionSizeOrDefault presizes the list to the iterable's size, or to 10 when
                // it is not a Collection.
                ArrayList<MonitorConfig> monitors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monitorsList, 10));
                for (Monitor.Configuration configuration : (Iterable<Monitor.Configuration>) monitorsList) {
                    monitors.add(AnalyticsConfigMapper.toMonitorConfig(configuration));
                }
                Iterable readersList = sdkAnalyticConfig.getReadersList();
                ArrayList<ReaderConfig> readers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readersList, 10));
                for (Reader.Configuration configuration : (Iterable<Reader.Configuration>) readersList) {
                    readers.add(AnalyticsConfigMapper.toReaderConfig(configuration));
                }
                // The private extras and bpk are shared by both configs built below.
                Struct privateExtras = initResponse.getExtras().getPrivate();
                String bpk = sdkAnalyticConfig.getBpk().getValue();
                AnalyticsConfig config = new AnalyticsConfig(initResponseSessionId, monitors, readers, bpk, privateExtras);
                BidMachineAnalytics analytics = BidMachineAnalytics.INSTANCE;
                analytics.configure(context, config);
                // When the current session id differs from the response's, a second config is
                // registered under the current id with the same monitors, readers, key and extras.
                if (!currentSessionId.equals(initResponseSessionId)) {
                    analytics.configure(context, new AnalyticsConfig(currentSessionId, monitors, readers, bpk, privateExtras));
                }
            }
        } catch (Throwable ignored) {
        }
        // Runs whether or not the analytics step succeeded.
        this.sdk.q_2.configure(context, initResponse);
        // Keeps the stored BMIFV session counter in line with the TTL from the init response.
        BmifvState bmifvState = this.sdk.o;
        // Negative TTLs from the response are treated as 0.
        int newTtl = Math.max(initResponse.getBmifvTtlSessions(), 0);
        int previousTtl = bmifvState.ttlSessionCount;
        // Nothing is written when the TTL is unchanged. For example, previous 0 and new 4 sets the
        // remaining count to 4. Previous 5 and new 3 lowers it by 2. Previous 3 and new 5 raises
        // it by 2.
        if (newTtl != previousTtl) {
            bmifvState.ttlSessionCount = newTtl;
            if (newTtl > 0) {
                if (previousTtl == 0) {
                    BidMachineSharedPreferenceKt.INSTANCE.setBMIFVTtlSessionCountRemaining(context, newTtl);
                } else if (newTtl < previousTtl) {
                    BidMachineSharedPreferenceKt prefs = BidMachineSharedPreferenceKt.INSTANCE;
                    prefs.decreaseBMIFVTtlSessionCountRemaining(context, previousTtl - newTtl);
                    // If lowering the count left no sessions remaining, a new BMIFV is generated
                    // with the new TTL and kept in memory.
                    if (newTtl > 0 && prefs.getBMIFVTtlSessionCountRemaining(context) <= 0) {
                        bmifvState.bmifv = prefs.generateBMIFV(context, newTtl);
                    }
                } else {
                    BidMachineSharedPreferenceKt.INSTANCE.increaseBMIFVTtlSessionCountRemaining(context, newTtl - previousTtl);
                }
            } else {
                // A TTL of 0 sets the remaining count to 0.
                BidMachineSharedPreferenceKt.INSTANCE.setBMIFVTtlSessionCountRemaining(context, 0);
            }
            // Records the new TTL in preferences after every change.
            BidMachineSharedPreferenceKt.INSTANCE.setLastBMIFVTtlSessionCount(context, newTtl);
        }
        // Mode 0 removes the restriction_mode preference; any other mode stores it through
        // EnumValues.toPrefValue.
        int mode = this.restrictionMode;
        int i = 1;
        if (mode == 0) {
            Analytics4.removePref(SdkPreferences.get(context), "restriction_mode");
        } else {
            Analytics4.putIntPref(SdkPreferences.get(context), "restriction_mode", EnumValues.toPrefValue(mode));
        }
        // Mode 1 additionally sets the ua string preference to null.
        if (mode == i) {
            Analytics4.putStringPref(SdkPreferences.get(context), "ua", null);
        }
        // Both trackers read the same crash signal config.
        CrashTracker.reportAndInit(context, initResponse.getCrashSignalConfig());
        AnrTracker.initAndReport(context, initResponse.getCrashSignalConfig());
    }
}
