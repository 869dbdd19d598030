package unnamed;

/** Library code the shrinker merged into {@link FunctionDispatcher}: the kotlinx-serialization descriptor builder role (kind 19), built only by GenericTypeSerializer, which is left out and which nothing in the build or the group builds. Kept as it stood, left out of the build. */
final class FunctionDispatcherSdkCases {
    public FunctionDispatcher(SerialDescriptorOwner owner) {
        this.label = 19;
    }
}
