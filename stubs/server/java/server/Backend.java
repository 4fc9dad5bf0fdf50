// A stand-in server for the app's backend: every endpoint of the app's Service interfaces that the
// app calls, doing the work on the data it stores in state.json of the data folder. Orders are
// created and stay unpaid; nothing here makes a user a member.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.StubServer.Fail;
import server.StubServer.Req;

/**
 * Serves the app's HTTP endpoints from one in-memory State, loaded from state.json when the
 * backend is built and written back only by save. register maps each "METHOD /path" key to a Route
 * lambda, and route picks the route for a request, either by its exact key or by a key ending in
 * "/" whose remainder becomes req.tail. Handlers read request values through Req, check that the
 * named user exists, change the lists and maps of State in place, and return plain objects or
 * throw Fail with a code and a message. Prices, notices, NuanWo tags and reviewer open ids come
 * from backend.json, and all day and month windows follow the JVM's default calendar and time
 * zone.
 */
final class Backend {

    /**
     * A handler takes the parsed request and returns the answer object, or throws Fail.
     */
    interface Route {
        Object call(Req req);
    }

    /** An answer whose success carries a message too (errorMsg), which the app shows. */
    static final class Said {
        final Object data;
        final String message;

        Said(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /**
     * Stored users, keyed by userId in State.users; vipEffective is recomputed by shown for each
     * answer rather than kept current.
     */
    static final class User {
        String userId, expiresIn, openId, accessToken, nickName, avatar, phoneModel;
        int loginType, vipType;
        long registerTime, loginTime, vipEndTime;
        boolean vipEffective;
    }

    /**
     * diaryId is filled in by files from the owning diary when files are listed; its JSON name is
     * diaryid.
     */
    static final class FileItem {
        String id, url, preview;
        @SerializedName("diaryid")
        String diaryId;
        int type;
    }

    /**
     * status 0 is a live diary and 1 is in the trash, as the delete route sets it; only status 0
     * shows in lists, medals and statistics.
     */
    static final class Diary {
        String id, userId, activityName, content, title, cover;
        int moodId, status;
        long createTime, updateTime, trashTime, deleteTime;
        List<Integer> activitiesList = new ArrayList<>();
        List<FileItem> fileList = new ArrayList<>();
    }

    /**
     * date is the key addDayMood replaces on, one mood per user and date, while createTime places
     * the mood in time windows.
     */
    static final class DayMood {
        String userId, date, content;
        int mood, moodResId;
        long createTime;
    }

    /**
     * status 0 waits for review and 1 is shown in the community list.
     */
    static final class Post {
        String id, userId, userNickname, tagId, content;
        long createTime;
        int status;
    }

    /**
     * isRead becomes 1 through readQuestion; a question counts as unread only once its answer is
     * non-empty.
     */
    static final class Question {
        long id, createTime;
        String userId, question, answer;
        int isRead;
    }

    static final class Survey {
        long id, createTime;
        String userId;
        int score;
    }

    /**
     * tradeNo begins with kind, and the query routes match both tradeNo and kind.
     */
    static final class Order {
        String tradeNo, userId, kind, priceId, channel, name, phone, address;
        int money, payWay;
        long createTime;
        boolean paid;
    }

    static final class Gift {
        String userId, name, phone, address;
        long createTime;
    }

    /**
     * Everything persisted in state.json. lastId is one counter shared by question ids, survey ids
     * and the numeric end of trade numbers, so each value is handed out once across all three.
     */
    static final class State {
        long lastId;
        Map<String, User> users = new LinkedHashMap<>();
        List<Diary> diaries = new ArrayList<>();
        List<DayMood> dayMoods = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        List<Survey> surveys = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        Map<String, Gift> gifts = new LinkedHashMap<>();
    }

    private static final long DAY = 24L * 3600 * 1000;

    private final Path stateFile;
    private final State st;
    /**
     * Prices, the update and notice answers, NuanWo tags and reviewers, and the permanent gift
     * info are all read from this object.
     */
    private final JsonObject conf = StubServer.shipped("backend.json");
    private final Map<String, Route> routes = new HashMap<>();

    Backend(Path dataDir) throws IOException {
        stateFile = dataDir.resolve("state.json");
        // A missing state.json gives an empty State; nothing reaches disk until save is called.
        st = Files.exists(stateFile)
                ? StubServer.GSON.fromJson(Files.readString(stateFile), State.class) : new State();
        register();
    }

    void save() throws IOException {
        // Writes a sibling temp file first and then moves it over state.json, so a write that
        // fails leaves the previous state.json in place.
        Path temp = stateFile.resolveSibling("state.json.tmp");
        Files.writeString(temp, StubServer.GSON.toJson(st));
        Files.move(temp, stateFile, StandardCopyOption.REPLACE_EXISTING);
    }

    /** The route of a request; a key ending in "/" takes the rest of the path as req.tail. */
    Route route(Req req) {
        // An exact key wins; otherwise the first prefix key the map yields that the key extends.
        // For example "GET /user/userInfo/user_ab" matches "GET /user/userInfo/" with tail
        // "user_ab", while the bare prefix with nothing after it matches nothing and gives null.
        String key = req.method + " " + req.path;
        if (routes.containsKey(key)) {
            return routes.get(key);
        }
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            if (entry.getKey().endsWith("/") && key.startsWith(entry.getKey()) && key.length() > entry.getKey().length()) {
                req.tail = key.substring(entry.getKey().length());
                return entry.getValue();
            }
        }
        return null;
    }

