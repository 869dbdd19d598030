package unnamed;

/** EventBus event posted when the first backend sync has finished (banner Finished -> Idle with no pull running). */
public final class SyncFinishedEvent {
}
