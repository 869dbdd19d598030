package unnamed

import app.user2.UserResponseEntity
import io.reactivex.rxjava3.core.Single

/** Refreshes the signed-in user's record (the home and purchase screens call it). */
class FetchUserMeUseCase(@JvmField val userRepository: UserRepository) {
    operator fun invoke(): Single<UserResponseEntity> = userRepository.fetchUserMe()
}
