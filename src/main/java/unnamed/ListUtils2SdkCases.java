package unnamed;

/** Library/SDK code the shrinker merged into {@link ListUtils2}: a Firestore SDK's function-table statics (the expression function factories of ListeningBranchFunction kinds 6-9 and FunctionFactory kinds 3-8). Nothing reads them. */
final class ListUtils2SdkCases {
    public final static ListeningBranchFunction zeroPool = new ListeningBranchFunction(6);

    public final static ListeningBranchFunction onePool = new ListeningBranchFunction(7);

    public final static FunctionFactory firstQueue = new FunctionFactory(6);

    public final static FunctionFactory secondQueue = new FunctionFactory(5);

    public final static FunctionFactory thirdQueue = new FunctionFactory(7);

    public final static FunctionFactory fourthQueue = new FunctionFactory(8);

    public final static FunctionFactory fifthQueue = new FunctionFactory(3);

    public final static FunctionFactory sixthQueue = new FunctionFactory(4);

    public final static ListeningBranchFunction eighthPool = new ListeningBranchFunction(8);

    public final static ListeningBranchFunction ninthPool = new ListeningBranchFunction(9);
}
