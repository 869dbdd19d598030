/*
 * These cases run one small action picked by kind, each casting the untyped owner and payload
 * fields to the types that kind expects, so a mismatched pair throws ClassCastException. The
 * actions include delivering a queued message, running delayed or batched tasks, fading in list
 * items, relaying events to listeners, resolving a host, applying a resolution result to a
 * channel's service config and load balancer, retrying push-token registration, bridging a future
 * to a continuation and collecting a count or text. Each run method switches on the same kind
 * field, and a kind it does not list does nothing.
 */
package unnamed;

/** Kinds 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 25, 26 of {@link TaskDispatcher5}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher5Cases {
    // from TaskDispatcher5, public void run(...)
    public void run() {
        switch (kind) {
            case 1: {
                PooledMessage message = ((OtherToolsBinding) this.payload).pollPending();
                // A null poll means no message was waiting for this run, so it throws instead of
                // handing null to the bus.
                if (message == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) this.owner).deliver(message);
                return;
            }
            case 2: {
                DelayedTaskExecutor executor = (DelayedTaskExecutor) this.owner;
                Runnable task = (Runnable) this.payload;
                try {
                    // The task leaves the executor's pending set before it runs. Any failure from
                    // removal is swallowed so the task still runs.
                    executor.pendingTasks.remove(task);
                } catch (Throwable ignored) {
                }
                task.run();
                return;
            }
            case 3: {
                ItemFadeAnimator animator = (ItemFadeAnimator) this.owner;
                ArrayList additions = (ArrayList) this.payload;
                // Each holder goes into addAnimations before its animation starts, so the listener
                // built with the animator and holder can find it when the fade ends.
                for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) additions) {
                    View itemView = holder.itemView;
                    ViewPropertyAnimator viewPropertyAnimator = itemView.animate();
                    animator.addAnimations.add(holder);
                    // Items fade up to full opacity over the animator's addDuration.
                    viewPropertyAnimator.alpha(1.0f).setDuration(animator.addDuration)
                            .setListener(new FadeOutAnimatorListener(animator, holder, itemView, viewPropertyAnimator)).start();
                }
                // Once every animation in the batch has started, the batch is emptied and dropped
                // from additionsList so it is not started again.
                additions.clear();
                animator.additionsList.remove(additions);
                return;
            }
            case 4:
                ((PendingCall) this.owner).listener.deliver(this.payload);
                return;
            // Kinds 5, 6 and 7 share one relay owner and differ only in which callback of its
            // target receives the payload.
            case 5:
                ((TransportEventRelay) this.owner).target.onTransportContext((FinalizedTransportContext) this.payload);
                return;
            case 6:
                ((TransportEventRelay) this.owner).target.onModuleEvent((ModuleEvent) this.payload);
                return;
            case 7:
                ((TransportEventRelay) this.owner).target.onInAppMessage((InAppMessage2) this.payload);
                return;
            case 9: {
                ResolutionListener listener = (ResolutionListener) this.payload;
                HostResolver resolver = (HostResolver) this.owner;
                String host = resolver.host;
                SyncContext syncContext = resolver.syncContext;
                Logger logger = HostResolver.logger;
                Level level = Level.FINER;
                // The level check keeps the log string from being built when FINER logging is off.
                if (logger.isLoggable(level)) {
                    logger.finer("Attempting DNS resolution of " + host);
                }
                LookupOutcome outcome = null;
                try {
                    // An unresolved address gives the proxy detector the host name and port
                    // without doing a DNS lookup first.
                    InetSocketAddress address = InetSocketAddress.createUnresolved(host, resolver.port);
                    ProxiedAddress proxied = resolver.proxyDetector.proxyFor(address);
                    EquivalentAddressGroup proxyGroup;
                    // A proxy answer replaces DNS entirely. The result is a single group holding
                    // the proxied address, with no service config.
                    if (proxied != null) {
                        proxyGroup = new EquivalentAddressGroup(proxied);
                    } else {
                        proxyGroup = null;
                    }
                    List emptyAddresses = Collections.EMPTY_LIST;
                    IdentityMapHolder attributes = IdentityMapHolder.EMPTY;
                    List addresses;
                    ValueOrStatus config;
                    if (proxyGroup != null) {
                        if (logger.isLoggable(level)) {
                            logger.finer("Using proxy address " + proxyGroup);
                        }
                        addresses = Collections.singletonList(proxyGroup);
                        config = null;
                    } else {
                        // DNS runs only when no proxy applies. Its outcome carries an error, an
                        // address list and a config, each of which may be null.
                        outcome = resolver.resolveAddresses();
                        ErrorStatus error = (ErrorStatus) outcome.error;
                        // A resolution error goes to the listener and returns early. The finally
                        // block still runs and passes succeeded as false.
                        if (error != null) {
                            listener.onError(error);
                            return;
                        }
                        List resolvedAddresses = (List) outcome.addresses;
                        // A null address list becomes the shared empty list, so the listener never
                        // sees null addresses.
                        addresses = resolvedAddresses != null ? resolvedAddresses : emptyAddresses;
                        ValueOrStatus resolvedConfig = (ValueOrStatus) outcome.config;
                        config = resolvedConfig != null ? resolvedConfig : null;
                    }
                    listener.onResult(new ResolutionResult(addresses, attributes, config));
                } catch (IOException e) {
                    // An IOException from proxy detection or resolution is reported as a
                    // resolution failure naming the host, with the exception as its cause.
                    listener.onError(ErrorStatus.RESOLUTION_FAILED.withDescription("Unable to resolve host " + host).withCause(e));
                } finally {
                    // succeeded is true only when resolveAddresses returned an outcome whose error
                    // is null. An IOException or the proxy path leaves outcome null, so succeeded
                    // is false there.
                    boolean succeeded = outcome != null && (ErrorStatus) outcome.error == null;
                    // The stop step is handed to the resolver's sync context instead of running
                    // inline, carrying whether this attempt succeeded.
                    syncContext.execute(new DeferredStopRunnable(this, succeeded));
                }
                return;
            }
            case 10: {
                OtherToolsBinding binding = (OtherToolsBinding) this.owner;
                // Executables run in list order on this thread, each logged at debug level first.
                for (Executable2 executable : (ArrayList<Executable2>) this.payload) {
                    if (((TaggedHolder2) binding.logger).isDebugEnabled()) {
                        ((TaggedHolder2) binding.logger).debug("Raising " + executable.toString(), null);
                    }
                    executable.execute();
                }
                return;
            }
            case 11: {
                LimitedDispatcher limited = (LimitedDispatcher) this.owner;
                // executed counts the tasks this run has handled, so it can hand the thread back
                // after a batch.
                int executed = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            AppUtils6.handleCoroutineException(EmptyContext.INSTANCE, e);
                        }
                        // An empty queue ends this worker's loop.
                        Runnable next = ((LimitedDispatcher) this.owner).nextTask();
                        if (next == null) {
                            return;
                        }
                        // Storing the next task in payload lets a re-dispatched run resume with
                        // it. For example, with 40 queued tasks and a dispatcher that needs
                        // dispatch, the 16th task makes this runnable re-dispatch itself and carry
                        // on from the 17th.
                        this.payload = next;
                        // Yield to the underlying dispatcher after a batch of tasks, when it asks for it.
                        if (++executed >= 16 && ContinuationInvoker.isDispatchNeeded(limited.dispatcher, limited)) {
                            ContinuationInvoker.dispatch(limited.dispatcher, limited, this);
                            return;
                        }
                    }
                } catch (Throwable e) {
                    // An escaping throwable lowers the running-worker count under the dispatcher's
                    // lock before it is rethrown.
                    synchronized (limited.lock) {
                        LimitedDispatcher.runningWorkers.decrementAndGet(limited);
                    }
                    throw sneakyThrow(e);
                }
            }
            case 12: {
                ForeignKey selectorKey = ConfigSelectorHolder.CONFIG_SELECTOR_KEY;
                ResolverCallback callback = (ResolverCallback) this.owner;
                AppComponent channel = callback.channel;
                // A result from a resolver that the channel no longer uses is ignored.
                if (channel.nameResolver == callback.resolver) {
                    ResolutionResult result = (ResolutionResult) this.payload;
                    List addresses = result.addresses;
                    channel.channelLogger.logFormatted(new Object[]{addresses, result.attributes}, 1, "Resolved address: {0}, config={1}");
                    AppComponent current = callback.channel;
                    // The "Address resolved" line is logged only when resolutionState first
                    // changes to 2.
                    if (current.resolutionState != 2) {
                        current.channelLogger.logFormatted(new Object[]{addresses}, 2, "Address resolved: {0}");
                        callback.channel.resolutionState = 2;
                    }
                    ValueOrStatus configOrError = result.serviceConfig;
                    TrackerHandle trackerHandle = (TrackerHandle) result.attributes.map.get(ResolutionTracker.KEY);
                    ConfigSelectorHolder selector = (ConfigSelectorHolder) result.attributes.map.get(selectorKey);
                    ManagedConfig config;
                    // A config is used only when the ValueOrStatus holds a value. Its status, if
                    // any, is kept apart as configError.
                    if (configOrError != null && configOrError.value != null) {
                        config = (ManagedConfig) configOrError.value;
                    } else {
                        config = null;
                    }
                    ErrorStatus configError = configOrError != null ? configOrError.status : null;
                    AppComponent settings = callback.channel;
                    // When the channel does not look up service configs, the resolver's config and
                    // selector are both dropped, with a log line for each one present. The empty
                    // config and its default selector are used instead.
                    if (!settings.lookUpServiceConfig) {
                        if (config != null) {
                            settings.channelLogger.log(2, "Service config from name resolver discarded by channel settings");
                        }
                        AppComponent discarding = callback.channel;
                        config = AppComponent.EMPTY_SERVICE_CONFIG;
                        if (selector != null) {
                            discarding.channelLogger.log(2, "Config selector from name resolver discarded by channel settings");
                        }
                        callback.channel.configSelector.set(config.defaultSelector());
                    } else {
                        if (config != null) {
                            // A config selector from the resolver takes priority over the default
                            // selector of the service config.
                            if (selector != null) {
                                settings.configSelector.set(selector);
                                if (config.defaultSelector() != null) {
                                    callback.channel.channelLogger.log(1,
                                            "Method configs in service config will be discarded due to presence ofconfig-selector");
                                }
                            } else {
                                settings.configSelector.set(config.defaultSelector());
                            }
                        } else if (configError != null) {
                            if (!settings.serviceConfigUpdated) {
                                settings.channelLogger.log(2,
                                        "Fallback to error due to invalid first service config without default config");
                                callback.onError(configOrError.status);
                                if (trackerHandle != null) {
                                    ErrorStatus status = configOrError.status;
                                    ResolutionTracker tracker = trackerHandle.tracker;
                                    BackoffScheduler scheduler = tracker.scheduler;
                                    if (status.isOk()) {
                                        SyncContext context = scheduler.syncContext;
                                        context.assertInContext();
                                        context.execute(new TaskRunnable4(scheduler, 3));
                                        return;
                                    }
                                    scheduler.schedule(new DispatchRunnable6(tracker, 18));
                                }
                                return;
                            }
                            config = settings.lastServiceConfig;
                        } else {
                            // With neither a config nor an error, the channel falls back to the
                            // empty config and clears its selector.
                            config = AppComponent.EMPTY_SERVICE_CONFIG;
                            settings.configSelector.set(null);
                        }
                        // lastServiceConfig and the retry throttle change only when the config
                        // differs, so an unchanged config logs nothing.
                        if (!config.equals(callback.channel.lastServiceConfig)) {
                            callback.channel.channelLogger.logFormatted(
                                    new Object[]{config == AppComponent.EMPTY_SERVICE_CONFIG ? " to empty" : ""}, 2,
                                    "Service config changed{0}");
                            AppComponent updated = callback.channel;
                            updated.lastServiceConfig = config;
                            updated.retryPolicy.throttle = config.throttle;
                        }
                        try {
                            callback.channel.serviceConfigUpdated = true;
                        } catch (RuntimeException e) {
                            AppComponent.logger.log(Level.WARNING,
                                    "[" + callback.channel.logId + "] Unexpected exception from parsing service config", e);
                        }
                    }
                    IdentityMapHolder attributes = result.attributes;
                    // Addresses reach the balancer only when this callback's helper is still the
                    // channel's current one.
                    if (callback.lbHelper == callback.channel.currentHelper) {
                        AttributesBuilder builder = new AttributesBuilder(attributes, 12);
                        // The config-selector key is removed from both the base map and the
                        // builder's extra entries, so the balancer never receives it.
                        if (attributes.map.containsKey(selectorKey)) {
                            IdentityHashMap map = new IdentityHashMap(((IdentityMapHolder) builder.first).map);
                            map.remove(selectorKey);
                            builder.first = new IdentityMapHolder(map);
                        }
                        IdentityHashMap extras = (IdentityHashMap) builder.second;
                        if (extras != null) {
                            extras.remove(selectorKey);
                        }
                        Map healthConfig = config.healthCheckConfig;
                        // A health-check config from the service config is added to the attributes
                        // under the balancer's health key.
                        if (healthConfig != null) {
                            builder.put(LoadBalancer.HEALTH_CONFIG_KEY, healthConfig);
                            builder.build();
                        }
                        IdentityMapHolder updatedAttributes = builder.build();
                        ClientBuilder2 balancer = callback.lbHelper.balancer;
                        ResolvedAddresses resolved = new ResolvedAddresses(addresses, updatedAttributes, config.loadBalancingConfig);
                        ChannelHelper helper = (ChannelHelper) balancer.helper;
                        ProviderConfigKey selection = (ProviderConfigKey) resolved.loadBalancingPolicyConfig;
                        ErrorStatus status;
                        accept: {
                            // Without a policy in the config, the default policy is looked up by
                            // name. If it is missing, the channel shows TRANSIENT_FAILURE through
                            // a panic picker, the delegate becomes a no-op balancer, and status is
                            // still set to OK.
                            if (selection == null) {
                                LoadBalancerProvider provider;
                                try {
                                    AttributesBuilder defaultPolicy = (AttributesBuilder) balancer.defaultPolicy;
                                    String policyName = (String) defaultPolicy.second;
                                    provider = ((ProviderRegistry) defaultPolicy.first).lookup(policyName);
                                    if (provider == null) {
                                        throw new PolicyException("Trying to load '" + policyName
                                                + "' because using default policy, but it's unavailable");
                                    }
                                } catch (PolicyException e) {
                                    ErrorStatus error = ErrorStatus.POLICY_LOAD_FAILED.withDescription(e.getMessage());
                                    helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new PanicPicker(error, 1));
                                    ((LoadBalancer) balancer.delegate).shutdown();
                                    balancer.delegateProvider = null;
                                    balancer.delegate = new NoopLoadBalancer();
                                    status = ErrorStatus.OK;
                                    break accept;
                                }
                                selection = new ProviderConfigKey(provider, null);
                            }
                            Object lbConfig = selection.config;
                            LoadBalancerProvider provider = selection.provider;
                            // The delegate is replaced only when there is no provider yet or the
                            // policy name differs. While switching, the channel shows CONNECTING
                            // with a buffering picker, and the old balancer shuts down before the
                            // new one is created.
                            if ((LoadBalancerProvider) balancer.delegateProvider == null
                                    || !provider.policyName().equals(((LoadBalancerProvider) balancer.delegateProvider).policyName())) {
                                helper.updateBalancingState(ConnectivityState.CONNECTING, new BufferPickerStrategy(0));
                                ((LoadBalancer) balancer.delegate).shutdown();
                                balancer.delegateProvider = provider;
                                LoadBalancer previous = (LoadBalancer) balancer.delegate;
                                balancer.delegate = provider.newLoadBalancer(helper);
                                helper.channel.channelLogger.logFormatted(new Object[]{
                                        previous.getClass().getSimpleName(),
                                        ((LoadBalancer) balancer.delegate).getClass().getSimpleName()
                                }, 2, "Load balancer changed from {0} to {1}");
                            }
                            if (lbConfig != null) {
                                helper.channel.channelLogger.logFormatted(new Object[]{lbConfig}, 1, "Load-balancing config: {0}");
                            }
                            LoadBalancer delegate = (LoadBalancer) balancer.delegate;
                            // The delegate receives the addresses and attributes with the selected
                            // lbConfig in place of the provider-and-config pair.
                            status = delegate.acceptResolvedAddresses(
                                    new ResolvedAddresses(resolved.addresses, resolved.attributes, lbConfig));
                        }
                        // The tracker hears the outcome. An OK status runs a kind-3 TaskRunnable4
                        // in the scheduler's sync context, and any other status schedules a
                        // kind-18 DispatchRunnable6.
                        if (trackerHandle != null) {
                            ResolutionTracker tracker = trackerHandle.tracker;
                            BackoffScheduler scheduler = tracker.scheduler;
                            if (status.isOk()) {
                                SyncContext context = scheduler.syncContext;
                                context.assertInContext();
                                context.execute(new TaskRunnable4(scheduler, 3));
                            } else {
                                scheduler.schedule(new DispatchRunnable6(tracker, 18));
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                PendingCall call = (PendingCall) this.payload;
                AbstractServerImplBuilder builder = (AbstractServerImplBuilder) this.owner;
                AppComponent channel = builder.channel;
                // While the channel still has its initial selector, calls are parked in
                // pendingCalls. The first parked call creates the set and marks the channel in
                // use. Later selectors let calls proceed at once.
                if (builder.selectorRef.get() == AppComponent.INITIAL_SELECTOR) {
                    if (channel.pendingCalls == null) {
                        channel.pendingCalls = new LinkedHashSet<>();
                        channel.inUseTracker.updateInUse(channel.pendingCallsToken, true);
                    }
                    channel.pendingCalls.add(call);
                } else {
                    call.proceed();
                }
                return;
            }
            case 14: {
                ((DispatchTask6) this.payload).run();
                PendingCall call = (PendingCall) this.owner;
                call.dispatcher.channel.executor.execute(new PendingCallTask(call, 1));
                return;
            }
            case 15:
                ((EventRelay) this.owner).listener.onEvent((RelayEvent) this.payload);
                return;
            case 16:
                ((AppUtils6) this.payload).logMessage((String) this.owner);
                return;
            case 17: {
                int retry = 0;
                // Registration is tried in a loop. Only the two retryable root-cause messages
                // reach continue, and every other path leaves it through break or return.
                while (retry < 5) {
                    com.onesignal.a0 registrar = (com.onesignal.a0) this.owner;
                    String senderId = (String) this.payload;
                    try {
                        String token = registrar.a(senderId);
                        com.onesignal.y.a(5, "Device registered, push token = " + token, null);
                        PushRegistrationHandler.onPushTokenRegistered(1, token);
                    } catch (IOException e) {
                        int status = com.onesignal.a0.d(e);
                        Throwable root;
                        // This walks the cause chain to its root and stops at a cause that points
                        // to itself, so a self-referencing chain cannot loop forever.
                        for (root = e; root.getCause() != null && root.getCause() != root; root = root.getCause()) {
                        }
                        String message = root.getMessage();
                        if ("SERVICE_NOT_AVAILABLE".equals(message) || "AUTHENTICATION_FAILED".equals(message)) {
                            Exception wrapped = new Exception(e);
                            if (retry >= 4) {
                                com.onesignal.y.a(3, "Retry count of 5 exceed! Could not get a FCM Token.", wrapped);
                            } else {
                                com.onesignal.y.a(5, "'Google Play services' returned " + message
                                        + " error. Current retry count: " + retry, wrapped);
                                // Trace of repeated retryable failures: with retry 0 it sleeps 10
                                // s, with retry 1 it sleeps 20 s, and with retry 2 it reports the
                                // status with a null token, sets c and returns.
                                if (retry == 2) {
                                    PushRegistrationHandler.onPushTokenRegistered(status, null);
                                    registrar.c = true;
                                    return;
                                }
                            }
                            retry++;
                            try {
                                // The back-off grows linearly at 10 seconds times the new retry
                                // count. An interrupt during the sleep is printed and swallowed,
                                // and the loop keeps going.
                                Thread.sleep(10000 * retry);
                            } catch (InterruptedException interruptedException) {
                                interruptedException.printStackTrace();
                            }
                            continue;
                        }
                        com.onesignal.y.a(3, "Error Getting FCM Token", new Exception(e));
                        // A failure that cannot be retried is reported only when flag c has not
                        // been set.
                        if (!registrar.c) {
                            PushRegistrationHandler.onPushTokenRegistered(status, null);
                        }
                    } catch (Throwable e) {
                        // Any other throwable is logged and its status reported with a null token,
                        // with no retry.
                        Exception wrapped = new Exception(e);
                        int status = com.onesignal.a0.d(e);
                        com.onesignal.y.a(3, "Unknown error getting FCM Token", wrapped);
                        PushRegistrationHandler.onPushTokenRegistered(status, null);
                    }
                    break;
                }
                return;
            }
            case 18: {
                ChangeProcessor processor = ((DocumentReference) this.owner).processor;
                ChangeEvent event = (ChangeEvent) this.payload;
                ChangeKind changeKind = event.source().descriptor.kind();
                // A LOCAL change kind goes to the local handler. Any other kind, including null,
                // goes to the remote handler, and the result is submitted to the processor.
                processor.submit(changeKind != null && changeKind.equals(ChangeKinds.LOCAL)
                        ? processor.localHandler.handle(event)
                        : processor.remoteHandler.handle(event));
                return;
            }
            case 19:
                ((CancellableContinuation) this.owner).cancelWith((CancellationCause) this.payload);
                return;
            case 22:
                ((DelayScheduler) this.owner).pendingTask = null;
                ((ScheduledTask) this.payload).run();
                return;
            case 25: {
                CancellableContinuation continuation = (CancellableContinuation) this.owner;
                Future future = (ListenableFuture) this.payload;
                // A cancelled future cancels the continuation instead of resuming it.
                if (!future.isCancelled()) {
                    boolean interrupted = false;
                    try {
                        Object value;
                        try {
                            // get is retried after each interrupt until it yields a value. The
                            // interrupt flag is then restored, so the interrupt is deferred, not
                            // lost.
                            while (true) {
                                try {
                                    value = future.get();
                                    break;
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        continuation.resumeWith(value);
                    } catch (ExecutionException e) {
                        // An ExecutionException resumes the continuation with a failure that wraps
                        // its cause. A null cause fails the not-null check.
                        Throwable cause = e.getCause();
                        Intrinsics.checkNotNull(cause);
                        continuation.resumeWith(AppUtils5.wrapFailure(cause));
                    }
                    return;
                }
                ContinuationUtils.cancel(continuation);
                return;
            }
            case 26: {
                CodeCollector collector = (CodeCollector) ((MultiTypeHandler) this.owner).second;
                String text = (String) this.payload;
                // Text that arrives after the collector has finished is ignored.
                if (!collector.finished) {
                    collector.prepare();
                    // While a pending entry exists, text is appended as-is, with no count parsing.
                    if (collector.pending != null) {
                        collector.append(text);
                    } else {
                        // Short numeric input sets the count; anything else counts once and is appended.
                        boolean parsed = false;
                        // Examples: "42" sets the count to 42. "0" and "-5" parse, so nothing is
                        // set or appended. "abc" and the seven-character "1234567" fail or skip
                        // parsing, so they set the count to 1 and are appended.
                        if (text.length() <= 6) {
                            try {
                                int count = Integer.parseInt(text);
                                if (count > 0) {
                                    collector.setCount(count);
                                }
                                parsed = true;
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        if (!parsed) {
                            collector.setCount(1);
                            collector.append(text);
                        }
                    }
                }
                return;
            }
        }
    }

    // from TaskDispatcher5, public void run(...)
    public void run() {
        switch (kind) {
            // Kinds 20 and 21 reach the listener of the RetryTask held in the owner's second slot,
            // with headers or a message reader as payload.
            case 20:
                ((RetryTask) ((MultiTypeHandler) this.owner).second).listener.onHeaders((CallHeaders) this.payload);
                return;
            case 21:
                ((RetryTask) ((MultiTypeHandler) this.owner).second).listener.onMessages((StreamReader) this.payload);
                return;
        }
    }

    // from TaskDispatcher5, public void run(...)
    public void run() {
        switch (kind) {
            // The headers payload goes straight to the relay's delegate.
            case 8:
                ((HeadersRelay) this.owner).delegate.onHeaders((CallHeaders) this.payload);
                return;
        }
    }

    // from TaskDispatcher5, public void run(): kind 0 (no construction passes it)
    public void run() {
        switch (kind) {
            // The payload callback is unregistered from the monitor's connectivity manager.
            case 0:
                ((NetworkMonitor) this.owner).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.payload);
                return;
        }
    }
}
