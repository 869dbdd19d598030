/*
 * Picks a polymorphic subtype from a named type-id property inside a JSON object.
 * deserializeWithType sends arrays to the array form and all other tokens to
 * deserializeWithoutType. That method prefers a native type id, then scans fields until it meets
 * the type-id property, buffering every field it skips so the chosen subtype deserializer still
 * sees them. With no type id found, handleMissingTypeId uses the default subtype, a scalar, the
 * array form or an empty-string null, or else throws MissingTypeIdException.
 */
package unnamed;

public final class PropertyTypeDeserializer extends BaseTypeDeserializer {
    private static final long serialVersionUID = 1L;
    /**
     * The inclusion style reported by getValueType and carried over by the copy constructor.
     */
    public final OutcomeKind valueType;

    public PropertyTypeDeserializer(TargetType baseType, TypeIdMapper idResolver, String propertyName, boolean visible, TargetType defaultType, OutcomeKind inclusion) {
        super(baseType, idResolver, propertyName, visible, defaultType);
        this.valueType = inclusion;
    }

    @Override
    public final Object deserializeWithType(TokenReader parser, DecodeContext context) {
        if (parser.currentToken() == JsonToken2.START_ARRAY) {
            return deserializeArrayForm(parser, context);
        }
        return deserializeWithoutType(parser, context);
    }

    @Override
    public final OutcomeKind getValueType() {
        return this.valueType;
    }

    @Override
    public final Object deserializeWithoutType(TokenReader parser, DecodeContext context) {
        // When the format carries native type ids and one is present, the property scan is
        // skipped.
        if (parser.canReadTypeId()) {
            Object typeId = parser.getTypeId();
            if (typeId != null) {
                return deserializeWithNativeTypeId(parser, context, typeId);
            }
        }
        JsonToken2 nextToken = parser.currentToken();
        JsonToken2 startObject = JsonToken2.START_OBJECT;
        TokenRecorder tokenBuffer = null;
        // START_OBJECT steps onto the first field; a FIELD_NAME means the object is already open;
        // any other token has no fields to scan.
        if (nextToken == startObject) {
            nextToken = parser.nextToken();
        } else if (nextToken != JsonToken2.FIELD_NAME) {
            return handleMissingTypeId(parser, context, null);
        }
        while (nextToken == JsonToken2.FIELD_NAME) {
            String currentName = parser.currentName();
            parser.nextToken();
            // Example: for {"a":1,"type":"Dog","b":2} with type property "type", field a goes into
            // the buffer. "Dog" then picks the deserializer, which reads a from the buffer
            // followed by b from the live parser.
            if (currentName.equals(this.typeIdProperty)) {
                String text = parser.getText();
                ValueDecoder deserializer = findDeserializer(context, text);
                // When the type id is visible, it is written back into the buffer so the subtype
                // also receives it as an ordinary field.
                if (this.visible) {
                    if (tokenBuffer == null) {
                        tokenBuffer = new TokenRecorder(parser, context);
                    }
                    tokenBuffer.writeFieldName(parser.currentName());
                    tokenBuffer.writeString(text);
                }
                if (tokenBuffer != null) {
                    parser.clearCurrentToken();
                    // replay the buffered fields before the rest of the input
                    parser = JsonParserMerger.mergeParsers(tokenBuffer.asParser(parser), parser);
                }
                // Steps to the next token so the subtype deserializer starts after the type-id
                // value.
                parser.nextToken();
                return deserializer.deserialize(parser, context);
            }
            if (tokenBuffer == null) {
                tokenBuffer = new TokenRecorder(parser, context);
            }
            tokenBuffer.writeFieldName(currentName);
            // Fields before the type id are copied whole, nested structures included, because the
            // subtype is not known yet.
            tokenBuffer.copyCurrentStructure(parser);
            nextToken = parser.nextToken();
        }
        // The loop ended without meeting the type-id property. The buffer holds every field read
        // so far, or is null if the object had none.
        return handleMissingTypeId(parser, context, tokenBuffer);
    }

    @Override
    public final AbstractTypeDeserializer withValueProperty(PropertyInfo property) {
        // Returns this same instance when the property is unchanged, so no copy is made.
        if (property == this.property) {
            return this;
        }
        return new PropertyTypeDeserializer(this, property);
    }

    public PropertyTypeDeserializer(PropertyTypeDeserializer propertyTypeDeserializer, PropertyInfo property) {
        super(propertyTypeDeserializer, property);
        this.valueType = propertyTypeDeserializer.valueType;
    }

    public final Object handleMissingTypeId(TokenReader parser, DecodeContext context, TokenRecorder tokenBuffer) {
        try {
            ValueDecoder defaultDeserializer = findDefaultDeserializer(context);
            // Without a default subtype, the fallbacks run in order: a scalar of the base type,
            // then the array form, then a blank string as null when
            // ACCEPT_EMPTY_STRING_AS_NULL_OBJECT is on, and otherwise an error.
            if (defaultDeserializer == null) {
                TargetType baseType = this.baseType;
                Object scalar = AbstractTypeDeserializer.deserializeScalar(parser, baseType);
                if (scalar != null) {
                    return scalar;
                }
                if (parser.isExpectedStartArray()) {
                    return deserializeArrayForm(parser, context);
                }
                if (parser.hasToken(JsonToken2.VALUE_STRING) && context.isEnabled(DeserFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT) && parser.getText().trim().isEmpty()) {
                    return null;
                }
                String message = HashUtils.concat("missing type id property '", this.typeIdProperty, "'");
                NamedElement property = this.property;
                // Example: type property "kind" on POJO property "pet" gives "missing type id
                // property 'kind' (for POJO property 'pet')".
                String detail = property != null ? SdkHelpers.concat(message, " (for POJO property '", property.getName(), "')") : message;
                context.config.getClass();
                String summary = String.format("Missing type id when trying to resolve subtype of %s", baseType);
                TokenReader currentParser = context.parser;
                String fullMessage = StringResults.concat(summary, detail);
                throw new MissingTypeIdException(currentParser, fullMessage, null);
            }
            // The live parser has already passed the buffered fields, so they are closed into a
            // complete object and replayed for the default deserializer.
            if (tokenBuffer != null) {
                tokenBuffer.writeEndObject();
                tokenBuffer.close();
                RecordedTokenReader bufferedParser = tokenBuffer.asParser(parser);
                parser = bufferedParser;
                bufferedParser.nextToken();
            }
            return defaultDeserializer.deserialize(parser, context);
        } catch (Throwable thrown) {
            // Checked exceptions from the deserializers pass out unchanged, and undeclared,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
