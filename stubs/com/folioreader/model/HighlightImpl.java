// Stand-in for FolioReader's highlight model (com.folioreader, not served here): the fields of one highlight with
// their getters and setters, as the app's highlight sync maps and stores them.
package com.folioreader.model;

import java.util.Date;

public class HighlightImpl {
    private int id;
    private String bookId;
    private String content;
    private Date date;
    private String type;
    private int pageNumber;
    private String pageId;
    private String rangy;
    private String uuid;
    private String note;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getPageNumber() { return pageNumber; }
    public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { this.pageId = pageId; }
    public String getRangy() { return rangy; }
    public void setRangy(String rangy) { this.rangy = rangy; }
    public String getUUID() { return uuid; }
    public void setUUID(String uuid) { this.uuid = uuid; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
