package app.network;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import app.dict.response.DictSearchResponse;
import api.response.GoogleImagesResponse;

import unnamed.DictionaryResponse2;
import unnamed.ListeningResponse;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.BookCategoryList;
import unnamed.BookResponse;
import unnamed.BooksResponse;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import unnamed.ChannelsResponse;
import unnamed.ChemStoryResponse;
import com.evvotec.englisheveryday.entities.ChemStoryList;
import unnamed.CountriesResponse;
import com.evvotec.englisheveryday.entities.DeepLinkResponse;
import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import unnamed.RoomDetailResponse;
import unnamed.RankingResponse;
import unnamed.VideoResource;
import com.evvotec.englisheveryday.entities.HomeResponse;
import com.evvotec.englisheveryday.entities.MigrateResponse;
import com.evvotec.englisheveryday.entities.NewsDetailResponse;
import com.evvotec.englisheveryday.entities.OxfordWordResponse;
import com.evvotec.englisheveryday.entities.PronunciationResponse;
import unnamed.PublicGameroomsResponse;
import unnamed.DataResponse3;
import com.evvotec.englisheveryday.entities.ShareResponse;
import com.evvotec.englisheveryday.entities.StoryPackDetailResponse;
import unnamed.StoryListResponse;
import com.evvotec.englisheveryday.entities.UserInfo2;
import unnamed.AcquaintancesResponse;
import unnamed.VideoResponse;
import unnamed.VideoPackResponse;
import unnamed.VideoListResource;
import com.evvotec.englisheveryday.entities.VoucherResponse;
import com.evvotec.englisheveryday.entities.WebsiteListResponse;
import unnamed.ShortDictResponse;
import unnamed.PodcastPackResponse;
import unnamed.GameroomWordsResponse;
import unnamed.NewsResponse2;
import unnamed.ExerciseHolder;
import unnamed.ExercisePackDetailResource;
import unnamed.ExerciseDataResponse;
import com.evvotec.englisheveryday.entities.favmodel.FavoriteTopicsResponse;
import com.evvotec.englisheveryday.entities.favmodel.WebsiteResponse;
import unnamed.BlogsResponse;
import unnamed.HomeFeed;
import unnamed.SuggestionWordsResponse;
import unnamed.SelveBexResponse2;
import unnamed.SelveBexResponse;
import unnamed.SelveBexResponse3;
import unnamed.WriterFeedResponse;
import unnamed.WriterResponse;
import unnamed.NotificationsResponse;
import unnamed.StatusDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The Single and Observable methods need an RxJava 3 call adapter factory on the Retrofit instance
 * that creates this interface; without one, Retrofit throws when such a method is first called.
 */
public interface ApiService {

  @GET("v2/users/me/")
  Call<UserInfo2> getCurrentUser();

  /**
   * id is percent-encoded into the path, so a "/" inside it becomes %2F rather than a new segment.
   * Each map entry becomes one query parameter, and a null key or value makes Retrofit throw
   * before anything is sent.
   */
  @GET("v3/news/{id}")
  Call<NewsDetailResponse> getNewsDetail(@Path("id") String id, @QueryMap Map<String, String> map);

  /**
   * The user id travels as the query parameter item, so searchUsers("42") requests
   * v1/users?item=42.
   */
  @GET("v1/users")
  Call<UserInfo2> searchUsers(@Query("item") String userId);

  /**
   * Each map entry becomes one multipart part named by its key, and each RequestBody carries its
   * own content type, so text fields and files can go in one request.
   */
  @Multipart
  @PUT("v2/users/me/info")
  Call<UserInfo2> updateUserInfo(@PartMap Map<String, RequestBody> map);

  @PUT("v2/users/me/functions")
  Call<ApiResponse7> updateUserFunctions(@Body HashMap<String, String> map);

  @PUT("v1/users/me/notification")
  Call<ApiResponse7> updateUserNotification(@Body HashMap<String, String> map);

  /**
   * Unlike the neighbouring String maps, this map takes Object values, so the converter decides
   * how numbers or booleans in the settings are written.
   */
  @PUT("v2/users/me/settings")
  Call<ApiResponse7> updateUserSettings(@Body HashMap<String, Object> map);

