package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ToolDispatcher implements ResultCallback19 {

    public final Object handlers;

    public ToolDispatcher(Map handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onResult(OfferLink tool, DeferredAction2 deferred) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // Handler is looked up by the tool's gate type. Unknown types fall back to DefaultToolHandler, so
        // onDataReady is always called.
        DataReadyListener dataReadyListener = (DataReadyListener) ((Map) this.handlers).get(tool.gateType);
        if (dataReadyListener == null) {
            dataReadyListener = DefaultToolHandler.INSTANCE;
        }
        dataReadyListener.onDataReady(tool, deferred);
    }
}
