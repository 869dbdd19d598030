package suggest;

/** One search suggestion (ApiFactory.HtmlConverterFactory fills it from the suggest answer): its text. */
public class TitleItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
