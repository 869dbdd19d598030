/*
 * Registers an extension code for the user id that AccountUtils.getUserId2 returns. Each
 * loadByExtensionCode call sends both values, and this source receives the response.
 */
package request;

import app.analytics.AccountUtils;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.Map;

public class ExtensionCodeRequest extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public ExtensionCodeRequest(ApiService api) {
        this.api = api;
    }

    public void loadByExtensionCode(String extensionCode) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", AccountUtils.getUserId2());
        data.put("extensionCode", extensionCode);
        api.registerExtension(data).enqueue(this);
    }
}
