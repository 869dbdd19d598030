package unnamed;

/** Kinds 6, 7, 8, 9, 11 of {@link ListeningBranchFunction}: no construction in the tree passes them; they are a Firestore SDK's expression functions (IsNull, IsNotNull, map/array functions that build QueryFunction expression kinds), built only by function-table statics nothing reads (ListUtils2SdkCases). Kept as they stood; left out of the build. */
final class ListeningBranchFunctionCases {
    // from ListeningBranchFunction, public final Object invoke(...)
    public final Object invoke(Object obj) {
            switch (kind) {
                case 6:
                    List functionParams = (List) obj;
                    Intrinsics.checkNotNullParameter(functionParams, "params");
                    return new QueryFunction(functionParams, 12);
                case 7:
                    List operatorParams = (List) obj;
                    Intrinsics.checkNotNullParameter(operatorParams, "params");
                    return new QueryFunction(operatorParams, 11);
                case 8:
                    List isNullParams = (List) obj;
                    Intrinsics.checkNotNullParameter(isNullParams, "params");
                    // The size check must come before get(0), which would otherwise fail on an
                    // empty list or silently ignore extra params.
                    if (isNullParams.size() != 1) {
                        int size = isNullParams.size();
                        CoroutineUtils.fail("IsNull function should have exactly 1 params, but %d were given.", size);
                        throw null;
                    }
                    return new MappingContinuation(3, (Function1) isNullParams.get(0));
                case 9:
                    List isNotNullParams = (List) obj;
                    Intrinsics.checkNotNullParameter(isNotNullParams, "params");
                    if (isNotNullParams.size() != 1) {
                        CoroutineUtils.fail("IsNotNull function should have exactly 1 params, but %d were given.", isNotNullParams.size());
                        throw null;
                    }
                    return new MappingContinuation(2, (Function1) isNotNullParams.get(0));
                case 11:
                    List pairParams = (List) obj;
                    Intrinsics.checkNotNullParameter(pairParams, "params");
                    // Params are taken in pairs: 4 params make two pairs, while 3 params fail.
                    if (pairParams.size() % 2 == 0) {
                        return new QueryFunction(pairParams, 13);
                    }
                    CoroutineUtils.fail("Function should have even number of params, but %d were given.", pairParams.size());
                    throw null;
            }
    }
}
