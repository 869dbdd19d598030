package unnamed;

public class AuthResponse {

    /**
     * Код выполнения запросав сервер (0 - если успешно)
     */
    @JsonKey("code")
    private int code;

    /**
     * Данные авторизации
     *
     * @see Data
     */
    @JsonKey("data")
    private Data data;

    /**
     * Возвращает url по которому нужно перейти для авторизации
     * Если данные отсутствуют или код запроса отличен от 0 то возвращает пустую строку
     */
    public String authUrlOrEmpty() {
        // Returns "" rather than null, so callers test for emptiness. A non-zero code hides any
        // URL the server sent.
        return code == 0 && data != null && data.authUrl != null ? data.authUrl : "";
    }

    /**
     * Класс, содержащий данные авторизации
     */
    public static class Data {
        /**
         * Ссылка для авторизации
         */
        @JsonKey("authUrl")
        String authUrl;
    }
}
