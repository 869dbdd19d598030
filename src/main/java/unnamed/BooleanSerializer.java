package unnamed;

public final class BooleanSerializer extends TypedStringSerializer implements ParamResolver {
  private static final long serialVersionUID = 1L;

  /**
   * Setting that determines whether serializer is used for serializing
   * primitive (<code>true</code>) or wrapper ({@link Boolean}, <code>false</code>) values.
   * Relevant for contextualized instances.
   */
  public final boolean primitive;

  /**
   * @param forPrimitive Whether we are to handle primitive {@code boolean}
   *   values (true) or wrapped {@link Boolean} values (false)
   */
  public BooleanSerializer(boolean forPrimitive) {
    super(forPrimitive ? boolean.class : Boolean.class);
    this.primitive = forPrimitive;
  }

  @Override
  public final ContextValue createContextual(SerializationContext g, TypeBinder property) {
    LightweightMeter s = ContextualSerializerBase.findSerializerForClass(g, property, Boolean.class);
    if (s != null) {
      ParsedNumber format = s.format;
      if (format.isNumeric()) {
        return new NumericBooleanSerializer(primitive);
      }
    }
    return this;
  }

  @Override
  public final void serialize(Object value, JsonGenerator g, SerializationContext provider) {
    g.writeBoolean(Boolean.TRUE.equals(value));
  }

  @Override
  public final void serializeWithType(Object value, JsonGenerator g, SerializationContext provider,
      OutcomeBuilder typeSer) {
    g.writeBoolean(Boolean.TRUE.equals(value));
  }
}
