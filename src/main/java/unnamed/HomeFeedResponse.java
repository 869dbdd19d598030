/*
 * Gson model of a home-feed reply. Its data object carries news categories, audio categories under
 * audioNewsCategories, and a story pack. The getters turn a missing data object or list into an
 * immutable empty list. They also build the editor-choice list and the topic-sorted news section
 * from the nested HomeFeedData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.StoryListPack;
import com.evvotec.englisheveryday.entities.WebsiteCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeFeedResponse extends ApiResponse7 {
   @SerializedName("data")
   private HomeFeedResponse.HomeFeedData data;

   /**
    * The story pack, when present, is inserted at index 0 ahead of all podcast sites, so two sites
    * and a pack give [pack, site1, site2].
    */
   public List<Object> getEditorChoiceList() {
      if(this.data == null) {
         return Collections.EMPTY_LIST;
      } else {
         ArrayList<Object> list = new ArrayList<>();
         if(this.data.getPodCastSites() != null) {
            list.addAll(this.data.getPodCastSites());
         }

         if(this.data.getStoryPack() != null) {
            list.add(0, this.data.getStoryPack());
         }

         return list;
      }
   }

   public List<WebsiteCategories> getListNewsByTopicSection() {
      if(this.data == null) {
         return Collections.EMPTY_LIST;
      } else if(this.data.getNewsCategories() != null) {
         final SettingEntity setting = AppPreferences.getInstance().getUserSetting();
         if(setting != null && setting.getTopics() != null) {
            // Categories from the user's topics come first.
            Collections.sort(this.data.getNewsCategories(), new Comparator<WebsiteCategories>() {
               @Override
               public int compare(WebsiteCategories first, WebsiteCategories second) {
                  boolean firstPreferred = setting.getTopics().contains(first.getUniqueName());
                  boolean secondPreferred = setting.getTopics().contains(second.getUniqueName());
                  return firstPreferred == secondPreferred ? 0 : (firstPreferred ? -1 : 1);
               }
            });
         }

         return this.data.getNewsCategories();
      } else {
         return Collections.EMPTY_LIST;
      }
   }

   public List<WebsiteCategories> getPodCastSites() {
      if(this.data == null) {
         return Collections.EMPTY_LIST;
      } else {
         return this.data.getPodCastSites() != null?this.data.getPodCastSites():Collections.EMPTY_LIST;
      }
   }

   public class HomeFeedData {
      @SerializedName("audioNewsCategories")
      private List<WebsiteCategories> audioNewsCategories;
      @SerializedName("newsCategories")
      private List<WebsiteCategories> newsCategories;
      @SerializedName("stories")
      private StoryListPack storyListPacks;

      /**
       * Both lists start as the same empty list, so an object built through this constructor
       * yields empty lists rather than null until its fields are assigned.
       */
      public HomeFeedData() {
         this.newsCategories = Collections.EMPTY_LIST;
         this.audioNewsCategories = this.newsCategories;
      }

      public List<WebsiteCategories> getNewsCategories() {
         return this.newsCategories;
      }

      public List<WebsiteCategories> getPodCastSites() {
         return this.audioNewsCategories;
      }

      public StoryListPack getStoryPack() {
         return this.storyListPacks;
      }
   }
}
