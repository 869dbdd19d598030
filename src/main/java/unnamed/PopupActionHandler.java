package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import api.response.BaseResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose three fields change meaning with kind. Each case casts them to its own types, so
 * fields that do not match the kind fail with ClassCastException.
 */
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
                PopupPayload wrapper = (PopupPayload) payload;
                String placement = (String) handler;
                FragmentActivity act = (FragmentActivity) object;

                CampaignPopupItem popup = ((PopupHolder)wrapper).item;

                int code = CampaignPopupDialog.DEFAULT_CODE;

                CampaignPopupDialog f = new CampaignPopupDialog();
                Bundle b = new Bundle();
                // The popup travels as JSON in the arguments so the dialog can rebuild it after
                // recreation.
                b.putString("arg_popup_json", new Gson().toJson(popup));
                b.putString("arg_placement", placement);
                b.putString("arg_source", Analytics4.getScreenName());
                f.setArguments(b);
                f.show(act.getSupportFragmentManager(), "CampaignPopupDialogFragment");

                String compaignId = popup.getId();

                // The dialog is shown either way; the shown report is only sent when the popup has
                // an id.
                if (compaignId != null) {
                    CompositeDisposable disposables = manager.disposables;
                    CampaignRepositoryImpl repository = (CampaignRepositoryImpl) manager.campaignRepository;

                    repository.getClass();
                    Single<BaseResponse<Object>> single = repository.api.reportPopupShown(compaignId);
                    single.getClass();
                    Observable3 observable = new SourceWrapper(single, 2);
                    IdMapper idMapper = new IdMapper(compaignId, 0);
                    MappedObservable mapped = observable.map(new Consumer3(idMapper, 9));
                    Observable3 observable2 = new SubscriptionHandler(2, mapped, AdapterRegistry.sixthAdapter);
                    ArgMapper mapperA = new ArgMapper(22);
                    ActionDispatcher2 dispatcher = new ActionDispatcher2(16);
                    ArgMapper mapperB = new ArgMapper(dispatcher, 23);
                    FunctionPair pair = new FunctionPair(mapperB, mapperA);
                    observable2.subscribe(pair);
                    // Kept in the manager's disposables so the report can be disposed along with
                    // the manager.
                    disposables.add(pair);
                }

                return UnitValue.INSTANCE;
            }

            case 1: {
                SpeechRequestHandler speechRequestHandler = (SpeechRequestHandler)state;
                SyncRequestAction explainTranscriptRequestAction = (SyncRequestAction)payload;
                String audioFileUrl = (String)handler;

                TutorSettingsDto it = (TutorSettingsDto) object;

                String text = explainTranscriptRequestAction.getText();

                speechRequestHandler.getClass();
                SpeechRequestHandler.sendExplainSynced(text, audioFileUrl);
                return true;
            }

            case 2: {
                SpeechRequestHandler controller = (SpeechRequestHandler)state;
                Boolean enabled = (Boolean)payload;
                TutorBootstrapDto current = (TutorBootstrapDto)handler;
                Boolean changed = (Boolean) object;

                // Unboxing a null changed throws. When the value changed, synced data is fetched
                // and current is returned after it; otherwise current is returned at once.
                if (changed) {
                    return controller.fetchSyncedData(enabled).toSingleDefault(current);
                }
                return Single.just(current);
            }

            // Default: SDK code, moved to PopupActionHandlerSdkCases.
            default:
                return null;
        }
    }
}
