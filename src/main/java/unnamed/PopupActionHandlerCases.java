package unnamed;

import io.reactivex.rxjava3.core.Completable;
/** Kinds 0 of {@link PopupActionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PopupActionHandlerCases {
    // from PopupActionHandler, public final Object invoke(...)
    public final Object invoke(Object object) {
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
                    Completable observable = new SourceWrapper(single, 2);
                    IdMapper idMapper = new IdMapper(compaignId, 0);
                    MappedObservable mapped = observable.map(new Consumer3(idMapper, 9));
                    Completable observable2 = new SubscriptionHandler(2, mapped, AdapterRegistry.sixthAdapter);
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

        }
    }
}