    private void register() {
        // Login and edit take the user as a JSON body; userInfo and medal take the userId as the
        // path tail.
        routes.put("POST /user/login", r -> login(r.json(User.class)));
        routes.put("POST /user/edit", r -> edit(r.json(User.class)));
        routes.put("GET /user/userInfo/", r -> shown(user(r.tail)));
        routes.put("GET /user/medal/", r -> medals(user(r.tail)));

        routes.put("POST /diary/addDiary", r -> addDiary(r.json(Diary.class)));
        routes.put("PUT /diary/updateDiary", r -> updateDiary(r.json(Diary.class)));
        routes.put("GET /diary/getDiaries", r -> {
            // Paging by time: total counts all live diaries of the user, while the list holds the
            // first pageSize of those created before startTime, newest first. With 30 diaries and
            // startTime equal to the 10th newest's createTime, total is 30 and pageSize 10 lists
            // the 11th to 20th newest.
            List<Diary> all = diaries(r.s("userId"));
            List<Diary> older = all.stream().filter(d -> d.createTime < r.l("startTime")).collect(Collectors.toList());
            return list(all.size(), page(older, r.i("pageSize"), 0));
        });
        routes.put("GET /diary/getDiariesByDate", r -> {
            // endTime + 1 puts endTime itself inside the window, which within treats as half-open.
            List<Diary> in = within(diaries(r.s("userId")), r.l("startTime"), r.l("endTime") + 1);
            return list(in.size(), in);
        });
        routes.put("GET /diary/getDiary", r -> diary(r.s("diaryId"), r.s("userId")));
        routes.put("DELETE /diary/deleteDiary/", r -> {
            // Looked up by id alone, with no owner given; the diary moves to the trash and stays
            // stored.
            Diary diary = diary(r.tail, null);
            diary.status = 1;
            diary.trashTime = System.currentTimeMillis();
            return true;
        });
        routes.put("GET /diary/getFiles", r -> files(r.s("userId"), r.i("fileType"), r.i("pageSize"), r.i("offset")));

        routes.put("GET /diary/v2/getStatisticsData", r -> statistics(r.s("userId"), r.l("startTime"), r.i("type")));
        routes.put("GET /diary/getDiaryMoodCount", r -> moodCount(r.s("userId"), r.l("time")));
        routes.put("GET /diary/getStatisticsMoodMode", r -> moodMode(r.s("userId"), r.l("time")));

        routes.put("POST /diary/addTodayMood", this::addDayMood);
        // Null when the user has no mood stored for that date.
        routes.put("GET /diary/getTodayMood", r -> st.dayMoods.stream()
                .filter(m -> m.userId.equals(r.s("userId")) && m.date.equals(r.s("date"))).findFirst().orElse(null));
        routes.put("GET /diary/getMoodList", r -> within(dayMoods(r.s("userId")), r.l("startTime"), r.l("endTime") + 1));

        routes.put("GET /diary/getNuanWoTagList", r -> tags(r.s("userId")));
        // Only reviewed posts (status 1) of the tag, newest first.
        routes.put("GET /diary/getNuanWoCommunityList", r -> page(posts(p -> p.status == 1 && p.tagId.equals(r.s("tagId"))), r.i("pageSize"), r.i("offset")));
        routes.put("GET /diary/getNuanWoUnreviewedList", r -> {
            // Fails with no_permission unless the user's openId is among the configured reviewers.
            reviewer(r.s("userId"));
            return page(posts(p -> p.status == 0), r.i("pageSize"), r.i("offset"));
        });
        routes.put("POST /diary/addNuanWo", r -> addPost(r.json(Post.class)));
        routes.put("POST /diary/reviewNuanWo", r -> {
            reviewer(r.s("userId"));
            post(r.s("id")).status = 1;
            return true;
        });
        routes.put("POST /diary/deleteNuanWo", r -> {
            Post post = post(r.s("id"));
            // Authors may delete their own posts; anyone else must be a reviewer. post throws when
            // the id is unknown, so the removal that follows finds the post.
            if (!post.userId.equals(r.s("userId"))) {
                reviewer(r.s("userId"));
            }
            return st.posts.remove(post);
        });

        routes.put("POST /diary/addQuestion", r -> addQuestion(r.json(Question.class)));
        routes.put("GET /diary/getQuestionsV2", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", page(questions(r.s("userId")), r.i("pageSize"), r.i("offset")));
            long[] month = month(System.currentTimeMillis());
            // monthCount covers all of the user's questions in the current calendar month, not
            // just the page.
            answer.put("monthCount", questions(r.s("userId")).stream().filter(q -> q.createTime >= month[0] && q.createTime < month[1]).count());
            return answer;
        });
        routes.put("DELETE /diary/deleteQuestion", r -> {
            Question sent = r.json(Question.class);
            // Both id and owner must match; fail throws, so the answer is either true or a
            // not_found error.
            return st.questions.removeIf(q -> q.id == sent.id && q.userId.equals(sent.userId)) || fail("not_found", "问题不存在");
        });
        routes.put("POST /diary/readQuestion", r -> {
            // Only the caller's own questions can be marked read.
            Question question = questions(r.s("userId")).stream().filter(q -> q.id == r.l("id")).findFirst()
                    .orElseThrow(() -> new Fail("not_found", "问题不存在", null));
            question.isRead = 1;
            return true;
        });
        // Not called by the app: how a reviewer (as for NuanWo) writes the answer to a question.
        routes.put("POST /diary/answerQuestion", r -> {
            reviewer(r.s("userId"));
            Question question = st.questions.stream().filter(q -> q.id == r.l("id")).findFirst()
                    .orElseThrow(() -> new Fail("not_found", "问题不存在", null));
            question.answer = r.s("answer");
            return true;
        });
        // Unread means answered with a non-empty answer and isRead still 0.
        routes.put("GET /diary/getUnreadQuestionsCount", r -> questions(r.s("userId")).stream()
                .filter(q -> q.answer != null && !q.answer.isEmpty() && q.isRead == 0).count());

