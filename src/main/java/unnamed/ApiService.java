/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method's annotation gives the
 * verb and path, and its parameters fill path segments, query strings, request bodies or multipart
 * parts. Retrofit generates the implementation, so callers get a Call to execute or enqueue.
 * getHome returns an RxJava Single and searchGoogleImages returns an Observable, and both need an
 * RxJava 3 call adapter on the Retrofit instance. Paths that begin with a slash resolve against
 * the host root and drop any path in the base URL, while the others resolve relative to it. Each
 * method call builds a new request, and nothing is stored here.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.ChemStoryList;
import com.evvotec.englisheveryday.entities.BookCategoryList;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.DeepLinkResponse;
import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import com.evvotec.englisheveryday.entities.NewsDetailResponse;
import com.evvotec.englisheveryday.entities.ShareResponse;
import com.evvotec.englisheveryday.entities.StoryPackDetailResponse;
import app.dict.response.DictSearchResponse;
import com.evvotec.englisheveryday.entities.UserInfo2;
import com.evvotec.englisheveryday.entities.VoucherResponse;
import com.evvotec.englisheveryday.entities.WebsiteListResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.QueryMap;
import retrofit2.http.PartMap;
import retrofit2.Call;

import api.response.GoogleImagesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

public interface ApiService {
    @GET("/v3/vocabularies/tag/{tag_id}")
    Call<SelveBexResponse3> getVocabulariesByTag(
            @Path("tag_id") String tagId
    );

    @GET("/v3/vocabularies/{pack_id}")
    Call<SelveBexBundle> getVocabularyPack(
            @Path("pack_id") String packId
    );

    /**
     * Fetches a pack's words one page at a time: per_page sets the page size and page picks the
     * page. Both are primitive ints, so they are always sent, and 0 goes out as a literal 0.
     */
    @GET("/v3/vocabularies/{pack_id}/all")
    Call<FolderWordsResponse> getAllVocabulariesInPack(
            @Path("pack_id") String packId,
            @Query("per_page") int size,
            @Query("page") int currentPage
    );

    @POST("/v3/vocabularies/{pack_id}/sync")
    Call<ApiResponse7> syncVocabularyPack(
            @Path("pack_id") String packId
    );

    @GET("/v3/vocabularies")
    Call<SelveBexResponse2> getVocabularies();

    @GET("/v1/vocabularies/{pack_id}/preview")
    Call<FolderWordsResponse> getVocabularyPreview(
            @Path("pack_id") String packId
    );

    /**
     * This path has no leading slash, so it is appended to the base URL's path. A base URL ending
     * in /api/ gives /api/v3/vocabularies/share/{folderId}/preview.
     */
    @GET("v3/vocabularies/share/{folderId}/preview")
    Call<FolderWordsResponse> getSharedFolderPreview(
            @Path("folderId") String folderId
    );

    @GET("v3/vocabularies/{folderId}/share")
    Call<ShareResponse> shareVocabularyFolder(
            @Path("folderId") String folderId
    );

    @DELETE("v3/vocabularies/{collectionId}/share/delete")
    Call<ApiResponse7> deleteVocabularyShare(
            @Path("collectionId") String collectionId
    );

    @DELETE("v3/vocabularies/{folderId}/sync")
    Call<ApiResponse7> syncVocabularyFolder(
            @Path("folderId") String folderId
    );

    @POST("/v3/vocabularies/share/{pack_id}/sync")
    Call<ApiResponse7> syncSharedVocabularyPack(
            @Path("pack_id") String packId
    );

    @GET("v3/vocabularies/search")
    Call<SelveBexResponse> searchVocabularies(
            @Query("keyword") String keyword
    );

    /**
     * The voucher code is percent-encoded as a path segment, so a code containing a slash becomes
     * %2F instead of an extra segment.
     */
    @PUT("v1/vouchers/{code}/active")
    Call<VoucherResponse> checkVoucherActive(
            @Path("code") String voucherCode
    );

    /**
     * Each map entry becomes one multipart part named by its key, with that RequestBody's content
     * and media type.
     */
    @POST("v1/files/wordimages")
    @Multipart
    Call<DataResponse3> uploadWordImages(
            @PartMap Map<String, RequestBody> params
    );

    @GET("v2/gamerooms/public")
    Call<PublicGameroomsResponse> getPublicGamerooms();

    @GET("v1/gamerooms/{gameroomId}/words")
    Call<GameroomWordsResponse> getGameroomWords(
            @Path("gameroomId") String gameroomId
    );

