/*
 * Builds one of three objects from the stored Context, according to kind: a flow for the resolved
 * context, a ContextComponent, or a clickable OverlayView.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Context context;

   public ViewFactorySupplier(Context context, int kind) {
      super(0);
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 0:
            AtomicBoolean initialized = FlowBuilder2.initialized;
            return FlowBuilder2.createFlow(ContextResolver.resolve(context));
         case 1:
            return new ContextComponent(context);
         default:
            OverlayView view = new OverlayView(context);
            // Each overlay gets a new ClickAction2 with code 0 as its click listener.
            view.setOnClickListener(new ClickAction2(0));
            return (View)view;
      }
   }
}