        routes.put("POST /diary/addSurveyResult", r -> {
            Survey survey = r.json(Survey.class);
            user(survey.userId);
            // The id comes from the shared counter; createTime is kept as sent.
            survey.id = ++st.lastId;
            st.surveys.add(survey);
            return true;
        });
        // The user's survey results, newest first, paged.
        routes.put("GET /diary/getSurveyResultList", r -> page(st.surveys.stream().filter(s -> s.userId.equals(r.s("userId")))
                .sorted(Comparator.comparingLong((Survey s) -> s.createTime).reversed()).collect(Collectors.toList()), r.i("pageSize"), r.i("offset")));

        // A three-part token separated by colons: a fixed prefix, a random UUID and a base64url
        // JSON policy whose deadline is one hour ahead in epoch seconds, the format
        // validUploadToken reads back.
        routes.put("GET /diary/qiniu", r -> "stand-in:" + UUID.randomUUID() + ":"
                + StubServer.base64Url("{\"scope\":\"diary\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}"));

        // These answers pass through from backend.json as they stand.
        routes.put("GET /conf/update", r -> conf.get("update"));
        routes.put("GET /conf/notice", r -> conf.get("notice"));
        routes.put("GET /pay/prices", r -> conf.get("prices"));
        routes.put("POST /pay/requestOrder", r -> {
            JsonObject sent = r.json(JsonObject.class);
            // This route picks the price by its type and takes payType; the v2 route picks it by
            // id and takes payWay. Both charge what amount gives.
            JsonObject price = price(p -> p.get("type").getAsInt() == sent.get("type").getAsInt());
            return order("vip", sent, price.get("id").getAsString(), amount(price), sent.get("payType").getAsInt());
        });
        routes.put("POST /pay/v2/requestOrder", r -> {
            JsonObject sent = r.json(JsonObject.class);
            JsonObject price = price(p -> p.get("id").getAsString().equals(text(sent, "priceId")));
            return order("vip", sent, text(sent, "priceId"), amount(price), sent.get("payWay").getAsInt());
        });
        routes.put("POST /pay/chatRewardRequestOrder", r -> {
            JsonObject sent = r.json(JsonObject.class);
            // Missing or non-positive money fails with bad_request before any order is stored.
            int money = sent.has("money") ? sent.get("money").getAsInt() : 0;
            return money > 0 ? order("chat_reward", sent, null, money, sent.get("payType").getAsInt()) : fail("bad_request", "金额无效");
        });
        routes.put("GET /pay/queryOrder", r -> paid(r.s("tradeNo"), "vip"));
        routes.put("GET /pay/chatRewardQueryOrder", r -> paid(r.s("tradeNo"), "chat_reward"));
        routes.put("POST /pay/permanentGift", r -> {
            Gift gift = r.json(Gift.class);
            // One gift per user: sending again replaces the earlier name, phone and address.
            user(gift.userId);
            gift.createTime = System.currentTimeMillis();
            st.gifts.put(gift.userId, gift);
            return true;
        });
        routes.put("GET /pay/permanentGiftInfo", r -> {
            // deepCopy keeps the express entry out of the shared conf, so one user's details never
            // show in another user's answer.
            JsonObject info = conf.getAsJsonObject("permanentGift").deepCopy();
            Gift gift = st.gifts.get(r.s("userId"));
            if (gift != null) {
                info.add("express", StubServer.GSON.toJsonTree(gift));
            }
            return info;
        });
    }

