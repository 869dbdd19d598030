package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import repository.AuthRepository;

public final class UserAuthRepository implements AuthRepository {
   public final AuthApi authApi;
   public final UserCountryApi cloudFunctionsApi;
   public final FirebaseAuth firebaseAuth;
   public final mapper.UserEntityMapper userResponse;

   /**
    * Each of the four dependencies goes through Intrinsics.checkNotNull with its name before any
    * field is assigned.
    */
   public UserAuthRepository(AuthApi authApi, UserCountryApi cloudFunctionsApi, FirebaseAuth firebaseAuth, mapper.UserEntityMapper userResponseEntity) {
      Intrinsics.checkNotNull(authApi, "authApi");
      Intrinsics.checkNotNull(cloudFunctionsApi, "cloudFunctionsApi");
      Intrinsics.checkNotNull(firebaseAuth, "firebaseAuth");
      Intrinsics.checkNotNull(userResponseEntity, "userResponseEntity");
      this.authApi = authApi;
      this.cloudFunctionsApi = cloudFunctionsApi;
      this.firebaseAuth = firebaseAuth;
      this.userResponse = userResponseEntity;
   }
}
