package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class UserAuthRepository implements AuthRepository {
   public final AuthApi authApi;
   public final UserCountryApi cloudFunctionsApi;
   public final FirebaseAuth firebaseAuth;
   public final UserResponseEntity userResponse;

   /**
    * Each of the four dependencies goes through NullChecks.checkNotNull with its name before any
    * field is assigned.
    */
   public UserAuthRepository(AuthApi authApi, UserCountryApi cloudFunctionsApi, FirebaseAuth firebaseAuth, UserResponseEntity userResponseEntity) {
      NullChecks.checkNotNull(authApi, "authApi");
      NullChecks.checkNotNull(cloudFunctionsApi, "cloudFunctionsApi");
      NullChecks.checkNotNull(firebaseAuth, "firebaseAuth");
      NullChecks.checkNotNull(userResponseEntity, "userResponseEntity");
      this.authApi = authApi;
      this.cloudFunctionsApi = cloudFunctionsApi;
      this.firebaseAuth = firebaseAuth;
      this.userResponse = userResponseEntity;
   }
}
