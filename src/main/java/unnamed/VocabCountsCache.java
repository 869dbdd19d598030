/*
 * Immutable cache row holding an entity id, a JSON payload and two timestamps, with value equality
 * over all four fields. Both strings are checked non-null at construction, so equals, hashCode and
 * toString use them without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VocabCountsCache{
  public final String entityId;
  public final String payloadJson;
  public final long updatedAt;
  public final long lastSyncedAt;
  public VocabCountsCache(final long updatedAt,final long lastSyncedAt,final String id,final String payloadJson){
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(payloadJson,"payloadJson");
    this.entityId=id;
    this.payloadJson=payloadJson;
    this.updatedAt=updatedAt;
    this.lastSyncedAt=lastSyncedAt;
  }
  public final String getEntityId(){
    return this.entityId;
  }
  public final long getLastSyncedAt(){
    return this.lastSyncedAt;
  }
  public final String getPayloadJson(){
    return this.payloadJson;
  }
  public final long getUpdatedAt(){
    return this.updatedAt;
  }
  @Override public final boolean equals(final Object other){
    boolean equals;
    // Checks run in order: identity, type, then id, payload, updatedAt and lastSyncedAt; the first
    // mismatch returns false.
    if(this==other){
      equals=true;
    }else{
      if(!(other instanceof VocabCountsCache)){
        equals=false;
      }else{
        final VocabCountsCache cacheEntity=(VocabCountsCache)other;
        if(!Intrinsics.areEqual(entityId,cacheEntity.entityId)){
          return false;
        }
        if(!Intrinsics.areEqual(payloadJson,cacheEntity.payloadJson)){
          return false;
        }
        if(updatedAt!=cacheEntity.updatedAt){
          return false;
        }
        if(lastSyncedAt!=cacheEntity.lastSyncedAt){
          return false;
        }
        return true;
      }
    }
    return equals;
  }
  @Override public final int hashCode(){
    // Starts from the id hash times 31, folds in the payload and updatedAt through the helpers
    // with 31, then adds Long.hashCode(lastSyncedAt); the same four fields as equals, so equal
    // rows hash equally.
    final int hashCode=Long.hashCode(lastSyncedAt);
    return HashHelper.combineLong(StringBuilders.combineString(entityId.hashCode()*31,31,payloadJson),31,updatedAt)+hashCode;
  }
  @Override public final String toString(){
    final StringBuilder sb=new StringBuilder();
    // The printed name is VocabCountsCacheEntity, which differs from the class name.
    sb.append("VocabCountsCacheEntity(id=");
    sb.append(entityId);
    sb.append(", payloadJson=");
    sb.append(payloadJson);
    sb.append(", updatedAt=");
    sb.append(updatedAt);
    sb.append(", lastSyncedAt=");
    sb.append(lastSyncedAt);
    sb.append(")");
    return sb.toString();
  }
}