    /**
     * Always throws; the boolean return type only lets it stand in expressions such as x ||
     * fail(...) and a ? b : fail(...).
     */
    private static boolean fail(String code, String message) {
        throw new Fail(code, message, null);
    }

    // ---------------------------------------------------------------- users

    private User user(String userId) {
        // Throws user_not_found for an unknown id, so handlers also call this just to check that a
        // user exists.
        User user = st.users.get(userId);
        if (user == null) {
            throw new Fail("user_not_found", "用户不存在", null);
        }
        return user;
    }

    /** The user as answered: a membership counts only while it lasts. */
    private static User shown(User user) {
        // vipType 3 counts whatever vipEndTime is; any other positive type only until vipEndTime.
        // The flag is written onto the stored user, so save persists it too.
        user.vipEffective = user.vipType == 3 || (user.vipType > 0 && user.vipEndTime > System.currentTimeMillis());
        return user;
    }

    private User login(User sent) {
        if (sent.openId == null || sent.openId.isEmpty()) {
            // fail throws, so a missing or empty openId ends the request here.
            fail("bad_request", "缺少openId");
        }
        // A user is known by loginType and openId together: the same openId under another login
        // type creates a new user.
        User user = st.users.values().stream()
                .filter(u -> u.loginType == sent.loginType && sent.openId.equals(u.openId)).findFirst().orElse(null);
        long now = System.currentTimeMillis();
        if (user == null) {
            user = new User();
            // New ids are "user_" followed by the 32 hex digits of a random UUID.
            user.userId = "user_" + UUID.randomUUID().toString().replace("-", "");
            user.loginType = sent.loginType;
            user.openId = sent.openId;
            user.registerTime = now;
            st.users.put(user.userId, user);
        }
        user.loginTime = now;
        // Token, lifetime and phone model always follow the latest login, while a stored nickname
        // is kept and the avatar changes only when a non-empty one is sent.
        user.accessToken = sent.accessToken;
        user.expiresIn = sent.expiresIn;
        user.phoneModel = sent.phoneModel;
        if (user.nickName == null || user.nickName.isEmpty()) {
            user.nickName = sent.nickName;
        }
        if (sent.avatar != null && !sent.avatar.isEmpty()) {
            user.avatar = sent.avatar;
        }
        return shown(user);
    }

    private User edit(User sent) {
        User user = user(sent.userId);
        // A missing or empty nickName or avatar leaves the stored value unchanged.
        if (sent.nickName != null && !sent.nickName.isEmpty()) {
            user.nickName = sent.nickName;
        }
        if (sent.avatar != null && !sent.avatar.isEmpty()) {
            user.avatar = sent.avatar;
        }
        return shown(user);
    }

