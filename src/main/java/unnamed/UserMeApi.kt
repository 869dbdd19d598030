package unnamed

import api.response.BaseResponse
import app.user.UserResponseModel
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The user API that UserRepositoryImpl holds (its Hilt factory names it UserApi, a name this tree
 * gives to the request dispatcher): the signed-in user's own record.
 */
interface UserMeApi {
    @GET("v2/users/me/")
    fun getUserMe(): Single<BaseResponse<UserResponseModel>>
}
