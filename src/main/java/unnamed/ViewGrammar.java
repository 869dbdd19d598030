/*
 * Value object wrapping a non-null list of points. Equality and the hash code depend only on that
 * list, and toString passes the list to HashHelper.join with its prefix and a closing parenthesis.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGrammar extends GrammarBase{
  public final List points;
  public ViewGrammar(List list){
    super();
    Intrinsics.checkNotNullParameter(list,"points");
    this.points=list;
  }
  @Override public final boolean equals(Object obj){
    if(this==obj){
      return true;
    }
    if(!(obj instanceof ViewGrammar)){
      return false;
    }
    if(!Intrinsics.areEqual(this.points,((ViewGrammar)obj).points)){
      return false;
    }
    return true;
  }
  @Override public final int hashCode(){
    return this.points.hashCode();
  }
  @Override public final String toString(){
    return HashHelper.join("ViewGrammar(points=",")",this.points);
  }
}
