package unnamed

import app.user2.UserResponseEntity
import io.reactivex.rxjava3.core.Single

/** The signed-in user's record, as FetchUserMeUseCase and the conversation repository hold it. */
interface UserRepository {
    fun fetchUserMe(): Single<UserResponseEntity>
}
