package unnamed;

/** What a message of the onboarding chat holds (Message2.kind): a bot line (OptionMessage), the learner's answer to a step
 * (StepEvent) or a step's picker (StepPicker). */
public abstract class MessageKind {
}
