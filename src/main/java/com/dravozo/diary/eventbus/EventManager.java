/*
 * Routes every use of the default EventBus through one class. Activities and fragments register
 * and unregister themselves as subscribers here. Each post method builds one event object, fills
 * it from its arguments and posts it on the shared default bus, where it reaches the subscribers
 * registered for that event type at that moment. Three helpers share UpdateHomeEvent and differ
 * only in the field they set, so subscribers tell them apart by reading those fields.
 */
package com.dravozo.diary.eventbus;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravozo.diary.bean.user.WechatLoginBean;
import com.dravozo.diary.bean.user.WechatUserInfoBean;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.eventbus.event.AddMoodEvent;
import com.dravozo.diary.eventbus.event.AddNextStepEvent;
import com.dravozo.diary.eventbus.event.PayWechatEvent;
import com.dravozo.diary.eventbus.event.PremiumUnlockEvent;
import com.dravozo.diary.eventbus.event.UpdateDiaryDetailEvent;
import com.dravozo.diary.eventbus.event.UpdateHomeEvent;
import com.dravozo.diary.eventbus.event.UpdateHomeUnreadCountEvent;
import com.dravozo.diary.eventbus.event.UpdateMineEvent;
import com.dravozo.diary.eventbus.event.WechatLoginEvent;
import com.dravozo.diary.eventbus.event.WechatUserInfoEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus管理类
 */

public class EventManager {


    /**
     * register注册
     */
    public static void register(AppCompatActivity activity) {
        // Pair each register with an unregister of the same object. The default bus keeps a
        // reference to the subscriber until then. EventBus throws if the object has no @Subscribe
        // methods or is already registered.
        EventBus.getDefault().register(activity);
    }

    /**
     * unregister注销
     */
    public static void unregister(AppCompatActivity activity) {
        EventBus.getDefault().unregister(activity);
    }

    /**
     * register注册
     */
    public static void register(Fragment fragment) {
        // The fragment overload follows the same rules and needs the same pairing as the activity
        // one.
        EventBus.getDefault().register(fragment);
    }

    /**
     * unregister注销
     */
    public static void unregister(Fragment fragment) {
        EventBus.getDefault().unregister(fragment);
    }


    /* -----------------------------  下面是具体的Event -------------------------------------*/

    /**
     * EventBus：新增心情后进入下一步
     */
    public static void postAddNextStepEvent() {
        // AddNextStepEvent carries no data; subscribers react to its type alone.
        EventBus.getDefault().post(new AddNextStepEvent());
    }


    /**
     * EventBus：添加情绪
     */
    public static void postAddMoodEvent(MoodEntity moodEntity) {
        EventBus.getDefault().post(new AddMoodEvent(moodEntity));
    }

    /**
     * EventBus：刷新数据
     */
    public static void postRefreshHomeEvent(boolean needRefresh) {
        // Only needRefresh is set here; the delete and edit flags keep whatever default
        // UpdateHomeEvent gives them.
        UpdateHomeEvent event = new UpdateHomeEvent();
        event.setNeedRefresh(needRefresh);
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus：删除数据
     */
    public static void postDeleteHomeEvent() {
        UpdateHomeEvent event = new UpdateHomeEvent();
        // Only the delete flag is set, so subscribers can tell this post apart from a refresh or
        // an edit.
        event.setDelete(true);
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus：更新日志信息
     */
    public static void postEditHomeEvent(DiaryEntity diaryEntity) {
        UpdateHomeEvent event = new UpdateHomeEvent();
        // This is the only UpdateHomeEvent helper that attaches a diary, and it sets the edit flag
        // alongside it.
        event.setEdit(true);
        event.setDiaryEntity(diaryEntity);
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus：更新详情数据
     */
    public static void postUpdateDiaryDetailEvent(DiaryEntity diaryEntity) {
        // The diary is handed to the event constructor as given, with no null check.
        UpdateDiaryDetailEvent event = new UpdateDiaryDetailEvent(diaryEntity);
        EventBus.getDefault().post(event);
    }

    /**
     * 更新我的页面的数据
     */
    public static void postUpdateMineEvent() {
        UpdateMineEvent event = new UpdateMineEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * 获取微信用户信息的事件
     */
    public static void postWechatUserInfoEvent(WechatUserInfoBean bean) {
        WechatUserInfoEvent event = new WechatUserInfoEvent(bean);
        EventBus.getDefault().post(event);
    }

    /**
     * 通过OAuth临时票据获取accessToken的事件
     */
    public static void postWechatLoginEvent(WechatLoginBean bean) {
        WechatLoginEvent event = new WechatLoginEvent(bean);
        EventBus.getDefault().post(event);
    }

    /**
     * 微信支付的事件
     */
    public static void postPayWechatEvent(BaseResp baseResp) {
        // The WeChat SDK response is passed on unchanged for subscribers to inspect.
        PayWechatEvent event = new PayWechatEvent(baseResp);
        EventBus.getDefault().post(event);
    }

    /**
     *  更新 高级功能解锁的事件
     */
    public static void postPremiumUnlockEvent() {
        PremiumUnlockEvent event = new PremiumUnlockEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Like the other empty events, it carries no data and signals by its type alone.
     */
    public static void postUpdateHomeUnreadCountEvent() {
        EventBus.getDefault().post(new UpdateHomeUnreadCountEvent());
    }

}
