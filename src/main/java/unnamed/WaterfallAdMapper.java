/*
 * Converts between waterfall protobuf messages and ad request or revenue objects. One method
 * builds an AdManagerAdRequest from an ad unit. Two methods build an EstimatedPrice, one from
 * fields read reflectively off a located object and one from an AdValue.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class WaterfallAdMapper {
    public static AdManagerAdRequest buildAdManagerRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // A null or empty agent is skipped, leaving the builder's default in place.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are dropped instead of being sent as blank
            // targeting.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(String[] strArr, Object obj) {
        try {
            // ArraySearch.resolve locates the object to read using strArr and obj; fields b, c and
            // d then supply the precision, currency and value.
            Object target = ArraySearch.resolve(strArr, obj);
            if (target != null) {
                Integer num = (Integer) ArraySearch.readField(target, target.getClass(), "b");
                String str = (String) ArraySearch.readField(target, target.getClass(), "c");
                Number number = (Number) ArraySearch.readField(target, target.getClass(), "d");
                Double dValueOf = number != null ? Double.valueOf(number.doubleValue()) : null;
                // Null is returned when the target is missing or all three fields are null;
                // otherwise only the non-null fields are set on the message.
                if (num != null || str != null || dValueOf != null) {
                    Waterfall.Result.EstimatedPrice.Builder builderNewBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (dValueOf != null) {
                        builderNewBuilder.setValue(DoubleValue.newBuilder().setValue(dValueOf.doubleValue()).build());
                    }
                    if (str != null) {
                        builderNewBuilder.setCurrency(StringValue.newBuilder().setValue(str).build());
                    }
                    if (num != null) {
                        builderNewBuilder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
                    }
                    return builderNewBuilder.build();
                }
            }
        } catch (Throwable ignored) {
        }
        // Any failure, such as a field of an unexpected type causing a ClassCastException, also
        // ends here with null instead of propagating.
        return null;
    }

    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        // The value is copied from getValueMicros without scaling, so 1500000 micros is stored as
        // 1500000.0.
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build()).setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build()).setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }
}
