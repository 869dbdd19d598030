package unnamed

interface AuthApi {
    /**
     * A form-encoded POST that sends the argument as the refresh_token field.
     */
    @PostRequest("/oauth/token")
    @FormEncoded
    fun refreshToken(@FormField("refresh_token") grantType: String): ApiCall<TokenModel>
}
