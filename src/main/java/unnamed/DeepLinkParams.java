/*
 * Gathers the parameters of a navigation request from one of three sources into one set of string
 * fields: a Uri's query string, a title plus RedirectParams, or a JSON payload. Each getter turns
 * an unset field into an empty string, so callers never receive null, whichever constructor ran.
 * Setters store what they are given, except that setUrl maps null to empty. isOpenFirst reads the
 * open_first value as a boolean.
 */
package unnamed;

import android.net.Uri;

import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectParams;

import org.json.JSONObject;

public class DeepLinkParams {
    private String openType;
    private String id;
    private String name;
    private String thumb;
    private String url;
    private String mode_id;
    private String mode_name;
    private String website;
    private String code;
    private String attemptId;
    private String sessionId;
    private String skill;
    private String tutorMode;
    private String openFirst;
    private String result;
    private String levelId;
    private String tab;
    private String word;

    public DeepLinkParams(Uri uri) {
        // A null Uri leaves every field null. The getters still return empty strings.
        if (uri == null) return;

        openType = uri.getQueryParameter("open");
        id = uri.getQueryParameter("id");

        name = uri.getQueryParameter("name");
        // An absent or empty name falls back to the keyword parameter. For example, ?keyword=cat
        // makes getName() return "cat".
        if (name == null || name.isEmpty()) {
            name = uri.getQueryParameter("keyword");
        }

        thumb = uri.getQueryParameter("thumb");
        url = uri.getQueryParameter("url");
        mode_id = uri.getQueryParameter("mode_id");
        mode_name = uri.getQueryParameter("mode_name");
        website = uri.getQueryParameter("website");
        code = uri.getQueryParameter("code");
        attemptId = uri.getQueryParameter("attempt_id");
        sessionId = uri.getQueryParameter("session_id");
        skill = uri.getQueryParameter("skill");
        // The tutor mode comes from the plain mode key.
        tutorMode = uri.getQueryParameter("mode");
        openFirst = uri.getQueryParameter("open_first");
        result = uri.getQueryParameter("result");
        levelId = uri.getQueryParameter("level_id");
        tab = uri.getQueryParameter("tab");
        word = uri.getQueryParameter("word");
    }

    public DeepLinkParams(String title,RedirectParams params) {
        // The title becomes openType as given. The other fields stay null unless params is
        // present, and even then only id, name, thumb, word and tutorMode are filled, each null
        // mapped to "".
        openType = title;
        if(params != null) {
            id = (params.getId() != null) ? params.getId() : "";
            name = (params.getName() != null) ? params.getName() : "";
            thumb = (params.getThumb() != null) ? params.getThumb() : "";
            word = (params.getWord() != null) ? params.getWord() : "";
            tutorMode = (params.getMode() != null) ? params.getMode() : "";
        }


    }

    public DeepLinkParams(JSONObject params) {
        if (params == null) return;

        // The open type here comes from noti_type, not the open key the Uri constructor reads.
        // Because every optString call has an empty default, no field is left null by this
        // constructor.
        openType = params.optString("noti_type", "");
        id = params.optString("id", "");
        // An empty or missing id falls back to news_id. For example, {"news_id":"42"} gives
        // getId() "42".
        if(id.isEmpty()){
            id = params.optString("news_id", "");
        }
        name = params.optString("name", "");
        if(name.isEmpty()){
            name = params.optString("keyword", "");
        }
        thumb = params.optString("thumb", "");
        url = params.optString("url", "");
        website = params.optString("website", "");
        mode_name = params.optString("mode_name", "");
        mode_id = params.optString("mode_id", "");
        word = params.optString("word", "");
        code = params.optString("code", "");
        attemptId = params.optString("attempt_id", "");
        sessionId = params.optString("session_id", "");
        skill = params.optString("skill", "");
        tutorMode = params.optString("mode", "");
        openFirst = params.optString("open_first", "");
        result = params.optString("result", "");
        levelId = params.optString("level_id", "");
        tab = params.optString("tab","");
    }

    public String getAttemptId() {
        return (attemptId == null) ? "" : attemptId;
    }
    public String getCode() {
        return (code == null) ? "" : code;
    }
    public String getId() {
        return (id == null) ? "" : id;
    }
    public String getLevelId() {
        return (levelId == null) ? "" : levelId;
    }
    public String getModeId() {
        return (mode_id == null) ? "" : mode_id;
    }
    public String getModeName() {
        return (mode_name == null) ? "" : mode_name;
    }
    public String getName() {
        return (name == null) ? "" : name;
    }
    public String getOpenType() {
        return (openType == null) ? "" : openType;
    }
    public String getResult() {
        return (result == null) ? "" : result;
    }
    public String getSessionId() {
        return (sessionId == null) ? "" : sessionId;
    }
    public String getSkill() {
        return (skill == null) ? "" : skill;
    }
    public String getTab() {
        return (tab == null) ? "" : tab;
    }
    public String getThumb() {
        return (thumb == null) ? "" : thumb;
    }
    public String getTutorMode() {
        return (tutorMode == null) ? "" : tutorMode;
    }
    public String getUrl() {
        return (url == null) ? "" : url;
    }
    public String getWebsite() {
        return (website == null) ? "" : website;
    }
    public String getWord() {
        return (word == null) ? "" : word;
    }
    public boolean isOpenFirst() {
        // True only for exactly "1" or "true" in any letter case. Null, "yes" and "0" all give
        // false.
        return "1".equals(openFirst) || "true".equalsIgnoreCase(openFirst);
    }
    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
    public void setModeId(String mode_id) {
        this.mode_id = mode_id;
    }
    public void setOpenFirst(String openFirst) {
        this.openFirst = openFirst;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public void setSkill(String skill) {
        this.skill = skill;
    }
    public void setTab(String tab) {
        this.tab = tab;
    }
    public void setTutorMode(String tutorMode) {
        this.tutorMode = tutorMode;
    }
    public void setUrl(String url) {
        // Unlike the other setters, a null url is stored as an empty string.
        this.url = url == null ? "" : url;
    }

}
