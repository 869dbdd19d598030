package unnamed;

/** Kinds 5 and 14 of {@link ViewModelCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ViewModelCallbackCases {
    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 14:
                // Se regresa la informacion de la compra por QR
                PurchaseViewModel purchaseViewModel8 = this.viewModel;
                BaseResponse baseResponse3 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse3, "response");
                int code = baseResponse3.getCode();
                String message = baseResponse3.getMessage();
                // A null entity gives a null TransactionQr, but the code and message are kept.
                TransactionQrEntity transactionQrEntity = (TransactionQrEntity) baseResponse3.getData();
                TransactionQr transactionQr;
                if (transactionQrEntity != null) {
                    purchaseViewModel8.transactionQrItemMapper.getClass();
                    transactionQr = new TransactionQr(transactionQrEntity.getQrCodeBase64(), transactionQrEntity.getBankName(), transactionQrEntity.getBranch(),
                            transactionQrEntity.getAccountNumber(), transactionQrEntity.getAccountName(), transactionQrEntity.getTransferContent(),
                            transactionQrEntity.getOrderId(), transactionQrEntity.getExpiredAt(), transactionQrEntity.getPrice(), transactionQrEntity.getCurrencySymbol(),
                            transactionQrEntity.getOriginalAmount(), transactionQrEntity.getSaleDiscountAmount(), transactionQrEntity.getPromoDiscountAmount(),
                            transactionQrEntity.getAppliedDiscount(), transactionQrEntity.getTransferDiscountPercent(),
                            transactionQrEntity.getTransferDiscountAmount());
                } else {
                    transactionQr = null;
                }
                return new BaseResponse(code, null, message, null, transactionQr, null, 42, null);
        }
    }
    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 5:
                PurchaseViewModel purchaseViewModel4 = this.viewModel;
                // The Boolean argument is not read.
                Boolean bool = (Boolean) obj;
                // Primero se refresca la configuracion
                CompletableTask refresh = ((ClientConfigRepository) purchaseViewModel4.appConfigRepo).refreshClientConfig().observeOn(SchedulerProvider.getScheduler());
                // On completion, ReviewTaskRunnable case 8 runs. On error, case 22 loads packages
                // without the refreshed config.
                ReviewTaskRunnable reviewTaskRunnable2 = new ReviewTaskRunnable(purchaseViewModel4, 8);
                ViewModelCallback viewModelCallback3 = new ViewModelCallback(purchaseViewModel4, 22);
                FunctionAdapter functionAdapter = new FunctionAdapter(viewModelCallback3, 9);
                ActionConsumer subscribe = new ActionConsumer(functionAdapter, reviewTaskRunnable2);
                refresh.subscribe(subscribe);
                Preconditions3.addDisposable(subscribe, purchaseViewModel4);
                return Unit.INSTANCE;
        }
    }

    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 2:
                PurchaseViewModel purchaseViewModel3 = this.viewModel;
                Purchase purchase = (Purchase) obj;
                // In Play Billing, state 2 is PENDING. Such purchases are not posted to the
                // backend; they only set alreadyPurchased.
                if (purchase.getPurchaseState() == 2) {
                    purchaseViewModel3.alreadyPurchased.j(Boolean.TRUE);
                } else {
                    // Se manda al backend para procesar
                    String signature = purchase.getSignature();
                    Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                    String purchaseToken = purchase.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    ProductDetails productDetails = (ProductDetails) purchaseViewModel3.productDetailsLiveData.getValue();
                    // True only when product details are loaded and their type is "subs". With no
                    // details, the purchase is sent as non-subscription.
                    boolean areEqual = Intrinsics.areEqual(productDetails != null ? productDetails.getProductType() : null, "subs");
                    boolean isAcknowledged = purchase.isAcknowledged();
                    UiState2 uiState2 = purchaseViewModel3.repository.selectedPackage;
                    // Falls back to an empty string when there is no selected package or no flash
                    // sale. The code below may stay null.
                    String selected = (uiState2 != null ? uiState2.flashSalePackage : null) != null ? uiState2.flashSalePackage.selected : "";
                    String str = null;
                    if (uiState2 != null) {
                        str = uiState2.code;
                    }
                    // Se realiza un post de la compra
                    ReactiveStream purchaseStream = purchaseViewModel3.postPurchase(PurchaseParams.create(signature, originalJson, purchaseToken, selected, str, areEqual), purchaseToken, isAcknowledged);
                    MutableLiveData mutableLiveData = purchaseViewModel3.purchaseLiveData;
                    // Work runs on Schedulers.io(). Results are delivered on the provider's scheduler
                    // before reaching purchaseLiveData.
                    ObserveOnStream observeOn = purchaseStream.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.getScheduler());
                    LiveDataSetter liveDataSetter = new LiveDataSetter(1, mutableLiveData);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(liveDataSetter, 2);
                    CallbackObservable callbackObservable = new CallbackObservable(observeOn, onSuccess, 1);
                    CompleteWithFalseRunnable completeWithFalseRunnable = new CompleteWithFalseRunnable(3, mutableLiveData);
                    // Both wrappers write to the same purchaseLiveData.
                    EventListener4 error = new CallbackObservable(callbackObservable, completeWithFalseRunnable, 0);
                    ReviewTaskRunnable reviewTaskRunnable = new ReviewTaskRunnable(purchaseViewModel3, 7);
                    // Case 19 handles a successful backend result.
                    ViewModelCallback viewModelCallback = new ViewModelCallback(purchaseViewModel3, 19);
                    FunctionAdapter consumer = new FunctionAdapter(viewModelCallback, 7); // si el back proceso bien la compra
                    // Case 21 handles a backend error.
                    ViewModelCallback viewModelCallback2 = new ViewModelCallback(purchaseViewModel3, 21);
                    FunctionAdapter consumer2 = new FunctionAdapter(viewModelCallback2, 8); // si fallo la compra en el back
                    VocabRepository vocabRepository2 = AdapterRegistry.thirdAdapter;
                    Job observer = new Job(consumer, consumer2, vocabRepository2);
                    try {
                        // A NullPointerException passes through unchanged. Any other Throwable is
                        // wrapped before it is rethrown.
                        error.onEvent(new FusedOnTerminateObserver(observer, reviewTaskRunnable));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw EnumValues.wrapError(th, th, "Actually not, but can't throw other exceptions due to RS", th);
                    }
                    // Registers the observer with the view model's disposables.
                    Preconditions3.addDisposable(observer, purchaseViewModel3);
                }
                return Unit.INSTANCE;
            // Cases 3, 4, 7, 9, 11, 13, 18, 25 and 26 are the same generic error handler: log it,
            // then hand it to handleError.
        }
    }
}
