package unnamed;

/** Posted on the event bus when ProTrialManager finds the pro trial may be shown. */
public final class ProTrialEvent {
}
