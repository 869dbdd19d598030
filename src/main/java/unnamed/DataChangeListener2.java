/*
 * Reacts to a finished data request by clearing the loading flag and, when the response carries a
 * non-empty action, publishing a DeepLinkPayload with that action, the dismiss flag and the data.
 */
package unnamed;

import app.presenter.DataChangeListener;

public final class DataChangeListener2 implements DataChangeListener {

    public final HostViewModel viewModel;

    public final ApiRequestHelper host;

    public final boolean dismissOnAction;

    public DataChangeListener2(HostViewModel viewModelArg, ApiRequestHelper hostArg, boolean z) {
        this.viewModel = viewModelArg;
        this.host = hostArg;
        this.dismissOnAction = z;
    }

    @Override
    public final void onDataChanged() {
        HostViewModel viewModel = this.viewModel;
        viewModel.mutableLoading.setValue(Boolean.FALSE);
        ApiRequestHelper hostArg = this.host;
        DataResponse dataResponse = (DataResponse) hostArg.response;
        String str = null;
        DataResponse.Data data = dataResponse != null ? dataResponse.getData() : null;
        if (data != null) {
            str = data.getAction();
        }
        // A null response, null data or empty action skips the refresh event, but finishRequest
        // below still runs.
        if (str != null && str.length() != 0 && data != null) {
            viewModel.mutableRefresh.setValue(new DeepLinkPayload(str, this.dismissOnAction, data));
        }
        hostArg.finishRequest();
    }
}
