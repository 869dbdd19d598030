/*
 * Models one shortcut tile on the home screen: its JSON fields say which screen it opens, how it
 * is labelled and which drawable it shows, and the object can also travel through a Parcel. Labels
 * and subtitles are resolved on demand from string resources keyed by id. As they do so, getName
 * and getSubtitle overwrite the stored name and subtitle, and getTitle later returns that name.
 * getIcon maps the stored drawable name back to a resource id, and getTargetFragment turns
 * screenType into a new fragment instance. isHide decides hiding from the language preference and
 * screenType.
 */
package com.evvotec.englisheveryday.entities.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import unnamed.AppPreferences;
import com.evvotec.englisheveryday.features.home.BlogsFragment;
import unnamed.BookContainerFragment;
import app.items.ChatFragment;
import unnamed.ChemStoriesContainerFragment;
import unnamed.EditorChoiceContainerFragment;
import app.grammar.GrammarListFragment;
import com.evvotec.englisheveryday.features.game.GameFragment;
import unnamed.HiltExerciseFragment;
import unnamed.ImportDocumentFragment;
import unnamed.NewsContainerFragment;
import app.listening.ListeningListFragment;
import unnamed.TitledItem;
import unnamed.VideoContainerFragment;
import unnamed.AllWritersFragment;
import com.evvotec.englisheveryday.features.home.SelveBexListFragment;
import unnamed.WebsiteContainerFragment;
import com.google.gson.annotations.SerializedName;

public class ShortCutHomeItem implements Parcelable, TitledItem {
    @SerializedName("action")
    private int action;

    /**
     * id is the key that getName and getSubtitle switch on. Ids they do not list keep whatever
     * name or subtitle is already stored.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("position")
    private int position;

    @SerializedName("name")
    private String name;

    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Holds a drawable resource entry name rather than a numeric id. getIcon resolves it, and
     * setIcon produces it from an id.
     */
    @SerializedName("icon")
    private String iconResName;

    /**
     * Marks the add-shortcut tile, which shows the add drawable and gets an empty name and
     * subtitle.
     */
    @SerializedName("isBtnAdd")
    private boolean isBtnAdd;

    @SerializedName("isEnable")
    private boolean isEnable;

    @SerializedName("targetGo")
    private String targetGo;

    @SerializedName("isHide")
    private boolean isHide;

    /**
     * Selects the target screen in getTargetFragment (values 1 to 15) and also drives isBLog,
     * isEditorChoice, isGame and isHide.
     */
    @SerializedName("screenType")
    private int screenType;

    @SerializedName("showFullScreen")
    private boolean showFullScreen;

    @SerializedName("isSelected")
    private boolean isSelected;

