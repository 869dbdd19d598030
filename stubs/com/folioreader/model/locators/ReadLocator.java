// Stand-in for FolioReader's reading-position locator (com.folioreader, not served here). The app only stores it as
// JSON in m_book.last_read_locator and hands it back to the reader, so this keeps the JSON text as given.
package com.folioreader.model.locators;

public class ReadLocator {
    private final String json;

    public ReadLocator(String json) {
        this.json = json;
    }

    public static ReadLocator fromJson(String json) {
        return json == null ? null : new ReadLocator(json);
    }

    public String toJson() {
        return json;
    }
}
