package unnamed

import android.content.Context
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The authenticator Hilt hands to the Retrofit builder. No refresh endpoint is known, so a 401 is
 * not retried: authenticate answers null and the response goes back to the caller.
 */
class OauthRefreshAuthenticator(val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? = null
}
