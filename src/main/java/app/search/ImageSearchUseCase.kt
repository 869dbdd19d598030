/*
 * Wraps the image search call of ApiService as a UseCase: execute passes the search word, plus the
 * fixed "https" argument, to getGoogleImages and returns that SingleResult. When params is null it
 * instead returns a SingleResult that has already failed with an ApiException of code -1.
 */
package app.search

import api.error.ApiException
import api.response.GoogleImagesResponse
import app.network.ApiService
import app.dalmezo.UseCase
import javax.inject.Inject
import reactive.SingleResult

open class ImageSearchUseCase @Inject constructor(
    private val dataSource: ApiService
) : UseCase<ImageSearchUseCase.Params, SingleResult<GoogleImagesResponse>>() {

    override fun execute(params: Params?): SingleResult<GoogleImagesResponse> {
        return if(params != null){
            dataSource.getGoogleImages(params.word, "https")
        } else {
            SingleResult.error(
                ApiException(
                    -1,
                    "Params input not null"
                )
            )
        }
    }

    data class Params(val word: String)

}