    @GET("v1/gamerooms/{gameroomId}/rankings")
    Call<RankingResponse> getGameroomRankings(
            @Path("gameroomId") String gameroomId
    );

    @GET("v1/gamerooms/{gameroomId}")
    Call<RoomDetailResponse> getGameroom(
            @Path("gameroomId") String gameroomId
    );

    @GET("v1/suggestionwords")
    Call<SuggestionWordsResponse> getSuggestionWords();

    @GET("v2/suggestionwords/search")
    Call<SuggestionWordsResponse> searchSuggestedWords(
            @Query("word") String word
    );

    /**
     * The fixed searchMode=5 in the path stays in the URL, and word and page are appended after
     * it. For example, word "cat" and page 2 give v1/news?searchMode=5&word=cat&page=2.
     */
    @GET("v1/news?searchMode=5")
    Call<NewsResponse2> searchNewsByWord(
            @Query("word") String word,
            @Query("page") int page
    );

    /**
     * The trailing slash is kept in the request URL.
     */
    @GET("v2/websites/")
    Call<NewsHomeResponse> getWebsites();

    /**
     * The body is written by the Retrofit instance's converter. With a JSON converter, each key
     * maps to a JSON array of strings.
     */
    @PUT("/v2/websites/{websiteUniqueName}")
    Call<ApiResponse7> updateWebsite(
            @Path("websiteUniqueName") String websiteUniqueName,
            @Body HashMap<String, List<String>> body
    );

    @GET("v2/suggestionwebsites")
    Call<WebsiteListResponse> getSuggestedWebsites();

    @GET("v1/suggestionwebsites")
    Call<WebsiteListResponse> getSuggestionWebsites();

    @POST("/v1/sources")
    Call<ApiResponse7> addSource(
            @Body HashMap<String, String> body
    );

