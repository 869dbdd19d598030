/*
 * Gson data object for a response that reports an HTTP code, a URL, a set id with its term count,
 * and an error with a title and description. JSON keys map one to one onto the snake_case fields,
 * which are read and written through plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseDto {
    @SerializedName("http_code")
    private int http_code;

    @SerializedName("url")
    private String url;

    @SerializedName("set_id")
    private String set_id;

    @SerializedName("term_count")
    private int term_count;

    @SerializedName("error")
    private String error;

    @SerializedName("error_title")
    private String error_title;

    @SerializedName("error_description")
    private String error_description;

    /**
     * Gson builds the object through this no-arg constructor, so a key missing from the JSON
     * leaves its string at "" rather than null, while http_code and term_count fall back to 0.
     */
    public ResponseDto() {
        this.url = "";
        this.set_id = "";
        this.error = "";
        this.error_title = "";
        this.error_description = "";
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getError_title() {
        return error_title;
    }

    public int getHttp_code() {
        return http_code;
    }

    public String getSet_id() {
        return set_id;
    }

    public int getTerm_count() {
        return term_count;
    }

    public String getUrl() {
        return url;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public void setError_title(String error_title) {
        this.error_title = error_title;
    }

    public void setHttp_code(int http_code) {
        this.http_code = http_code;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
    }

    public void setTerm_count(int term_count) {
        this.term_count = term_count;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
