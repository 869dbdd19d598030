package unnamed;

import android.content.Context;

import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;
import retrofit2.Call;

/**
 * Presenter of the website and topic pages (written from its callers, which build it with a kind):
 * its controller loads kind 1 the websites home (website groups and recent papers), kind 3 the topic
 * groups, kind 4 the suggested websites by category, any other kind the favourite and recommended
 * websites.
 */
public final class WebsitePresenter extends BaseControllerBinding {
    public final int kind;

    public WebsitePresenter(Context context, TutorHistoryView view, int kind) {
        super(context, view);
        this.kind = kind;
    }

    @Override
    public BaseDataSource createController() {
        ApiService api = ApiClients.getApi();
        if (kind == 4) {
            ProfileDetailAction request = new ProfileDetailAction();
            request.presenter = api;
            return request;
        }
        return new CallSource(kind == 1 ? api.getWebsites() : kind == 3 ? api.getTopics() : api.getSuggestedWebsites());
    }

    /** Holds the response of one API call; each start sends a fresh copy of the call. */
    static final class CallSource extends SingleDataSource {
        final Call call;

        CallSource(Call call) {
            this.call = call;
        }

        @Override
        public void onCleared() {
            call.clone().enqueue(this);
        }
    }
}