    @GET("v1/news?searchMode=2")
    Call<NewsResponse2> getNewsForWebsitePage(
            @Query("website") String website,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Every filter except paging is fixed in the path (searchMode=2, website=english, audio=true),
     * so callers choose only page and size.
     */
    @GET("v1/news?searchMode=2&website=english&audio=true")
    Call<NewsResponse2> getEnglishAudioNews(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v1/news")
    Call<NewsResponse2> loadNewsV2Page(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v4/news")
    Call<HomeFeedResponse> getNews();

    @GET("v2/editornewscategories")
    Call<HomeFeedResponse> getEditorNewsCategories();

    /**
     * Builds the same query shape as getNewsByWebsiteAndCategory below: searchMode=2 plus website,
     * category, page and size.
     */
    @GET("v1/news?searchMode=2")
    Call<NewsResponse2> getNewsWebsiteCategory(
            @Query("website") String website,
            @Query("category") String category,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v1/news?searchMode=2")
    Call<NewsResponse2> getNewsByWebsiteAndCategory(
            @Query("website") String website,
            @Query("category") String categoryUniqueName,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v1/news?searchMode=1")
    Call<NewsResponse2> getNewsByWebsitesAndTopics(
            @Query("websites") String websites,
            @Query("topics") String topics,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v4/news/topic")
    Call<NewsResponse2> getNewsByTopic(
            @Query("topic") String topic,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Extra query parameters come from the map and follow the path id. Retrofit throws an
     * IllegalArgumentException if the map holds a null key or value.
     */
    @GET("v3/news/{id}")
    Call<NewsDetailResponse> getNewsById(
            @Path("id") String id,
            @QueryMap Map<String, String> query
    );

    /**
     * The map entries and the audio flag all go into the query string. audio is a primitive, so it
     * always appears as true or false.
     */
    @GET("v1/devices/me/newshistories")
    Call<NewsResponse2> getNewsHistories(
            @QueryMap Map<String, String> query,
            @Query("audio") boolean isAudio
    );

    /**
     * Returns a Single, so the request is sent when the Single is subscribed to. It emits the
     * parsed body once or an error. A null deviceType or nextToken is left out of the URL.
     */
    @GET("/v7/home")
    Single<HomeResponse> getHome(
            @Query("justInstall") boolean justInstall,
            @Query("deviceType") String deviceType,
            @Query("nextToken") String nextToken
    );

    /**
     * The v query parameter carries the version number passed in, separate from the v1 in the
     * path.
     */
    @GET("v1/notifications")
    Call<NotificationsResponse> getNotifications(
            @Query("v") int version,
            @Query("page") int page,
            @Query("size") int size,
            @Query("lang") String language
    );

    @PUT("/v1/notifications/{notifId}")
    Call<ApiResponse7> deleteNotification(
            @Path("notifId") String notificationId
    );

    @POST("v1/logs")
    Call<ApiResponse7> postLog(
            @Body HashMap<String, String> body
    );

    @POST("/v1/extension/register")
    Call<ApiResponse7> registerExtension(
            @Body Map<String, String> body
    );

    @GET("/v1/deeplinks")
    Call<DeepLinkResponse> getDeeplink(
            @Query("object") String objectType,
            @Query("id") String objectId
    );

    @GET("v1/users")
    Call<UserInfo2> getUsers(
            @Query("item") String item
    );

    @GET("v1/acquaintances")
    Call<AcquaintancesResponse> getAcquaintances(
            @Query("userId") String userId
    );

    @GET("v2/users/me/")
    Call<UserInfo2> getCurrentUser();

    @DELETE("v2/users/me")
    Call<ApiResponse7> deleteUser();

    @GET("v1/users/me/countries")
    Call<CountriesResponse> getCountries();

    /**
     * Multipart PUT: each map entry becomes a named part, so text fields and file data can travel
     * together as RequestBody values.
     */
    @Multipart
    @PUT("v2/users/me/info")
    Call<UserInfo2> updateUserInfo(
            @PartMap Map<String, RequestBody> map
    );

    /**
     * Values are typed Object, so the converter decides how each one is written. Strings, numbers
     * and booleans can share one body.
     */
    @PUT("v2/users/me/settings")
    Call<ApiResponse7> updateUserSettings(
            @Body HashMap<String, Object> map
    );

    @GET("v2/youtube/status")
    Call<YoutubeStatusResponse> getYoutubeStatus();

    @GET("v2/youtube/oauth/start")
    Call<AuthResponse> startYoutubeOAuth();

    @DELETE("v2/youtube/connect")
    Call<YoutubeStatusResponse> connectYoutube();

    /**
     * A null pageToken omits the parameter, so the request is sent without any page token.
     */
    @GET("v2/youtube/subscriptions")
    Call<ChannelListResponse> getYoutubeSubscriptions(
            @Query("pageToken") String nextPageToken
    );

    @GET("v2/users/me/firestore")
    Call<MigrationState> getFirestoreToken();

    @DELETE("v1/users/me/device")
    Call<ApiResponse7> removeUserDevice(
            @Query("deviceId") String deviceId
    );

    @PUT("v1/devices/me/freeTimesHighlight")
    Call<ApiResponse7> updateFreeTimesHighlight(
            @Body HashMap<String, String> body
    );

    @POST("/v1/favoritewebsite")
    Call<ApiResponse7> addFavoriteWebsite(
            @Body HashMap<String, String> map
    );

    /**
     * The url is passed as a query value, and Retrofit percent-encodes reserved characters such as
     * & so the link does not split into extra parameters.
     */
    @DELETE("/v1/favoritewebsite")
    Call<ApiResponse7> removeFavoriteWebsite(
            @Query("url") String link
    );

    @DELETE("/v2/users/me/favoritetopics")
    Call<ApiResponse7> removeFavoriteTopic(
            @Query("topicUniqueName") String topicUniqueName
    );

    @PUT("/v2/users/me/favoritetopics")
    Call<ApiResponse7> addFavoriteTopic(
            @Body HashMap<String, String> map
    );

    @PUT("v2/users/me/game")
    Call<ApiResponse7> updateUserGame(
            @Body Map<String, String> map
    );

    @POST("v1/favoritevideos")
    Call<ApiResponse7> addFavoriteVideo(
            @Body HashMap<String, String> map
    );

    @DELETE("v1/favoritevideos")
    Call<ApiResponse7> removeFavoriteVideo(
            @Query("videoId") String id
    );

    @GET("v1/videos")
    Call<VideoResponse> getVideos(
            @QueryMap Map<String, String> map
    );

    @GET("v1/devices/me/videohistories")
    Call<VideoResponse> getVideoHistories(
            @QueryMap Map<String, String> map
    );

    @GET("v2/videos/{id}")
    Call<VideoResource> getVideo(
            @Path("id") String id,
            @QueryMap Map<String, String> encodedMap
    );

    @GET("v1/videos/{id}/hiddenwords")
    Call<VideoResource> getHiddenWords(
            @Path("id") String id,
            @QueryMap Map<String, String> map
    );

    @GET("v1/favoritevideos")
    Call<VideoResponse> getFavoriteVideos(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v2/channels/youtube/{channelId}/videos")
    Call<ChannelVideosResponse> getChannelVideos(
            @Path("channelId") String channelId,
            @Query("pageToken") String nextPageToken
    );

    @GET("v1/bookmarks")
    Call<NewsResponse2> getBookmarks(
            @Query("page") int page,
            @Query("size") int size,
            @Query("audio") boolean isAudio
    );

    @POST("v1/bookmarks")
    Call<ApiResponse7> addBookmark(
            @Body HashMap<String, String> map
    );

    @DELETE("v1/bookmarks")
    Call<ApiResponse7> removeBookmark(
            @Query("newsId") String newsId
    );

    @GET("v1/favoriteshortwritings")
    Call<WriterFeedResponse> getFavoriteShortWritings(
            @Query("page") int page,
            @Query("size") int size
    );

    @POST("v1/favoriteshortwritings")
    Call<ApiResponse7> addFavoriteShortWriting(
            @Body HashMap<String, String> map
    );

    @DELETE("v1/favoriteshortwritings")
    Call<ApiResponse7> removeFavoriteShortWriting(
            @Query("shortWritingId") String shortWritingId
    );

    @POST("v1/favoriteshortwriters")
    Call<ApiResponse7> addFavoriteShortWriter(
            @Body HashMap<String, String> map
    );

    @DELETE("v1/favoriteshortwriters")
    Call<ApiResponse7> removeFavoriteShortWriter(
            @Query("shortWriterId") String shortWriterId
    );

    @GET("v1/shortwriters")
    Call<WriterResponse> getShortWriters(
            @Query("search") String search,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v1/favoriteblogs")
    Call<BlogsResponse> getFavoriteBlogs(
            @Query("page") int page,
            @Query("size") int size
    );

    @POST("v1/favoriteblogs")
    Call<ApiResponse7> addFavoriteBlog(
            @Body HashMap<String, String> body
    );

    @DELETE("v1/favoriteblogs")
    Call<ApiResponse7> removeFavoriteBlog(
            @Query("blogId") String blogId
    );

    @GET("v1/blogs")
    Call<BlogsResponse> getBlogs(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("v2/shortdictionary")
    Call<ShortDictResponse> getShortDictionary(
            @QueryMap Map<String, String> map
    );

    @GET("v2/words/ai")
    Call<WordLookupResponse2> getAiWordInfo(
            @Query("word") String word,
            @Query("lang") String lang
    );

    @GET("v1/shortwritings/{id}")
    Call<StatusDetailResponse> getShortWriting(
            @Path("id") String id,
            @QueryMap Map<String, String> map
    );

    @GET("v2/words/info")
    Call<ShortDictResponse> getWordInfo(
            @QueryMap Map<String, String> map
    );

    @GET("v1/shortwritings")
    Call<WriterFeedResponse> getShortWritings(
            @Query("shortWriterId") String shortWriterId,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("/v3/vocabularies/parent/{parent_id}")
    Call<SelveBexBundle> getVocabulariesByParent(
            @Path("parent_id") String parentId
    );

    @PUT("/v3/vocabularies")
    Call<FolderWordsResponse> updateVocabularies(@Body HashMap<String, ArrayList<String>> ids);

    @PUT("v2/devices/me/notification")
    Call<ApiResponse7> updateDeviceNotification(
            @Body HashMap<String, String> map
    );

    @PUT("v2/users/me/notification")
    Call<ApiResponse7> updateUserNotification(
            @Body HashMap<String, String> map
    );

    @DELETE("v2/users/me/notification")
    Call<ApiResponse7> deleteUserNotification();

    @POST("v1/translators")
    Call<CachedTranslation> getTranslators(
            @Body HashMap<String, String> body
    );

    @GET("v2/oxfords")
    Call<WordLookupResponse> getOxfordDefinitionsV2(
            @QueryMap Map<String, String> map
    );

    @GET("v3/oxfords")
    Call<DictionaryResponse> getOxfordDefinitions(
            @QueryMap Map<String, String> map
    );

    /**
     * Sends the same v1/books request as getBooksByCategory but filters by title. A null title
     * drops the filter.
     */
    @GET("v1/books")
    Call<BooksResponse> searchBooksByTitle(
            @Query("title") String title
    );

    @GET("v1/books")
    Call<BooksResponse> getBooksByCategory(
            @Query("category") String categoryName
    );

    @GET("v1/bookcategories")
    Call<BookCategoryList> getBookCategories();

    @GET("v2/books/{id}")
    Call<BookResponse> getBook(
            @Path("id") String bookId,
            @QueryMap Map<String, String> params
    );

    @GET("v1/anhviet")
    Call<DictionaryResponse2> translateAnhViet(
            @Query("word") String word
    );

    @GET("/v2/savedwords/excel")
    Call<DataResponse3> getSavedWordsExcel(
            @Query("folderId") String folderId
    );

    @POST("/v2/savedwords/excel")
    Call<DataResponse3> exportSavedWordsExcel(
            @Body HashMap<String, String> map
    );

    @POST("v1/videoreports")
    Call<ApiResponse7> reportVideo(
            @Body HashMap<String, String> map
    );

    /**
     * Returns an Observable that, with the RxJava 3 adapter, emits the one parsed response and
     * completes, or emits an error on failure.
     */
    @GET("v1/googleimages")
    Observable<GoogleImagesResponse> searchGoogleImages(
            @Query("word") String word,
            @Query("protocol") String protocol
    );

    @GET("v1/dictionary")
    Call<DictSearchResponse> lookupDictionary(
            @QueryMap Map<String, String> map
    );

    @PUT("v2/users/me/functions")
    Call<ApiResponse7> updateUserFunctions(
            @Body HashMap<String, String> map
    );

    @GET("v2/topics/")
    Call<TopicsHolder> getTopics();

    @GET("v1/channels")
    Call<ChannelsResponse> getChannels();

    @GET("v1/exercisepacks/{id}")
    Call<ExercisePackDetailResource> getExercisePack(
            @Path("id") String packId
    );

    @GET("v1/exercisepacks")
    Call<ExerciseDataResponse> getExercisePacks();

    @GET("v1/exercises/{id}")
    Call<ExerciseHolder> getExercise(
            @Path("id") String exerciseId,
            @QueryMap Map<String, String> map
    );

    /**
     * The pack id goes into the path and the payload map becomes the request body.
     * completeVideoPack, completePodcastPack and completeStoryPack follow the same pattern.
     */
    @PUT("v1/exercisepacks/{id}/complete")
    Call<ApiResponse7> completeExercisePack(
            @Path("id") String packId,
            @Body Map<String, String> payload
    );

    @POST("v1/serveys")
    Call<ApiResponse7> submitSurvey(
            @Body HashMap<String, String> map
    );

    @GET("v3/audionewscategories/packs")
    Call<ListeningResponse> getAudioNewsPacks();

    @GET("v3/audionewscategories/podcasts")
    Call<ListeningResponse> getPodcastCategories(
            @Query("page") int page,
            @Query("size") int size
    );

    @POST("v2/savedwords/many")
    Call<FolderWordsResponse> saveWordsBatch(
            @Body HashMap<String, ArrayList<String>> obj
    );

    @GET("v1/videopacks/{id}")
    Call<VideoPackResponse> getVideoPack(
            @Path("id") String packId
    );

    @GET("v1/videopacks")
    Call<VideoListResource> getVideoPacks();

    @PUT("v1/videopacks/{id}/complete")
    Call<ApiResponse7> completeVideoPack(
            @Path("id") String videoPackId,
            @Body Map<String, String> payload
    );

    @GET("v1/podcastpacks/{id}")
    Call<PodcastPackResponse> getPodcastPack(
            @Path("id") String id
    );

    @PUT("v1/podcastpacks/{id}/complete")
    Call<ApiResponse7> completePodcastPack(
            @Path("id") String packId,
            @Body Map<String, String> payload
    );

    /**
     * tab, page and size are primitive ints, so all three are always sent.
     */
    @GET("v1/chemstories")
    Call<ChemStoryList> getChemStories(
            @Query("tab") int tab,
            @Query("page") int page,
            @Query("size") int size
    );

    @PUT("v1/chemstories/{id}")
    Call<ApiResponse7> deleteChemStory(
            @Path("id") String chemStoryId
    );

    @GET("v1/chemstories/{id}")
    Call<ChemStoryResponse> getChemStory(
            @Path("id") String chemStoryId
    );

    @PUT("v1/chemstories/{storyId}/questions/{questionId}")
    Call<ApiResponse7> updateChemStoryQuestion(
            @Path("storyId") String storyId,
            @Path("questionId") String questionId
    );

    @GET("v1/storypacks")
    Call<StoryListResponse> getStoryPacks();

    @GET("v1/storypacks/{id}")
    Call<StoryPackDetailResponse> getStoryPack(
            @Path("id") String packId
    );

    @PUT("v1/storypacks/{id}/complete")
    Call<ApiResponse7> completeStoryPack(
            @Path("id") String packId,
            @Body Map<String, String> payload
    );
}
