package unnamed;

/** Kinds 1, 2, 18 (and 22, 23, 26 and the former default, whose handler ListeningViewModelHandler nothing constructs) of {@link CallbackDispatcher4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackDispatcher4Cases {
    // from CallbackDispatcher4, public final void accept(...)
    public final void accept(Object object) {
        switch (this.kind) {
            case 1: {
                TriggerManager triggerManager = (TriggerManager) this.target;
                ConfigSnapshot snapshot = (ConfigSnapshot) object;
                // A set, so an event named by several rules is counted once. The set is rebuilt
                // from the whole snapshot on every call.
                HashSet eventNames = new HashSet<>();
                Iterator iterator = snapshot.getEntries().iterator();
                while (iterator.hasNext()) {
                    for (Rule rule : (Internal.ProtobufList<Rule>) ((ConfigEntry) iterator.next()).getRules()) {
                        // TextUtils.isEmpty is true for both null and "", so unnamed events are
                        // skipped.
                        if (!TextUtils.isEmpty(rule.getEvent().getName())) {
                            eventNames.add(rule.getEvent().getName());
                        }
                    }
                }
                // The count here is of distinct names, so 60 rules over 40 names do not trigger
                // the warning.
                if (eventNames.size() > 50) {
                    ApiRequest2.warn("Too many contextual triggers defined - limiting to 50");
                }
                ApiRequest2.info("Updating contextual triggers for the following analytics events: " + eventNames);
                triggerManager.eventRegistry.replaceAll(eventNames);
                return;
            }
            case 2: {
                InAppMessagingPrefs prefs = (InAppMessagingPrefs) this.target;
                ConfigSnapshot snapshot = (ConfigSnapshot) object;
                PreferenceStore settings = prefs.settings;
                // Once the device is marked as a test device, later snapshots change nothing here.
                if (!prefs.testDevice) {
                    // The counter only advances while freshInstall is still true, because &&
                    // short-circuits. With the counter at 0, the fifth snapshot clears the flag.
                    if (prefs.freshInstall && ++prefs.counter >= 5) {
                        prefs.freshInstall = false;
                        settings.putBoolean("fresh_install", false);
                    }
                    Iterator iterator = snapshot.getEntries().iterator();
                    // Stops at the first entry flagged as a test device. If no entry is flagged,
                    // the method returns and the flags are left unchanged.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!((ConfigEntry) iterator.next()).isTestDevice());
                    // The in-memory flag and the stored "test_device" value are set together so
                    // they stay in step.
                    prefs.testDevice = true;
                    settings.putBoolean("test_device", true);
                    ApiRequest2.warn("Setting this device as a test device");
                }
                return;
            }
            case 22: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            case 23: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            case 26: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            // Any kind not listed above, including unknown ones, goes to
            // ListeningViewModelHandler.
            default: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
        }
    }
    // from CallbackDispatcher4, public final Object apply(...)
    public final Object apply(Object object) {
        switch (this.kind) {
            case 18: {
                ReferenceDispatcher dispatcher = (ReferenceDispatcher) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (List) dispatcher.invoke(object);
            }
            default: {
                ListeningViewModelHandler handler = (ListeningViewModelHandler) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (EventListener4) handler.invoke(object);
            }
        }
    }

    // from CallbackDispatcher4, public final void run(): the default branch (the tree builds kinds 7 and 9 only).
    public final void run() {
        switch (this.kind) {
            default: {
                ((ListeningViewModel) this.target).continueLearning.setValue(null);
                Timber.Forest.d("ListeningViewModel: fetchContinueLearning - no data available");
                return;
            }
        }
    }
}