    /**
     * One medal per AchievementType whose rule the user's data meets, obtained when it was first
     * met: WELCOME(1) at sign-up; COUNT_ONE(2), COUNT_TEN(5), COUNT_HUNDRED(8), COUNT_THOUSAND(10)
     * at the 1st/10th/100th/1000th diary; NIGHT_CAT(4) a diary written from 0:00 to 4:59;
     * AWESOME(6) a diary of 1000 characters or more; TIME_ONE_WEEK(3), TIME_ONE_MONTH(7),
     * TIME_ONE_YEAR(9) on the 7th/30th/365th day with a diary or a day mood.
     */
    private List<Map<String, Object>> medals(User user) {
        List<Diary> diaries = diaries(user.userId);
        // diaries returns a fresh list, so sorting it oldest first leaves State untouched; index n
        // - 1 is then the nth diary. With 12 diaries, COUNT_ONE takes the first diary's time and
        // COUNT_TEN the tenth's.
        diaries.sort(Comparator.comparingLong(d -> d.createTime));
        Map<Integer, Long> obtained = new TreeMap<>();
        obtained.put(1, user.registerTime);
        int[][] counts = {{2, 1}, {5, 10}, {8, 100}, {10, 1000}};
        for (int[] count : counts) {
            if (diaries.size() >= count[1]) {
                obtained.put(count[0], diaries.get(count[1] - 1).createTime);
            }
        }
        // hour reads the JVM's default zone; the earliest diary from 0:00 to 4:59 sets the time.
        diaries.stream().filter(d -> hour(d.createTime) < 5).findFirst()
                .ifPresent(d -> obtained.put(4, d.createTime));
        diaries.stream().filter(d -> words(d.content) >= 1000).findFirst()
                .ifPresent(d -> obtained.put(6, d.createTime));
        // days maps each day start to that day's earliest diary or day mood. Being sorted by day,
        // its values give the first entry of the 1st, 2nd, ... distinct day, so the 7th value
        // dates TIME_ONE_WEEK.
        TreeMap<Long, Long> days = new TreeMap<>();
        diaries.forEach(d -> days.merge(day(d.createTime), d.createTime, Math::min));
        dayMoods(user.userId).forEach(m -> days.merge(day(m.createTime), m.createTime, Math::min));
        List<Long> firsts = new ArrayList<>(days.values());
        int[][] spans = {{3, 7}, {7, 30}, {9, 365}};
        for (int[] span : spans) {
            if (firsts.size() >= span[1]) {
                obtained.put(span[0], firsts.get(span[1] - 1));
            }
        }
        // obtained is a TreeMap, so medals come out in ascending medalType, each marked obtained.
        List<Map<String, Object>> medals = new ArrayList<>();
        obtained.forEach((type, time) -> {
            Map<String, Object> medal = new LinkedHashMap<>();
            medal.put("medalType", type);
            medal.put("obtainTime", time);
            medal.put("obtain", true);
            medals.add(medal);
        });
        return medals;
    }

    // ---------------------------------------------------------------- diaries

    /** The user's diaries that are not in the trash, newest first. */
    private List<Diary> diaries(String userId) {
        // A new list on each call, newest first, so callers may sort or change it.
        return st.diaries.stream().filter(d -> userId.equals(d.userId) && d.status == 0)
                .sorted(Comparator.comparingLong((Diary d) -> d.createTime).reversed()).collect(Collectors.toList());
    }

    private Diary diary(String id, String userId) {
        // A null userId skips the owner check.
        return st.diaries.stream().filter(d -> d.id.equals(id) && (userId == null || userId.equals(d.userId))).findFirst()
                .orElseThrow(() -> new Fail("not_found", "日记不存在", null));
    }

    private boolean addDiary(Diary diary) {
        user(diary.userId);
        // An id sent by the app is kept and replaces any stored diary with the same id, so sending
        // one diary twice leaves one copy.
        if (diary.id == null || diary.id.isEmpty()) {
            diary.id = "diary_" + UUID.randomUUID();
        }
        st.diaries.removeIf(d -> d.id.equals(diary.id));
        st.diaries.add(diary);
        return true;
    }

    private boolean updateDiary(Diary sent) {
        // The sent diary replaces the stored one whole, in the same list position; only the owner
        // is carried over and updateTime is set here.
        Diary old = diary(sent.id, null);
        sent.userId = old.userId;
        sent.updateTime = System.currentTimeMillis();
        st.diaries.set(st.diaries.indexOf(old), sent);
        return true;
    }

    /** The files of the user's diaries of one type, newest diary first, with the total of that type. */
    private Map<String, Object> files(String userId, int type, int pageSize, int offset) {
        List<FileItem> files = new ArrayList<>();
        for (Diary diary : diaries(userId)) {
            for (FileItem file : diary.fileList) {
                if (file.type == type) {
                    // diaryId is written onto the stored FileItem, so the answer tells which diary
                    // each file belongs to.
                    file.diaryId = diary.id;
                    files.add(file);
                }
            }
        }
        // total counts every matching file, before paging.
        return list(files.size(), page(files, pageSize, offset));
    }

