package unnamed;

/** Kinds 0 of {@link FlashSaleCheckCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FlashSaleCheckCallbackCases {
    // from FlashSaleCheckCallback, public final Object invoke(...)
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Marker marker = (Marker) object;
                // Both callbacks are attached before sendData so that either outcome is routed. A
                // Singleton marker only runs the handled use case, and any other marker does
                // nothing.
                if (marker instanceof Send) {
                    String string = ((Send) marker).getRawReferrer();
                    HostViewModel this_ = viewModel;

                    UserApi userApi = new UserApi(this_.apiProvider, 18);

                    ReferrerSuccessCallback referrerSuccessCallback = new ReferrerSuccessCallback(this_, userApi, 0);
                    ReferrerErrorCallback referrerErrorCallback = new ReferrerErrorCallback(userApi, 1);

                    userApi.setSuccessCallback(referrerSuccessCallback);

                    userApi.setErrorCallback(referrerErrorCallback);
                    userApi.sendData(string);
                } else if (Intrinsics.areEqual(marker, Singleton.INSTANCE)) {
                    viewModel.markInstallReferrerHandledUseCase.execute(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
