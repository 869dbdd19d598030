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
        // Kinds 0, 1, 2, 9, 10, 11, 12, 13, 14, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to FunctionFactoryCases.
            // Opcodes 0 to 4 map to UnaryFunction kinds 5 to 9, so kind is opcode plus 5; opcode 3
            // gives kind 8.
            case 3:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(8, first);
                }
            case 4:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(9, first);
                }
            // Ternary kinds do not follow the opcodes: 5 gives kind 0, 25 gives 1, 26 gives 2.
            case 5:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 3) {
                        Errors.fail("Function should have exactly 3 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    Function1 third = (Function1) list.get(2);
                    // The ternary kind is passed last, after the three parameters.
                    return new TernaryFunction(first, second, third, 0);
                }
            // There is no size check here or in opcodes 7, 8 and 24. Any list, empty included,
            // goes straight to ListFunction with kinds 3, 4, 5 and 9.
            case 6:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    return new ListFunction(list, 3);
                }
            case 7:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    return new ListFunction(list, 4);
                }
            case 8:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    return new ListFunction(list, 5);
                }
            // Opcodes 9 to 14 map to BinaryFunction kinds 15 to 20, so kind is opcode plus 6;
            // opcode 12 gives kind 18. The kind comes after both parameters.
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
