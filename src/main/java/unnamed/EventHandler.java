/*
 * Wraps each event in a PayloadMessage and passes it to the inherited context's dispatch.
 */
package unnamed;

public final class EventHandler extends BaseHandler {
   public EventHandler(HandlerContext config) {
      super(config);
   }

   @Override
   public final void handle(Event event) {
      PayloadMessage payload = new PayloadMessage(event);
      context.dispatch(payload);
   }
}
