/*
 * Holds branches of ViewModelCallback.invoke; each is picked by caseIndex and runs against
 * this.viewModel with the single value obj. The branches fall into three groups. Mappers turn a
 * BaseResponse payload into a screen-side type and rebuild the response. Error handlers log the
 * Throwable and pass it to handleError. State handlers update PurchaseViewModel fields and post to
 * its LiveData. Case 5 links the groups by putting a kind-22 ViewModelCallback into the subscriber
 * of a config refresh. Because obj is cast directly, each kind must only be given to a stream that
 * emits the type its branch casts to.
 */
package unnamed;

/** Kinds 5 and 14 of {@link ViewModelCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ViewModelCallbackCases {
    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // caseIndex is fixed when the callback is built, so one instance always runs the same
        // branch.
        switch (this.caseIndex) {
            case 14:
                // Se regresa la informacion de la compra por QR
                PurchaseViewModel purchaseViewModel8 = this.viewModel;
                // A value that is not a BaseResponse throws ClassCastException here, before the
                // null check on the next lines.
                BaseResponse baseResponse3 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse3, "response");
                int code = baseResponse3.getCode();
                String message = baseResponse3.getMessage();
                TransactionQrEntity transactionQrEntity = (TransactionQrEntity) baseResponse3.getData();
                TransactionQr transactionQr;
                // A response with no payload still keeps its code and message; only the mapped
                // data becomes null.
                if (transactionQrEntity != null) {
                    // The result of getClass() is discarded; the call throws NullPointerException
                    // if the mapper field is null, before any mapping is done.
                    purchaseViewModel8.transactionQrItemMapper.getClass();
                    // Every entity field is passed positionally into TransactionQr in the same
                    // order it is read, so adding a field means keeping both lists aligned.
                    transactionQr = new TransactionQr(transactionQrEntity.getQrCodeBase64(), transactionQrEntity.getBankName(), transactionQrEntity.getBranch(),
                            transactionQrEntity.getAccountNumber(), transactionQrEntity.getAccountName(), transactionQrEntity.getTransferContent(),
                            transactionQrEntity.getOrderId(), transactionQrEntity.getExpiredAt(), transactionQrEntity.getPrice(), transactionQrEntity.getCurrencySymbol(),
                            transactionQrEntity.getOriginalAmount(), transactionQrEntity.getSaleDiscountAmount(), transactionQrEntity.getPromoDiscountAmount(),
                            transactionQrEntity.getAppliedDiscount(), transactionQrEntity.getTransferDiscountPercent(),
                            transactionQrEntity.getTransferDiscountAmount());
                } else {
                    transactionQr = null;
                }
                // Cases 8 and 23 rebuild their response in the same shape: the original code and
                // message, the mapped payload, and the other arguments as constants.
                return new BaseResponse(code, null, message, null, transactionQr, null, 42, null);
        }
    }
    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 5:
                PurchaseViewModel purchaseViewModel4 = this.viewModel;
                Boolean bool = (Boolean) obj;
                // Primero se refresca la configuracion
                CompletableTask refresh = ((ClientConfigRepository) purchaseViewModel4.appConfigRepo).refreshClientConfig().observeOn(SchedulerProvider.getScheduler());
                ReviewTaskRunnable reviewTaskRunnable2 = new ReviewTaskRunnable(purchaseViewModel4, 8);
                // Kind 22 logs a warning and still calls loadPurchasePackages. A failed refresh
                // therefore falls back to loading packages instead of leaving the screen empty.
                ViewModelCallback viewModelCallback3 = new ViewModelCallback(purchaseViewModel4, 22);
                FunctionAdapter functionAdapter = new FunctionAdapter(viewModelCallback3, 9);
                ActionConsumer subscribe = new ActionConsumer(functionAdapter, reviewTaskRunnable2);
                refresh.subscribe(subscribe);
                // The subscriber, not the Completable, is handed to addDisposable together with
                // the view model.
                Preconditions3.addDisposable(subscribe, purchaseViewModel4);
                return Unit.INSTANCE;
        }
    }

    // from ViewModelCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // isProcessing is cleared before any check, so even an empty or non-zero-code
                // response ends the busy state.
                PurchaseViewModel purchaseViewModel = this.viewModel;
                BaseResponse baseResponse = (BaseResponse) obj;
                purchaseViewModel.isProcessing = false;
                UpgradeSocialProof upgradeSocialProof = (UpgradeSocialProof) baseResponse.getData();
                Object obj2 = null;
                if (upgradeSocialProof != null) {
                    if (!(baseResponse.getCode() == 0)) {
                        upgradeSocialProof = null;
                    }
                    if (upgradeSocialProof != null) {
                        // Social proof is kept only when the code is 0 and it has a positive total
                        // or at least one recent entry. For example, code 0 with totalCount 0 and
                        // an empty recent list posts nothing.
                        if (upgradeSocialProof.getTotalCount() > 0 || (!upgradeSocialProof.getRecent().isEmpty())) {
                            obj2 = upgradeSocialProof;
                        }
                        if (obj2 != null) {
                            // sharedInstance and lastCheckTime are static, so every
                            // PurchaseViewModel sees the latest result. The posted Pair carries
                            // the same timestamp that is stored.
                            PurchaseViewModel.sharedInstance = upgradeSocialProof;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            PurchaseViewModel.lastCheckTime = elapsedRealtime;
                            purchaseViewModel.socialProofLiveData.postValue(new Pair(obj2, Long.valueOf(elapsedRealtime)));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PurchaseViewModel purchaseViewModel2 = this.viewModel;
                // obj is ignored; this kind only triggers the next QR status poll.
                purchaseViewModel2.pollQrStatus();
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel = this.viewModel;
                Throwable th2 = (Throwable) obj;
                // Cases 3, 7, 9, 11, 13, 18, 25 and 26 are identical: log, require the Throwable
                // to be non-null, then delegate to handleError.
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th2));
                Intrinsics.checkNotNull(th2);
                baseViewModel.handleError(th2);
                return Unit.INSTANCE;
            case 6:
                PurchaseViewModel purchaseViewModel5 = this.viewModel;
                // A social-proof failure also clears isProcessing, matching case 0, so the flag
                // cannot stay set after either outcome.
                purchaseViewModel5.isProcessing = false;
                Timber.Forest.e("social proof failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 7:
                BaseViewModel baseViewModel3 = this.viewModel;
                Throwable th4 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th4));
                Intrinsics.checkNotNull(th4);
                baseViewModel3.handleError(th4);
                return Unit.INSTANCE;
            case 8:
                PurchaseViewModel purchaseViewModel6 = this.viewModel;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse2, "response");
                // A null payload gives a null mapped group while keeping the code and message, the
                // same as case 23.
                TransactionEntity transactionEntity = (TransactionEntity) baseResponse2.getData();
                Object mappedGroup = null;
                if (transactionEntity != null) {
                    purchaseViewModel6.transactionItemMapper.getClass();
                    mappedGroup = PackageMapper.mapPackageGroup(transactionEntity);
                }
                return new BaseResponse(baseResponse2.getCode(), null, baseResponse2.getMessage(), null, mappedGroup, null, 42, null);
            case 9:
                BaseViewModel baseViewModel4 = this.viewModel;
                Throwable th5 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th5));
                Intrinsics.checkNotNull(th5);
                baseViewModel4.handleError(th5);
                return Unit.INSTANCE;
            case 10:
                PurchaseViewModel purchaseViewModel7 = this.viewModel;
                BillingResult billingResult = (BillingResult) obj;
                // onPurchaseFailed runs before the result is posted, so observers see the result
                // only after the view model has reacted to it.
                purchaseViewModel7.onPurchaseFailed(billingResult);
                purchaseViewModel7.billingResultLiveData.postValue(billingResult);
                Timber.Forest.d("BillingUpdateDay: " + billingResult);
                return Unit.INSTANCE;
            case 11:
                BaseViewModel baseViewModel5 = this.viewModel;
                Throwable th6 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th6));
                Intrinsics.checkNotNull(th6);
                baseViewModel5.handleError(th6);
                return Unit.INSTANCE;
            case 12:
                // The list is posted as emitted; an unchecked cast means its element type is not
                // verified here.
                this.viewModel.purchasesLiveData.postValue((List) obj);
                return Unit.INSTANCE;
            case 13:
                BaseViewModel baseViewModel6 = this.viewModel;
                Throwable th7 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th7));
                Intrinsics.checkNotNull(th7);
                baseViewModel6.handleError(th7);
                return Unit.INSTANCE;
            case 18:
                BaseViewModel baseViewModel7 = this.viewModel;
                Throwable th9 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th9));
                Intrinsics.checkNotNull(th9);

                baseViewModel7.handleError(th9);
                return Unit.INSTANCE;
            case 20:
                PurchaseViewModel purchaseViewModel13 = this.viewModel;
                Throwable th10 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th10));
                // Unlike the other error cases, this one skips handleError and posts TRUE to
                // qrStatusLiveData, so observers receive a value even when the status request
                // fails.
                purchaseViewModel13.qrStatusLiveData.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                PurchaseViewModel purchaseViewModel15 = this.viewModel;
                Timber.Forest.w("refreshFlashSale before purchase failed → dùng cache cũ", (Throwable) obj);
                purchaseViewModel15.loadPurchasePackages();
                return Unit.INSTANCE;
            case 23:
                PurchaseViewModel purchaseViewModel16 = this.viewModel;
                BaseResponse baseResponse6 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse6, "response");
                TransactionEntity transactionEntity2 = (TransactionEntity) baseResponse6.getData();
                Object mappedGroup2 = null;
                if (transactionEntity2 != null) {
                    purchaseViewModel16.transactionItemMapper.getClass();
                    mappedGroup2 = PackageMapper.mapPackageGroup(transactionEntity2);
                }
                return new BaseResponse(baseResponse6.getCode(), null, baseResponse6.getMessage(), null, mappedGroup2, null, 42, null);
            case 24:
                PurchaseViewModel purchaseViewModel17 = this.viewModel;
                BaseResponse response2 = (BaseResponse) obj;
                // The status code is applied even when the payload is null.
                purchaseViewModel17.applyStatusCode(response2.getCode());
                TransactionItem transactionItem = (TransactionItem) response2.getData();
                if (transactionItem != null) {
                    purchaseViewModel17.transactionPackages = PurchaseViewModel.mapPackages(transactionItem.transactionPackages);
                    purchaseViewModel17.comboAiPackages = PurchaseViewModel.mapPackages(transactionItem.comboAiPackages);
                    // setValue, unlike the postValue calls elsewhere, must run on the main thread.
                    // Only the transaction packages go to the LiveData.
                    purchaseViewModel17.packagesLiveData.setValue(purchaseViewModel17.transactionPackages);
                    Object transactionPackages = purchaseViewModel17.transactionPackages;
                    // Ownership is queried for the combo AI packages followed by the transaction
                    // packages, as one combined list.
                    purchaseViewModel17.queryOwnedProducts(CollectionsKt.plus((Iterable) purchaseViewModel17.comboAiPackages, (Collection) transactionPackages));
                }
                return Unit.INSTANCE;
            case 25:
                BaseViewModel baseViewModel8 = this.viewModel;
                Throwable th12 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th12));
                Intrinsics.checkNotNull(th12);
                baseViewModel8.handleError(th12);
                return Unit.INSTANCE;
            case 26:
                BaseViewModel baseViewModel9 = this.viewModel;
                Throwable th13 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th13));
                Intrinsics.checkNotNull(th13);
                baseViewModel9.handleError(th13);
                return Unit.INSTANCE;
        }
    }
}
