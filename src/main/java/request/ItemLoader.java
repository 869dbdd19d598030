/*
 * Activates a voucher by its code; each loadByCode call enqueues one request, and this source
 * receives the response.
 */
package request;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.VoucherResponse;

public class ItemLoader extends SingleDataSource<VoucherResponse> {
    protected ApiService api;

    public ItemLoader(ApiService api) {
        this.api = api;
    }

    public void loadByCode(String code) {
        api.activateVoucher(code).enqueue(this);
    }
}
