/*
 * Gathers the app's shared constants in one class: the list page size, text colours, key and event
 * strings, service URLs, and public static lists of the choices the app offers. Those lists cover
 * moods, activities, themes, premium features, covers, medals, knowledge articles, manuscript
 * backgrounds, fonts, distortion texts and diary add items. Each list is an ArrayList filled once,
 * at class initialisation, by a double-brace initializer, and none of the list fields is final.
 * Parallel lists share integer ids: the plain, egg and daily mood lists, and the full and grouped
 * activity lists. coverListUrl, the one method, builds a random page URL on each call.
 */
package com.dravozo.diary.common;

import com.dravozo.diary.R;
import com.dravozo.diary.annotation.AchievementType;
import com.dravozo.diary.bean.DiaryCoverBean;
import com.dravozo.diary.bean.KnowledgeBean;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.entity.ChatRewardEntity;
import com.dravozo.diary.entity.CognitiveDistortionEntity;
import com.dravozo.diary.entity.DiaryAddItemEntity;
import com.dravozo.diary.entity.FontStyleEntity;
import com.dravozo.diary.entity.ManuscriptEntity;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.entity.PremiumEntity;
import com.dravozo.diary.entity.ThemeEntity;
import com.dravozo.diary.entity.TodayMoodEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 常量
 */

public class Constant {
    /**
     * 页数大小
     */
    public static final int PAGE_SIZE = 15;

    /**
     * 黑色字体颜色
     */
    public static final String TEXT_COLOR_BLACK = "#212121";

    /**
     * 白色字体颜色
     */
    public static final String TEXT_COLOR_WHITE = "#FFFFFF";

    /**
     * sp 用户 Id
     */
    public static final String USER_ID = "user_id";

    /**
     * sp 初始页面
     */
    public static final String DEFAULT_PAGE = "default_page";

    /**
     * 加载持续时间
     */
    public static final long LOADING_DURATION = 800;

    /**
     * 密钥
     */
    public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";

    /**
     * 密钥
     */
    public static final String UMENG_KEY = "YOUR_UMENG_KEY";

    /**
     * 登录类型
     */
    public static final String USER_LOGIN_TYPE = "user_login_type";

    /**
     * 是否展示隐私协议 dialog
     */
    public static final String SHOW_DIALOG_PRIVACY = "show_dialog_privacy";

    /**
     * 是否展示软件介绍
     */
    public static final String SHOW_APP_INTRO = "show_app_intro";

    /**
     * QQ app id
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 微信 Id
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信密钥
     */
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";

    /**
     * 一言
     */
    public static final String YI_YAN = "yi_yan";

    /**
     * 一言请求 uri
     */
    public static final String YI_YAN_URL = "https://v1.hitokoto.cn/";

    /**
     * 高德请求基础 uri
     */
    public static final String GAODE_BASE_URL = "https://restapi.amap.com/v3/";

    /**
     * 反馈网址
     */
    public static final String FEEDBACK_URL = "https://support.qq.com/product/304575";

    /**
     * 高德 web key
     */
    public static final String GAODE_WEB_KEY = "YOUR_GAODE_WEB_KEY";

    /**
     * 天气名字
     */
    public static final String WEATHER_NAME = "weather_name";

    /**
     * 用户头像
     */
    public static final String USER_AVATAR = "user_avatar";

    /**
     * 用户昵称
     */
    public static final String USER_NICKNAME = "user_nickname";

    /**
     * 用户注册时间
     */
    public static final String USER_REGISTER_TIME = "user_register_time";

    /**
     * 主题色
     */
    public static final String THEME_PRIMARY_COLOR = "theme_primary_color";
    /**
     * 自定义主题色
     */
    public static final String THEME_PRIMARY_COLOR_CUSTOM = "theme_primary_color_custom";

    /**
     * 主题背景
     */
    public static final String THEME_BGACKGROUND = "theme_background";

    /**
     * 默认页面类型
     */
    public static final int DEFAULT_PAGE_TODAY = 0;
    /**
     * Second value of the default-page choice, 1, next to DEFAULT_PAGE_TODAY at 0. Both are plain
     * ints, not an enum, so the compiler accepts any int where one of them is expected. Keep the
     * two numbers distinct if either is changed.
     */
    public static final int DEFAULT_PAGE_DIARY_LIST = 1;

    /**
     * home 模式
     */
    public static final String HOME_MODE = "home_mode";
    /**
     * First of the two values declared under the HOME_MODE key: 0 here and 1 for HOME_MODE_MOOD.
     * This pair is the only place in the class where these numbers are defined, so comparisons
     * should use the constants rather than the bare numbers.
     */
    public static final int HOME_MODE_DIARY = 0;
    /**
     * Second HOME_MODE value, 1. A further mode needs a number not already taken by
     * HOME_MODE_DIARY (0) or by this one.
     */
    public static final int HOME_MODE_MOOD = 1;

    /**
     * 裁剪图片
     */
    public static final String CROP_IMAGE = "crop_image";

    /**
     * 裁剪图片路径
     */
    public static final String CROP_IMAGE_PATH = "crop_image_path";

    /**
     * 我的成就列表
     */
    public static final String MINE_ACHIEVEMENT_LIST = "mine_achievement_list";

    /**
     * 我的音频列表
     */
    public static final String MINE_AUDIO_LIST = "mine_audio_list";

    /**
     * 我的图片列表
     */
    public static final String MINE_GALLERY_LIST = "mine_gallery_list";

    /**
     * 指纹锁
     */
    public static final String USE_FINGERPRINT = "use_fingerprint";

    /**
     * 事件
     */
    public static final String EVENT_DIARY_ADD_ITEM = "diary_add_item";
    /**
     * Event names are plain strings. EVENT_DIARY_ADD_ITEM above has the same text,
     * "diary_add_item", as the DIARY_ADD_ITEM key below. This value and the next one appear
     * nowhere else in the class.
     */
    public static final String EVENT_REFRESH_NUAN_WO_LIST = "refresh_nuan_wo_list";
    /**
     * Like the event above, this value differs from every other string constant in the class, so
     * string equality against it matches no other constant here.
     */
    public static final String EVENT_REFRESH_STATISTICS_MOOD_MODE = "refresh_statistics_mood_mode";

    /**
     * Key
     */
    public static final String APP_START_COUNT = "app_start_count";
    /**
     * Holds the same text as EVENT_DIARY_ADD_ITEM, so the two are equal under String.equals.
     * Because both are compile-time constants, Java interns them to one String object. Editing
     * either value does not change the other, and the two stop being equal as soon as they differ.
     */
    public static final String DIARY_ADD_ITEM = "diary_add_item";
    /**
     * Apart from DIARY_ADD_ITEM, each key value in this group differs from every other string
     * constant in the class, so no two settings share one name. A new key should be checked
     * against all of them, including the user_, theme_ and mine_ keys declared above.
     */
    public static final String SHOW_HOME_GIFT_INFO = "show_home_gift_info";
    public static final String VIP_TIPS_SHOWN = "vip_tips_shown";
    public static final String PRO_COUNT_DOWN_END_TIME = "pro_count_down_end_time";
    public static final String PRO_COUNT_DOWN_SHOWN = "pro_count_down_shown";
    public static final String IS_VIP = "is_vip";
    public static final String VIP_TYPE = "vip_type";
    public static final String VIP_END_TIME = "vip_end_time";
    public static final String DAY_MOOD_PRO_TIPS = "day_mood_pro_tips";
    public static final String DIARY_MODE_PRO_TIPS = "diary_mode_pro_tips";
    public static final String QUICK_ADD = "quick_add";
    public static final String AUTO_GENERATE_COVER = "auto_generate_cover";
    public static final String CUSTOM_GREETINGS = "custom_greetings";
    public static final String CHAT_TIPS = "chat_tips";
    public static final String TREE_HOLE_TIPS = "tree_hole_tips";
    public static final String FONT_STYLE = "font_style";
    public static final String APP_NOTICE_ID = "app_notice_id";
    /**
     * Unlike every other key in this group, the value ends with an underscore. That character is
     * part of the string and is included in any comparison or concatenation that uses it.
     */
    public static final String APP_UPDATE = "app_update_";
    public static final String CUSTOM_MOOD_STYLE_ID = "custom_mood_style_id";
    public static final String SHOWN_GREETINGS = "shown_greetings";

