package unnamed;

import com.evvotec.englisheveryday.entities.HighlightInfo;

/**
 * Giữ tham số kiểu HighlightInfo để đọc được lúc chạy.
 */
final class HighlightInfoHolder extends com.google.gson.reflect.TypeToken<HighlightInfo> {
    /**
     * No fields or logic; the class exists only for its declared supertype.
     */
    public HighlightInfoHolder() {
    }
}
