package unnamed

import app.user2.UserResponseEntity
import io.reactivex.rxjava3.core.Single
import mapper.UserEntityMapper

/**
 * Fetches the user's record from the server and keeps it in the preferences under "user"; the answer's
 * package expiry and Master tier are kept too (ActionDispatcher kind 22).
 */
class UserRepositoryImpl(
    @JvmField val api: UserMeApi,
    @JvmField val appPrefs: AppPreferenceStore,
) : UserRepository {

    override fun fetchUserMe(): Single<UserResponseEntity> =
        api.getUserMe().doOnSuccess(ActionDispatcher(this, 22)::invoke).map { response ->
            // A response without data ends the Single with an error; nothing is saved then.
            val user = UserEntityMapper().map(checkNotNull(response.data) { "users/me: code=${response.code}, message=${response.message}" })
            appPrefs.saveUser(user)
            user
        }
}
