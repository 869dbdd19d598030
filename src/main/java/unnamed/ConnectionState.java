/*
 * Six connection states, with ordinals running from Initial at 0 to Backoff at 5.
 */
package unnamed;

public enum ConnectionState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
