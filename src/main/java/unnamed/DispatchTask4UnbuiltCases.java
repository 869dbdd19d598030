package unnamed;

import android.content.SharedPreferences;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import app.config.SettingDataModel;
import com.evvotec.englisheveryday.data_refactor.remote.response.UserCountryResponse;
import dagger.internal.DoubleCheck;

/** App code of another version merged into {@link DispatchTask4} (App.java callbacks: user country, package expiry and recent paid orders): no construction in the tree builds the class for it (App.kt does not use it; the only constructions are NativeAdSlot kind 18 and PendingSyncTask kind 12). Kept as it stood; left out of the build. */
final class DispatchTask4UnbuiltCases {
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                App app = (App) this.first;
                Runnable onFinally = (Runnable) this.second;
                UserCountryResponse requireNonNull = (UserCountryResponse) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("PRO_DEBUG");
                Object[] objArr = new Object[1];
                objArr[0] = requireNonNull;
                logger.d("callGetUserCountry success: %s", objArr);
                // The result is stored only when both country and ip are non-null. Otherwise
                // nothing is written, but onFinally below still runs.
                if (!(requireNonNull.getCountry() == null || requireNonNull.getIp() == null)) {
                    AppPreferenceStore appPreferences = (AppPreferenceStore) ((DoubleCheck) app.analyticsProvider).get();
                    String country = requireNonNull.getCountry();
                    String ip = requireNonNull.getIp();
                    SharedPreferences.Editor editor = appPreferences.preferences.edit();
                    editor.putString("key_user_country", country);
                    editor.putString("key_user_ip", ip);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
                // onFinally may be null. When present it runs whether or not anything was stored.
                if (onFinally != null) {
                    onFinally.run();
                    return;
                }
                return;
            }
            default: {
                App app = (App) this.second;
                String userID = (String) this.first;
                BaseResponse baseResponse = (BaseResponse) obj;
                // When the response data is null, a null expiry is passed on, and
                // handleRecentPaidOrders still receives the null data.
                app.applyPackageExpiry(baseResponse.getData() != null ? ((SettingDataModel) baseResponse.getData()).getExpiredTime() : null, userID);
                app.handleRecentPaidOrders((SettingDataModel) baseResponse.getData());
                return;
            }
        }
    }
}
