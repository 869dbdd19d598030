package unnamed;

/**
 * What a campaign link resolves to (VideoLinkResolver.resolveLink): an app screen by its
 * notification type ({@link NotiTypeLink}), an in-app open link used as it is ({@link ScreenLink}),
 * a web page ({@link ExternalUrl}), a video ({@link YouTubeVideo}, {@link VideoLink}) or nothing
 * ({@link DefaultBufferPool#DEFAULT}).
 */
public abstract class LinkType {
}
