/*
 * JUnit tests that run StubServer in process with a new temporary data folder, sign in over HTTP
 * and seed diaries through diary/addDiary. call sends each request with the JDK HttpClient and
 * parses the reply with Gson. The tests then check the weekly statistics and the paged,
 * type-filtered file list that the server builds from the seeded diaries. The server is stopped
 * after each test.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server's rules that the app's statistics and gallery rest on, called over HTTP
 * with the JSON the app sends.
 */
public class StubServerTest {

    /**
     * One hour in milliseconds (3,600,000), used to place each diary's createTime back from now.
     */
    private static final long HOUR = 3600_000L;

    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and call builds every URL from getPort, so no port number is fixed. A
        // new temporary folder keeps stored data from carrying over between tests.
        server = StubServer.start(0, Files.createTempDirectory("server-data"));
        // The userId comes from data.userId of the login reply and is sent with every later
        // request.
        userId = call("POST", "user/login", "{\"loginType\":1,\"openId\":\"qq-open-id\",\"nickName\":\"n\"}")
                .getAsJsonObject("data").get("userId").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void statisticsOfTheWeekComeFromTheStoredDiaries() throws Exception {
        long now = System.currentTimeMillis();
        addDiary("a", 3, "[1,2]", "[]", now - HOUR);
        addDiary("b", 5, "[1]", "[]", now - 2 * HOUR);
        addDiary("c", -5, "[2]", "[]", now - 3 * HOUR);
        // Eight days back, so the weekly figures below leave this diary out: diaryCount is 3 and
        // activity 3 appears in no list.
        addDiary("old", -11, "[3]", "[]", now - 8 * 24 * HOUR);

        JsonObject week = call("GET", "diary/v2/getStatisticsData?userId=" + userId + "&startTime=" + now + "&type=0", null)
                .getAsJsonObject("data");

        assertEquals(3, week.get("diaryCount").getAsInt());
        // The expected 18 works out to 6 for each of the three counted diaries.
        assertEquals(18, week.get("wordsCount").getAsInt());
        // The mood index is the mean of the counted moods: (3 + 5 - 5) / 3 = 1.0.
        assertEquals(1.0, week.get("recentWeekMoodIndex").getAsDouble(), 0.001);
        JsonArray values = week.getAsJsonArray("moodValues");
        // moodValues run from oldest to newest: c (3 hours back, mood -5) comes first and a (1
        // hour back, mood 3) third.
        assertEquals(-5, values.get(0).getAsJsonObject().get("moodId").getAsInt());
        assertEquals(3, values.get(2).getAsJsonObject().get("moodId").getAsInt());
        // Counting per activity over a [1,2], b [1] and c [2] gives activity 1 twice and activity
        // 2 twice. The positive list takes only a and b (moods 3 and 5); the negative list takes
        // only c (mood -5).
        assertEquals("[{\"activityId\":1,\"count\":2},{\"activityId\":2,\"count\":2}]", week.get("activityCountList").toString());
        assertEquals("[{\"activityId\":1,\"count\":2},{\"activityId\":2,\"count\":1}]", week.get("activityPositiveCountList").toString());
        assertEquals("[{\"activityId\":2,\"count\":1}]", week.get("activityNegativeCountList").toString());
        // Three entries, one for each distinct mood: 3, 5 and -5.
        assertEquals(3, week.getAsJsonArray("moodCountList").size());
    }

    @Test
    public void filesAreListedByTypeFromOffsetWithTheirTotal() throws Exception {
        long now = System.currentTimeMillis();
        // Three type-0 files exist (i1, i2 and i3). s1 has type 1 and is left out of fileType=0,
        // so total is 3.
        addDiary("new", 1, "[]", "[" + file("i1", 0) + "," + file("s1", 1) + "]", now - HOUR);
        addDiary("old", 1, "[]", "[" + file("i2", 0) + "," + file("i3", 0) + "]", now - 2 * HOUR);

        JsonObject images = call("GET", "diary/getFiles?userId=" + userId + "&fileType=0&pageSize=2&offset=1", null)
                .getAsJsonObject("data");

        assertEquals(3, images.get("total").getAsLong());
        // With the newest diary first, the images run i1, i2, i3. Offset 1 with pageSize 2 skips
        // i1 and returns i2 and i3, each carrying its diary's id as diaryid.
        JsonArray list = images.getAsJsonArray("list");
        assertEquals(2, list.size());
        assertEquals("i2", list.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("old", list.get(0).getAsJsonObject().get("diaryid").getAsString());
        assertEquals("i3", list.get(1).getAsJsonObject().get("id").getAsString());
    }

    private static String file(String id, int type) {
        // Builds one fileList entry; type is the value that the fileType query filters on.
        return "{\"id\":\"" + id + "\",\"url\":\"http://file.diary.example/" + id + "\",\"type\":" + type + "}";
    }

    private void addDiary(String id, int moodId, String activities, String files, long createTime) throws Exception {
        String diary = "{\"id\":\"" + id + "\",\"userId\":\"" + userId + "\",\"moodId\":" + moodId
                + ",\"content\":\"diary x\",\"title\":\"t\",\"status\":0,\"createTime\":" + createTime
                + ",\"activitiesList\":" + activities + ",\"fileList\":" + files + "}";
        // The server answers data true once the diary is stored. Activities and files are spliced
        // in as raw JSON array text.
        assertEquals(true, call("POST", "diary/addDiary", diary).get("data").getAsBoolean());
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        // A null json sends no body, as the GET calls do. The status code is not examined, and the
        // body must parse as a JSON object or getAsJsonObject throws.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getPort() + "/" + path))
                .header("Content-Type", "application/json; charset=UTF-8")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
