/*
 * Packs a deferred action and up to three arguments into a Runnable, with an int kind selecting
 * what run does. The typed constructors fix the kind and put their arguments in the slots that run
 * later casts them from. The general constructor accepts any kind with untyped arguments. Kind 2
 * invokes a supplier and reports any failure, kind 10 calls init on MintegralMediationAdapter.d,
 * and kind 15 passes a price floor and two JSON objects to TTAppEventLogger.f. Every unlisted kind
 * falls to the default branch, which fills advertising identifiers into an InitRequest builder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.tiktok.appevents.TTAppEventLogger;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.room.util.DBUtil;

// Runs one of several deferred actions, chosen by kind, on up to three captured arguments. Kinds 0, 12
// and 20-28 (SDK code, moved to TaskRunnable2SdkCases) do nothing.
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskRunnable2(int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 2 puts the supplier in firstArg, requestId in secondArg and beaconSdk in thirdArg, the
     * slots case 2 reads back.
     */
    public TaskRunnable2(kotlin.jvm.functions.Function0 supplier, BeaconSdk beaconSdk, String requestId) {
        this.kind = 2;
        this.firstArg = (Lambda) supplier;
        this.thirdArg = beaconSdk;
        this.secondArg = requestId;
    }

    /**
     * Kind 10 keeps only extras, context and callback; case 10 passes them to
     * MintegralMediationAdapter.d.init.
     */
    public TaskRunnable2(MintegralMediationAdapter adapter, Map mediationExtras, Context context, InitializationCompleteCallback initCompleteCallback) {
        this.kind = 10;
        this.firstArg = mediationExtras;
        this.secondArg = context;
        this.thirdArg = initCompleteCallback;
    }

    /**
     * Kind 15 stores priceFloor in secondArg but auctionData in firstArg; case 15 reads them back
     * in the order priceFloor, auctionData, networkData.
     */
    public TaskRunnable2(String priceFloor, JSONObject auctionData, JSONObject networkData) {
        this.kind = 15;
        this.secondArg = priceFloor;
        this.firstArg = auctionData;
        this.thirdArg = networkData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        // Kinds 13, 19: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable2Cases.
            // Kinds 1, 3, 4, 5, 6, 7, 8, 9, 11, 14, 16, 17, 18: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable2Cases.
            case 0:
            case 12:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return;
            case 2:
                Lambda lambdaBase = (Lambda) this.firstArg;
                BeaconSdk beaconSdk = (BeaconSdk) this.thirdArg;
                String requestId = (String) this.secondArg;
                // Any Throwable from the supplier, errors included, is caught and passed to
                // reportError with the request id instead of escaping run.
                try {
                    ((kotlin.jvm.functions.Function0) lambdaBase).invoke();
                    return;
                } catch (Throwable th) {
                    beaconSdk.reportError(requestId, th);
                    return;
                }
            case 10:
                Map map = (Map) this.firstArg;
                Context context3 = (Context) this.secondArg;
                InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.thirdArg;
                // The listener handed to init is an OtherToolsBinding of kind 22 wrapping the same
                // context and completion callback.
                MintegralMediationAdapter.d.init(map, context3, new OtherToolsBinding(22, context3, initializationCompleteCallback));
                return;
            case 15:
                TTAppEventLogger.f((String) this.secondArg, (JSONObject) this.firstArg, (JSONObject) this.thirdArg);
                return;
            // Reached by any kind not matched above, so only the general constructor can lead
            // here. It expects a DeviceIdSource, an InitRequest builder and an io.bidmachine.p
            // object in the three slots.
            default:
                DeviceIdSource deviceIdSource = (DeviceIdSource) this.firstArg;
                io.bidmachine.protobuf.InitRequest.Builder builder = (io.bidmachine.protobuf.InitRequest.Builder) this.secondArg;
                io.bidmachine.p bidMachineParams = (io.bidmachine.p) this.thirdArg;
                AdvertisingIds.loadAdvertisingData(deviceIdSource.context);
                builder.setIfa(AdvertisingIds.getAdvertisingId(deviceIdSource.context));
                String ifv = (String) bidMachineParams.n_2.b;
                // TextUtils.isEmpty is true for null or an empty string, so in that case ifa is
                // set and ifv is left out.
                if (TextUtils.isEmpty(ifv)) {
                    return;
                }
                builder.setIfv(ifv);
                return;
        }
    }
}
