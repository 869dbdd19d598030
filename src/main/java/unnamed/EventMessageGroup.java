/*
 * Groups ExoPlayer emsg event messages that share a scheme URI and value, together with the times
 * and events arrays handed in. The arrays are stored as given.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageGroup {
  public final EventMessage[] events;
  public final String schemeIdUri;
  public final long[] times;
  public final String value;

  public EventMessageGroup(String schemeIdUri, String value, long[] times, EventMessage[] events) {
    this.schemeIdUri = schemeIdUri;
    this.value = value;
    this.times = times;
    this.events = events;
  }

  /**
   * Joins scheme and value with a slash, so "urn:x" and "1" give "urn:x/1". A null part becomes
   * the text "null".
   */
  public final String getKey() {
    return this.schemeIdUri + "/" + this.value;
  }
}
