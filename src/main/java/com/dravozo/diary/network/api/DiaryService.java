/*
 * Retrofit declarations for the diary backend, grouped into diaries, statistics, daily moods,
 * NuanWo community posts, questions and mood survey results, plus a Qiniu upload token and
 * version-2 statistics. Every method wraps its payload in the app's Response type, and all but
 * getDiaryListByCall return an RxJava Observable. getDiaryListByCall hits the same
 * diary/getDiaries endpoint with the same parameters as getDiaryList, but returns a Retrofit Call
 * that the caller executes or enqueues itself. Time ranges travel as long values, while day moods
 * take a date String. Paged lists use either startTime plus pageSize, or pageSize plus offset.
 */
package com.dravozo.diary.network.api;

import com.dravozo.diary.bean.DayMoodBean;
import com.dravozo.diary.bean.QuestionBean;
import com.dravozo.diary.bean.QuestionListBean;
import com.dravozo.diary.bean.SurveyResultBean;
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean;
import com.dravozo.diary.bean.nuanWo.NuanWoTagBean;
import com.dravozo.diary.bean.statistics.DiaryMoodCountBean;
import com.dravozo.diary.bean.statistics.FileListBean;
import com.dravozo.diary.bean.statistics.StatisticsDataBean;
import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean;
import com.dravozo.diary.bean.statistics.StatisticsMoodModeListBean;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.DiaryListEntity;
import com.dravozo.diary.network.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DiaryService {

    /** =========================== 日记 =========================== */

    /**
     * 添加日记
     */
    @POST("diary/addDiary")
    Observable<Response<Boolean>> addDiary(@Body DiaryEntity diaryEntity);

    /**
     * 修改日记
     */
    @PUT("diary/updateDiary")
    Observable<Response<Boolean>> updateDiary(@Body DiaryEntity diaryEntity);

    /**
     * 获取日记列表
     */
    @GET("diary/getDiaries")
    Observable<Response<DiaryListEntity>> getDiaryList(@Query("userId") String userId,
                                                       @Query("startTime") long startTime,
                                                       @Query("pageSize") int pageSize);

    /**
     * 获取日记列表
     */
    @GET("diary/getDiaries")
    Call<Response<DiaryListEntity>> getDiaryListByCall(@Query("userId") String userId,
                                                       @Query("startTime") long startTime,
                                                       @Query("pageSize") int pageSize);

    /**
     * 根据时间区间获取日记列表
     */
    @GET("diary/getDiariesByDate")
    Observable<Response<DiaryListEntity>> getDiaryListByDate(@Query("userId") String userId,
                                                             @Query("startTime") long startTime,
                                                             @Query("endTime") long endTime);

    /**
     * 获取日记详情
     */
    @GET("diary/getDiary")
    Observable<Response<DiaryEntity>> getDiary(@Query("userId") String userId,
                                               @Query("diaryId") String diaryId);

    /**
     * 移动日记到废纸篓
     */
    @DELETE("diary/deleteDiary/{diaryId}")
    Observable<Response<Boolean>> moveToTrash(@Path("diaryId") String diaryId);

    /** =========================== 日记 =========================== */



    /** =========================== 日记统计 =========================== */

    /**
     * 获取统计数据
     */
    @GET("diary/getStatisticsData")
    Observable<Response<StatisticsDataBean>> getStatisticsData(@Query("userId") String userId,
                                                               @Query("startTime") long startTime,
                                                               @Query("endTime") long endTime);

    /**
     * 获取日记总数、月进度、年进度
     */
    @GET("diary/getDiaryMoodCount")
    Observable<Response<DiaryMoodCountBean>> getDiaryMoodCount(@Query("userId") String userId,
                                                               @Query("time") long time);

    /**
     * 获取统计分享出去的图片列表
     */
    @GET("diary/getFiles")
    Observable<Response<FileListBean>> getFiles(@Query("userId") String userId,
                                                @Query("fileType") int fileType,
                                                @Query("pageSize") int pageSize,
                                                @Query("offset") int offset);

    /**
     * 获取统计模式列表
     */
    @GET("diary/getStatisticsMoodMode")
    Observable<Response<StatisticsMoodModeListBean>> getStatisticsMoodMode(@Query("userId") String userId,
                                                                           @Query("time") long time);

    /** =========================== 日记统计 =========================== */



    /** =========================== 心情记录 =========================== */

    /**
     * 获取当天的心情
     */
    @GET("diary/getTodayMood")
    Observable<Response<DayMoodBean>> getDayMood(@Query("userId") String userId,
                                                  @Query("date") String date);

    /**
     * 获取心情列表
     */
    @GET("diary/getMoodList")
    Observable<Response<List<DayMoodBean>>> getMoodList(@Query("userId") String userId,
                                                        @Query("startTime") long startTime,
                                                        @Query("endTime") long endTime);

    /**
     * 心情记录
     */
    @FormUrlEncoded
    @POST("diary/addTodayMood")
    Observable<Response<Boolean>> addDayMood(@Field("userId") String userId,
                                              @Field("mood") int mood,
                                              @Field("date") String date,
                                              @Field("createTime") long createTime,
                                              @Field("content") String content);

    /** =========================== 心情记录 =========================== */



    /** =========================== 暖我 =========================== */

    /**
     * 获取暖我社区列表帖子分类
     */
    @GET("diary/getNuanWoTagList")
    Observable<Response<List<NuanWoTagBean>>> getNuanWoTagList(@Query("userId") String userId);

    /**
     * 获取暖我社区列表
     */
    @GET("diary/getNuanWoCommunityList")
    Observable<Response<List<NuanWoCommunityBean>>> getNuanWoCommunityList(@Query("userId") String userId,
                                                                           @Query("tagId") String tagId,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("offset") int offset);

    /**
     * 获取暖我社区未审核列表
     */
    @GET("diary/getNuanWoUnreviewedList")
    Observable<Response<List<NuanWoCommunityBean>>> getNuanWoUnreviewedList(@Query("userId") String userId,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("offset") int offset);

    /**
     * 发布暖我社区帖子
     */
    @POST("diary/addNuanWo")
    Observable<Response<Boolean>> addNuanWo(@Body NuanWoCommunityBean nuanWoCommunityBean);

    /**
     * 通过暖我社区帖子
     */
    @POST("diary/reviewNuanWo")
    Observable<Response<Boolean>> reviewNuanWo(@Query("userId") String userId,
                                               @Query("id") String id);

    /**
     * 删除暖我社区帖子
     */
    @POST("diary/deleteNuanWo")
    Observable<Response<Boolean>> deleteNuanWo(@Query("userId") String userId,
                                               @Query("id") String id);



    /** =========================== 暖我 =========================== */



    /** =========================== 提问 =========================== */

    /**
     * 获取未读数量
     */
    @GET("diary/getUnreadQuestionsCount")
    Observable<Response<Long>> getUnreadQuestionsCount(@Query("userId") String userId);

    /**
     * 获取问题列表
     */
    @GET("diary/getQuestions")
    Observable<Response<List<QuestionBean>>> getQuestions(@Query("userId") String userId,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("offset") int offset);

    /**
     * 获取问题列表(new)
     */
    @GET("diary/getQuestionsV2")
    Observable<Response<QuestionListBean>> getQuestionsV2(@Query("userId") String userId,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("offset") int offset);

    /**
     * 新增提问
     */
    @POST("diary/addQuestion")
    Observable<Response<Boolean>> addQuestion(@Body QuestionBean questionBean);

    /**
     * 删除提问记录
     */
    @HTTP(method = "DELETE", path = "diary/deleteQuestion", hasBody = true)
    Observable<Response<Boolean>> deleteQuestion(@Body QuestionBean questionBean);

    /**
     * 标记问题为已读
     */
    @FormUrlEncoded
    @POST("diary/readQuestion")
    Observable<Response<Boolean>> readQuestion(@Field("userId") String userId,
                                               @Field("id") Long id);

    /** =========================== 提问 =========================== */



    /** =========================== 心情测试 =========================== */

    /**
     * 获取测试结果列表
     */
    @GET("diary/getSurveyResultList")
    Observable<Response<List<SurveyResultBean>>> getSurveyResultList(@Query("userId") String userId,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("offset") int offset);

    /**
     * 添加测试结果
     */
    @POST("diary/addSurveyResult")
    Observable<Response<Boolean>> addSurveyResult(@Body SurveyResultBean surveyResultBean);

    /**
     * 删除测试结果
     */
    @HTTP(method = "DELETE", path = "diary/deleteSurveyResult", hasBody = true)
    Observable<Response<Boolean>> deleteSurveyResult(@Body SurveyResultBean surveyResultBean);

    /** =========================== 心情测试 =========================== */



    /**
     * 获取七牛云token
     */
    @GET("diary/qiniu")
    Observable<Response<String>> getQiNiuToken();

    /**
     * 日记统计(2.0)
     */
    @GET("diary/v2/getStatisticsData")
    Observable<Response<StatisticsDataV2Bean>> getStatisticsV2Data(@Query("userId") String userId,
                                                                   @Query("startTime") long startTime,
                                                                   @Query("type") int type);

}
