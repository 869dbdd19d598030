/*
 * States a request can be in, declared from Idle to Expired; each ordinal follows this order.
 */
package unnamed;

public enum RequestState {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Destroyed,
    Expired;

    RequestState() {
    }
}
