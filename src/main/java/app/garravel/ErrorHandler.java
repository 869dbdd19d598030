package app.garravel;

import xb.q_2;
import xb.r_2;

/**
 * Passes the emitter, with the stored params and use case, to PrizeDrawUseCase.forwardDraw.
 */
public final class ErrorHandler implements r_2 {
    public final PrizeDrawUseCase.PrizeDrawParams holder;
    public final PrizeDrawUseCase owner;

    public ErrorHandler(PrizeDrawUseCase.PrizeDrawParams params, PrizeDrawUseCase useCase) {
        this.holder = params;
        this.owner = useCase;
    }

    @Override
    public final void a(q_2 emitter) {
        PrizeDrawUseCase.forwardDraw(this.holder, this.owner, emitter);
    }
}
