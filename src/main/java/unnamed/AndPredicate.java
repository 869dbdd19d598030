/*
 * Combines a list of predicates into one that holds only when every component holds. Components
 * are tested in list order and testing stops at the first that fails. Equality and hashing follow
 * the component list, so two instances built from equal lists are interchangeable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwa;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Serializable, zzgwa {
  public final List components;
  
  public AndPredicate(List paramList) {
    this.components = paramList;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject instanceof AndPredicate) {
      AndPredicate other = (AndPredicate) paramObject;
      return this.components.equals(other.components);
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Adds a fixed constant to the list's hash, so equal lists still give equal hashes and this
    // stays consistent with equals.
    return this.components.hashCode() + 306654252;
  }
  
  @Override
  public final String toString() {
    // Builds text such as "Predicates.and(p,q)" for two components; the flag leaves out the comma
    // before the first component.
    StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
    Iterator iterator = this.components.iterator();
    boolean bool = true;
    while (iterator.hasNext()) {
      Object component = iterator.next();
      if (!bool)
        stringBuilder.append(','); 
      stringBuilder.append(component);
      bool = false;
    } 
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
  
  /**
   * Each component is cast to zzgwa and tested. An empty list yields true, and with [a, b] where a
   * fails, b is never called.
   */
  @Override
  public final boolean zza(Object paramT) {
    int i = 0;
    while (true) {
      if (i < this.components.size()) {
        if (!((zzgwa)this.components.get(i)).zza(paramT))
          return false; 
        i++;
        continue;
      } 
      return true;
    } 
  }
}
