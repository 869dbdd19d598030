/*
 * The kind value picks which attribute names this VAST tag parser reads. Kind 0 gives
 * apiFramework, 1 gives creativeType, and any other value gives event. Kinds 0 and 1 report
 * skippable, and any other kind defers to the parent's rule.
 */
package unnamed;

public final class VastAttributeNames extends VastTagParser {

    public static final String[] apiFrameworkKeys = {"apiFramework"};
    public static final String[] creativeTypeKeys = {"creativeType"};
    public static final String[] eventKeys = {"event"};

    public final int kind;

    public VastAttributeNames(int kind) {
        this.kind = kind;
    }

    @Override
    public final String[] getAttributeNames() {
        switch (this.kind) {
            case 0:
                return apiFrameworkKeys;
            case 1:
                return creativeTypeKeys;
            default:
                return eventKeys;
        }
    }

    @Override
    public boolean isSkippable() {
        switch (this.kind) {
            case 0:
            case 1:
                return true;
            default:
                return super.isSkippable();
        }
    }
}
