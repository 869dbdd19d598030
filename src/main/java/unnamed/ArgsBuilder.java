/*
 * Holds either an installation record's values or a name-resolver argument set in one group of
 * shared public fields, and a kind flag says which. The no-argument constructor (kind 0) leaves
 * the fields for callers to fill in before build() checks the required ones and creates an
 * Installation. The seven-argument constructor (kind 1) stores the channel arguments, which
 * toString() lists by name.
 */
package unnamed;

import java.util.Objects;
public final class ArgsBuilder {
    /**
     * Fixed at construction: 0 from the empty constructor, 1 from the argument constructor; only
     * toString reads it.
     */
    public final int kind;
    public int portOrStatus;
    public Object proxyDetectorOrId;
    public Object syncContextOrAuthToken;
    public Object configParserOrRefreshToken;
    public Object schedulerOrError;
    public Object loggerOrExpiresIn;
    public Object executorOrCreatedAt;

    public ArgsBuilder() {
        this.kind = 0;
    }

    public ArgsBuilder(Integer port, AddressResolver resolver, SyncContext context,
                       ConfigParser parser, SchedulerService executor, ChannelLog logger, ThrottledExecutor throttled) {
        this.kind = 1;
        // Unboxing a null port throws NullPointerException here, before the resolver check runs.
        this.portOrStatus = port;
        Objects.requireNonNull(resolver, "proxyDetector not set");
        this.proxyDetectorOrId = resolver;
        this.syncContextOrAuthToken = context;
        this.configParserOrRefreshToken = parser;
        this.schedulerOrError = executor;
        this.loggerOrExpiresIn = logger;
        this.executorOrCreatedAt = throttled;
    }

    public Installation build() {
        // Each missing name carries a leading space so the message reads as a list; status 0 with
        // expiresIn null and createdAt set gives "Missing required properties: registrationStatus
        // expiresInSecs".
        String missing = this.portOrStatus == 0 ? " registrationStatus" : "";

        if (this.loggerOrExpiresIn == null) {
            missing += " expiresInSecs";
        }
        if (this.executorOrCreatedAt == null) {
            missing = TextUtil.concat(missing, " tokenCreationEpochInSecs");
        }
        // The casts below succeed only when the fields hold String and Long values, as on an
        // instance filled field by field; a kind 1 instance holds resolver objects and would throw
        // ClassCastException.
        if (missing.isEmpty()) {
            return new Installation(
                    (String) this.proxyDetectorOrId,
                    this.portOrStatus,
                    (String) this.syncContextOrAuthToken,
                    (String) this.configParserOrRefreshToken,
                    (Long) this.loggerOrExpiresIn,
                    (Long) this.executorOrCreatedAt,
                    (String) this.schedulerOrError
            );
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public String toString() {
        // A kind 0 instance falls back to Object's identity string.
        if (this.kind != 1) {
            return super.toString();
        }

        WorkRequestBuilder builder = AppUtils6.wrapClassName(this);
        builder.putString("defaultPort", String.valueOf(this.portOrStatus));
        builder.addObject((AddressResolver) this.proxyDetectorOrId, "proxyDetector");
        builder.addObject((SyncContext) this.syncContextOrAuthToken, "syncContext");
        builder.addObject((ConfigParser) this.configParserOrRefreshToken, "serviceConfigParser");
        builder.addObject((SchedulerService) this.schedulerOrError, "scheduledExecutorService");
        builder.addObject((ChannelLog) this.loggerOrExpiresIn, "channelLogger");
        builder.addObject((ThrottledExecutor) this.executorOrCreatedAt, "executor");
        // overrideAuthority is always listed, with a null value, since no field holds it.
        builder.addObject(null, "overrideAuthority");
        return builder.toString();
    }
}
