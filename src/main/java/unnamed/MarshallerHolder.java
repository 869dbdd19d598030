package unnamed;

import com.google.firebase.inappmessaging.model.ProtoMarshallerClient_Factory;

public abstract class MarshallerHolder {

    /**
     * One factory instance is created at class load and shared.
     */
    public static final ProtoMarshallerClient_Factory protoMarshallerFactory = new ProtoMarshallerClient_Factory();
}
