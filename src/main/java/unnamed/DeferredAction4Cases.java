package unnamed;

/** Kinds 2 of {@link DeferredAction4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DeferredAction4Cases {
    // from DeferredAction4, public final Object invoke(...)
    public final Object invoke() {
            switch (kind) {
                case 2:
                    {
                        EventSession session = ((FeatureHost) target).owner.session;
                        Unit result;
                        // Without a session the event is dropped and null is returned instead of
                        // Unit, which lets callers tell the two cases apart.
                        if (session != null) {
                            EventType type = (EventType) this.options;
                            EventDetails details = (EventDetails) this.extra;
                            long currentTimeMillis = System.currentTimeMillis();
                            SecureRandom random = UuidV7Utils.RANDOM;
                            String id = UuidV7Utils.generate(currentTimeMillis);
                            Long timestamp = UuidV7Utils.timestampOf(id);
                            // createdAt comes from the id's own timestamp so the two agree; it
                            // falls back to the current time only when none can be read.
                            long createdAt = timestamp != null ? timestamp.longValue() : currentTimeMillis;
                            session.queue.enqueue(new EventRecord(id, createdAt, null, session, type, details));
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        return result;
                    }
            }
    }
}
