/*
 * Sets the model and view type fields inherited from NotificationInfo, with no checks.
 */
package unnamed;

public final class ItemViewState extends NotificationInfo {

    public final void setModel(Scheduler2 model) {
        this.model = model;
    }

    @Override
    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
