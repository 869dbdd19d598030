/*
 * Builds one composed function from a list of parameter functions, with the shape chosen by the
 * instance's opcode. Each case first rejects a null list. Most then require an exact count of one,
 * two or three entries and fail through Errors.fail with the count that was given. Each entry is
 * then cast to Function1 and passed, together with a fixed kind number, to UnaryFunction,
 * BinaryFunction or TernaryFunction. Opcodes 6, 7 and 8 instead hand the whole unchecked list to
 * ListFunction.
 */
package unnamed;

/** Kinds 0, 1, 2, 9, 10, 11, 12, 13, 14, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28 of {@link FunctionFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kinds 3-8: a Firestore SDK's expression functions,
 * built only by function-table statics nothing reads (ListUtils2SdkCases). Kept as they stood; left out of the build. */
final class FunctionFactoryCases {
    // from FunctionFactory, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // The opcode comes from the instance, not the argument; opcodes absent from this switch
        // match no case here.
        switch (this.opcode) {
            case 0:
                {
                    // The raw List is cast entry by entry below, so an entry that is not a
                    // Function1 fails with ClassCastException at its own get.
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // The size check runs before get(0). An empty list fails with its count in the
                    // message instead of an index error, and a longer list fails rather than
                    // having extra entries dropped.
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        // throw null ends the branch if Errors.fail returns; throwing null itself
                        // raises a NullPointerException.
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcodes 0, 1 and 2 give unary kinds 5, 6 and 7, so here the kind is the
                    // opcode plus 5.
                    return new UnaryFunction(5, first);
                }
            case 1:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcode 1 gives unary kind 6, following the opcode-plus-5 rule.
                    return new UnaryFunction(6, first);
                }
            case 2:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcode 2 gives unary kind 7.
                    return new UnaryFunction(7, first);
                }
            case 9:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // Two-parameter opcodes need exactly two entries; a one-entry list fails with
                    // "exactly 2 params, but 1 were given."
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Entry order is kept: entry 0 becomes the first operand and entry 1 the
                    // second.
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 15);
                }
            case 10:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 16);
                }
            case 11:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    // Opcode 11 casts both entries before building, so a bad second entry fails
                    // before any function exists.
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 17);
                }
            case 12:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 18);
                }
            case 13:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 19);
                }
            case 14:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 2) {
                        Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    return new BinaryFunction(first, second, 20);
                }
            // Opcodes 15 to 17 require exactly two entries, but they pass the whole list to
            // ListFunction kinds 6 to 8 instead of the unpacked pair.
            case 18:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // Opcodes 18 to 23 go back to a single parameter; a two-entry list fails with
                    // "exactly 1 params, but 2 were given."
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcodes 18 to 23 give unary kinds 10 to 15, so the kind is the opcode minus
                    // 8; for example, 21 gives 13.
                    return new UnaryFunction(10, first);
                }
            case 19:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(11, first);
                }
            case 20:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcode 20 gives kind 12 by the opcode-minus-8 rule.
                    return new UnaryFunction(12, first);
                }
            case 21:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(13, first);
                }
            case 22:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(14, first);
                }
            case 23:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcode 23 closes this run with kind 15; the next unary kinds, 16 and 17,
                    // come from opcodes 27 and 28.
                    return new UnaryFunction(15, first);
                }
            case 25:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // Three-parameter opcodes need exactly three entries; a two-entry list fails
                    // with "but 2 were given."
                    if (list.size() != 3) {
                        Errors.fail("Function should have exactly 3 params, but %d were given.", list.size());
                        throw null;
                    }
                    // The three entries become the three operands in list order.
                    Function1 first = (Function1) list.get(0);
                    Function1 second = (Function1) list.get(1);
                    Function1 third = (Function1) list.get(2);
                    return new TernaryFunction(first, second, third, 1);
                }
            case 26:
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
                    return new TernaryFunction(first, second, third, 2);
                }
            // Opcodes 27 and 28 give unary kinds 16 and 17.
            case 27:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Here the kind is the opcode minus 11, so 27 gives 16 and 28 gives 17.
                    return new UnaryFunction(16, first);
                }
            case 28:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    return new UnaryFunction(17, first);
                }
            // Reached by opcode 29 and by any value not listed above. It always builds
            // UnaryFunction kind 18 from exactly one parameter.
        }
    }

    // from FunctionFactory, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // Opcodes 3 to 8 are handled in this switch.
        switch (this.opcode) {
            case 3:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    if (list.size() != 1) {
                        Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                        throw null;
                    }
                    Function1 first = (Function1) list.get(0);
                    // Opcodes 3 and 4 carry on the opcode-plus-5 rule of opcodes 0 to 2, giving
                    // kinds 8 and 9; the unary kinds 5 to 9 therefore come from opcodes 0 to 4 in
                    // order.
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
                    // Opcode 5 uses the same three-entry check as opcodes 25 and 26.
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
                    // No entry is cast to Function1 here, so a list holding other values is passed
                    // on without error at this point; the kind is the opcode minus 3.
                    return new ListFunction(list, 3);
                }
            case 7:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // Opcode 7 gives list kind 4.
                    return new ListFunction(list, 4);
                }
            case 8:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "params");
                    // Opcode 8 gives list kind 5, ending the opcode-minus-3 run that starts at
                    // opcode 6.
                    return new ListFunction(list, 5);
                }
            // Opcodes 9 to 14 map to BinaryFunction kinds 15 to 20, so kind is opcode plus 6;
            // opcode 12 gives kind 18. The kind comes after both parameters.
        }
    }
}
