/*
 * Listener with two roles chosen by kind. Kind 0 adds a pending callback to a Dispatcher's
 * listeners; any other kind compares a succeeding socket with a pending candidate and aborts when
 * their status messages differ.
 */
package unnamed;

public final class RaceWinnerListener implements EventListener3 {
   public final int kind;
   public final Object value;
   public final Object adapter;

   public RaceWinnerListener(int kind, Object value, Object adapter) {
      this.kind = kind;
      this.value = value;
      this.adapter = adapter;
   }

   @Override
   public final void call(final Object... args) {
      switch(this.kind) {
      case 0:
         ((Dispatcher)this.value).listeners.add((PendingCallback)this.adapter);
         break;
      default:
         // Expects args[0] to be an AbstractSslSocket and value to be an array whose slot 0, when
         // null, means nothing is aborted.
         final AbstractSslSocket winner = (AbstractSslSocket)args[0];
         final AbstractSslSocket[] pending = (AbstractSslSocket[])this.value;
         // A different candidate reported success first, so the pending one is aborted.
         if (pending[0] != null && !winner.statusMessage.equals(pending[0].statusMessage)) {
            ScheduledHandler.LOGGER.fine(HashUtils.concat("'", winner.statusMessage, "' works - aborting '", pending[0].statusMessage, "'"));
            ((AbortAction)this.adapter).call();
         }
      }

   }
}
