/*
 * Node of a tree of typed atoms that holds a timestamp and two child lists, leaves and nested
 * containers. It looks up children by type code. Each lookup scans its list in insertion order and
 * returns the first match, or null when no child has that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerAtom extends Atom {
  public final long timestamp;
  
  public final ArrayList leaves;
  
  public final ArrayList containers;
  
  public ContainerAtom(int paramInt, long paramLong) {
    // Passes the type code on to Atom, with 1 as the second argument.
    super(paramInt, 1);
    this.timestamp = paramLong;
    this.leaves = new ArrayList();
    this.containers = new ArrayList();
  }
  
  public final ContainerAtom findContainer(int paramInt) {
    ArrayList arrayList = this.containers;
    int i = arrayList.size();
    for (int index = 0; index < i; index++) {
      ContainerAtom containerAtom = (ContainerAtom)arrayList.get(index);
      if (containerAtom.type == paramInt)
        return containerAtom; 
    } 
    return null;
  }
  
  public final LeafAtom findLeaf(int paramInt) {
    ArrayList arrayList = this.leaves;
    int i = arrayList.size();
    for (int index = 0; index < i; index++) {
      LeafAtom leafAtom = (LeafAtom)arrayList.get(index);
      if (leafAtom.type == paramInt)
        return leafAtom; 
    } 
    return null;
  }
  
  @Override
  public final String toString() {
    // Prints the type name, then both child lists, using each child's own toString.
    return Atom.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
  }
}