  @DELETE("v2/users/me")
  Call<ApiResponse7> deleteCurrentUser();

  @PUT("v2/users/me/game")
  Call<ApiResponse7> updateUserGame(@Body Map<String, String> map);

  /**
   * The leading slash makes this and the DELETE below ignore any path in the base URL, unlike the
   * v2/users/me calls above.
   */
  @PUT("/v2/users/me/favoritetopics")
  Call<ApiResponse7> updateFavoriteTopics(@Body HashMap<String, String> map);

  @DELETE("/v2/users/me/favoritetopics")
  Call<ApiResponse7> removeFavoriteTopic(@Query("topicUniqueName") String topicUniqueName);

  /**
   * page and size are primitives, so they are always sent; for example, (0, 20) requests
   * v1/notifications?page=0&size=20.
   */
  @GET("v1/notifications")
  Call<NotificationsResponse> getNotifications(@Query("page") int page, @Query("size") int size);

  @PUT("/v1/notifications/{notifId}")
  Call<ApiResponse7> markNotificationRead(@Path("notifId") String notifId);

  @GET("v1/users/me/countries")
  Call<CountriesResponse> getCountries();

  @PUT("v1/devices/me/notification")
  Call<ApiResponse7> updateDeviceNotification(@Body HashMap<String, String> map);

  @PUT("v1/devices/me/freeTimesHighlight")
  Call<ApiResponse7> updateFreeTimesHighlight(@Body HashMap<String, String> map);

  /**
   * The map supplies the paging and filter parameters, and audio is appended after them as the
   * text true or false.
   */
  @GET("v1/devices/me/newshistories")
  Call<NewsResponse2> getNewsHistories(@QueryMap Map<String, String> map, @Query("audio") boolean audio);

  @GET("v2/users/me/firestore")
  Call<MigrateResponse> getFirestoreUser();

  /**
   * Retrofit leaves out query parameters whose value is null, so passing a null nextToken or
   * deviceType omits that key from the URL entirely.
   */
  @GET("/v7/home")
  Call<HomeFeed> getHome(@Query("justInstall") boolean justInstall,
                         @Query("deviceType") String deviceType,
                         @Query("nextToken") String nextToken);

  /**
   * Sends the same request as getHome, but as a Single that emits one HomeFeed or an error; with
   * the RxJava adapter, a non-2xx status arrives as an HttpException error.
   */
  @GET("/v7/home")
  Single<HomeFeed> getHomeRx(@Query("justInstall") boolean justInstall,
                             @Query("deviceType") String deviceType,
                             @Query("nextToken") String nextToken);

  @GET("v4/news")
  Call<HomeResponse> getNewsV4();

  /**
   * The fixed searchMode=2 stays in the URL and the annotated parameters are appended after it, so
   * getNewsByWebsite("abc", 1, 20) requests v1/news?searchMode=2&website=abc&page=1&size=20.
   */
  @GET("v1/news?searchMode=2")
  Call<NewsResponse2> getNewsByWebsite(@Query("website") String website,
                                       @Query("page") int page,
                                       @Query("size") int size);

  /**
   * Builds exactly the same request as getNewsByWebsiteAndCategory; a null category simply drops
   * that parameter.
   */
  @GET("v1/news?searchMode=2")
  Call<NewsResponse2> getNewsFeed(@Query("website") String website,
                                  @Query("category") String category,
                                  @Query("page") int page,
                                  @Query("size") int size);

  /**
   * With no size argument, the URL carries no size parameter; searchNewsByWordPaged is the variant
   * that sets one.
   */
  @GET("v1/news?searchMode=5")
  Call<NewsResponse2> searchNewsByWord(@Query("word") String word,
                                       @Query("page") int page);

  @GET("v1/news?searchMode=5")
  Call<NewsResponse2> searchNewsByWordPaged(@Query("word") String word,
                                            @Query("page") int page,
                                            @Query("size") int size);

  @GET("v1/suggestionwebsites")
  Call<WebsiteListResponse> getSuggestedWebsites();

