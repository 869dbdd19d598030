package unnamed;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    /**
     * Код выполнения запросав сервер (0 - если успешно)
     */
    @SerializedName("code")
    private int code;

    /**
     * Данные авторизации
     *
     * @see Data
     */
    @SerializedName("data")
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
        @SerializedName("authUrl")
        String authUrl;
    }
}