    private static Map<String, Object> list(long total, List<?> list) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", total);
        answer.put("list", list);
        return answer;
    }

    private static <T> List<T> page(List<T> all, int pageSize, int offset) {
        // Offset and page size are clamped: with 5 items, offset 3 and pageSize 10 give the last
        // two; a negative offset acts as 0 and one past the end gives an empty page. The copy
        // keeps the page apart from the source list.
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(pageSize, 0))));
    }

    // ---------------------------------------------------------------- statistics

    /**
     * Statistics of the user's diaries in the last week (type 0: the 7 days up to startTime's day)
     * or month (type 1: as many days as startTime's month has). A mood index is the mean moodId of
     * the diaries in that window.
     */
    private Map<String, Object> statistics(String userId, long time, int type) {
        List<Diary> all = diaries(userId);
        // Both windows are built whatever type is, since the answer always carries the week and
        // month mood indexes; type only picks the span for the counts and lists. The month span is
        // trailing days, not the calendar month: for a time on the 10th of a 30-day month it
        // reaches back into the month before.
        long[] week = window(time, 7);
        long[] month = window(time, daysOfMonth(time));
        long[] span = type == 1 ? month : week;
        List<Diary> in = within(all, span[0], span[1]);
        in.sort(Comparator.comparingLong(d -> d.createTime));
        // A new formatter per call; Z appends the JVM's zone offset to each date.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("recentWeekMoodIndex", moodIndex(within(all, week[0], week[1])));
        answer.put("recentMonthMoodIndex", moodIndex(within(all, month[0], month[1])));
        answer.put("diaryCount", in.size());
        answer.put("wordsCount", in.stream().mapToLong(d -> words(d.content)).sum());
        answer.put("moodValues", in.stream().map(d -> {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("date", iso.format(new Date(d.createTime)));
            value.put("moodId", d.moodId);
            return value;
        }).collect(Collectors.toList()));
        // Each diary adds its moodId once; the list is most frequent first.
        answer.put("moodCountList", counts(in.stream().map(d -> d.moodId).collect(Collectors.toList()), "moodId"));
        // A null group takes the activities of all diaries in the span, the others only those of
        // one mood group.
        answer.put("activityCountList", activityCounts(in, null));
        answer.put("activityPositiveCountList", activityCounts(in, 1));
        answer.put("activityNegativeCountList", activityCounts(in, -1));
        answer.put("activityGeneralCountList", activityCounts(in, 0));
        return answer;
    }

    /** Positive, general and negative diary counts of the last week and the last month. */
    private Map<String, Object> moodCount(String userId, long time) {
        List<Diary> all = diaries(userId);
        Map<String, Object> answer = new LinkedHashMap<>();
        String[] names = {"Week", "Month"};
        // The same two trailing windows as statistics, week first.
        long[][] spans = {window(time, 7), window(time, daysOfMonth(time))};
        for (int i = 0; i < 2; i++) {
            List<Diary> in = within(all, spans[i][0], spans[i][1]);
            answer.put("recent" + names[i] + "PositiveMoodCount", in.stream().filter(d -> group(d.moodId) == 1).count());
            answer.put("recent" + names[i] + "NegativeMoodCount", in.stream().filter(d -> group(d.moodId) == -1).count());
            answer.put("recent" + names[i] + "GeneralMoodCount", in.stream().filter(d -> group(d.moodId) == 0).count());
        }
        return answer;
    }

    /** How often each day mood was picked in the calendar month of time. */
    private Map<String, Object> moodMode(String userId, long time) {
        // Unlike statistics, this uses the calendar month that contains time.
        long[] month = month(time);
        List<Integer> moods = within(dayMoods(userId), month[0], month[1]).stream().map(m -> m.mood).collect(Collectors.toList());
        return Map.of("list", counts(moods, "moodId"));
    }

    /** Mood groups as the app's mood lists have them: 1..5 positive, 0..-2 general, below negative. */
    private static int group(int moodId) {
        // For example 3 is positive, 0 and -1 are general, and -3 is negative.
        return moodId > 0 ? 1 : moodId >= -2 ? 0 : -1;
    }

    private static double moodIndex(List<Diary> diaries) {
        // Mean rounded to two places: moods 1, 2 and 2 average 1.666..., which times 100 rounds to
        // 167, giving 1.67. An empty list gives 0.
        return Math.round(diaries.stream().mapToInt(d -> d.moodId).average().orElse(0) * 100) / 100.0;
    }

    private static List<Map<String, Object>> activityCounts(List<Diary> diaries, Integer moodGroup) {
        List<Integer> ids = new ArrayList<>();
        // Each diary adds every entry of its activitiesList, so an id listed twice in one diary
        // counts twice.
        diaries.stream().filter(d -> moodGroup == null || group(d.moodId) == moodGroup).forEach(d -> ids.addAll(d.activitiesList));
        return counts(ids, "activityId");
    }

    /** [{idName: id, count}] for each distinct id, the most frequent first. */
    private static List<Map<String, Object>> counts(List<Integer> ids, String idName) {
        // The TreeMap orders ids ascending and the sort of this ordered stream is stable, so ties
        // keep that order: ids 3, 1, 3, 2 give 3 with count 2, then 1 and 2 with count 1.
        Map<Integer, Integer> counts = new TreeMap<>();
        ids.forEach(id -> counts.merge(id, 1, Integer::sum));
        return counts.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).map(e -> {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put(idName, e.getKey());
            count.put("count", e.getValue());
            return count;
        }).collect(Collectors.toList());
    }

    private static long words(String content) {
        // Counts code points after removing all whitespace, so a surrogate pair counts once and "a
        // b" counts 2; null content counts 0.
        String text = content == null ? "" : content.replaceAll("\\s", "");
        return text.codePointCount(0, text.length());
    }

    /** [start, end) of the given number of days ending with time's day. */
    private static long[] window(long time, int days) {
        // end is the start of the day after time; start steps back days - 1 calendar days, so 7
        // covers the six previous days plus time's own day.
        long end = day(time) + DAY;
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(day(time));
        start.add(Calendar.DATE, 1 - days);
        return new long[]{start.getTimeInMillis(), end};
    }

    /** [start, end) of time's calendar month. */
    private static long[] month(long time) {
        Calendar start = Calendar.getInstance();
        // From the first of time's month to the first of the next; Calendar rolls the year over
        // after December.
        start.setTimeInMillis(day(time));
        start.set(Calendar.DAY_OF_MONTH, 1);
        long from = start.getTimeInMillis();
        start.add(Calendar.MONTH, 1);
        return new long[]{from, start.getTimeInMillis()};
    }

    /** The start of time's day. */
    private static long day(long time) {
        // Uses the JVM's default zone, as do hour, daysOfMonth and every window built on them.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static int hour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private static int daysOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // 28 to 31, as time's month has.
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /** The items whose createTime lies in [start, end). */
    private static <T> List<T> within(List<T> items, long start, long end) {
        return items.stream().filter(item -> {
            // Only lists of Diary or DayMood may be passed: any other type fails the DayMood cast.
            long time = item instanceof Diary ? ((Diary) item).createTime : ((DayMood) item).createTime;
            return time >= start && time < end;
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- day moods

    private List<DayMood> dayMoods(String userId) {
        // Oldest first, unlike diaries.
        return st.dayMoods.stream().filter(m -> m.userId.equals(userId))
                .sorted(Comparator.comparingLong(m -> m.createTime)).collect(Collectors.toList());
    }

    /** One mood per user and day: a new one for the same date replaces the old. */
    private Said addDayMood(Req req) {
        user(req.s("userId"));
        // An empty date is refused before anything is removed, so a stored mood stays.
        if (req.s("date").isEmpty()) {
            fail("bad_request", "缺少日期");
        }
        // Any earlier mood of this user for the same date is removed first, keeping one per date.
        st.dayMoods.removeIf(m -> m.userId.equals(req.s("userId")) && m.date.equals(req.s("date")));
        DayMood mood = new DayMood();
        mood.userId = req.s("userId");
        mood.mood = req.i("mood");
        mood.date = req.s("date");
        // createTime comes from the request, not the server clock.
        mood.createTime = req.l("createTime");
        mood.content = req.s("content");
        st.dayMoods.add(mood);
        return new Said(true, "心情记录成功");
    }

    // ---------------------------------------------------------------- NuanWo

    private boolean isReviewer(String userId) {
        User user = st.users.get(userId);
        // A user is a reviewer when its openId is listed in nuanWo.reviewerOpenIds; an unknown
        // userId is not.
        return user != null && conf.getAsJsonObject("nuanWo").getAsJsonArray("reviewerOpenIds").asList().stream()
                .anyMatch(id -> id.getAsString().equals(user.openId));
    }

    private void reviewer(String userId) {
        if (!isReviewer(userId)) {
            fail("no_permission", "没有审核权限");
        }
    }

    /** The tags by position; reviewers also get the tag of the posts waiting for review. */
    private List<JsonElement> tags(String userId) {
        JsonObject nuanWo = conf.getAsJsonObject("nuanWo");
        // Copied into a new list so that adding reviewTag and sorting leave conf unchanged;
        // reviewTag lands wherever its tagPosition puts it.
        List<JsonElement> tags = new ArrayList<>(nuanWo.getAsJsonArray("tags").asList());
        if (isReviewer(userId)) {
            tags.add(nuanWo.get("reviewTag"));
        }
        tags.sort(Comparator.comparingInt(t -> t.getAsJsonObject().get("tagPosition").getAsInt()));
        return tags;
    }

    private List<Post> posts(Predicate<Post> which) {
        // Newest first after the filter.
        return st.posts.stream().filter(which)
                .sorted(Comparator.comparingLong((Post p) -> p.createTime).reversed()).collect(Collectors.toList());
    }

    private Post post(String id) {
        return st.posts.stream().filter(p -> p.id.equals(id)).findFirst()
                .orElseThrow(() -> new Fail("not_found", "帖子不存在", null));
    }

    /** A new post waits for review (status 0) and shows under the author's nickname. */
    private boolean addPost(Post post) {
        User user = user(post.userId);
        if (post.content == null || post.content.trim().isEmpty()) {
            fail("bad_request", "内容不能为空");
        }
        // The tag must be one of nuanWo.tags; reviewTag is not accepted here.
        if (nuanWoTag(post.tagId) == null) {
            fail("bad_request", "话题不存在");
        }
        // The id and status sent by the app are overwritten, while createTime is kept when sent
        // and set to now when 0.
        post.id = UUID.randomUUID().toString();
        post.userNickname = user.nickName;
        post.status = 0;
        if (post.createTime == 0) {
            post.createTime = System.currentTimeMillis();
        }
        st.posts.add(post);
        return true;
    }

    private JsonElement nuanWoTag(String tagId) {
        return conf.getAsJsonObject("nuanWo").getAsJsonArray("tags").asList().stream()
                .filter(t -> t.getAsJsonObject().get("id").getAsString().equals(tagId)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- questions

    /** The user's questions, newest first. A reviewer answers them through diary/answerQuestion. */
    private List<Question> questions(String userId) {
        return st.questions.stream().filter(q -> q.userId.equals(userId))
                .sorted(Comparator.comparingLong((Question q) -> q.createTime).reversed()).collect(Collectors.toList());
    }

    private boolean addQuestion(Question question) {
        user(question.userId);
        if (question.question == null || question.question.trim().isEmpty()) {
            fail("bad_request", "问题不能为空");
        }
        // The id comes from the shared counter, and any answer or read flag sent is cleared.
        question.id = ++st.lastId;
        question.answer = null;
        question.isRead = 0;
        if (question.createTime == 0) {
            question.createTime = System.currentTimeMillis();
        }
        st.questions.add(question);
        return true;
    }

    // ---------------------------------------------------------------- pay

    /** Valid while its policy parses and its deadline has not passed. */
    boolean validUploadToken(String token) {
        // Expects three colon-separated parts, the third base64url JSON holding a deadline in
        // epoch seconds. Fewer parts, bad base64 or JSON, or a missing deadline throw a
        // RuntimeException and give false.
        String[] parts = token.split(":");
        try {
            String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
            return parts.length == 3 && StubServer.GSON.fromJson(policy, JsonObject.class)
                    .get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private JsonObject price(Predicate<JsonObject> which) {
        // The first price in conf.prices that the predicate accepts; none gives price_not_found.
        return conf.getAsJsonArray("prices").asList().stream().map(JsonElement::getAsJsonObject).filter(which).findFirst()
                .orElseThrow(() -> new Fail("price_not_found", "价格不存在", null));
    }

    private static int amount(JsonObject price) {
        // A JSON null or non-positive discountPrice falls back to price: price 3000 with
        // discountPrice 1800 charges 1800.
        int discount = price.get("discountPrice").isJsonNull() ? 0 : price.get("discountPrice").getAsInt();
        return discount > 0 ? discount : price.get("price").getAsInt();
    }

    private static String text(JsonObject object, String name) {
        // A missing or JSON null field gives null rather than throwing.
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** A new unpaid order, answered with the details the payment apps would take (PayInfoBean). */
    private Map<String, Object> order(String kind, JsonObject sent, String priceId, int money, int payWay) {
        Order order = new Order();
        // user throws for an unknown userId, so no order is stored for one.
        order.userId = user(text(sent, "userId")).userId;
        // For example "vip_<milliseconds>_42" once lastId reaches 42; the counter keeps numbers
        // distinct even within the same millisecond.
        order.tradeNo = kind + "_" + System.currentTimeMillis() + "_" + (++st.lastId);
        order.kind = kind;
        order.priceId = priceId;
        order.money = money;
        order.payWay = payWay;
        order.channel = text(sent, "channel");
        order.name = text(sent, "name");
        order.phone = text(sent, "phone");
        order.address = text(sent, "address");
        order.createTime = System.currentTimeMillis();
        st.orders.add(order);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("tradeNo", order.tradeNo);
        // payWay 1 answers the zfbReq query string; any other value answers wxReq with empty
        // appId, partnerId and sign, and the trade number as prepayId.
        if (payWay == 1) {
            info.put("zfbReq", "out_trade_no=" + order.tradeNo + "&total_amount=" + money + "&subject=" + kind);
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appId", "");
            wx.put("partnerId", "");
            wx.put("prepayId", order.tradeNo);
            wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timeStamp", String.valueOf(order.createTime / 1000));
            wx.put("packageValue", "Sign=WXPay");
            wx.put("sign", "");
            info.put("wxReq", wx);
        }
        return info;
    }

    /** Success only for a paid order; an unpaid one answers success false with data false. */
    private boolean paid(String tradeNo, String kind) {
        // Both trade number and kind must match, so a vip number is not found by the chat reward
        // query; the Fail carries false as its data.
        Order order = st.orders.stream().filter(o -> o.tradeNo.equals(tradeNo) && o.kind.equals(kind)).findFirst()
                .orElseThrow(() -> new Fail("order_not_found", "订单不存在", false));
        if (!order.paid) {
            throw new Fail("order_unpaid", "订单未支付", false);
        }
        return true;
    }
}
