// Stand-in for Google Play's in-app billing service (the Play Store app's service that the Play Billing client binds to,
// action com.android.vending.billing.InAppBillingService.BIND in package com.android.vending; no device here has the
// Play Store). It answers the client's calls as the store does for the products set up for this app, which
// products.json beside this file lists (id, type, price, billing period of a subscription's base plan): billing is
// supported; the details of the asked products of the asked type; the account's purchases: none; a purchase is refused,
// since no payment can be made here (BILLING_UNAVAILABLE). The device's set-up (DeviceStartApp in src/test) installs it.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public final class InAppBillingService extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    private final JSONArray products;

    public InAppBillingService() {
        try {
            products = new JSONObject(Files.readString(Path.of("stubs", "com", "android", "vending", "billing", "products.json"),
                    StandardCharsets.UTF_8)).getJSONArray("products");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        if (code != 1 && code != 10 && code != 901 && code != 11 && code != 8) {
            reply.writeException(new UnsupportedOperationException("Not offered by this store: call " + code));
            return true;
        }
        reply.writeNoException();
        switch (code) {
            case 1: // isBillingSupported(apiVersion, packageName, type)
            case 10: // isBillingSupportedExtraParams(apiVersion, packageName, type, extras)
                reply.writeInt(OK);
                return true;
            case 901: { // getSkuDetailsExtraParams(apiVersion, packageName, type, {ITEM_ID_LIST}, extras)
                data.readInt();
                data.readString();
                String type = data.readString();
                Bundle asked = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                Bundle answer = result(OK, "");
                answer.putStringArrayList("DETAILS_LIST", details(type, asked.getStringArrayList("ITEM_ID_LIST")));
                write(reply, answer);
                return true;
            }
            case 11: { // getPurchasesExtraParams(apiVersion, packageName, type, continuationToken, extras)
                Bundle answer = result(OK, "");
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                write(reply, answer);
                return true;
            }
            default: // 8, getBuyIntentExtraParams(apiVersion, packageName, productId, type, developerPayload, extras)
                write(reply, result(BILLING_UNAVAILABLE, "No payment can be made in this store"));
                return true;
        }
    }

    private static Bundle result(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    private static void write(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    /** The store's product details (its JSON form) of the asked ids of this type that are set up; others are left out. */
    private ArrayList<String> details(String type, ArrayList<String> ids) {
        ArrayList<String> found = new ArrayList<>();
        try {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (ids == null || !ids.contains(product.getString("productId")) || !product.getString("type").equals(type)) continue;
                Currency currency = Currency.getInstance(product.getString("currency"));
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                format.setCurrency(currency);
                format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
                format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
                JSONObject price = new JSONObject()
                        .put("priceAmountMicros", product.getLong("priceMicros"))
                        .put("priceCurrencyCode", product.getString("currency"))
                        .put("formattedPrice", format.format(product.getLong("priceMicros") / 1_000_000.0));
                JSONObject details = new JSONObject()
                        .put("productId", product.getString("productId"))
                        .put("type", type)
                        .put("title", product.getString("name"))
                        .put("name", product.getString("name"))
                        .put("description", product.getString("description"))
                        .put("skuDetailsToken", "details-" + product.getString("productId"));
                if (type.equals("subs")) {
                    price.put("billingPeriod", product.getString("billingPeriod")).put("recurrenceMode", 1);
                    details.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                            .put("basePlanId", product.getString("basePlanId"))
                            .put("offerIdToken", "offer-" + product.getString("basePlanId"))
                            .put("offerTags", new JSONArray())
                            .put("pricingPhases", new JSONArray().put(price))));
                } else {
                    details.put("oneTimePurchaseOfferDetails", price);
                }
                found.add(details.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
