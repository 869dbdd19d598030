/*
 * Bean serializer whose every copy carries the same StringTransform l. The copy constructors and
 * the B, E and F factories each build a new instance that keeps l and changes one other setting,
 * while v returns this unchanged. g and i first call gen.n(bean). They then take the filtered path
 * when filter is set, report a missing filter when only filterId is set, and otherwise write the
 * default fields.
 */
package unnamed;

import java.util.Set;

public final class UnwrappingBeanSerializer extends BaseBeanSerializer {
    private static final long serialVersionUID = 1;
    /**
     * Set from name in the first constructor and copied from src in the others, so derived copies
     * keep it.
     */
    public final StringTransform l;

    public UnwrappingBeanSerializer(BaseBeanSerializer src, StringTransform name) {
        super(src, name);
        this.l = name;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer src, AppServiceHolder anyGetterWriter, Object filterId) {
        super(src, anyGetterWriter, filterId);
        this.l = src.l;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer src, Set ignoredList) {
        super(src, ignoredList);
        this.l = src.l;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer src, AppServiceHolder objectIdWriter) {
        // Reuses src.filterId, so replacing this setting keeps the filter id.
        super(src, objectIdWriter, src.filterId);
        this.l = src.l;
    }

    @Override
    public final BaseBeanSerializer B(Object filterId) {
        // Keeps this.filter and swaps only the filter id.
        return new UnwrappingBeanSerializer(this, this.filter, filterId);
    }

    @Override
    public final BaseBeanSerializer E(Set ignorableProps) {
        return new UnwrappingBeanSerializer(this, ignorableProps);
    }

    @Override
    public final BaseBeanSerializer F(AppServiceHolder objectIdWriter) {
        return new UnwrappingBeanSerializer(this, objectIdWriter);
    }

    @Override
    public final void g(Object bean, l97 gen, SerializationContext provider) {
        gen.n(bean);
        if (this.filter != null) {
            serializeFilteredFields(bean, gen, provider, false);
        } else if (this.filterId != null) {
            reportMissingFilter(provider);
            // If reportMissingFilter returns, throw null raises NullPointerException, so this
            // branch never completes normally.
            throw null;
        } else {
            serializeDefaultFields(bean, gen, provider);
        }
    }

    @Override
    public final void i(Object bean, l97 gen, SerializationContext provider, OutcomeBuilder typeSerializer) {
        // With FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS enabled, an error is reported for handledType
        // before anything is written.
        if (provider.config.isEnabled(SerializationOption.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
            provider.reportError(this.handledType, "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
            throw null;
        }
        gen.n(bean);
        if (this.filter != null) {
            serializeFilteredWithType(bean, gen, provider, typeSerializer);
        } else if (this.filterId != null) {
            reportMissingFilter(provider);
            throw null;
        } else {
            // typeSerializer is ignored here; only the filtered path passes it on.
            serializeDefaultFields(bean, gen, provider);
        }
    }

    @Override
    public final ContextValue j(StringTransform type) {
        // j builds a copy whose l is the given transform.
        return new UnwrappingBeanSerializer(this, type);
    }

    @Override
    public final String toString() {
        // For a handled type java.lang.String this yields UnwrappingBeanSerializer for
        // java.lang.String.
        return "UnwrappingBeanSerializer for ".concat(this.handledType.getName());
    }

    @Override
    public final BaseBeanSerializer v() {
        // Returns the same instance rather than a copy.
        return this;
    }
}