    public ShortCutHomeItem(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: int, string, int, three
        // strings, two flag bytes, string, flag byte, int, two flag bytes. Changing either side
        // alone shifts every later value.
        action = in.readInt();
        id = in.readString();
        position = in.readInt();
        name = in.readString();
        subtitle = in.readString();
        iconResName = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isBtnAdd = in.readByte() != 0;
        isEnable = in.readByte() != 0;
        targetGo = in.readString();
        isHide = in.readByte() != 0;
        screenType = in.readInt();
        showFullScreen = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    /**
     * The empty constructor leaves ints at 0, booleans false and strings null. With screenType 0,
     * getTargetFragment returns null.
     */
    public ShortCutHomeItem() {

    }

    public static final Creator<ShortCutHomeItem> CREATOR = new Creator<ShortCutHomeItem>() {
        @Override
        public ShortCutHomeItem createFromParcel(Parcel in) {
            return new ShortCutHomeItem(in);
        }

        @Override
        public ShortCutHomeItem[] newArray(int size) {
            return new ShortCutHomeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeString(id);
        dest.writeInt(position);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(iconResName);
        dest.writeByte((byte) (isBtnAdd ? 1 : 0));
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeString(targetGo);
        dest.writeByte((byte) (isHide ? 1 : 0));
        dest.writeInt(screenType);
        dest.writeByte((byte) (showFullScreen ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public int getAction() {
        return action;
    }

    public int getIcon() {
        // The add tile ignores iconResName entirely.
        if (isBtnAdd) {
            return R.drawable.ic_add_shortcut_svg;
        }

        // Looks up the drawable by entry name in the fixed package. Resources.getIdentifier
        // returns 0 when no drawable of that name exists, so callers receive 0 rather than an
        // error.
        return App.instance.getResources().getIdentifier(iconResName, "drawable", "com.new4english.learnenglish");
    }

    public String getId() {
        return id;
    }

    public String getName(Context context) {
        // A missing context also yields an empty string, so the switch below never runs without
        // resources.
        if (isBtnAdd || context == null) {
            return "";
        }

        // The isEmpty check guards the switch, which would throw on a null id.
        if (!TextUtils.isEmpty(id)) {
            switch (id) {
                case "news":
                    // Each matched case overwrites the name field, so later getTitle calls return
                    // this localized text. For example, id "video" stores the text of
                    // R.string.video.
                    name = context.getResources().getString(R.string.news);
                    break;
                case "blog":
                    // The blog label is a fixed literal, not a string resource, so it is not
                    // localized.
                    name = "Blog";
                    break;
                case "video":
                    name = context.getResources().getString(R.string.video);
                    break;
                case "website":
                    name = context.getResources().getString(R.string.websites);
                    break;
                case "podcast":
                    name = context.getResources().getString(R.string.podcast);
                    break;
                case "book":
                    name = context.getResources().getString(R.string.book);
                    break;
                case "file":
                    name = context.getResources().getString(R.string.epub_pdf);
                    break;
                case "grammar":
                    name = context.getResources().getString(R.string.grammar);
                    break;
                case "game":
                    name = context.getResources().getString(R.string.game);
                    break;
                case "social":
                    name = context.getResources().getString(R.string.title_social_shortcut);
                    break;
                case "exercise":
                    name = context.getResources().getString(R.string.exercise);
                    break;
                case "vocab":
                    name = context.getResources().getString(R.string.vocabulary_pack);
                    break;
                case "songngu":
                    name = context.getResources().getString(R.string.song_ngu);
                    break;
            }
        }

        // For an id outside these cases, such as "chem_stories", the stored name from JSON or
        // setName is returned unchanged.
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getSubtitle(Context context) {
        // Mirrors getName: the add tile or a null context gives an empty string.
        if (isBtnAdd || context == null) {
            return "";
        }

        if (!TextUtils.isEmpty(id)) {
            switch (id) {
                case "news":
                    subtitle = context.getString(R.string.subtitle_news);
                    break;
                case "video":
                    subtitle = context.getString(R.string.subtitle_video);
                    break;
                case "website":
                    subtitle = context.getResources().getString(R.string.title_banner_browser);
                    break;
                case "podcast":
                    subtitle = context.getString(R.string.subtitle_audio);
                    break;
                case "book":
                    subtitle = context.getString(R.string.subtitle_book);
                    break;
                case "file":
                    subtitle = context.getString(R.string.subtitle_file);
                    break;
                case "grammar":
                    subtitle = context.getString(R.string.subtitle_grammar);
                    break;
                case "game":
                    subtitle = context.getString(R.string.subtitle_game);
                    break;
                case "blog":
                    subtitle = context.getString(R.string.subtitle_blog);
                    break;
                case "exercise":
                    subtitle = context.getResources().getString(R.string.title_banner_exercise);
                    break;
                case "social":
                    subtitle = context.getString(R.string.subtitle_social);
                    break;
                case "vocab":
                    subtitle = context.getResources().getString(R.string.title_banner_word_pack);
                    break;
                case "songngu":
                    subtitle = context.getResources().getString(R.string.title_banner_song_ngu);
                    break;
                // chem_stories has a subtitle case here but no name case in getName.
                case "chem_stories":
                    subtitle = context.getString(R.string.understand_3000_viet);
                    break;
            }
        }

        // As in getName, a match overwrites the subtitle field, and unmatched ids keep the stored
        // subtitle.
        return subtitle;
    }

    public Fragment getTargetFragment() {
        // Each call builds a new fragment, so callers get a fresh instance every time. Any
        // screenType outside 1 to 15 falls to the default branch.
        switch (screenType) {
            case 1:
                return new NewsContainerFragment();

            case 2:
                return new BookContainerFragment();

            case 3:
                return new VideoContainerFragment();

            case 4:
                return new WebsiteContainerFragment();

            case 5:
                return new ListeningListFragment();

            case 6:
                return new EditorChoiceContainerFragment();

            case 7:
                return new ImportDocumentFragment();

            case 8:
                return new BlogsFragment();

            case 9:
                return new GameFragment();

            case 10:
                return new HiltExerciseFragment();

            case 11:
                return new SelveBexListFragment();

            case 12:
                return new AllWritersFragment();

            case 13:
                return new GrammarListFragment();

            case 14:
                return new ChatFragment();

            case 15:
                return new ChemStoriesContainerFragment();

            default:
                // Callers must handle null here, for example for the 0 left by the empty
                // constructor.
                return null;
        }
    }

    public String getTargetGo() {
        return targetGo;
    }

    @Override
    public String getTitle() {
        // Returns the name field as it stands, which is only localized after getName has run with
        // a non-null context.
        return name;
    }

    /**
     * screenType 8 is the same value getTargetFragment maps to BlogsFragment.
     */
    public boolean isBLog() {
        return screenType == 8;
    }

    public boolean isBtnAdd() {
        return isBtnAdd;
    }

    public boolean isEditorChoice() {
        // 6 is the value getTargetFragment maps to EditorChoiceContainerFragment.
        return screenType == 6;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isGame() {
        // 9 is the value getTargetFragment maps to GameFragment.
        return screenType == 9;
    }

    public boolean isHide() {
        // Returns true only for the blog and editor-choice tiles when the app preference is not
        // Vietnamese. Every other tile, and every tile under a Vietnamese preference, gives false;
        // the result depends only on the preference and screenType.
        if (!AppPreferences.getInstance().isVietnamese() && (isBLog() || isEditorChoice())) {
            return true;
        }

        return false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowFullScreen() {
        return showFullScreen;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBtnAdd(boolean btnAdd) {
        isBtnAdd = btnAdd;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setIcon(int drawableRes) {
        // Converts a drawable id to its entry name so getIcon can resolve it back.
        // getResourceEntryName throws Resources.NotFoundException for an unknown id.
        iconResName = App.instance.getResources().getResourceEntryName(drawableRes);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
    }

    public void setTargetGo(String targetGo) {
        this.targetGo = targetGo;
    }
}
