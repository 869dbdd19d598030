package unnamed;

/** Library code the shrinker merged into {@link ActionRunner2}: kotlinx.serialization enum descriptor element building (TypeEnum, a copy nothing in the tree builds, left out too). */
final class ActionRunner2SdkCases {
    public ActionRunner2(int intValue, String subject, TypeEnum context) {
        mode = 0;
        this.intValue = intValue;
        this.subject = subject;
        this.context = context;
    }

    // from ActionRunner2.invoke
    public Object invoke() {
        switch (mode) {
            case 0:
                // Builds one TypeRef per element, named prefix + "." + elementName. elementCount
                // must not exceed the number of element names.
                int elementCount       = intValue;
                GeneratedSerialDescriptor descriptor = (TypeEnum) context;
                String prefix          = (String) subject;

                TypeRef[] result = new TypeRef[elementCount];
                for (int i = 0; i < elementCount; i++) {
                    @NonNull
                    String elementName = descriptor.elementNames[i];
                    TypeRef elementType   = ErrorMapper3.resolveType(prefix + '.' + elementName, DefaultInstance2.INSTANCE, new TypeRef[0]);
                    result[i] = elementType;
                }
                return result;
        }
    }
}
