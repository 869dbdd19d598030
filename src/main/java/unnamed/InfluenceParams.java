/*
 * A mutable bag of attribution settings: two attribution windows, two limits, and several enabled
 * flags. Until assigned, the ints are 0 and the booleans are false. toString renders most of them
 * in a fixed order for logging.
 */
package unnamed;

public final class InfluenceParams {
    public int indirectNotificationAttributionWindow;
    public int notificationLimit;
    public int indirectIamAttributionWindow;
    public int iamLimit;
    public boolean directEnabled;
    public boolean indirectEnabled;
    public boolean unattributedEnabled;
    public boolean extraEnabled;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InfluenceParams{indirectNotificationAttributionWindow=");
        sb.append(this.indirectNotificationAttributionWindow);
        sb.append(", notificationLimit=");
        sb.append(this.notificationLimit);
        sb.append(", indirectIAMAttributionWindow=");
        sb.append(this.indirectIamAttributionWindow);
        sb.append(", iamLimit=");
        sb.append(this.iamLimit);
        sb.append(", directEnabled=");
        sb.append(this.directEnabled);
        sb.append(", indirectEnabled=");
        sb.append(this.indirectEnabled);
        sb.append(", unattributedEnabled=");
        // The helper appends the last flag and the closing brace, then returns the finished
        // string.
        return StringUtils.appendAndBuild(sb, this.unattributedEnabled, '}');
    }
}