  @GET("v2/suggestionwebsites")
  Call<WebsiteListResponse> getSuggestedWebsitesV2();

  /**
   * The book id fills the path, and every map entry is added as a query parameter.
   */
  @GET("v2/books/{id}")
  Call<BookResponse> getBookDetail(@Path("id") String bookId,
                                 @QueryMap Map<String, String> map);

  @GET("v1/books")
  Call<BooksResponse> searchBooks(@Query("title") String query);

  /**
   * Hits the same v1/books endpoint as searchBooks and differs only in setting category instead of
   * title.
   */
  @GET("v1/books")
  Call<BooksResponse> getBooksByCategory(@Query("category") String category);

  @GET("v1/bookcategories")
  Call<BookCategoryList> getBookCategories();

  @GET("v1/favoriteblogs")
  Call<BlogsResponse> getFavoriteBlogs(@Query("page") int page, @Query("size") int size);

  @POST("v1/favoriteblogs")
  Call<ApiResponse7> addFavoriteBlog(@Body HashMap<String, String> map);

  @DELETE("v1/favoriteblogs")
  Call<ApiResponse7> removeFavoriteBlog(@Query("blogId") String id);

  @GET("v1/podcastpacks/{id}")
  Call<PodcastPackResponse> getPodcastPack(@Path("id") String id);

  /**
   * The pack id goes in the path while the completion details travel in the body; the video,
   * exercise and story pack completions share this shape.
   */
  @PUT("v1/podcastpacks/{id}/complete")
  Call<ApiResponse7> completePodcastPack(@Path("id") String id, @Body Map<String, String> map);

  @GET("v1/gamerooms/{gameroomId}/rankings")
  Call<RankingResponse> getGameRoomRankings(@Path("gameroomId") String id);

  @GET("v1/gamerooms/{gameroomId}/words")
  Call<GameroomWordsResponse> getGameRoomWords(@Path("gameroomId") String id);

  @GET("v1/gamerooms/{gameroomId}")
  Call<RoomDetailResponse> getGameRoom(@Path("gameroomId") String id);

  @GET("v2/gamerooms/public")
  Call<PublicGameroomsResponse> getPublicGameRooms();

  /**
   * All three paging and filter values are ints, so each request always carries tab, page and
   * size.
   */
  @GET("v1/chemstories")
  Call<ChemStoryList> getChemStories(@Query("tab") int tab, @Query("page") int page, @Query("size") int size);

  @GET("v1/chemstories/{id}")
  Call<ChemStoryResponse> getChemStory(@Path("id") String id);

  @PUT("v1/chemstories/{id}")
  Call<ApiResponse7> updateChemStory(@Path("id") String id);

  /**
   * Both ids are substituted into the path in order, and each is percent-encoded separately.
   */
  @PUT("v1/chemstories/{storyId}/questions/{questionId}")
  Call<ApiResponse7> updateChemStoryQuestion(@Path("storyId") String storyId, @Path("questionId") String questionId);

  @POST("v1/bookmarks")
  Call<ApiResponse7> addBookmark(@Body HashMap<String, String> map);

  @DELETE("v1/bookmarks")
  Call<ApiResponse7> removeBookmark(@Query("newsId") String itemId);

  /**
   * audio is always sent, as true or false, alongside the page and size.
   */
  @GET("v1/bookmarks")
  Call<NewsResponse2> getBookmarks(@Query("page") int page,
                                   @Query("size") int size,
                                   @Query("audio") boolean audio);

  @GET("v1/videopacks")
  Call<VideoListResource> getVideoPackList();

  @GET("v1/videopacks/{id}")
  Call<VideoPackResponse> getVideoPack(@Path("id") String id);

  @PUT("v1/videopacks/{id}/complete")
  Call<ApiResponse7> completeVideoPack(@Path("id") String id, @Body Map<String, String> map);

  /**
   * Every filter for the video list comes from the map, so an empty map sends no query parameters
   * at all.
   */
  @GET("v1/videos")
  Call<VideoResponse> getVideos(@QueryMap Map<String, String> map);

