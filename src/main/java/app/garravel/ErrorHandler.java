/*
 * Observable source that, on each subscription, calls PrizeDrawUseCase.forwardDraw with the stored
 * params, the use case and the subscriber's emitter. What gets emitted is decided there.
 */
package app.garravel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;


public final class ErrorHandler implements ObservableOnSubscribe {
    public final PrizeDrawUseCase.Params holder;
    public final PrizeDrawUseCase owner;

    public ErrorHandler(PrizeDrawUseCase.Params params, PrizeDrawUseCase useCase) {
        this.holder = params;
        this.owner = useCase;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PrizeDrawUseCase.forwardDraw(this.holder, this.owner, emitter);
    }
}
