/*
 * Describes the elements of a serialized type: a name, an optional flag and an annotation list per
 * slot, filled one slot at a time by addElement. After the last slot is filled, a name-to-index
 * map is built and used for lookups by name. Child descriptors, type-parameter descriptors and the
 * hash code are computed lazily on first use. equals compares the serial name, the type-parameter
 * descriptors, the element count and each child's name and kind.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class GeneratedSerialDescriptor implements rub, o21 {
    public final String serialName;
    public final u15 owner;
    public final List[] elementAnnotations;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    public final int elementCount;
    public Object elementIndices;
    public final Object childSerializers;
    public final Object typeParameterDescriptors;
    public final Object hashCodeValue;
    /**
     * Index of the last slot written. It starts at -1 so that the first addElement writes slot 0.
     */
    public int currentIndex;

    public GeneratedSerialDescriptor(String name, u15 generatedSerializer, int n) {
        this.serialName = name;
        this.owner = generatedSerializer;
        this.elementCount = n;
        this.currentIndex = -1;
        String[] arr = new String[n];
        for (int i = 0; i < n; i++) {
            // Every slot holds this placeholder until addElement overwrites it.
            arr[i] = "[UNINITIALIZED]";
        }
        this.elementNames = arr;
        this.elementAnnotations = new List[elementCount];
        this.elementOptional = new boolean[elementCount];
        // Until the final addElement replaces it with a HashMap, c() and a() read fg3.a through
        // the Map interface.
        this.elementIndices = fg3.a;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        // Three values are obtained through h62.u in PUBLICATION mode, picked by d7a tags 0, 1 and
        // 2 and read through Lazy.getValue().
        this.childSerializers = h62.u(mode, new d7a(this, 0));
        this.typeParameterDescriptors = h62.u(mode, new d7a(this, 1));
        this.hashCodeValue = h62.u(mode, new d7a(this, 2));
    }

    @Override
    public rub d(int index) {
        // The first call resolves the lazy array. An index outside 0 to elementCount-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((af7[]) ((Lazy) childSerializers).getValue())[index].getDescriptor();
    }

    @Override
    public final int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer index = (Integer) ((Map) this.elementIndices).get(name);
        // -3 is returned for an unknown name, and for every name before the last element has been
        // added.
        return index != null ? index : -3;
    }

    @Override
    public final String f(int index) {
        return this.elementNames[index];
    }

    public final void addElement(String name, boolean isOptional) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Must be called exactly elementCount times, in slot order. A further call moves
        // currentIndex past the arrays and throws.
        this.currentIndex++;
        String[] elementNames = this.elementNames;
        elementNames[this.currentIndex] = name;
        this.elementOptional[this.currentIndex] = isOptional;
        // Annotations start as null for each slot; g() reports null as an empty list.
        this.elementAnnotations[this.currentIndex] = null;
        if (this.currentIndex != this.elementCount - 1) {
            return;
        }
        // With n=3, the third call (currentIndex 2) builds {name0:0, name1:1, name2:2}. If a name
        // appears twice, the later index overwrites the earlier one.
        HashMap elementIndices = new HashMap();
        int length = elementNames.length;
        for (int i = 0; i < length; i++) {
            elementIndices.put(elementNames[i], Integer.valueOf(i));
        }
        this.elementIndices = elementIndices;
        return;
    }

    @Override
    public final List g(int i) {
        List list = this.elementAnnotations[i];
        // A missing annotation list is reported as CollectionsKt.emptyList(), never null.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public final boolean i(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final String h() {
        return this.serialName;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final int e() {
        return this.elementCount;
    }

    @Override
    public n34 getKind() {
        return frc.n;
    }

    @Override
    public final List getAnnotations() {
        // The descriptor itself carries no annotations, only its elements can.
        return CollectionsKt.emptyList();
    }

    @Override
    public final Set a() {
        return ((Map) this.elementIndices).keySet();
    }

    @Override
    public int hashCode() {
        return ((Number) ((Lazy) this.hashCodeValue).getValue()).intValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Subclasses also pass this check, since instanceof accepts them.
        if (other instanceof GeneratedSerialDescriptor) {
            rub otherSd = (rub) other;
            if (serialName.equals(otherSd.h())) {
                Object typeParams = this.typeParameterDescriptors;
                if (Arrays.equals((rub[]) ((Lazy) typeParams).getValue(), (rub[]) ((Lazy) ((GeneratedSerialDescriptor) other).typeParameterDescriptors).getValue())) {
                    if (otherSd.e() == this.elementCount) {
                        for (int i = 0; i < this.elementCount; i++) {
                            // Children are compared only by serial name and kind, not by their own
                            // elements.
                            if (!Intrinsics.areEqual(d(i).h(), otherSd.d(i).h()) || !Intrinsics.areEqual(d(i).getKind(), otherSd.d(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Produces serialName + "(" + the elements joined by ", " + ")". Each index from tbe.L(0,
        // elementCount) is rendered by IeltsResultHandler with tag 27, and a limit of -1 disables
        // truncation.
        return CollectionsKt.joinToString(tbe.L(0, this.elementCount), ", ", serialName.concat("("), ")", -1, "...", new IeltsResultHandler(this, 27));
    }

}
