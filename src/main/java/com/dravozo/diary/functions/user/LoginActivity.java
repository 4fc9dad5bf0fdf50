/*
 * Signs the user in through QQ or WeChat, or lets them browse without an account. initView sets up
 * both SDKs and a UserInfoBean that holds only the phone model. Each sign-in path then fills in
 * the token, expiry, open id, nickname, avatar and login type on that shared bean before handing
 * it to UserPresenter.login. QQ results come back through onActivityResult and two IUiListener
 * callbacks, while WeChat results arrive as two EventBus events. On success, showUserInfo stores
 * the profile in preferences, notifies the home and mine screens and opens MainActivity.
 */
package com.dravozo.diary.functions.user;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.bean.user.WechatLoginBean;
import com.dravozo.diary.bean.user.WechatUserInfoBean;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.WechatLoginEvent;
import com.dravozo.diary.eventbus.event.WechatUserInfoEvent;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.user.mvp.UserContract;
import com.dravozo.diary.functions.user.mvp.UserPresenter;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.SystemUtil;
import com.dravozo.diary.util.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements UserContract.View {

    private static final String TAG = "LoginActivity";
    /**
     * Bound by LoginActivity_ViewBinding and moved down by the status bar height in initView.
     */
    @BindView(R.id.tv_lookup)
    TextView mTvLookup;

    /**
     * 微信
     */
    private IWXAPI mIWXAPI;

    /**
     * QQ
     */
    private Tencent mTencent;

    /**
     * Created with this during field initialisation, so it exists before initView runs; the
     * presenter answers through showUserInfo or loginError.
     */
    private UserPresenter mPresenter = new UserPresenter(this);
    /**
     * Collects the profile across the asynchronous sign-in steps. It is created in initView, so
     * the listeners and event handlers below rely on initView having run.
     */
    private UserInfoBean mUserInfoBean;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Pairs with unregister in onDestroy and lets the two WeChat events reach this activity.
        EventManager.register(this);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mTvLookup.getLayoutParams();
        // Adds the status bar height to the margin already set in the layout. For example, a
        // margin of 16 plus a status bar of 72 gives 88, so the text sits below the status bar.
        layoutParams.topMargin += ScreenUtil.getStatusBarHeight(mContext);
        mTvLookup.setLayoutParams(layoutParams);

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The app must be registered with the WeChat API before sendReq in onWechatClick can reach
        // the client.
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        mUserInfoBean = new UserInfoBean();
        mUserInfoBean.setPhoneModel(SystemUtil.getSystemModel());
    }

    @OnClick(R.id.tv_lookup)
    public void onLookupClick() {

        // Browsing without logging in goes straight to the main screen and closes this one.
        MainActivity.actionStart(mContext);
        finish();
    }

    @OnClick(R.id.tv_wechat)
    public void onWechatClick() {
        // Without the WeChat client installed no auth request can be handled, so the user is told
        // and nothing is sent.
        if (!mIWXAPI.isWXAppInstalled()) {
            ToastUtil.showShortToast(this, "您还未安装微信客户端！");
            return;
        }
        // 请求获取微信用户信息
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope. The token and profile come back later as WechatLoginEvent
        // and WechatUserInfoEvent.
        req.scope = "snsapi_userinfo";
        mIWXAPI.sendReq(req);
    }

    @OnClick(R.id.tv_qq)
    public void onQQClick() {
        // With an already valid session the click does nothing.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", mLoginListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "--------->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // QQ 登录相关的请求码
        if (requestCode == 11101 ||
                requestCode == 10102) {
            // Only these two request codes are routed to the QQ SDK, which passes the outcome on
            // to mLoginListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
        }
        // The superclass still receives every result, the QQ ones included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the QQ authorization result. It rejects null or empty replies, copies the token,
     * expiry and open id into both the Tencent session and mUserInfoBean, then requests the
     * profile.
     */
    private IUiListener mLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            long start = SystemClock.elapsedRealtime();
            Log.i("SDKQQAgentPref", "------------------------" + "AuthorSwitch_SDK:"
                    + start);
            // Casting null succeeds in Java, so the null check below still runs before the object
            // is used.
            JSONObject object = (JSONObject) response;
            if (response == null) {
                // 返回为空，登录失败
                ToastUtil.showShortToast(mContext, getString(R.string.qq_login_return_null));
                return;
            } else if (object.length() == 0) {
                ToastUtil.showShortToast(mContext, getString(R.string.qq_login_return_null));
                return;
            } else {
                ToastUtil.showLongToast(mContext, getString(R.string.logining));
            }

            try {
                // getString throws JSONException when a key is missing, and that ends the login
                // after the stack trace is printed, with no further toast.
                String token = object.getString("access_token");
                String expires = object.getString("expires_in");
                String uid = object.getString("openid");
                // All three values must be non-empty; otherwise nothing more happens after the
                // long toast above.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(uid)) {
                    // getQQUserInfo only continues if the session is valid once these are set.
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(uid);

                    mUserInfoBean.setAccessToken(token);
                    mUserInfoBean.setExpiresIn(expires);
                    mUserInfoBean.setOpenId(uid);

                    getQQUserInfo();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showShortToast(mContext, e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showShortToast(mContext, getString(R.string.qq_login_cancel));
        }
    };

    /**
     * Fetches the QQ profile for the current token and completes the bean with the nickname,
     * avatar, login type 1 and the current time before calling login. Without a valid session it
     * does nothing.
     */
    private void getQQUserInfo() {
        if (null != mTencent && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    ToastUtil.showShortToast(mContext, e.errorDetail);
                }

                @Override
                public void onComplete(final Object response) {
                    if (response == null) {
                        ToastUtil.showShortToast(mContext, getString(R.string.qq_get_userinfo_null));
                        return;
                    }
                    JSONObject object = (JSONObject) response;
                    if (object.length() == 0) {
                        ToastUtil.showShortToast(mContext, getString(R.string.qq_get_userinfo_null));
                        return;
                    }

                    try {
                        String nickName = object.getString("nickname");
                        String avatar = object.getString("figureurl_qq_2");

                        mUserInfoBean.setNickName(nickName);
                        mUserInfoBean.setAvatar(avatar);
                        // 1 表示 QQ 登录
                        mUserInfoBean.setLoginType(1);
                        // Both register and login time are set to the current time on every QQ
                        // sign-in, as they are for WeChat.
                        mUserInfoBean.setRegisterTime(System.currentTimeMillis());
                        mUserInfoBean.setLoginTime(System.currentTimeMillis());
                        mPresenter.login(mUserInfoBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    ToastUtil.showShortToast(mContext, R.string.qq_login_cancel);
                }
            };
            // Builds the request from the token set in mLoginListener, and the profile arrives in
            // the listener above.
            UserInfo info = new UserInfo(this, mTencent.getQQToken());
            info.getUserInfo(listener);

        }
    }


    /**
     * Persists the profile under preference keys, including the "user_id" that the presenters
     * read. It then posts the refresh-home and update-mine events and opens the main screen.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {

        ToastUtil.showShortToast(mContext, getString(R.string.login_success));
        // The id is saved before MainActivity starts, because the presenters send it with every
        // diary request.
        PreferenceUtil.setString("user_id", bean.getUserId());
        PreferenceUtil.setString("user_nickname", bean.getNickName());
        PreferenceUtil.setString("user_avatar", bean.getAvatar());
        PreferenceUtil.setInt("user_login_type", bean.getLoginType());
        PreferenceUtil.setInt("vip_type", bean.getVipType());
        PreferenceUtil.setLong("vip_end_time", bean.getVipEndTime());
        PreferenceUtil.setBoolean("is_vip", bean.isVipEffective());
        PreferenceUtil.setLong("user_register_time", bean.getRegisterTime());

        EventManager.postRefreshHomeEvent(true);
        EventManager.postUpdateMineEvent();
        // 进入主页
        MainActivity.actionStart(mContext);
        finish();
    }

    @Override
    public void loginError(String errorMsg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(WechatLoginEvent event) {
        // Stores the WeChat token, expiry and open id. This event must arrive before
        // WechatUserInfoEvent, because that one sends the bean to login.
        WechatLoginBean mWechatLoginBean = event.mWechatLoginBean;
        mUserInfoBean.setAccessToken(mWechatLoginBean.getAccess_token());
        mUserInfoBean.setExpiresIn(mWechatLoginBean.getExpires_in());
        mUserInfoBean.setOpenId(mWechatLoginBean.getOpenid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatUserInfoEvent(WechatUserInfoEvent event) {
        WechatUserInfoBean mBean = event.mBean;
        mUserInfoBean.setNickName(mBean.getNickname());
        mUserInfoBean.setAvatar(mBean.getHeadimgurl());
        // 2 表示微信登录
        mUserInfoBean.setLoginType(2);
        mUserInfoBean.setRegisterTime(System.currentTimeMillis());
        mUserInfoBean.setLoginTime(System.currentTimeMillis());
        mPresenter.login(mUserInfoBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this activity after it is destroyed.
        EventManager.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back also finishes the activities below this one in the task, so the app closes instead
        // of returning to an earlier screen.
        finishAffinity();
    }
}
