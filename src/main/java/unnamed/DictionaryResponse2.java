/*
 * Maps a dictionary lookup response with Gson. Its data entry holds the word, a found flag and
 * content text, and builds display HTML from a bundled asset template chosen by night mode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.text.TextUtils;

public class DictionaryResponse2 extends ApiResponse7{
	@SerializedName("data")
	private DictEntry data;
	
    public DictEntry getData() {
        return data;
    }
	
	public class DictEntry{
		@SerializedName("ev")
		private String content;
		@SerializedName("isFound")
		private boolean isFound;
		@SerializedName("word")
		private String word;
		
		/**
		 * Template cache for each entry; it stays null until getContentHtml first reads the asset.
		 */
		private String CONTENT_HTML = null;
		
		private String getContentHtml(Context context) {
			// The mode is checked only on the first read, so switching night mode later keeps the
			// old template for this entry.
			if (CONTENT_HTML == null) {
				boolean isDarkMode = AppSettings.getInstance()
						.isNightMode();
				String path = isDarkMode ? "css/av_content_night_mode.html"
						: "css/av_content.html";
				CONTENT_HTML = AppUtils8.readAssetText(context, path);
			}
			return CONTENT_HTML;
		}
		
		public String getContent() {
			return content;
		}
		
		public String getDictHtml(Context context){
			if(TextUtils.isEmpty(content)){
				return getContentHtml(context);
			}
			// Every literal occurrence of the text "word" in the template is swapped for content;
			// a null or empty content returns the template as is.
			return getContentHtml(context).replace("word", content);
		}
		
		public String getWord() {
			return word;
		}
		
		public boolean isFound() {
			return isFound;
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		public void setFound(boolean isFound) {
			this.isFound = isFound;
		}
		
		public void setWord(String word) {
			this.word = word;
		}
	}
}