    /**
     * 必应壁纸
     */
    public static final String BING_WALLPAPER_PREFIX = "https://cn.bing.com/";
    public static final String BING_WALLPAPER_URL = "https://cn.bing.com/HPImageArchive.aspx?format=js&idx=0&n=1";

    /**
     * 封面图片列表: a page of the picture list that automatic covers come from
     */
    public static String coverListUrl() {
        return "https://picsum.photos/v2/list?page=" + (new Random().nextInt(10) + 1) + "&limit=100";
    }

    /**
     * 图片宽度
     */
    public static final String IMAGE_WIDTH_LARGE = "1000";
    /**
     * Both widths are Strings, not ints, so they join into text as they are. Numeric use would
     * need Integer.parseInt, which succeeds on "1000" and "300".
     */
    public static final String IMAGE_WIDTH_MEDIUM = "300";

    /**
     * 支付订单 id
     */
    public static final String PAY_ORDER_ID = "pay_order_id";

    /**
     * 心情数据
     */
    public static List<MoodEntity> sMoodEntities = new ArrayList<MoodEntity>() {{
        // The full mood list runs neutral ids 0, -1 and -2, then negative ids -3 to -11, then
        // positive ids 1 to 5, seventeen entries in all. Each entry takes an id, a string
        // resource, a drawable and false. sTodayMoodList and sMoodEggEntities repeat these ids in
        // this order, and the three grouped lists split exactly these ids between them. Adding or
        // removing a mood therefore means editing each of those lists.
        add(new MoodEntity(0, R.string.mood_general, R.drawable.ic_mood_general, false));
        add(new MoodEntity(-1, R.string.mood_speechless, R.drawable.ic_mood_speechless, false));
        add(new MoodEntity(-2, R.string.mood_tangled, R.drawable.ic_mood_tangled, false));

        // Negative block: each id is one below the previous, from -3 down to -11. Keeping the
        // pattern, the next negative mood would take -12.
        add(new MoodEntity(-3, R.string.mood_tension, R.drawable.ic_mood_tension, false));
        add(new MoodEntity(-4, R.string.mood_confused, R.drawable.ic_mood_confused, false));
        add(new MoodEntity(-5, R.string.mood_anxiety, R.drawable.ic_mood_anxiety, false));

        add(new MoodEntity(-6, R.string.mood_wronged, R.drawable.ic_mood_wronged, false));
        add(new MoodEntity(-7, R.string.mood_cry, R.drawable.ic_mood_cry, false));
        add(new MoodEntity(-8, R.string.mood_angry, R.drawable.ic_mood_angry, false));

        add(new MoodEntity(-9, R.string.mood_hatred, R.drawable.ic_mood_hatred, false));
        add(new MoodEntity(-10, R.string.mood_funeral, R.drawable.ic_mood_funeral, false));
        add(new MoodEntity(-11, R.string.mood_depression, R.drawable.ic_mood_depression, false));

        // Positive block, ids 1 to 5. Because the full list puts these last, an entry's index
        // differs from its id: id 1 sits at index 12 and id 5 at index 16. Finding a mood by id
        // has to compare ids, not positions.
        add(new MoodEntity(1, R.string.mood_optimism, R.drawable.ic_mood_optimism, false));
        add(new MoodEntity(2, R.string.mood_praise, R.drawable.ic_mood_praise, false));
        add(new MoodEntity(3, R.string.mood_happy, R.drawable.ic_mood_happy, false));
        add(new MoodEntity(4, R.string.mood_love, R.drawable.ic_mood_love, false));
        add(new MoodEntity(5, R.string.mood_exciting, R.drawable.ic_mood_exciting, false));
    }};

    /**
     * 今日心情数据: the moods of a day, with the ids and pictures of sMoodEntities, so that a day's
     * mood and a diary's mood of the same id are the same mood.
     */
    public static List<TodayMoodEntity> sTodayMoodList = new ArrayList<TodayMoodEntity>() {{
        // Each entry gives only an id, a drawable and false, with no string resource. The
        // drawables are the plain ones from sMoodEntities, not the egg set. The order matches
        // sMoodEntities entry for entry, so index i in each list carries the same id.
        add(new TodayMoodEntity(0, R.drawable.ic_mood_general, false));
        add(new TodayMoodEntity(-1, R.drawable.ic_mood_speechless, false));
        add(new TodayMoodEntity(-2, R.drawable.ic_mood_tangled, false));
        add(new TodayMoodEntity(-3, R.drawable.ic_mood_tension, false));
        add(new TodayMoodEntity(-4, R.drawable.ic_mood_confused, false));
        add(new TodayMoodEntity(-5, R.drawable.ic_mood_anxiety, false));
        add(new TodayMoodEntity(-6, R.drawable.ic_mood_wronged, false));
        add(new TodayMoodEntity(-7, R.drawable.ic_mood_cry, false));
        add(new TodayMoodEntity(-8, R.drawable.ic_mood_angry, false));
        add(new TodayMoodEntity(-9, R.drawable.ic_mood_hatred, false));
        add(new TodayMoodEntity(-10, R.drawable.ic_mood_funeral, false));
        add(new TodayMoodEntity(-11, R.drawable.ic_mood_depression, false));
        add(new TodayMoodEntity(1, R.drawable.ic_mood_optimism, false));
        add(new TodayMoodEntity(2, R.drawable.ic_mood_praise, false));
        add(new TodayMoodEntity(3, R.drawable.ic_mood_happy, false));
        add(new TodayMoodEntity(4, R.drawable.ic_mood_love, false));
        add(new TodayMoodEntity(5, R.drawable.ic_mood_exciting, false));
    }};

