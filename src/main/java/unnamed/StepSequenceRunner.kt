package unnamed

/**
 * Runs [steps] in array order, handing each step its position in the array;
 * [StepKind.NONE] steps do nothing.
 */
suspend fun runStepSequence(
    steps: Array<StepKind>,
    runner: StepRunner,
    ctx: ConversationStep,
) {
    // NONE entries still use up an index, so later steps keep their array positions.
    steps.forEachIndexed { index, step ->
        when (step) {
            StepKind.NONE -> Unit
            StepKind.STEP1 -> runner.runStep1(ctx, index)
            StepKind.STEP2 -> runner.runStep2(ctx, index)
        }
    }
}
