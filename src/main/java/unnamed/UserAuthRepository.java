package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import app.repository.AuthRepositoryImpl;
import network.CloudFunctionsApi;

public final class UserAuthRepository extends AuthRepositoryImpl {
   public final AuthApi authApi;
   public final UserCountryApi userCountryApi;
   public final FirebaseAuth firebaseAuth;
   public final mapper.UserEntityMapper userResponse;

   /**
    * Each of the four dependencies goes through Intrinsics.checkNotNull with its name before any
    * field is assigned. The account calls are AuthRepositoryImpl's, on the account and config APIs.
    */
   public UserAuthRepository(AuthApi authApi, UserCountryApi cloudFunctionsApi, FirebaseAuth firebaseAuth, mapper.UserEntityMapper userResponseEntity,
         network.AuthApi accountApi, CloudFunctionsApi configApi) {
      super(accountApi, configApi, firebaseAuth, userResponseEntity);
      Intrinsics.checkNotNull(authApi, "authApi");
      Intrinsics.checkNotNull(cloudFunctionsApi, "cloudFunctionsApi");
      Intrinsics.checkNotNull(firebaseAuth, "firebaseAuth");
      Intrinsics.checkNotNull(userResponseEntity, "userResponseEntity");
      this.authApi = authApi;
      this.userCountryApi = cloudFunctionsApi;
      this.firebaseAuth = firebaseAuth;
      this.userResponse = userResponseEntity;
   }
}
