/*
 * Holds one translation outcome: a status code plus source text, translated text and
 * pronunciation, with public setters so a result can still be changed after building. Because the
 * constructor is private, outside code gets instances only through TranslationResultBuilder. The
 * builder's status is fixed when it is created, and any text field whose with-method is not called
 * stays null.
 */
package app.items;

public class TranslationResult {
	private String sourceText, translatedText, pronunciation;
	private int status;

	private TranslationResult() {
	}

	public String getPronunciation() {
		return pronunciation;
	}

	public void setPronunciation(String pronunciation) {
		this.pronunciation = pronunciation;
	}

	public String getTranslatedText() {
		return translatedText;
	}

	public int getStatus() {
		return status;
	}

	public String getSourceText() {
		return sourceText;
	}

	public void setTranslatedText(String translatedText) {
		this.translatedText = translatedText;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSourceText(String sourceText) {
		this.sourceText = sourceText;
	}

	public static class TranslationResultBuilder {
		private final int status;
		private String sourceText, translatedText, pronunciation;

		public TranslationResultBuilder(int status) {
			this.status = status;
		}

		public TranslationResultBuilder withTranslatedText(String null_text) {
			this.translatedText = null_text;
			return this;
		}

		public TranslationResultBuilder withSourceText(String uncompressedText) {
			this.sourceText = uncompressedText;
			return this;
		}

		/**
		 * Creates a new result on every call, so one builder can be reused. Status and
		 * pronunciation are copied straight across.
		 */
		public TranslationResult build() {
			TranslationResult tr = new TranslationResult();
			tr.setStatus(status);
			tr.setSourceText(translatedText);
			tr.setTranslatedText(sourceText);
			tr.setPronunciation(pronunciation);
			return tr;
		}

		public TranslationResultBuilder withPronunciation(String pronunciation) {
			this.pronunciation = pronunciation;
			return this;
		}
	}
}
