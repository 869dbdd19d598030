/*
 * Holds one analytics event as thirteen public final fields, each set once by the constructor and
 * never reassigned. The static newDefaultBuilder is where field-by-field building starts: it
 * returns a MessageBuilder4 whose matching fields hold zero, empty strings or UNKNOWN constants.
 */
package unnamed;

public final class AnalyticsEvent2 {

  public final long timestamp;

  public final String sessionId;

  public final String name;

  public final EventSource source;

  public final OsType os;

  public final String appVersion;

  public final String buildNumber;

  public final int errorCode;

  public final int retryCount;

  public final String message;

  public final MessageEvent eventType;

  public final String userId;

  public final String deviceId;

  /** Constructs a new event. */
  public AnalyticsEvent2(
      long timestamp,
      String sessionId,
      String name,
      EventSource source,
      OsType os,
      String appVersion,
      String buildNumber,
      int errorCode,
      int retryCount,
      String message,
      MessageEvent eventType,
      String userId,
      String deviceId) {
    // Arguments are stored as given, with no null or range checks, so a null or negative value
    // passed in stays in the event.
    this.timestamp = timestamp;
    this.sessionId = sessionId;
    this.name = name;
    this.source = source;
    this.os = os;
    this.appVersion = appVersion;
    this.buildNumber = buildNumber;
    this.errorCode = errorCode;
    this.retryCount = retryCount;
    this.message = message;
    this.eventType = eventType;
    this.userId = userId;
    this.deviceId = deviceId;
  }

  /** Returns a new MessageBuilder4 with default values filled in. */
  public static MessageBuilder4 newDefaultBuilder() {
    MessageBuilder4 eventBuilder = new MessageBuilder4();
    eventBuilder.timestamp = 0L;
    eventBuilder.sessionId = "";
    eventBuilder.name = "";
    // Enum fields get their UNKNOWN constants rather than null, so a builder whose enums are never
    // set still carries non-null values.
    eventBuilder.source = EventSource.UNKNOWN;
    eventBuilder.os = OsType.UNKNOWN_OS;
    eventBuilder.appVersion = "";
    eventBuilder.buildNumber = "";
    eventBuilder.errorCode = 0;
    eventBuilder.retryCount = 0;
    eventBuilder.message = "";
    eventBuilder.eventType = MessageEvent.UNKNOWN_EVENT;
    eventBuilder.userId = "";
    eventBuilder.deviceId = "";
    return eventBuilder;
  }
}
