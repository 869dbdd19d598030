/*
 * Protobuf-lite message with a single oneof, pipelineType, whose only case is a StructuredPipeline
 * in field 1. pipelineTypeCase_ records which case is set, with 0 meaning none, and the getter
 * reads pipelineType_ only when the case is 1. dynamicMethod serves the runtime's requests for new
 * instances, builders, schema info and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PipelineMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final PipelineMessage DEFAULT_INSTANCE;
    private static volatile Parser<PipelineMessage> PARSER;
    private Object pipelineType_;
    private int pipelineTypeCase_ = 0;

    public static final int STRUCTURED_PIPELINE_FIELD_NUMBER = 1;

    static
    {
        DEFAULT_INSTANCE = new PipelineMessage();
        // Registering lets the protobuf runtime find the default instance for this class.
        GeneratedMessageLite.registerDefaultInstance(PipelineMessage.class, DEFAULT_INSTANCE);
    }

    public static PipelineMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void setStructuredPipeline(PipelineMessage message, StructuredPipeline value)
    {
        // Stores the value and marks case 1 together, so the getter will return this value.
        message.pipelineType_ = value;
        message.pipelineTypeCase_ = 1;
    }

    public static PipelineMessage getDefaultInstanceAlias()
    {
        return DEFAULT_INSTANCE;
    }

    public static PipelineMessageBuilder newBuilder()
    {
        // The cast relies on the NEW_BUILDER branch of dynamicMethod returning a
        // PipelineMessageBuilder.
        return (PipelineMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke)
        {
        case NEW_MUTABLE_INSTANCE:
            return new PipelineMessage();

        case NEW_BUILDER:
            return new PipelineMessageBuilder(0);

        case BUILD_MESSAGE_INFO:
            // Holds the field name, the case field and the message class, in the order the info
            // string refers to them.
            Object aobj[] = new Object[3];
            aobj[0] = "pipelineType_";
            aobj[1] = "pipelineTypeCase_";
            aobj[2] = StructuredPipeline.class;
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\001\001\0\001\001\001\0\0\0\001<\0", aobj);

        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;

        case GET_PARSER:
            // The parser is built lazily with double-checked locking, and the volatile field makes
            // the stored parser visible to other threads.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (PipelineMessage.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;

        case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialized, so the matching set request keeps no
            // state and returns null.
            return Byte.valueOf((byte)1);

        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        }
        throw new UnsupportedOperationException();
    }

    // 1 when the structured pipeline is set, 2 when nothing is set, 0 otherwise
    public final int getPipelineTypeCase()
    {
        switch (pipelineTypeCase_)
        {
        case 1: // '\001'
            return 1;

        case 0: // '\0'
            return 2;
        }
        return 0;
    }

    public final StructuredPipeline getStructuredPipeline()
    {
        if (pipelineTypeCase_ == 1)
        {
            return (StructuredPipeline)pipelineType_;
        } else
        {
            // An unset case yields the shared default StructuredPipeline, not null.
            return StructuredPipeline.getDefaultInstance();
        }
    }

}
