/*
 * Runs one of two suspend bodies against a BeaconSender, chosen by mode. Mode 0 returns the
 * store's loaded count. Any other mode prunes the store and purges expired events, then returns
 * the events.retry_until config value as a Long. create copies the host and mode into a fresh
 * instance on each call, and invoke runs that copy's body straight away with Unit, so neither body
 * ever suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryConfigCoroutine extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
  public final int mode;
  public final BeaconSender host;

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {

      switch (this.mode) {

        case 0:
            return new RetryConfigCoroutine(this.host, continuation2, 0);
        default:
            return new RetryConfigCoroutine(this.host, continuation2, 1);

      }

  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

      switch (this.mode) {

        case 0:
            RetryConfigCoroutine retryConfigCoroutine = (RetryConfigCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2);
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;

            return retryConfigCoroutine.invokeSuspend(unitValue);
        default:
            RetryConfigCoroutine retryConfigCoroutine2 = (RetryConfigCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2);
            kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;

            return retryConfigCoroutine2.invokeSuspend(unitValue2);

      }

  }

  @Override
  public final Object invokeSuspend(Object obj) {
      long j;

      switch (this.mode) {

        case 0:
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppUtils5.throwIfFailed(obj);
            return new Integer(this.host.store.loadState().count);
        default:
            CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
            AppUtils5.throwIfFailed(obj);
            BeaconSender beaconSender = this.host;
            // Pruning and purging happen before the config is read, so they run even when the
            // result falls back to 0.
            beaconSender.store.prune();
            BeaconSender.purgeExpiredEvents(beaconSender);
            j = 0;
            Long l = null;
            // When the key is absent or the parser gives null, j stays 0; otherwise the parsed
            // number is returned, so "5000" yields 5000.
            String s = beaconSender.environment.config.get("events.retry_until");
            if (s != null) {
              l = LongParser.parseLongOrNull(s);
            }
            if (l != null) {
              j = l.longValue();
            }

            return new Long(j);

      }

  }

  public RetryConfigCoroutine(BeaconSender beaconSender, Continuation continuation2, int i) {
    // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
    super(2, continuation2);
    this.mode = i;
    this.host = beaconSender;
  }
}
