/*
 * Receives results that the WeChat SDK sends back to the app and turns them into toasts, posted
 * events and a closed activity. Both onCreate and onNewIntent hand the current intent to the SDK,
 * which calls back onResp. A successful login response carries an authorization code, which is
 * exchanged for an access token and openid and then chained into a user-info request. Each stage's
 * result is posted through EventManager. Every branch closes the activity; on login success this
 * happens only once the network chain emits or fails.
 */
package com.dravozo.diary.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.diary.bean.user.WechatLoginBean;
import com.dravozo.diary.bean.user.WechatUserInfoBean;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Used both to create the SDK handle and as the appid in the token-exchange URL.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    // Response types: 1 = auth (login), 2 = message share
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Created in onCreate, and onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handle must exist before handleIntent so the SDK can route this launch's intent to
        // onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery, because the activity may be
        // reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests started by the other app are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The response type selects the branch: 1 for login, 2 for share, and any other value just
        // closes the activity.
        switch (resp.getType()){
            case RETURN_MSG_TYPE_LOGIN:
                // Only ERR_OK carries a usable code; the cast relies on login responses being
                // SendAuth.Resp.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK){
                    SendAuth.Resp response = (SendAuth.Resp) resp;
                    String code = response.code;
                    // The full URL is passed to the service method, so this query string decides
                    // the endpoint and its parameters.
                    String url = "https://api.weixin.qq.com/sns/oauth2/access_token" +
                            "?appid=" + WECHAT_APP_ID + "&secret=" + WECHAT_APP_SECRET +
                            "&code=" + code +
                            "&grant_type=authorization_code";
                    // The two requests run in sequence: flatMap starts the user-info call only
                    // after the token response arrives.
                    RetrofitClient.getService(UserService.class)
                            .getWechatAppId(url)
                            .flatMap(new Function<WechatLoginBean, ObservableSource<WechatUserInfoBean>>() {
                                @Override
                                public ObservableSource<WechatUserInfoBean> apply(WechatLoginBean wechatLoginBean) throws Exception {
                                    // The token bean is posted before the second request starts,
                                    // so listeners receive it even if user info later fails.
                                    EventManager.postWechatLoginEvent(wechatLoginBean);
                                    //请求部分参数
                                    String access_token = wechatLoginBean.getAccess_token();
                                    String openid = wechatLoginBean.getOpenid();
                                    // access_token and openid from the first response are joined
                                    // as-is into the userinfo query.
                                    return RetrofitClient.getService(UserService.class)
                                            .getWechatUserInfo("https://api.weixin.qq.com/sns/userinfo" +
                                                    "?access_token=" + access_token +
                                                    "&openid=" + openid);
                                }
                            }).compose(SchedulerProvider.getInstance().applySchedulers())
                            .subscribe(new Observer<WechatUserInfoBean>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {

                                }

                                @Override
                                public void onNext(WechatUserInfoBean wechatUserInfoBean) {
                                    // Shows a success toast, posts the user-info bean, then closes
                                    // the activity.
                                    ToastUtil.showShortToast(WXEntryActivity.this,"登录成功");
                                    EventManager.postWechatUserInfoEvent(wechatUserInfoBean);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // A failure in either request ends up here, because flatMap
                                    // forwards errors from both stages.
                                    ToastUtil.showShortToast(WXEntryActivity.this,"获取用户信息失败");
                                    finish();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                    // Cancel, denial and any other error code each show a toast and close without
                    // a network call.
                    ToastUtil.showShortToast(this,"操作取消");
                    finish();
                }else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED){
                    ToastUtil.showShortToast(this,"请求被拒绝");
                    finish();
                }else {
                    ToastUtil.showShortToast(this,"未知错误");
                    finish();
                }
                break;
            case RETURN_MSG_TYPE_SHARE:
                // Only a successful share gets a toast; failed or cancelled shares close silently.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK){
                    ToastUtil.showShortToast(this,"分享成功");
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