    /**
     * The three neutral moods, ids 0, -1 and -2, built as new objects rather than taken from
     * sMoodEntities. Any state held by one of these objects is not shared with the entry of the
     * same id in the full list. Like every list here, this is an anonymous ArrayList subclass
     * created in a static context, so it holds no reference to a Constant instance.
     */
    public static List<MoodEntity> sMoodGeneralEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(0, R.string.mood_general, R.drawable.ic_mood_general, false));
        add(new MoodEntity(-1, R.string.mood_speechless, R.drawable.ic_mood_speechless, false));
        add(new MoodEntity(-2, R.string.mood_tangled, R.drawable.ic_mood_tangled, false));
    }};

    /**
     * Positive moods, ids 1 to 5, again as separate objects with the plain drawables. Together
     * with the neutral and negative lists, they cover every id in sMoodEntities exactly once.
     */
    public static List<MoodEntity> sMoodPositiveEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(1, R.string.mood_optimism, R.drawable.ic_mood_optimism, false));
        add(new MoodEntity(2, R.string.mood_praise, R.drawable.ic_mood_praise, false));
        add(new MoodEntity(3, R.string.mood_happy, R.drawable.ic_mood_happy, false));
        add(new MoodEntity(4, R.string.mood_love, R.drawable.ic_mood_love, false));
        add(new MoodEntity(5, R.string.mood_exciting, R.drawable.ic_mood_exciting, false));
    }};

    /**
     * Negative moods, ids -3 to -11, in the same descending order as the full list and with the
     * same string and drawable resources for each id.
     */
    public static List<MoodEntity> sMoodNegativeEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(-3, R.string.mood_tension, R.drawable.ic_mood_tension, false));
        add(new MoodEntity(-4, R.string.mood_confused, R.drawable.ic_mood_confused, false));
        add(new MoodEntity(-5, R.string.mood_anxiety, R.drawable.ic_mood_anxiety, false));

        add(new MoodEntity(-6, R.string.mood_wronged, R.drawable.ic_mood_wronged, false));
        add(new MoodEntity(-7, R.string.mood_cry, R.drawable.ic_mood_cry, false));
        add(new MoodEntity(-8, R.string.mood_angry, R.drawable.ic_mood_angry, false));

        add(new MoodEntity(-9, R.string.mood_hatred, R.drawable.ic_mood_hatred, false));
        add(new MoodEntity(-10, R.string.mood_funeral, R.drawable.ic_mood_funeral, false));
        add(new MoodEntity(-11, R.string.mood_depression, R.drawable.ic_mood_depression, false));
    }};

    /**
     * Same ids, string resources and order as sMoodEntities; only the drawables change, with each
     * ic_mood_X becoming ic_mood_egg_X. An id therefore names the same mood and label whichever of
     * the two sets draws it.
     */
    public static List<MoodEntity> sMoodEggEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(0, R.string.mood_general, R.drawable.ic_mood_egg_general, false));
        add(new MoodEntity(-1, R.string.mood_speechless, R.drawable.ic_mood_egg_speechless, false));
        add(new MoodEntity(-2, R.string.mood_tangled, R.drawable.ic_mood_egg_tangled, false));

        add(new MoodEntity(-3, R.string.mood_tension, R.drawable.ic_mood_egg_tension, false));
        add(new MoodEntity(-4, R.string.mood_confused, R.drawable.ic_mood_egg_confused, false));
        add(new MoodEntity(-5, R.string.mood_anxiety, R.drawable.ic_mood_egg_anxiety, false));

        add(new MoodEntity(-6, R.string.mood_wronged, R.drawable.ic_mood_egg_wronged, false));
        add(new MoodEntity(-7, R.string.mood_cry, R.drawable.ic_mood_egg_cry, false));
        add(new MoodEntity(-8, R.string.mood_angry, R.drawable.ic_mood_egg_angry, false));

        add(new MoodEntity(-9, R.string.mood_hatred, R.drawable.ic_mood_egg_hatred, false));
        add(new MoodEntity(-10, R.string.mood_funeral, R.drawable.ic_mood_egg_funeral, false));
        add(new MoodEntity(-11, R.string.mood_depression, R.drawable.ic_mood_egg_depression, false));

        add(new MoodEntity(1, R.string.mood_optimism, R.drawable.ic_mood_egg_optimism, false));
        add(new MoodEntity(2, R.string.mood_praise, R.drawable.ic_mood_egg_praise, false));
        add(new MoodEntity(3, R.string.mood_happy, R.drawable.ic_mood_egg_happy, false));
        add(new MoodEntity(4, R.string.mood_love, R.drawable.ic_mood_egg_love, false));
        add(new MoodEntity(5, R.string.mood_exciting, R.drawable.ic_mood_egg_exciting, false));
    }};

    /**
     * Egg-drawable copy of sMoodGeneralEntities: ids 0, -1 and -2 with the same string resources.
     */
    public static List<MoodEntity> sMoodEggGeneralEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(0, R.string.mood_general, R.drawable.ic_mood_egg_general, false));
        add(new MoodEntity(-1, R.string.mood_speechless, R.drawable.ic_mood_egg_speechless, false));
        add(new MoodEntity(-2, R.string.mood_tangled, R.drawable.ic_mood_egg_tangled, false));
    }};

    /**
     * Egg-drawable copy of sMoodPositiveEntities, ids 1 to 5, in the same order.
     */
    public static List<MoodEntity> sMoodEggPositiveEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(1, R.string.mood_optimism, R.drawable.ic_mood_egg_optimism, false));
        add(new MoodEntity(2, R.string.mood_praise, R.drawable.ic_mood_egg_praise, false));
        add(new MoodEntity(3, R.string.mood_happy, R.drawable.ic_mood_egg_happy, false));
        add(new MoodEntity(4, R.string.mood_love, R.drawable.ic_mood_egg_love, false));
        add(new MoodEntity(5, R.string.mood_exciting, R.drawable.ic_mood_egg_exciting, false));
    }};

    /**
     * Egg-drawable copy of sMoodNegativeEntities, ids -3 to -11. A mood added to the plain
     * negative list needs a twin here, in sMoodEggEntities and in sTodayMoodList to keep every set
     * in step.
     */
    public static List<MoodEntity> sMoodEggNegativeEntities = new ArrayList<MoodEntity>() {{
        add(new MoodEntity(-3, R.string.mood_tension, R.drawable.ic_mood_egg_tension, false));
        add(new MoodEntity(-4, R.string.mood_confused, R.drawable.ic_mood_egg_confused, false));
        add(new MoodEntity(-5, R.string.mood_anxiety, R.drawable.ic_mood_egg_anxiety, false));

        add(new MoodEntity(-6, R.string.mood_wronged, R.drawable.ic_mood_egg_wronged, false));
        add(new MoodEntity(-7, R.string.mood_cry, R.drawable.ic_mood_egg_cry, false));
        add(new MoodEntity(-8, R.string.mood_angry, R.drawable.ic_mood_egg_angry, false));

        add(new MoodEntity(-9, R.string.mood_hatred, R.drawable.ic_mood_egg_hatred, false));
        add(new MoodEntity(-10, R.string.mood_funeral, R.drawable.ic_mood_egg_funeral, false));
        add(new MoodEntity(-11, R.string.mood_depression, R.drawable.ic_mood_egg_depression, false));
    }};

    /**
     * 聊天奖励
     */
    public static List<ChatRewardEntity> sChatRewardEntities = new ArrayList<ChatRewardEntity>() {{
        // Each reward gives a drawable, a literal caption and an int. The ints rise through the
        // list (1, 2, 5, 12, 66, 99), so the first entry has the smallest number and the last the
        // largest. The captions are string literals, not string resources, so Android resource
        // localisation does not apply to them.
        add(new ChatRewardEntity(R.drawable.ic_reward_candy, "请我们吃糖果", 1));
        add(new ChatRewardEntity(R.drawable.ic_reward_juice, "送一杯热饮料", 2));
        add(new ChatRewardEntity(R.drawable.ic_reward_cake, "切一块小蛋糕", 5));
        add(new ChatRewardEntity(R.drawable.ic_reward_gloves, "手套也很暖心", 12));
        add(new ChatRewardEntity(R.drawable.ic_reward_toys, "抱走这只小熊", 66));
        add(new ChatRewardEntity(R.drawable.ic_reward_love, "我们温暖相伴", 99));
    }};

    /**
     * 活动数据
     */
    public static List<ActivityEntity> sActivityEntities = new ArrayList<ActivityEntity>() {{
        // Full activity list: forty-one entries using ids 1 to 41, each id once, but not in id
        // order. Each entry holds an id, a string resource, a drawable and a flag. The grouped
        // lists further down reuse some of these ids as separate objects.
        add(new ActivityEntity(1, R.string.activity_work, R.drawable.ic_activity_work, false));
        add(new ActivityEntity(2, R.string.activity_family, R.drawable.ic_activity_family, false));
        add(new ActivityEntity(3, R.string.activity_study, R.drawable.ic_activity_study, false));
        add(new ActivityEntity(4, R.string.activity_food, R.drawable.ic_activity_food, false));
        add(new ActivityEntity(5, R.string.activity_travel, R.drawable.ic_activity_travel, false));
        add(new ActivityEntity(6, R.string.activity_friends, R.drawable.ic_activity_friends, false));
        add(new ActivityEntity(7, R.string.activity_sports, R.drawable.ic_activity_sports, false));
        add(new ActivityEntity(8, R.string.activity_shopping, R.drawable.ic_activity_shopping, false));

        // This block runs 14, 13, 12, 35, 9, 10, 11, so position tells nothing about id, and a
        // lookup must compare ids. Ids 14 and 39 both use ic_activity_movie, with different string
        // resources.
        add(new ActivityEntity(14, R.string.activity_book_movie_music, R.drawable.ic_activity_movie, false));
        add(new ActivityEntity(13, R.string.activity_camera, R.drawable.ic_activity_camera, false));
        add(new ActivityEntity(12, R.string.activity_game, R.drawable.ic_activity_game, false));
        add(new ActivityEntity(35, R.string.activity_weekend, R.drawable.ic_activity_weekend, false));
        add(new ActivityEntity(9, R.string.activity_body, R.drawable.ic_activity_body, false));
        add(new ActivityEntity(10, R.string.activity_news, R.drawable.ic_activity_news, false));
        add(new ActivityEntity(11, R.string.activity_sleep, R.drawable.ic_activity_sleep, false));

        // Ids 19 and 26 pass false. The seventeen entries after them, from id 16 to id 30 as
        // listed, pass true. The closing seven, ids 15 and 36 to 41, pass false again.
        add(new ActivityEntity(19, R.string.activity_birthday, R.drawable.ic_activity_birthday, false));
        add(new ActivityEntity(26, R.string.activity_hospital, R.drawable.ic_activity_hospital, false));
        add(new ActivityEntity(16, R.string.activity_baby, R.drawable.ic_activity_baby, true));
        add(new ActivityEntity(17, R.string.activity_basketball, R.drawable.ic_activity_basketball, true));
        add(new ActivityEntity(18, R.string.activity_bathing, R.drawable.ic_activity_bathing, true));
        add(new ActivityEntity(20, R.string.activity_climb, R.drawable.ic_activity_climb, true));
        add(new ActivityEntity(21, R.string.activity_coffee, R.drawable.ic_activity_coffee, true));
        add(new ActivityEntity(22, R.string.activity_cooking, R.drawable.ic_activity_cooking, true));
        add(new ActivityEntity(23, R.string.activity_cycling, R.drawable.ic_activity_cycling, true));
        add(new ActivityEntity(32, R.string.activity_singing, R.drawable.ic_activity_singing, true));
        add(new ActivityEntity(24, R.string.activity_draw, R.drawable.ic_activity_draw, true));
        add(new ActivityEntity(25, R.string.activity_football, R.drawable.ic_activity_football, true));
        add(new ActivityEntity(27, R.string.activity_idea, R.drawable.ic_activity_idea, true));
        add(new ActivityEntity(28, R.string.activity_manual, R.drawable.ic_activity_manual, true));
        add(new ActivityEntity(29, R.string.activity_pets, R.drawable.ic_activity_pets, true));
        add(new ActivityEntity(31, R.string.activity_run, R.drawable.ic_activity_run, true));
        add(new ActivityEntity(33, R.string.activity_toys, R.drawable.ic_activity_toys, true));
        add(new ActivityEntity(34, R.string.activity_typing, R.drawable.ic_activity_typing, true));
        add(new ActivityEntity(30, R.string.activity_rowing, R.drawable.ic_activity_rowing, true));
        // Id 15 matches ACTIVITY_OTHER_ID. It sits near the end rather than at index 14, so
        // finding it means matching the id. Changing the id here also requires changing that
        // constant, or the two no longer refer to the same entry.
        add(new ActivityEntity(15, R.string.activity_other, R.drawable.ic_activity_other, false));
        add(new ActivityEntity(36, R.string.activity_couple, R.drawable.ic_activity_couple, false));
        add(new ActivityEntity(37, R.string.activity_classmate, R.drawable.ic_activity_classmate, false));
        add(new ActivityEntity(38, R.string.activity_colleague, R.drawable.ic_activity_colleague, false));
        add(new ActivityEntity(39, R.string.activity_movie, R.drawable.ic_activity_movie, false));
        add(new ActivityEntity(40, R.string.activity_book, R.drawable.ic_activity_book, false));
        // Id 41 is the highest in the list. A new activity would take 42 to keep ids unique across
        // this list and the grouped lists that reuse them.
        add(new ActivityEntity(41, R.string.activity_grade, R.drawable.ic_activity_grade, false));
    }};

    /**
     * 人际关系
     */
    public static List<ActivityEntity> sActivitySocialEntities = new ArrayList<ActivityEntity>() {{
        // Ids 2, 6, 36, 37 and 38, each with the same string, drawable and false flag as in
        // sActivityEntities. They are new objects, so a flag changed on one copy stays on that
        // copy.
        add(new ActivityEntity(2, R.string.activity_family, R.drawable.ic_activity_family, false));
        add(new ActivityEntity(6, R.string.activity_friends, R.drawable.ic_activity_friends, false));
        add(new ActivityEntity(36, R.string.activity_couple, R.drawable.ic_activity_couple, false));
        add(new ActivityEntity(37, R.string.activity_classmate, R.drawable.ic_activity_classmate, false));
        add(new ActivityEntity(38, R.string.activity_colleague, R.drawable.ic_activity_colleague, false));
    }};

    /**
     * 兴趣爱好
     */
    public static List<ActivityEntity> sActivityHobbyEntities = new ArrayList<ActivityEntity>() {{
        // Twelve ids in an order of their own: 7, 39, 40 and 12, then 17, 25, 31, 23, 32, 24, 28
        // and 13. Each id keeps the string and drawable it has in the full list.
        add(new ActivityEntity(7, R.string.activity_sports, R.drawable.ic_activity_sports, false));
        add(new ActivityEntity(39, R.string.activity_movie, R.drawable.ic_activity_movie, false));
        add(new ActivityEntity(40, R.string.activity_book, R.drawable.ic_activity_book, false));
        add(new ActivityEntity(12, R.string.activity_game, R.drawable.ic_activity_game, false));
        add(new ActivityEntity(17, R.string.activity_basketball, R.drawable.ic_activity_basketball, true));
        add(new ActivityEntity(25, R.string.activity_football, R.drawable.ic_activity_football, true));
        add(new ActivityEntity(31, R.string.activity_run, R.drawable.ic_activity_run, true));
        add(new ActivityEntity(23, R.string.activity_cycling, R.drawable.ic_activity_cycling, true));
        add(new ActivityEntity(32, R.string.activity_singing, R.drawable.ic_activity_singing, true));
        add(new ActivityEntity(24, R.string.activity_draw, R.drawable.ic_activity_draw, true));
        add(new ActivityEntity(28, R.string.activity_manual, R.drawable.ic_activity_manual, true));
        add(new ActivityEntity(13, R.string.activity_camera, R.drawable.ic_activity_camera, true));
    }};

    /**
     * 身体健康
     */
    public static List<ActivityEntity> sActivityBodyEntities = new ArrayList<ActivityEntity>() {{
        // Two ids, 4 and 11, both passing false, as they do in the full list.
        add(new ActivityEntity(4, R.string.activity_food, R.drawable.ic_activity_food, false));
        add(new ActivityEntity(11, R.string.activity_sleep, R.drawable.ic_activity_sleep, false));
    }};

    /**
     * 其它
     */
    public static List<ActivityEntity> sActivityOtherEntities = new ArrayList<ActivityEntity>() {{
        // Ids 41, 8 and 29; 29 passes true as in the full list, and the other two pass false. Not
        // every id in sActivityEntities falls into one of the four grouped lists: ids 1 and 3, for
        // example, appear in none of them.
        add(new ActivityEntity(41, R.string.activity_grade, R.drawable.ic_activity_grade, false));
        add(new ActivityEntity(8, R.string.activity_shopping, R.drawable.ic_activity_shopping, false));
        add(new ActivityEntity(29, R.string.activity_pets, R.drawable.ic_activity_pets, true));
    }};

    /**
     * “其它”活动的 id
     */
    public static final int ACTIVITY_OTHER_ID = 15;

    /**
     * 主题数据
     */
    public static List<ThemeEntity> sThemeEntities = new ArrayList<ThemeEntity>() {{
        // Fourteen themes. Each has an id, name and intro strings, three colour resources (base,
        // secondary and dark) from one palette, a ThemeOverlay style and a flag. The list opens
        // with id 16 and then id 0, the only two that pass false; the other twelve pass true.
        add(new ThemeEntity(16, R.string.theme_orange, R.string.theme_orange_intro,
                R.color.color_theme_orange, R.color.color_theme_secondary_orange,
                R.color.color_theme_dark_orange, R.style.ThemeOverlay_PrimaryPalette_Orange, false));
        // Id 0 sits second, so list index and theme id differ: index 0 holds id 16 and index 1
        // holds id 0. Choosing a theme by a stored id requires searching by id.
        add(new ThemeEntity(0, R.string.theme_tianse, R.string.theme_tianse_intro,
                R.color.color_theme_tianse, R.color.color_theme_secondary_tianse,
                R.color.color_theme_dark_tianse, R.style.ThemeOverlay_PrimaryPalette_ClassicBlue, false));
        // Ids 12, 14 and 13 come before ids 1 to 9. Id 12 pairs the theme_hues strings with the
        // petaled colours and style, so the string and colour names of one entry need not share a
        // word.
        add(new ThemeEntity(12, R.string.theme_hues, R.string.theme_hues_intro,
                R.color.color_theme_petaled, R.color.color_theme_secondary_petaled,
                R.color.color_theme_dark_petaled, R.style.ThemeOverlay_PrimaryPalette_Petaled, true));
        add(new ThemeEntity(14, R.string.theme_tropic, R.string.theme_tropic_intro,
                R.color.color_theme_tropic, R.color.color_theme_secondary_tropic,
                R.color.color_theme_dark_tropic, R.style.ThemeOverlay_PrimaryPalette_Tropic, true));
        add(new ThemeEntity(13, R.string.theme_nature, R.string.theme_nature_intro,
                R.color.color_theme_nature, R.color.color_theme_secondary_nature,
                R.color.color_theme_dark_nature, R.style.ThemeOverlay_PrimaryPalette_Nature, true));
        // Ids 1 to 9 follow in order. Ids 10, 11 and 15 are unused in this list, so a new theme
        // can take one of them, or 17, without a clash.
        add(new ThemeEntity(1, R.string.theme_yanzhi, R.string.theme_yanzhi_intro,
                R.color.color_theme_yanzhi, R.color.color_theme_secondary_yanzhi,
                R.color.color_theme_dark_yanzhi, R.style.ThemeOverlay_PrimaryPalette_YanZhi, true));
        add(new ThemeEntity(2, R.string.theme_yise, R.string.theme_yise_intro,
                R.color.color_theme_yise, R.color.color_theme_secondary_yise,
                R.color.color_theme_dark_yise, R.style.ThemeOverlay_PrimaryPalette_YiSe, true));
        add(new ThemeEntity(3, R.string.theme_qinglv, R.string.theme_qinglv_intro,
                R.color.color_theme_qinglv, R.color.color_theme_secondary_qinglv,
                R.color.color_theme_dark_qinglv, R.style.ThemeOverlay_PrimaryPalette_QingLv, true));
        add(new ThemeEntity(4, R.string.theme_jianghuzi, R.string.theme_jianghuzi_intro,
                R.color.color_theme_jianghuzi, R.color.color_theme_secondary_jianghuzi,
                R.color.color_theme_dark_jianghuzi, R.style.ThemeOverlay_PrimaryPalette_JiangHuZi, true));
        add(new ThemeEntity(5, R.string.theme_xizhu, R.string.theme_xizhu_intro,
                R.color.color_theme_xizhu, R.color.color_theme_secondary_xizhu,
                R.color.color_theme_dark_xizhu, R.style.ThemeOverlay_PrimaryPalette_XiZhu, true));
        add(new ThemeEntity(6, R.string.theme_qingzhu, R.string.theme_qingzhu_intro,
                R.color.color_theme_qingzhu, R.color.color_theme_secondary_qingzhu,
                R.color.color_theme_dark_qingzhu, R.style.ThemeOverlay_PrimaryPalette_QingZhu, true));
        add(new ThemeEntity(7, R.string.theme_shise, R.string.theme_shise_intro,
                R.color.color_theme_shise, R.color.color_theme_secondary_shise,
                R.color.color_theme_dark_shise, R.style.ThemeOverlay_PrimaryPalette_ShiSe, true));
        add(new ThemeEntity(8, R.string.theme_meixingse, R.string.theme_meixingse_intro,
                R.color.color_theme_meixingcha, R.color.color_theme_secondary_meixingcha,
                R.color.color_theme_dark_meixingcha, R.style.ThemeOverlay_PrimaryPalette_MeiXingSe, true));
        // Id 9 closes the list. Each entry names its own three colours and style, so a new theme
        // needs all four resources defined. Otherwise the missing R field stops the build from
        // compiling.
        add(new ThemeEntity(9, R.string.theme_chuanhua, R.string.theme_chuanhua_intro,
                R.color.color_theme_chuanhua, R.color.color_theme_secondary_chuanhua,
                R.color.color_theme_dark_chuanhua, R.style.ThemeOverlay_PrimaryPalette_ChuanHua, true));
    }};

    /**
     * 会员特权
     */
    public static List<PremiumEntity> sPremiumEntities = new ArrayList<PremiumEntity>() {{
        // Fourteen premium features. Each has a title string, an intro string, a background shape
        // and two drawables, and in every entry the fourth and fifth arguments are the same
        // drawable.
        add(new PremiumEntity(R.string.premium_data, R.string.premium_data_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_sync, R.drawable.ic_pro_sync));
        add(new PremiumEntity(R.string.pro_cover, R.string.pro_cover_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_picture, R.drawable.ic_pro_picture));
        add(new PremiumEntity(R.string.pro_image_nine, R.string.pro_image_nine_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_nine, R.drawable.ic_pro_nine));
        // Three entries use shape_bg_premium_3 instead of shape_bg_premium_2: this one, the
        // mood-mode entry below it, and the support entry at the end.
        add(new PremiumEntity(R.string.pro_audio, R.string.pro_audio_intro, R.drawable.shape_bg_premium_3, R.drawable.ic_pro_audio, R.drawable.ic_pro_audio));
        add(new PremiumEntity(R.string.pro_mood_mode, R.string.pro_mood_mode_intro, R.drawable.shape_bg_premium_3, R.drawable.ic_pro_mood_mode, R.drawable.ic_pro_mood_mode));
        add(new PremiumEntity(R.string.premium_chat, R.string.premium_chat_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_chat, R.drawable.ic_pro_chat));
        add(new PremiumEntity(R.string.premium_hole, R.string.premium_hole_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_hole, R.drawable.ic_pro_hole));
        add(new PremiumEntity(R.string.pro_mood_style, R.string.pro_mood_style_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_mood_style, R.drawable.ic_pro_mood_style));
        add(new PremiumEntity(R.string.pro_font, R.string.pro_font_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_font, R.drawable.ic_pro_font));
        add(new PremiumEntity(R.string.pro_theme, R.string.pro_theme_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_theme, R.drawable.ic_pro_theme));

        add(new PremiumEntity(R.string.premium_greetings, R.string.premium_greetings_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_greetings, R.drawable.ic_pro_greetings));
        add(new PremiumEntity(R.string.premium_more_functions, R.string.premium_more_functions_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_more_functions, R.drawable.ic_pro_more_functions));
        add(new PremiumEntity(R.string.premium_free, R.string.premium_free_intro, R.drawable.shape_bg_premium_2, R.drawable.ic_pro_ad, R.drawable.ic_pro_ad));
        // Closing entry and the third to use shape_bg_premium_3. List order is the only order this
        // class gives the features.
        add(new PremiumEntity(R.string.premium_support, R.string.premium_support_intro, R.drawable.shape_bg_premium_3, R.drawable.ic_pro_support, R.drawable.ic_pro_support));
    }};

    /**
     * 日记封面列表
     */
    public static List<DiaryCoverBean> sDiaryCoverList = new ArrayList<DiaryCoverBean>() {{
        // Each cover is a URL on one host plus a flag. The first eight entries pass false and
        // every later one passes true, so the false covers form one block at the head of the list.
        // A false cover added elsewhere would no longer sit with them.
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_anna-tukhfatullina-food-photographer-stylist-5g8rXQJpj4U-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_kari-shea-MrXipNsTSbA-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tavga-k-s-6Qq9xVZYYEw-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_lucas-mendes-CyfmSpqNMD8-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_winston-chen-YMmCvd-r3xo-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_toa-heftiba-RrMBp-__zlk-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_the-creative-exchange-4tCRA93iBVo-unsplash.jpg", false));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_eileen-pan-5d5DSRQ5dUc-unsplash.jpg", false));

        // From here to the end of the list, every cover passes true. The blank lines between
        // groups do not split the list, which is one flat sequence.
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_kelcy-gatson-QftcBQYxVNM-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_cary-bates-8lGVmnzv15o-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_foodism360-Gwak7T9evEk-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tyler-nix-sitjgGsVIAs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tamara-bellis-68csPWTnafo-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brooke-lark-jZvlT-FvTZM-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jean-philippe-delberghe-vlQnJZ5rOwY-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-AwnggmGaFms-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_annie-spratt-vg8UF3dx4pw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_skyler-h-w-bPRl6xNPs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brooke-lark-YwSy97_Rk1o-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_wu-jianxiong-4TET084JWaA-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_akshar-dave-1GRvY9WUu08-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tam-dv-NJ3M50lXIi8-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_siora-photography-LkT5-JCePUY-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jean-philippe-delberghe-9XAnXWHu9_4-unsplash.jpg", true));

        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_thought-catalog-ZyP7G4sOCB0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_doug-maloney-B63UmuDkznY-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_lauren-haden-EKBR2KfxumI-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jeff-frenette-rnLsZUWRnLA-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_juja-han-m27LRYGADMU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_cindy-fernandez-aAmYwM9dHUM-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_joyful-V4WXkkqjVaI-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_garett-mizunaka-HCmKuS0_szU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_justin-lim-tloFnD-7EpI-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_daniel-spase-vTkam84Z20c-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_olesia-misty-xRSRzuadmZU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_h-shaw-hL4UUjX8pr0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_sandy-millar-S5pFhDxUXyw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_autri-taheri-k4CvkfS5CtA-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_neil-gardose-58WRkqcAn9o-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_melissa-walker-horn-wcDru6t-aCg-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_karly-santiago-79Ut1cRYoQ0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tanalee-youngblood-uYET6Ek4W44-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brooke-lark-ZkgWJ4BfgsE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_joshua-coleman-fXls-tVemno-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brigitte-tohm-kbS3VbYgCdM-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_nick-fewings-DdIGZjmQzdA-unsplash.jpg", true));

        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_photos-hobby-lxoq0zppH5w-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_ryan-quintal-xioKwVlp5jE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_timon-klauser-3MAmj1ZKSZA-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_edgar-perez-kTBJmeRbAbo-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_nathan-wolfe-rtMiBkMCOsw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_norman-tsui-KBKHXjhVQVM-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_sharon-mccutcheon-F-uHUndbXhY-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_elice-moore-E--AUpYXbjM-unsplash.jpg", true));

        // Like every cover here, this URL uses plain http, the same host and the
        // default_wallpaper_ file prefix. Only the file name differs from one entry to the next.
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_hybrid-uGP_6CAD-14-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_alvan-nee-T-0EW-SEbsE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brooke-lark-pGM4sjt_BdQ-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jordan-whitfield-3cNc1U7nJcs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_the-creative-exchange-sVrEI2myiv4-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_em-m-hsye66n5rPk-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_s-o-c-i-a-l-c-u-t-CZ8XutyXLr8-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_tamara-menzi-HQ_Vh1fSWHk-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_daphne-engelke-lC-ntQsuEpo-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_toni-cuenca-d5IK8oMMhmU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_chuttersnap-VMKsKFSuEg8-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_ricky-kharawala-adK3Vu70DEQ-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_mel-poole-zMJQ91frr2c-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_scott-webb-39EnV5YgoAI-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_daniel-oberg-3sl9_ubYIno-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_mick-haupt-L8fVzpAMHkU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_liana-mikah-VOpJTnP6S9g-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_glen-carrie-kBzK6o53BCc-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_kelly-sikkema-bhqKC3UppQE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_zakaria-ahada-VGR_ReUCqNw-unsplash.jpg", true));

        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_annie-spratt-KQ6sO8m1ZDE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_ian-dooley-TLD6iCOlyb0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jess-bailey-l3N9Q27zULw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_mae-mu-9z-veIxii6k-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jon-tyson-XzUMBNmQro0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_brooke-lark-kVCRP3uiLiE-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_scott-webb-eD853mTbBA0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-qdPnQuGeuwU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-9hsVC4Wwsec-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_jude-beck-dCtUU_Ts53A-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-RtTlLkjCJzc-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_guillaume-bourdages-JnLbirx9x0s-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-lSdKW5b4nSc-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_silje-roseneng-cMp84C0fPSg-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_nicola-fioravanti-MryBlxc2ocw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-nAuwybz8xcw-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_joanna-kosinska-b2dPj4L8vZs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_ashley-whitlatch-p6fegVtzwOA-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_maksim-samsonov-IxXJjPV0yZs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-X3ijISYzlM4-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_sincerely-media-2HA7KVeWDgM-unsplash.jpg", true));

        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_dave-hoefler-fxtN0dPHkfs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_gabrielle-henderson-Y3OrAn230bs-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_malvestida-magazine-H9jiKHTpOrU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen--Y6QKONa8Sg-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_mae-mu-vbAEHCrvXZ0-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_mong-bui-xdJN-7PZs5o-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_odin-aerni-gxQniecmPzo-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-61rFb1qnu1k-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_snapbythree-my-hnEtVqVlVZU-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-Bi0atWiKP-4-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_amy-shamblen-pJ_DCj9KswI-unsplash.jpg", true));
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_thought-catalog-Ecnx13MEPK0-unsplash.jpg", true));
        // Last cover. Entries are added only once, during class initialisation, so the list holds
        // exactly what is written here until other code changes it.
        add(new DiaryCoverBean("http://file.minapp.site/default_wallpaper_masha-sidorova-5GIurP01pN8-unsplash.jpg", true));
    }};

    /**
     * 成就数据
     */
    public static List<MedalEntity> sMedalEntities = new ArrayList<MedalEntity>() {{
        // Ten medals, each keyed by AchievementType.X.getType() rather than a literal number, with
        // a drawable, a title string and an intro string. Reading an enum constant here triggers
        // AchievementType's class initialisation before this list is built.
        add(new MedalEntity(AchievementType.WELCOME.getType(), R.drawable.ic_medal_welcome, R.string.medal_welcome, R.string.medal_welcome_intro));
        add(new MedalEntity(AchievementType.COUNT_ONE.getType(), R.drawable.ic_medal_data_count_01, R.string.medal_one, R.string.medal_one_intro));
        add(new MedalEntity(AchievementType.TIME_ONE_WEEK.getType(), R.drawable.ic_medal_time_one_week, R.string.medal_one_week, R.string.medal_one_week_intro));
        add(new MedalEntity(AchievementType.NIGHT_CAT.getType(), R.drawable.ic_medal_night_cat, R.string.medal_night_cat, R.string.medal_night_cat_intro));
        add(new MedalEntity(AchievementType.COUNT_TEN.getType(), R.drawable.ic_medal_data_count_10, R.string.medal_ten, R.string.medal_ten_intro));
        add(new MedalEntity(AchievementType.AWESOME.getType(), R.drawable.ic_medal_good_at, R.string.medal_good_at_writing, R.string.medal_good_at_writing_intro));
        add(new MedalEntity(AchievementType.TIME_ONE_MONTH.getType(), R.drawable.ic_medal_time_one_month, R.string.medal_one_month, R.string.medal_one_month_intro));
        add(new MedalEntity(AchievementType.COUNT_HUNDRED.getType(), R.drawable.ic_medal_data_count_100, R.string.medal_one_hundred, R.string.medal_one_hundred_intro));
        add(new MedalEntity(AchievementType.TIME_ONE_YEAR.getType(), R.drawable.ic_medal_time_one_year, R.string.medal_one_year, R.string.medal_one_year_intro));
        // The list ends with the COUNT_THOUSAND medal. Count medals run 01, 10, 100 and 1000 in
        // their drawables, and time medals run week, month and year, each rising within its kind
        // while the kinds interleave.
        add(new MedalEntity(AchievementType.COUNT_THOUSAND.getType(), R.drawable.ic_medal_data_count_1000, R.string.medal_one_thousand, R.string.medal_one_thousand_intro));
    }};

    /**
     * 知识库列表数据
     */
    public static List<KnowledgeBean> sKnowledgeList = new ArrayList<KnowledgeBean>() {{
        add(new KnowledgeBean(R.string.what_is_the_mood, "http://file.minapp.site/knowledgelidya-nada-_0aKQa9gr4s-unsplash.jpg", "file:///android_asset/knowledge/mood_intro.html"));
        add(new KnowledgeBean(R.string.emotion_theory, "http://file.minapp.site/knowledgejoao-silas-I_LgQ8JZFGE-unsplash.jpg", "file:///android_asset/knowledge/emotion_theory.html"));
        add(new KnowledgeBean(R.string.knowledge_mood_index, "http://file.minapp.site/knowledgeisaac-smith-6EnTPvPPL6I-unsplash.jpg", "file:///android_asset/knowledge/mood_index.html"));
        add(new KnowledgeBean(R.string.desires, "http://file.minapp.site/knowledgewesley-balten-xjS9YXVFTt4-unsplash.jpg", "file:///android_asset/knowledge/desires.html"));
        add(new KnowledgeBean(R.string.positive_psychology, "http://file.minapp.site/knowledgecata-FNqNEbDmYmE-unsplash.jpg", "file:///android_asset/knowledge/positive_psychology.html"));
        add(new KnowledgeBean(R.string.critical_thinking, "http://file.minapp.site/knowledgethomas-martinsen-4H9IuFBIpYM-unsplash.jpg", "file:///android_asset/knowledge/critical_thinking.html"));
        add(new KnowledgeBean(R.string.depression, "http://file.minapp.site/knowledgek-mitch-hodge-IqSaG9zv2e0-unsplash.jpg", "file:///android_asset/knowledge/depression.html"));
        // Last article; its page is knowledge/books.html. A new entry needs its HTML file under
        // assets/knowledge/ with exactly the name used in the path.
        add(new KnowledgeBean(R.string.knowledge_books, "http://file.minapp.site/knowledgesharon-mccutcheon-eMP4sYPJ9x0-unsplash.jpg", "file:///android_asset/knowledge/books.html"));
    }};

    /**
     * 手稿数据
     */
    public static List<ManuscriptEntity> sManuscriptList = new ArrayList<ManuscriptEntity>() {{
        // Each background gives a URL, a flag and a text colour as a hex string. The first six
        // pass false and all later ones pass true. The colours are literals equal to
        // TEXT_COLOR_WHITE and TEXT_COLOR_BLACK, but they do not reference those constants, so
        // changing a constant leaves these entries unchanged.
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_vino-li-sgF7Carvjpo-unsplash.jpg", false, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_annie-spratt-S2fki6EAdDU-unsplash.jpg", false, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_japanese-paper_00075.jpg", false, "#FFFFFF"));
        // First entry with the dark text colour #212121. Across the whole list, only #FFFFFF and
        // #212121 occur, and each is set per entry.
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_watercolor_00001.jpg", false, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_hasan-almasi-t2pofJ--3jY-unsplash.jpg", false, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_annie-spratt-lRcoPGrwkv0-unsplash.jpg", false, "#FFFFFF"));

        // Every entry from here to the end of the list passes true.
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_shelby-deeter-W9BWiLHPiVw-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_omid-armin-D8z5O2a1lYQ-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_orange_00094.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_wood-texture_00241.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_steven-weeks-4ZGX-CCXMic-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_allec-gomes-BmH_BwvBvvs-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_japanese-paper_00105.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_kristaps-ungurs-uMQICq-BlWY-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_leather_00040.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_joel-filipe-_AjqGGafofE-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_tolga-ahmetler-GnBQ7REk9Ts-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_gabriela-gutierrez-XnknERh4KwQ-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_steve-leadbeater-CtAn_ZZy-oU-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_matt-gross-9aCkSl6YcXg-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_japanese-paper_00570.jpg", true, "#FFFFFF"));
        // The dark-text entries here and nearby are set one by one; nothing derives the colour
        // from the file name, so a new background needs its colour chosen by hand.
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pink_00061.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00061.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_fabrice-villard-Jrl_UQcZqOc-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_milad-b-fakurian-UqP7U400AZs-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_japanese-paper_00437.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_yeyo-salas-cNp7kta78CA-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00041.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00031.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00063.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00032.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_cole-freeman-W3bwGD-K-j0-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_milad-b-fakurian-UiiHVEyxtyA-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_leaves-free-background-2210x1473.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_masaaki-komori-qgEKJkf4sKY-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_mehdi-khoshnevis-8Hhta9Ldi3A-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_josh-calabrese-XXpbdU_31Sg-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_romello-williams-P8VMwYFY-Es-unsplash.jpg", true, "#212121"));

        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00040.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00033.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00062.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_green_00040.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_light_00034.jpg", true, "#FFFFFF"));

        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_pastel_00039.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_green_00010.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_branimir-balogovic-RsE6WmJpp4Y-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_sea-ocean_00019.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_bogdan-kupriets-zhVkqrONh-Q-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_sincerely-media-56pMIREBAcg-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_kelly-sikkema-YgREE-2uo3k-unsplash.jpg", true, "#FFFFFF"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_mads-schmidt-rasmussen-6YmzwamGzCg-unsplash.jpg", true, "#212121"));
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_hongmei-zhao-tcxmxmnj-SI-unsplash.jpg", true, "#FFFFFF"));
        // Last background, with white text. The blank line that follows inside the initializer has
        // no effect on the entries.
        add(new ManuscriptEntity("http://file.minapp.site/default_manuscripe_gabriel-gheorghe-qTi4VCx-dh0-unsplash.jpg", true, "#FFFFFF"));

    }};

    /**
     * 字体数据
     */
    public static List<FontStyleEntity> sFontStyleList = new ArrayList<FontStyleEntity>() {{
        // Entry 0 is the default font: an empty path, preview drawable 0 and false. 0 is never a
        // valid Android resource id, and the empty path names no asset file. For this list, index
        // equals id from 0 to 6.
        add(new FontStyleEntity(0, "默认", "", 0, false));
        // The other fonts give a path relative to the assets folder, under fonts/, plus a preview
        // drawable and true. The display names are literals, not string resources.
        add(new FontStyleEntity(1, "小兔体", "fonts/xiao_tu.ttf", R.drawable.pic_preview_font_xiaotu, true));
        add(new FontStyleEntity(2, "泡泡体", "fonts/pao_pao.ttf", R.drawable.pic_preview_font_paopao, true));
        add(new FontStyleEntity(3, "拼音体", "fonts/pin_yin.ttf", R.drawable.pic_preview_font_pinyin, true));
        add(new FontStyleEntity(4, "手写体", "fonts/shou_xie.ttf", R.drawable.pic_preview_font_shoushu, true));
        add(new FontStyleEntity(5, "小丸子体", "fonts/xiao_wan_zi.ttf", R.drawable.pic_preview_font_xiaowanzi, true));
        // Last font, id 6. A new font keeps index and id equal only if it takes id 7 and goes at
        // the end.
        add(new FontStyleEntity(6, "新叶念体", "fonts/xin_ye_nian.ttf", R.drawable.pic_preview_font_xinyenian, true));
    }};

    /**
     * 认知误区数据
     */
    public static List<CognitiveDistortionEntity> sDistortionList = new ArrayList<CognitiveDistortionEntity>() {{
        // Each distortion passes false, a title and a long body, all as string literals rather
        // than string resources. In each body, "\n\n" separates paragraphs, so shown text has a
        // blank line between the definition, the examples and the commentary.
        add(new CognitiveDistortionEntity(false, "极端思想", "这是指你倾向于用一种极端的、黑白分明的标准来评价你自己。\n\n“我什么都做不好。”\n\n在一次考试中，有一门没有发挥好就说：“我这次考试全砸了。”\n\n这种极端思想的基础是完美主义。它使你害怕任何错误与不完美，让你无法接受一些自己做不好或者不擅长的东西。\n\n这种评价事物的方法是不现实的，因为生活很少是绝对的非此即彼。比如说，没有一个人是绝对的优秀或绝对的愚蠢。同样的，也没有人会是绝对的光彩照人或绝对的丑陋无比。看看你现在所在屋子的地板。它是绝对干净的吗？或者是每一块地方都垃圾成堆吗？还是只是有些干净而已？在宇宙中，绝对肯定是不存在的。如果你总是想用绝对的范畴来套自己，那你会一直很抑郁，因为你的知觉与现实是不吻合的。你会一直不信任自己，因为，不管你做了什么，都永远不会符合你那夸张了的期望”。你以绝对的黑白来看待每一件事情，而这些事情是不存在的。"));

        // Second of ten entries; every entry in this list passes false as its first argument.
        add(new CognitiveDistortionEntity(false, "过于概括", "从单个事件或单个证据得出非常广泛的结论。即使坏事只发生一次，也会认为它会反复发生。\n\n“之前已经试过了，再试也还是没有用。”\n\n“由于之前经历了一些不好的事情，所以从此就不敢再去做同样的事情了，认为自己无法做好。”如果你极度地概括这种情况，你会武断地认为，一件事一旦发生了，它就会在你身上反复发生。由于要发生的事不可避免地是不愉快的，所以你就会感到难过。\n\n拒绝之痛几乎全是由于过于概括引起的。当这种事情发生时，一个人遇到的不过是短时的失望，而不应该是严重的烦乱。"));

        add(new CognitiveDistortionEntity(false, "心灵滤镜", "你选择一段消极细节，反复思考这段细节。结果，在你眼里，整个现实都变得黑暗起来。\n\n当你情绪低落时，你就戴上了一副特别的有色眼镜，经过它的过滤，什么东西都变得消极。你只让消极的东西进入你的思想意识里。由于你还不了解这一“过滤程序”，所以你得出结论说什么事情都是消极的。”。这是一种坏习惯，它会让你承受不必要的痛苦。"));

        add(new CognitiveDistortionEntity(false, "贬损积极的东西", "你拒绝承认积极的经验，你会找这样那样的理由认为它们“不算数”。这样你就可以坚持和你日常经验相矛盾的消极信念了。\n\n“有人夸你真好看，认真，努力的时候，你会下意识的否定掉。”\n\n“自己的成绩很好，但还是会否定自己，认为这些不算数，是巧合。”\n\n你为这种习惯所付出的代价就是心境凄惨，无力去欣赏所发生的好事。"));

        // This body presents its two sub-kinds as separate paragraphs, using the same \n\n
        // separator as the other entries.
        add(new CognitiveDistortionEntity(false, "妄下结论", "有两种常见的妄下结论：\n\n一种是读心术，你认为他人瞧不起你，对于这一点，你确信无疑，甚至懒得去查证。\n\n一种是先知错误，就好像你是个专门预测自己会不幸的未卜先知，总认为会有倒霉的事情发生，并且深信不疑。"));

        add(new CognitiveDistortionEntity(false, "夸大夸小", "把错误和问题夸大了它们的严重性，而在考虑自己的优点时，觉得无足轻重，感到自卑。\n\n“这件事我没做好，完了完了。”\n\n“认为自己擅长的一些东西根本没有用，认为自己的优点很小。”\n\n如果你夸大你的不足，缩小你的优点，你肯定会觉得自己卑贱。不过问题不在你——而在于你所戴的可恶的透镜上！"));

        add(new CognitiveDistortionEntity(false, "情绪化推理", "你认为，只要有负面情绪，就足以证明事情真的很糟糕。\n\n“我感觉今天不对劲，接下来的事情一定做不好，很糟糕。”\n\n“我感觉很害怕，这飞机肯定要掉下来。”\n\n情绪推理的一个常见后果就是拖延。你一直在愚弄你自己，因为你养成了一种让消极感情指导你行为方式的习惯。"));

        add(new CognitiveDistortionEntity(false, "”应该“ 句式 ", "习惯于“我应该做这个”和“我不应该做那个”来鞭策自己，结果让自己压力重重，意志消沉。当你把“应该”句式加强于他人时，就常常感到沮丧和愤怒。\n\n“如果你爱我，你就应该...”\n\n“我应该感到惭愧、难过、高兴。”\n\n你要么改变自己的期望以接近现实，要么永远被人们的行为搞得情绪沮丧。"));

        add(new CognitiveDistortionEntity(false, "乱贴标签", "习惯给自己贴一些负面标签。\n\n“我是一个差生。”\n\n“我是个失败者。”\n\n贴标签是过于概括的一种极端形式。"));

        // Last of the ten entries. Nothing else in this class refers to these texts, so their
        // order here is the only order the class defines.
        add(new CognitiveDistortionEntity(false, "罪责归己", "认为某些事情没有做好是自己的过错导致的，即使这件事你毫无责任。\n\n“他没有做好，是我的责任。”\n\n“如果我XXX是不是他们就不会生气了。”\n\n罪责归己使你充满负罪感。你深受责任的麻痹与重负之苦，责任会迫使你把整个世界都压到自己肩上。"));

    }};

    /**
     * 日记添加项数据
     */
    public static List<DiaryAddItemEntity> sDiaryAddItemList = new ArrayList<DiaryAddItemEntity>() {{
        // Six items with ids 0 to 5 in order, each with a label literal and two flags. Only id 0
        // passes true as its first flag, while all six pass true as the second. Index equals id,
        // so position and id pick the same item in this list as written.
        add(new DiaryAddItemEntity(0, "心情", true, true));
        add(new DiaryAddItemEntity(1, "封面", false, true));
        add(new DiaryAddItemEntity(2, "文字内容", false, true));
        add(new DiaryAddItemEntity(3, "活动", false, true));
        add(new DiaryAddItemEntity(4, "音频", false, true));
        // Last item, id 5. A new item keeps index and id equal only if it is added at the end with
        // id 6.
        add(new DiaryAddItemEntity(5, "图片", false, true));
    }};
}
