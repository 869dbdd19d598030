package unnamed;

/** A branch of {@link IeltsMiniActionHandler}'s event handling that nothing reaches: no code builds a network-error
 * draw event (DrawSessionViewModel.failureEvent reports network failures as OPTION_A), and its dialog classes are
 * declared nowhere. Kept as it stood; left out of the build. */
final class IeltsMiniActionHandlerCases {
    // from IeltsMiniActionHandler.invoke, the event chain
    void handle() {
                    if (false) {
                    } else if (event instanceof NetworkError) {
                        AlertBuilder builder = new AlertBuilder(ctx);
                        builder.setTitle(R.string.ielts_speaking_err_network_title);
                        // Retry hands the controller and the original event to RetryListener kind
                        // 0.
                        builder.setPositiveButton(R.string.ielts_speaking_err_retry, new RetryListener(0, controller, event))
                                .setNegativeButton(R.string.ielts_speaking_err_cancel, null).show();

                        return kotlin.Unit.INSTANCE;
                    }
    }
}
