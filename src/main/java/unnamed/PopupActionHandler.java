/*
 * Packs three unrelated callbacks behind one Function1, picked by kind; the meaning of state,
 * payload and handler changes with each kind. Kind 0 shows a campaign popup on the given activity,
 * then reports an impression in the background and keeps that subscription in the manager's
 * disposables. Kind 1 sends a synced explain request and returns true. Kind 2 returns a Single
 * that either refetches synced data or passes the current bootstrap value through. Any other kind
 * returns null.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import api.response.BaseResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

public final class PopupActionHandler implements Function1 {

    public final int kind;
    public final Object state;
    public final Object payload;
    public final Object handler;

    public PopupActionHandler(int kind, Object state, Object payload, Object handler) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        Object handler = this.handler;
        Object state = this.state;
        switch (kind) {
            case 0: {
                CampaignPopupManager manager = (CampaignPopupManager) state;
                String placement = (String) handler;
                FragmentActivity act = (FragmentActivity) object;

                CampaignPopupItem popup = ((CampaignPopupWrapper) payload).item;

                CampaignPopupDialog f = new CampaignPopupDialog();
                Bundle b = new Bundle();
                // The popup item reaches the dialog as Gson JSON under arg_popup_json, next to the
                // placement and the current screen name.
                b.putString("arg_popup_json", new Gson().toJson(popup));
                b.putString("arg_placement", placement);
                b.putString("arg_source", Analytics4.getScreenName());
                f.setArguments(b);
                f.show(act.getSupportFragmentManager(), "CampaignPopupDialogFragment");

                String compaignId = popup.getId();

                // With no campaign id the popup still shows, but no impression is reported.
                if (compaignId != null) {
                    CompositeDisposable disposables = manager.disposables;
                    CampaignRepositoryImpl repository = (CampaignRepositoryImpl) manager.campaignRepository;

                    // The impression report (CampaignBannerApi.recordImpression); a failure is
                    // ignored (ActionDispatcher2 kind 16).
                    Completable report = repository.api.recordImpression(compaignId).ignoreElement().subscribeOn(Schedulers.io());
                    ActionDispatcher2 dispatcher = new ActionDispatcher2(16);
                    // Adding the subscription to the manager's CompositeDisposable lets the
                    // manager dispose a pending report together with its other subscriptions.
                    disposables.add(report.subscribe(() -> { }, dispatcher::invoke));
                }

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                SpeechRequestHandler speechRequestHandler = (SpeechRequestHandler)state;
                SyncRequestAction explainTranscriptRequestAction = (SyncRequestAction)payload;
                String audioFileUrl = (String)handler;

                TutorSettingsDto it = (TutorSettingsDto) object;

                String text = explainTranscriptRequestAction.getTarget();

                // getClass() here only throws NullPointerException if the handler is null; the
                // send itself is a static call.
                speechRequestHandler.getClass();
                SpeechRequestHandler.sendExplainSynced(text, audioFileUrl);
                return true;
            }

            case 2: {
                SpeechRequestHandler controller = (SpeechRequestHandler)state;
                Boolean enabled = (Boolean)payload;
                TutorBootstrapDto current = (TutorBootstrapDto)handler;
                Boolean changed = (Boolean) object;

                // Unboxing changed throws if it is null. When it is true, the fetched value is
                // dropped and current is emitted once the fetch succeeds; e.g. changed false gives
                // Single.just(current) with no fetch.
                if (changed) {
                    return controller.fetchSyncedData(enabled).map(fetched -> current);
                }
                return Single.just(current);
            }

            // Default: SDK code, moved to PopupActionHandlerSdkCases.
            default:
                return null;
        }
    }
}
