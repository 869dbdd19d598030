package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pronunciation assessment of a shadowing recording as the reading practice's score endpoint sends it (read by
 * AssessmentResultMapper): success, the error code of a failed assessment, the four scores and the scored words. Every
 * field may be absent.
 */
public final class AssessmentResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("overall")
    private Integer overall;
    @SerializedName("accuracy")
    private Integer accuracy;
    @SerializedName("fluency")
    private Integer fluency;
    @SerializedName("completeness")
    private Integer completeness;
    @SerializedName("words")
    private List<ShadowingWordDto> words;

    public Boolean getSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Integer getOverall() {
        return overall;
    }

    public Integer getAccuracy() {
        return accuracy;
    }

    public Integer getFluency() {
        return fluency;
    }

    public Integer getCompleteness() {
        return completeness;
    }

    public List<ShadowingWordDto> getWords() {
        return words;
    }
}
