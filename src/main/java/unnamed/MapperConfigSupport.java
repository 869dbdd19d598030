/*
 * Adds mapper collaborators and feature bits on top of BaseConfig and answers per-class lookups.
 * Mix-in, root-name and inclusion lookups go to the held helpers or to the introspector.
 * getVisibility narrows the default auto-detection visibility according to which auto-detect
 * features are off. The copy constructor shares every collaborator with its source and changes
 * only the feature flags.
 */
package unnamed;

public abstract class MapperConfigSupport extends BaseConfig {

    /**
     * Combines the five auto-detect feature bits; getVisibility compares featureFlags against this
     * mask to skip all adjustment when every one of them is on.
     */
    public static final int autoDetectMask = ConfigFeature.AUTO_DETECT_FIELDS.mask | ConfigFeature.AUTO_DETECT_GETTERS.mask | ConfigFeature.AUTO_DETECT_IS_GETTERS.mask | ConfigFeature.AUTO_DETECT_SETTERS.mask | ConfigFeature.AUTO_DETECT_CREATORS.mask;
    /**
     * Feature bits gathered by collectFeatureDefaults from ConfigFeature; they are the starting
     * flags for the first constructor.
     */
    public static final int defaultFeatures = BaseConfig.collectFeatureDefaults(ConfigFeature.class);
    public final MixInLookup classIntrospector;
    public final AnnotationInspector annotationIntrospector;
    public final ClassNameCache typeResolver;
    public final CommonUtils3 rootNameStrategy;
    public final OverrideSettings subtypeResolver;

    public MapperConfigSupport(ConfigSettings base, AnnotationInspector ai, MixInLookup mi, ClassNameCache typeRes, OverrideSettings subtypeResolver)
    {
        super(base, defaultFeatures);
        classIntrospector = mi;
        annotationIntrospector = ai;
        typeResolver = typeRes;
        // The root name strategy always comes from ConfigDefaults, never from the constructor
        // arguments.
        rootNameStrategy = ConfigDefaults.ROOT_NAME_STRATEGY;
        this.subtypeResolver = subtypeResolver;
    }

    public MapperConfigSupport(MapperConfigSupport src, int mapperFeatures)
    {
        super(src, mapperFeatures);
        classIntrospector = src.classIntrospector;
        annotationIntrospector = src.annotationIntrospector;
        typeResolver = src.typeResolver;
        rootNameStrategy = src.rootNameStrategy;
        subtypeResolver = src.subtypeResolver;
    }

    @Override
    public final Class findMixInClass(Class target)
    {
        return classIntrospector.findMixIn(target);
    }

    @Override
    public final SourceKind getSourceKind(Class cls)
    {
        // getClass throws NullPointerException when subtypeResolver is null; the returned answer
        // itself is a constant.
        subtypeResolver.getClass();
        return SourceKind.DEFAULT;
    }

    @Override
    public final TypeSetting getTypeSetting(Class baseType)
    {
        subtypeResolver.getClass();
        return BaseConfig.DEFAULT_TYPE_SETTING;
    }

    @Override
    public final AutoDetectVisibility getVisibility(Class baseType, AnnotatedItem ann)
    {
        subtypeResolver.getClass();
        AutoDetectVisibility fixed = AutoDetectVisibility.DEFAULT;
        int minLevel = MapperConfigSupport.autoDetectMask;
        int features = featureFlags;
        // only adjust the defaults when some auto-detect feature is disabled
        if ((features & minLevel) != minLevel) {
            if (!isEnabled(ConfigFeature.AUTO_DETECT_FIELDS)) {
                // With field detection off, starts from a preset whose arguments run getter,
                // is-getter, setter, creator, field, set to PUBLIC_ONLY, PUBLIC_ONLY, ANY, ANY and
                // NONE.
                fixed = new AutoDetectVisibility(VisibilityLevel.PUBLIC_ONLY, VisibilityLevel.PUBLIC_ONLY, VisibilityLevel.ANY, VisibilityLevel.ANY, VisibilityLevel.NONE);
            }
            VisibilityLevel f = VisibilityLevel.NONE;
            // Each check here sets one kind to NONE only when it is not NONE already, which avoids
            // needless copies. For example, with only setters off, the result is DEFAULT except
            // that setter is NONE.
            if (!isEnabled(ConfigFeature.AUTO_DETECT_GETTERS) && fixed.getter != f) {
                fixed = new AutoDetectVisibility(f, fixed.isGetter, fixed.setter, fixed.creator, fixed.field);
            }
            if (!isEnabled(ConfigFeature.AUTO_DETECT_IS_GETTERS) && fixed.isGetter != f) {
                fixed = new AutoDetectVisibility(fixed.getter, f, fixed.setter, fixed.creator, fixed.field);
            }
            if (!isEnabled(ConfigFeature.AUTO_DETECT_SETTERS) && fixed.setter != f) {
                fixed = new AutoDetectVisibility(fixed.getter, fixed.isGetter, f, fixed.creator, fixed.field);
            }
            if (!isEnabled(ConfigFeature.AUTO_DETECT_CREATORS) && fixed.creator != f) {
                fixed = new AutoDetectVisibility(fixed.getter, fixed.isGetter, fixed.setter, f, fixed.field);
            }
        }
        // Passes the chosen levels and ann to the introspector's applyVisibility and returns its
        // result.
        return getIntrospector().applyVisibility(ann, fixed);
    }

    public final QualifiedName findRootName(ResolvedType forType)
    {
        // The lookup uses the raw class only, so generic parameters do not affect the name.
        return typeResolver.typeNameOf(forType.rawType, this);
    }

    public final InclusionSetting findConfigOverride(Class type, AnnotatedItem navigator)
    {
        // Returns the introspector's inclusion for navigator, or null when it finds none.
        InclusionSetting result = getIntrospector().findInclusion(navigator);
        subtypeResolver.getClass();
        InclusionSetting final_ = InclusionSetting.EMPTY;
        if (result == null) {
            return null;
        }
        return result;
    }
}
