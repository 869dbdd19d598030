/*
 * Adds a serialization feature bit mask and a pretty printer template to the base mapper config,
 * and applies them to a generator before writing. configureGenerator installs a pretty printer
 * only when the generator has none. When WRITE_BIGDECIMAL_AS_PLAIN is on, it also sets the
 * matching generator bit and, only if the flags actually changed, refreshes the generator fields
 * that depend on them. resolveSerializer tries a standard lookup, then a collection adapter, then
 * an adapter built from the type's annotations, and caches any non-standard result in the
 * introspector.
 */
package unnamed;

public final class ConfigurableJsonMapper extends MapperConfigBase {
    private static final long serialVersionUID = 1L;
    /**
     * Shared template: configureGenerator copies it for each generator when it implements
     * Instantiatable, instead of handing the same instance to all of them.
     */
    public static final PrettyPrinter DEFAULT_RECYCLER = new PrettyPrinter();
    public final int featureFlags;
    public final EventVisitor bufferRecycler;

    public ConfigurableJsonMapper(ConfigSettings config, ConfigIntrospector introspector, MixInSource mixIns,
                          ClassNameCache classNameCache, SubtypeRegistry subtypes) {
        super(config, introspector, mixIns, classNameCache, subtypes);
        // Fresh configs start from the defaults collected over SerializationOption.
        this.featureFlags = FeatureDefaults.collect(SerializationOption.class);
        this.bufferRecycler = DEFAULT_RECYCLER;
    }

    /**
     * Copy constructor that replaces both flag sets but keeps the source's pretty printer.
     */
    public ConfigurableJsonMapper(ConfigurableJsonMapper src, int mapperFeatures, int serFeatures) {
        super(src, mapperFeatures);
        this.featureFlags = serFeatures;
        this.bufferRecycler = src.bufferRecycler;
    }

    public final void configureGenerator(BaseJsonGenerator g) {
        int ch;

        // Indentation never replaces a pretty printer that is already set on the generator.
        if ((SerializationOption.INDENT_OUTPUT.mask & this.featureFlags) != 0
                && (g.prettyPrinter == null)) { // but don't override any existing
            EventVisitor pp = this.bufferRecycler;
            if (pp instanceof Instantiatable) {
                PrettyPrinter template = (PrettyPrinter) (Instantiatable) pp;
                pp = new PrettyPrinter(template);
            }
            if (pp != null) {
                g.prettyPrinter = pp;
            }
        }
        boolean b = (SerializationOption.WRITE_BIGDECIMAL_AS_PLAIN.mask & this.featureFlags) != 0;
        if (b) {
            if (b) {
                ch = GeneratorFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask;
            } else {
                ch = 0;
            }
            int oldFlags = g.features;
            // Sets every bit in ch and keeps all other bits from oldFlags; for example, oldFlags
            // 0b0101 with ch 0b0010 gives 0b0111, so changes is 0b0010.
            int newFlags = (ch & ch) | (~ch & oldFlags);
            int changes = (oldFlags ^ newFlags);
            if (changes != 0) {
                g.features = newFlags;
                // Derived generator fields are recomputed only when a changed bit falls inside
                // DERIVED_FEATURES_MASK.
                if ((GeneratorDefaults.DERIVED_FEATURES_MASK & changes) != 0) {
                    g.numbersAsStrings = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.enabledIn(newFlags);
                    GeneratorFeature f = GeneratorFeature.ESCAPE_NON_ASCII;
                    if (f.enabledIn(changes)) {
                        if (f.enabledIn(newFlags)) {
                            // With ESCAPE_NON_ASCII on, 127 is the highest character written
                            // unescaped; turning it off sets the limit back to 0.
                            g.maxUnescapedChar = 127;
                        } else {
                            g.maxUnescapedChar = 0;
                        }
                    }
                    GeneratorFeature dupFeature = GeneratorFeature.STRICT_DUPLICATE_DETECTION;
                    if (dupFeature.enabledIn(changes)) {
                        if (dupFeature.enabledIn(newFlags)) {
                            WriteContext dups = g.writeContext;
                            // An existing detector is kept rather than replaced, so its recorded
                            // names survive.
                            if (dups.dupDetector == null) {
                                dups.dupDetector = new DatabaseCacheIndex(g);
                                g.writeContext = dups;
                            }
                        } else {
                            WriteContext dups = g.writeContext;
                            dups.dupDetector = null;
                            g.writeContext = dups;
                        }
                    }
                }
                // Recomputed on every change, even when no changed bit is in the derived mask.
                g.unquotedFieldNames = !GeneratorFeature.QUOTE_FIELD_NAMES.enabledIn(newFlags);
            }
        }
    }

    public final TypeInfo resolveSerializer(JavaType valueType) {
        // The introspector must be a JsonTypeAdapters, or this cast throws ClassCastException.
        JsonTypeAdapters cache = (JsonTypeAdapters) base.introspector;
        TypeInfo ser = JsonTypeAdapters.findStandard(valueType);
        if (ser == null) {
            ser = JsonTypeAdapters.createCollectionAdapter(this, valueType);
            if (ser == null) {
                ClassAnnotations inst = JsonTypeAdapters.buildAdapter(this, valueType, this);
                PropertyCollector obs = new PropertyCollector(this, true, valueType, inst, "set");
                ser = new TypeInfo(obs);
            }
            // Only created adapters go into the cache; standard ones come straight from
            // findStandard on every call.
            cache.descriptions.put(valueType, ser);
        }
        return ser;
    }

    /**
     * True when any bit of the option's mask is set in featureFlags.
     */
    public final boolean isEnabled(SerializationOption f) {
        return (this.featureFlags & f.mask) != 0;
    }

}
