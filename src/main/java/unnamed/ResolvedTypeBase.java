/*
 * Base for serializable type bindings that resolve a value deserializer once and then reuse it,
 * and that work out inclusion from the binding's annotated member. The subtype list and the cached
 * deserializer are transient, so a deserialized instance resolves again on first use. The copy
 * constructor carries over the metadata and the cache but not the subtypes.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import app.fragments2.ErrorMapper2;

public abstract class ResolvedTypeBase implements TypeBinder,Serializable{
  private static final long serialVersionUID = 1L;
  public final MetadataInfo metadata;
  public transient List subtypes;
  public transient ValueDeserializer cachedValueDeserializer;
  public ResolvedTypeBase(MetadataInfo metadataInfo){
    // Null metadata becomes MetadataInfo.EMPTY, so getMetadata does not return null.
    metadata=metadataInfo==null?MetadataInfo.EMPTY:metadataInfo;
  }
  public ResolvedTypeBase(final ResolvedTypeBase source){
    metadata=source.metadata;
    cachedValueDeserializer=source.cachedValueDeserializer;
  }
  @Override public final ValueDeserializer resolve(TypeResolutionContext context,Class<?> deserializerType){
    ValueDeserializer cached=this.cachedValueDeserializer;
    if(cached==null){
      ValueDeserializer typeDeserializer=context.findDeserializer(deserializerType);
      ParentScope parentScope=context.getParentScope();
      AnnotatedMember contextMember=getAnnotated();
      ValueDeserializer contextualDeserializer;
      if(contextMember!=null){
        contextualDeserializer=parentScope.findFor(contextMember);
      }else{
        contextualDeserializer=null;
      }
      // If both the type and the contextual deserializer exist, they are combined with the type
      // one first; if only one exists, it is used as is; if neither exists, EMPTY_RESOLVER is
      // used.
      if(typeDeserializer==null){
        if(contextualDeserializer==null){
          contextualDeserializer=TypeBinder.EMPTY_RESOLVER;
        }
      }else{
        contextualDeserializer=contextualDeserializer!=null?typeDeserializer.combine(contextualDeserializer):typeDeserializer;
      }
      this.cachedValueDeserializer=contextualDeserializer;
      return contextualDeserializer;
    }
    return cached;
  }
  @Override public final Inclusion resolveOther(TypeResolutionContext context,Class<?> contextType){
    ParentScope parentScope=context.getParentScope();
    ErrorMapper2 annotated=getAnnotated();
    // Without an annotated member, only the context type is registered and the default inclusion
    // is returned; otherwise both types are registered and the default is resolved against the
    // member's inclusion.
    if(annotated==null){
      MapperConfigBase mapperConfig=(MapperConfigBase)context;
      mapperConfig.addClass(contextType);
      return mapperConfig.subtypeResolver.inclusion;
    }
    Class<?> rawResolvedType=annotated.getType();
    MapperConfigBase mapperConfig=(MapperConfigBase)context;
    mapperConfig.addClass(rawResolvedType);
    mapperConfig.addClass(contextType);
    return mapperConfig.subtypeResolver.inclusion.resolve(parentScope.findInclusion(annotated));
  }
  @Override public final MetadataInfo getMetadata(){return this.metadata;}
}
