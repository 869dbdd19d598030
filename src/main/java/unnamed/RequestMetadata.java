/*
 * Immutable value object that stores each constructor argument in a public final field of the same
 * name, with getters for part of them. Fields without a getter, such as headers, params, tags,
 * price and timeout, are read directly. The maps are stored as passed, not copied, so later
 * changes the caller makes to them show through here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMetadata {
	public final String requestId;
	public final String placement;
	public final AdFormat format;
	public final boolean enabled;
	public final String adUnit;
	public final String title;
	public final String subtitle;
	public final String caption;
	public final String footer;
	public final String language;
	public final String localeServed;
	public final String localeStatus;
	public final String message;
	public final ResponseInfo response;
	public final int count;
	/**
	 * LinkedHashMap keeps insertion order when the entries are iterated.
	 */
	public final LinkedHashMap headers;
	public final LinkedHashMap params;
	public final Countdown metadata;
	/**
	 * Boxed, so it may be null, which a primitive could not be.
	 */
	public final Double price;
	public final Map tags;
	public final CampaignRequest config;
	public final String version;
	public final int rank;
	public final boolean verbose;
	public final boolean visible;
	public final int retries;
	public final int timeout;

	/**
	 * Arguments are positional and many share a type, so a swapped pair of strings or ints still
	 * compiles. Pass them in the declared field order.
	 */
	public RequestMetadata(String requestId, String placement, AdFormat format, boolean enabled, String adUnit,
						   String title, String subtitle, String caption, String footer, String language,
						   String localeServed, String localeStatus, String message, ResponseInfo response,
						   int count, LinkedHashMap headers, LinkedHashMap params, Countdown metadata, Double price, Map tags, CampaignRequest config, String version, int rank, boolean verbose, boolean visible, int retries, int timeout) {

		this.requestId = requestId;
		this.placement = placement;
		this.format = format;
		this.enabled = enabled;
		this.adUnit = adUnit;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
		this.footer = footer;
		this.language = language;
		this.localeServed = localeServed;
		this.localeStatus = localeStatus;
		this.message = message;
		this.response = response;
		this.count = count;
		this.headers = headers;
		this.params = params;
		this.metadata = metadata;
		this.price = price;
		this.tags = tags;
		this.config = config;
		this.version = version;
		this.rank = rank;
		this.verbose = verbose;
		this.visible = visible;
		this.retries = retries;
		this.timeout = timeout;
	}

	public final String getLanguage() {
		return this.language;
	}

	public final String getAdUnit() {
		return this.adUnit;
	}

	public final String getCaption() {
		return this.caption;
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	public final AdFormat getFormat() {
		return this.format;
	}

	public final ResponseInfo getResponse() {
		return this.response;
	}

	public final String getLocaleServed() {
		return this.localeServed;
	}

	public final String getLocaleStatus() {
		return this.localeStatus;
	}

	public final int getRank() {
		return this.rank;
	}

	public final String getPlacement() {
		return this.placement;
	}

	public final int getCount() {
		return this.count;
	}

	public final String getRequestId() {
		return this.requestId;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getTitle() {
		return this.title;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}
}
