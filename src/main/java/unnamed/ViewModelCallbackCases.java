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
}
