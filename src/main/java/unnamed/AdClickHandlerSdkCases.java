package unnamed;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.media3.exoplayer.hls.HlsMediaSource;

/** Library/SDK code the shrinker merged into {@link AdClickHandler}: a JSON serializer's property typing (kind 5) and the BidMachine and Media3 media source factory caches (kinds 1 and 2). No construction in the tree builds these kinds (the tree builds kind 4, the speaking exam's hint cache, and kind 3, the beacon banner's click handler). Kept as they stood, left out of the build (issue 21). */
final class AdClickHandlerSdkCases {
    public AdClickHandler(SerializerSettings settings, BeanSummary bean) {
        this.kind = 5;
        this.holder = settings;
        this.cache = bean;
        AnnotationsHolder empty = AnnotationsHolder.EMPTY;
        ClassAnnotationsHolder annotations = bean.annotations;
        AnnotationsHolder bundle = annotations != null ? empty.withOverrides(annotations.findInclusion(bean.classInfo)) : empty;
        settings.resolveInclusion(bean.type.rawClass);
        AnnotationsHolder merged = bundle.withOverrides(empty);
        this.clickState = settings.base.defaults.merge(merged);
        this.started = merged.mode == InclusionMode.NON_DEFAULT;
        this.state = settings.getAnnotations();
    }

    public AdClickHandler(BidMachineComponents components, MultiFeatureFactory multiFeatureFactory) {
        this.kind = 1;
        this.holder = components;
        this.clickState = multiFeatureFactory;
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
        this.started = true;
    }

    public AdClickHandler(Media3Components components, ArrayUtils3 arrayUtils3) {
        this.kind = 2;
        this.holder = components;
        this.clickState = arrayUtils3;
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
        this.started = true;
    }

    /**
     * Returns the static-typed form of the declared or refined type, or null when typing stays
     * dynamic.
     */
    public TypeDescriptor resolveType(ValueAccessor valueAccessor, boolean bl, TypeDescriptor javaType2) {
        ClassAnnotationsHolder beanDescription = (ClassAnnotationsHolder)this.state;
        SerializerSettings settings = (SerializerSettings)this.holder;
        TypeDescriptor javaType = beanDescription.refineType(settings, valueAccessor, javaType2);
        if (javaType != javaType2) {
            Class<?> clazz;
            Class<?> clazz2;
            // A refined type must be a super- or subtype of the declared one. Unrelated classes
            // fail fast here.
            if (!(clazz2 = javaType.rawClass).isAssignableFrom(clazz = javaType2.rawClass) && !clazz.isAssignableFrom(clazz2)) {
                throw new IllegalArgumentException("Illegal concrete-type annotation for method '" + valueAccessor.getName() + "': class " + clazz2.getName() + " not a super-type of (declared) class " + clazz.getName());
            }
            javaType2 = javaType;
            bl = true;
        }
        boolean bl2 = false;
        TypingMode typingMode = beanDescription.findTyping(valueAccessor);
        // An explicit typing annotation overrides everything before it: STATIC forces static
        // typing, any other non-default mode clears it, even after a refinement.
        if (typingMode != null && typingMode != TypingMode.DEFAULT_TYPING) {
            bl2 = typingMode == TypingMode.STATIC;
            bl = bl2;
        }
        if (bl) {
            return javaType2.withStaticTyping();
        }
        return null;
    }

    /** Trả (và lưu đệm) factory nguồn media cho contentType [n]; kind 1 dùng bản io.bidmachine, còn lại bản androidx. */
    public Provider5 getMediaSourceFactory(int n) {
        try {
            switch (this.kind) {
                case 1: {
                    // One provider is cached per content type: 0 DASH, 1 SmoothStreaming, 2 HLS, 3
                    // RTSP, 4 built by ProviderFactory. An unknown type throws and nothing is
                    // cached.
                    HashMap hashMap = (HashMap)this.cache;
                    Provider5 supplier = (Provider5) hashMap.get(n);
                    if (supplier == null) {
                        DataHolder3 dataHolder3 = (DataHolder3)this.events;
                        if (n == 0) {
                            supplier = new DelegatingProvider(DashMediaSource.Factory.class.asSubclass(BidMachineSourceFactory.class), dataHolder3, 0);
                        } else if (n == 1) {
                            // Loaded by name, so a missing module surfaces as
                            // ClassNotFoundException only when this type is first requested.
                            supplier = new DelegatingProvider(Class.forName("io.bidmachine.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(BidMachineSourceFactory.class), dataHolder3, 1);
                        } else if (n == 2) {
                            supplier = new DelegatingProvider(HlsMediaSource.Factory.class.asSubclass(BidMachineSourceFactory.class), dataHolder3, 2);
                        } else if (n == 3) {
                            supplier = new ReflectiveProvider(Class.forName("io.bidmachine.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(BidMachineSourceFactory.class), 1);
                        } else if (n == 4) {
                            supplier = new ProviderFactory(1, this, dataHolder3);
                        } else {
                            throw new IllegalArgumentException(HashUtils.format(n, "Unrecognized contentType: "));
                        }
                        hashMap.put(n, supplier);
                    }
                    return supplier;
                }
                default: {
                    HashMap hashMap = (HashMap)this.cache;
                    Provider5 supplier = (Provider5) hashMap.get(n);
                    if (supplier == null) {
                        SourceFactoryHolder factoryHolder = (SourceFactoryHolder)this.events;
                        if (n == 0) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 0);
                        } else if (n == 1) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 1);
                        } else if (n == 2) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 2);
                        } else if (n == 3) {
                            supplier = new ReflectiveProvider(Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(Media3SourceFactory.class), 2);
                        } else if (n == 4) {
                            supplier = new ProviderFactory(2, this, factoryHolder);
                        } else {
                            throw new IllegalArgumentException(HashUtils.format(n, "Unrecognized contentType: "));
                        }
                        hashMap.put(n, supplier);
                    }
                    return supplier;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
            throw sneakyThrow(throwable);
        }
    }
}
