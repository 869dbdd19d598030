package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.evvotec.englisheveryday.ListFunction;

/**
 * Builds a function object from a parameter list. The opcode picks the result type and its kind
 * number, and fixes the arity that is accepted.
 */
public final class FunctionFactory implements Function1 {

    /**
     * Selects the branch in invoke. Opcodes 0 to 28 have their own case; every other value,
     * negatives included, falls to default.
     */
    public final int opcode;

    public FunctionFactory(int i) {
        this.opcode = i;
    }

    // Errors.fail always throws; the "throw null" after it is never reached.
    @Override
    public final Object invoke(Object obj) {
        // obj must be a List, or the cast throws ClassCastException. Where an arity is checked,
        // each unpacked entry is cast to Function1 and throws the same way on a mismatch.
        switch (this.opcode) {
        // Kinds 3, 4, 5, 6, 7, 8: no caller builds them; they are a Firestore SDK's expression functions (IsNull, IsNotNull, map/array functions that build QueryFunction expression kinds), built only by function-table statics nothing reads (ListUtils2SdkCases); moved to FunctionFactoryCases.
        // Kinds 0, 1, 2, 9, 10, 11, 12, 13, 14, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to FunctionFactoryCases.
            // Opcodes 0 to 4 map to UnaryFunction kinds 5 to 9, so kind is opcode plus 5; opcode 3
            // gives kind 8.
            case 15:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    return new ListFunction(list, 6);
                }
            case 16:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    return new ListFunction(list, 7);
                }
            case 17:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    return new ListFunction(list, 8);
                }
            // Opcodes 18 to 23 continue the unary kinds at 10 to 15, so kind is opcode minus 8;
            // opcode 21 gives kind 13.
            case 24:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    return new ListFunction(list, 9);
                }
            default:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(18, first);
                }
        }
    }
}
