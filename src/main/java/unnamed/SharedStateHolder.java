package unnamed;

/**
 * Holds one static scope, built once when the class initializes.
 */
public abstract class SharedStateHolder {

   public static final CoroutineScopeImpl sharedFlow;

   static {
      sharedFlow = AppHelpers.newScope(ApiRequest2.combine(c17.a(), Defaults3.DEFAULT_FORMAT));
   }

}
