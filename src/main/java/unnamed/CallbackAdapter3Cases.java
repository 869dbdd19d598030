package unnamed;

import io.bidmachine.NetworkAdapter;
/** Kinds 5, 22 of {@link CallbackAdapter3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build.
 * Also kind 2 of accept() and kind 0 of run(): the other-version unnamed.HostViewModel's (manual block); nothing builds them. */
final class CallbackAdapter3Cases {
    // from CallbackAdapter3, public Object apply(...)
    public Object apply(Object object) {
        switch (this.kind) {
            case 5: {
                return ((ValueConverter) this.target).convert((lu8) object);
            }
        }
    }
    // from CallbackAdapter3, public void onResult(...)
    public void onResult(HeartBeatClient result) {
        switch (kind) {
            case 22:
                DeferredValue holder = (DeferredValue) target;
                holder.value = result.get();
                break;
        }
    }

    // from CallbackAdapter3, public void accept(Object object)
    public void accept(Object object) {
        switch (this.kind) {
            case 2: {
                ((FlashSaleCheckCallback) this.target).invoke(object);
                return;
            }
        }
    }

    // from CallbackAdapter3, public void run()
    public void run() {
        ((HostViewModel) this.target).mutableLoading.update(Boolean.FALSE);
    }

    // from CallbackAdapter3, public void accept(...)
    public void accept(Object object) {
        switch (this.kind) {
            case 25: {
                ((ValueHandler) this.target).invoke(object);
                return;
            }
        }
    }
    // from CallbackAdapter3, public Object get(...)
    public Object get() {
        switch (kind) {
            case 18:
                NetworkAdapter networkAdapter = (NetworkAdapter) target;
                return Helpers.concatFour("Initialization completed: ", networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
        }
    }

    // from CallbackAdapter3, public void accept(...)
    public void accept(Object object) {
        switch (this.kind) {
            case 1: {
                ((SwitchCallback) this.target).invoke(object);
                return;
            }
            // Kind 2 (FlashSaleCheckCallback, of the other-version unnamed.HostViewModel; nothing builds it): moved to
            // CallbackAdapter3Cases.
            case 2: {
                return;
            }
            case 6: {
                ((UploadTask) this.target).invoke(object);
                return;
            }
            case 7: {
                ((SwitchCallback) this.target).invoke(object);
                return;
            }
        }
    }
    // from CallbackAdapter3, public void run(...)
    public void run() {
        switch (this.kind) {
            case 0: break;
        }
    }
}