  /**
   * The path id selects the video, and the map adds any extra query parameters for the hidden-word
   * request.
   */
  @GET("v1/videos/{id}/hiddenwords")
  Call<VideoResource> getHiddenWords(@Path("id") String id, @QueryMap Map<String, String> map);

  @DELETE("v1/favoritevideos")
  Call<ApiResponse7> removeFavoriteVideo(@Query("videoId") String videoId);

  @GET("v1/favoritevideos")
  Call<VideoResponse> getFavoriteVideos(@Query("page") int page, @Query("size") int size);

  @POST("v1/favoritevideos")
  Call<ApiResponse7> addFavoriteVideo(@Body HashMap<String, String> map);

  @GET("v1/acquaintances")
  Call<AcquaintancesResponse> getAcquaintances(@Query("userId") String userId);

  @GET("v1/devices/me/videohistories")
  Call<VideoResponse> getVideoHistories(@QueryMap Map<String, String> map);

  @GET("v1/exercisepacks")
  Call<ExerciseDataResponse> getExercisePacks();

  @GET("v1/exercisepacks/{id}")
  Call<ExercisePackDetailResource> getExercisePack(@Path("id") String id);

  @PUT("v1/exercisepacks/{id}/complete")
  Call<ApiResponse7> completeExercisePack(@Path("id") String id, @Body Map<String, String> map);

  @GET("v1/exercises/{id}")
  Call<ExerciseHolder> getExercise(@Path("id") String id, @QueryMap Map<String, String> map);

  @GET("v1/storypacks")
  Call<StoryListResponse> getStoryPacks();

  @GET("v1/storypacks/{id}")
  Call<StoryPackDetailResponse> getStoryPack(@Path("id") String id);

  @PUT("v1/storypacks/{id}/complete")
  Call<ApiResponse7> completeStoryPack(@Path("id") String id, @Body Map<String, String> map);

  /**
   * Retrofit percent-encodes the word, so a phrase with spaces or accented letters becomes valid
   * query text instead of breaking the URL.
   */
  @GET("v1/anhviet")
  Call<DictionaryResponse2> lookupAnhViet(@Query("word") String word);

  @GET("v2/oxfords")
  Call<OxfordWordResponse> searchOxford(@QueryMap Map<String, String> map);

  @GET("v3/oxfords")
  Call<PronunciationResponse> searchOxfordsV3(@QueryMap Map<String, String> map);

  /**
   * Requires a HashMap specifically, whereas the other oxfords lookups accept any Map.
   */
  @GET("v1/oxfords/translators")
  Call<OxfordWordResponse> getOxfordTranslators(@QueryMap HashMap<String, String> map);

  @POST("v1/oxfords")
  Call<OxfordWordResponse> saveOxford(@Body HashMap<String, String> map);

  /**
   * The leading slash means this path ignores any path in the base URL.
   */
  @POST("/v1/extension/register")
  Call<ApiResponse7> registerExtension(@Body Map<String, String> map);

  @GET("v3/audionewscategories/packs")
  Call<ListeningResponse> getAudioPacks();

  @GET("v3/audionewscategories/podcasts")
  Call<ListeningResponse> getPodcasts(@Query("page") int page, @Query("size") int size);

  // website and audio are fixed in the URL
  @GET("v1/news?searchMode=2&website=english&audio=true")
  Call<NewsResponse2> getAudioNews(@Query("page") int page, @Query("size") int size);

  @GET("v2/topics/")
  Call<FavoriteTopicsResponse> getTopics();

  @GET("v2/websites/")
  Call<WebsiteResponse> getWebsites();

  /**
   * The topic id is sent as the query parameter topic, followed by page and size.
   */
  @GET("v4/news/topic")
  Call<NewsResponse2> getNewsByTopic( @Query("topic") String id, @Query("page") int page, @Query("size") int size);

