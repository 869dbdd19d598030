/*
 * Creates the real call lazily in start, after consulting the channel's config selector, and keeps
 * it in the call field. On an error status that field is set to a shared pending call and the
 * failure is posted to the executor; otherwise the factory's new call is stored and started.
 * cancel and getCall work on whatever start stored, so a cancel before start does nothing.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Call that looks up the method config through the channel's config selector before
 * creating and starting the delegate call. When the selector reports an error status,
 * the failure is delivered on the executor and a pending call is used instead.
 */
public final class ExecutorCall extends AbstractClientCall {

    public z21 callOptions;
    public Logger6 call;
    public final ConfigSelectorHolder channel;
    public final Executor executor;
    public final CallMethod methodDescriptor;
    public final CallFactory callFactory;
    public final CallContext attributes;

    public ExecutorCall(
            ConfigSelectorHolder channel,
            RealCallFactory callFactory,
            Executor executor,
            CallMethod method,
            z21 callOpts) {
        this.channel = channel;
        this.callFactory = callFactory;
        methodDescriptor = method;
        Executor callExec = callOpts.b;
        // An executor carried by the call options takes precedence over the constructor's, and the
        // chosen one is written into a copy of the options so both agree.
        this.executor = (callExec == null ? executor : callExec);
        rv builder = z21.b(callOpts);
        builder.b = this.executor;
        this.callOptions = new z21(builder);
        this.attributes = CallContext.createDefault();
    }

    @Override
    public final void cancel(String msg, Throwable cause) {
        // Read once into a local so the null check and the cancel use the same reference.
        Logger6 call = this.call;
        if (call != null) {
            call.cancel(msg, cause);
        }
    }

    @Override
    public final void start(LazyFactory listener, Metadata2 headers) {
        z21 callOptions = this.callOptions;
        Objects.requireNonNull(methodDescriptor, "method");
        Objects.requireNonNull(callOptions, "callOptions");
        ConfigSelector selection = channel.getConfigSelector();
        ErrorStatus error = (ErrorStatus) selection.status;
        // On failure start returns without calling the factory; the listener learns of the error
        // only through the task run on the executor.
        if (!error.isOk()) {
            error = PickResults.withError(error);
            executor.execute(new StartCallTask(this, listener, error));
            call = AppComponent.PENDING_CALL;
            return;
        }
        MethodConfigs registry = (MethodConfigs) selection.config;

        // per-method config first, then per-service, then the default
        MethodConfig config = (MethodConfig) registry.byMethod.get((String) methodDescriptor.fullMethodName);
        if (config == null) config = (MethodConfig) registry.byService.get((String) methodDescriptor.serviceName);
        if (config == null) config = registry.defaults;

        // With no config at any level the options are used unchanged.
        if (config != null) {
            this.callOptions = this.callOptions.c(MethodConfig.METHOD_CONFIG_KEY, config);
        }

        call = callFactory.newCall(methodDescriptor, this.callOptions);
        call.start(listener, headers);
    }

    @Override
    public final Logger6 getCall() {
        return call;
    }
}