  @GET("v1/news?searchMode=2")
  Call<NewsResponse2> getNewsByWebsiteAndCategory(@Query("website") String website,
                                                  @Query("category") String category,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

  /**
   * Uses searchMode=1 with the plural websites and topics parameters, in contrast to the
   * single-website searchMode=2 calls.
   */
  @GET("v1/news?searchMode=1")
  Call<NewsResponse2> getNewsByWebsitesAndTopics( @Query("websites") String websites, @Query("topics") String topics,
                                                 @Query("page") int page,
                                                 @Query("size") int size);

  @GET("v1/channels")
  Call<ChannelsResponse> getChannels();

  @GET("v2/editornewscategories")
  Call<HomeResponse> getEditorNewsCategories();

  /**
   * The body maps each key to a list of strings, so the converter writes arrays rather than single
   * values.
   */
  @PUT("/v2/websites/{websiteUniqueName}")
  Call<ApiResponse7> updateWebsite(@Path("websiteUniqueName") String websiteUniqueName,
                                   @Body HashMap<String, List<String>> map);

  @GET("v2/suggestionwords/search")
  Call<SuggestionWordsResponse> searchSuggestionWords(@Query("word") String word);

  @GET("v1/suggestionwords")
  Call<SuggestionWordsResponse> getSuggestionWords();

  /**
   * object and id are query parameters; a null in either leaves that key out of the URL.
   */
  @GET("/v1/deeplinks")
  Call<DeepLinkResponse> getDeepLink(@Query("object") String object, @Query("id") String id);

  @POST("/v1/sources")
  Call<ApiResponse7> addSource(@Body HashMap<String, String> map);

  /** The purchase sent for the server's check (PurchaseApi.submitTransaction's path). */
  @POST("v2/transactions/functions/unlock")
  Call<ApiResponse7> submitTransaction(@Body HashMap<String, String> map);

  @POST("v1/translators")
  Call<CachedTranslation> requestTranslator(@Body HashMap<String, String> map);

  /**
   * Each subscription sends its own request, so subscribing twice performs two searches; the
   * stream emits one response and then completes.
   */
  @GET("v1/googleimages")
  Observable<GoogleImagesResponse> searchGoogleImages(@Query("word") String word, @Query("protocol") String protocol);

  @GET("/v1/vocabularies/{pack_id}/preview")
  Call<FolderWordsResponse> previewVocabularyPack(@Path("pack_id") String packId);

  @POST("/v1/favoritewebsite")
  Call<ApiResponse7> addFavoriteWebsite(@Body HashMap<String, String> map);

  @DELETE("/v1/favoritewebsite")
  Call<ApiResponse7> removeFavoriteWebsite(@Query("url") String itemId);

  @POST("v1/serveys")
  Call<ApiResponse7> submitSurvey(@Body HashMap<String, String> map);

  @PUT("v1/vouchers/{code}/active")
  Call<VoucherResponse> activateVoucher(@Path("code") String code);

  /**
   * This POST has only a path parameter, so Retrofit sends an empty body.
   */
  @POST("/v3/vocabularies/{pack_id}/sync")
  Call<ApiResponse7> syncVocabularyPack(@Path("pack_id") String packId);

  @GET("v3/vocabularies/share/{folderId}/preview")
  Call<FolderWordsResponse> previewSharedFolder(@Path("folderId") String folderId);

  @GET("v3/vocabularies/{folderId}/share")
  Call<ShareResponse> getSharedFolder(@Path("folderId") String folderId);

  /**
   * Unlike syncVocabularyPack, this path has no leading slash, so the two reach the same resource
   * only when the base URL has no path.
   */
  @DELETE("v3/vocabularies/{folderId}/sync")
  Call<ApiResponse7> unsyncVocabularyFolder(@Path("folderId") String folderId);

  @POST("/v3/vocabularies/share/{pack_id}/sync")
  Call<ApiResponse7> syncSharedVocabularyPack(@Path("pack_id") String packId);

  @GET("/v3/vocabularies")
  Call<SelveBexResponse2> getVocabularyPacks();

  /**
   * For example, (50, 2) requests /v3/vocabularies/{pack_id}/all?per_page=50&page=2, with the pack
   * id percent-encoded into the path.
   */
  @GET("/v3/vocabularies/{pack_id}/all")
  Call<FolderWordsResponse> getVocabularyPackWords(@Path("pack_id") String packId,
                                                   @Query("per_page") int perPage,
                                                   @Query("page") int page);

  @GET("/v3/vocabularies/tag/{tag_id}")
  Call<SelveBexResponse3> getVocabularyTag(@Path("tag_id") String tagId);

  @GET("v3/vocabularies/search")
  Call<SelveBexResponse> searchVocabularies(@Query("keyword") String query);

  @DELETE("v2/home/{id}")
  Call<ApiResponse7> removeHomeItem(@Path("id") String id);

  /**
   * Shares its path with exportSavedWords below; this GET selects the folder through a query
   * parameter, while the POST sends its options in a body.
   */
  @GET("/v2/savedwords/excel")
  Call<DataResponse3> getSavedWordsExcel(@Query("folderId") String folderId);

  @POST("/v2/savedwords/excel")
  Call<DataResponse3> exportSavedWords(@Body HashMap<String, String> map);

  @DELETE("v1/users/me/device")
  Call<ApiResponse7> removeDevice(@Query("deviceId") String deviceId);

  @GET("v1/shortwriters")
  Call<WriterResponse> searchShortWriters(@Query("search") String query, @Query("page") int page, @Query("size") int size);

  @GET("v1/shortwritings")
  Call<WriterFeedResponse> getShortWritings(@Query("shortWriterId") String shortWriterId, @Query("page") int page, @Query("size") int size);

  @GET("v1/favoriteshortwritings")
  Call<WriterFeedResponse> getFavoriteShortWritings(@Query("page") int page, @Query("size") int size);

  @DELETE("v1/favoriteshortwriters")
  Call<ApiResponse7> removeFavoriteShortWriter(@Query("shortWriterId") String shortWriterId);

  @POST("v1/favoriteshortwriters")
  Call<ApiResponse7> addFavoriteShortWriter(@Body HashMap<String, String> map);

  @DELETE("v1/favoriteshortwritings")
  Call<ApiResponse7> removeFavoriteShortWriting(@Query("shortWritingId") String shortWritingId);

  @POST("v1/favoriteshortwritings")
  Call<ApiResponse7> addFavoriteShortWriting(@Body HashMap<String, String> map);

  @POST("v1/videoreports")
  Call<ApiResponse7> reportVideo(@Body HashMap<String, String> map);

  @GET("v2/shortdictionary")
  Call<ShortDictResponse> searchShortDictionary(@QueryMap Map<String, String> map);

  @GET("v2/words/info")
  Call<ShortDictResponse> getWordInfo(@QueryMap Map<String, String> map);

  @POST("v1/logs")
  Call<ApiResponse7> sendLog(@Body HashMap<String, String> map);

  @GET("v1/dictionary")
  Call<DictSearchResponse> searchDictionary(@QueryMap Map<String, String> map);

  /**
   * The body maps keys to lists, so several words can be saved in one request.
   */
  @POST("v2/savedwords/many")
  Call<FolderWordsResponse> saveWords(@Body HashMap<String, ArrayList<String>> map);

  @PUT("/v3/vocabularies")
  Call<FolderWordsResponse> updateVocabularies(@Body HashMap<String, ArrayList<String>> map);

  /**
   * Same multipart form as updateUserInfo: each map key names one uploaded part.
   */
  @Multipart
  @POST("v1/files/wordimages")
  Call<DataResponse3> uploadWordImages(@PartMap Map<String, RequestBody> map);

  @GET("v1/blogs")
  Call<BlogsResponse> getBlogs(@Query("page") int page, @Query("size") int size);

  /**
   * The parameter named blogId is what fills the {id} segment, and the map adds any further query
   * parameters.
   */
  @GET("v1/shortwritings/{id}")
  Call<StatusDetailResponse> getShortWriting(@Path("id") String blogId, @QueryMap Map<String, String> map);

  /**
   * Version two of the video endpoint; the id fills the path and the map adds query parameters.
   */
  @GET("v2/videos/{id}")
  Call<VideoResource> getVideoDetail(@Path("id") String id, @QueryMap Map<String, String> map);
}
