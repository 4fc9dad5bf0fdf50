/*
 * A purchase screen that lists premium features and a three-column price grid filled by the
 * presenter. Unlock opens a payment-method dialog, which asks the presenter for an order with pay
 * type 1 (Alipay) or 2 (WeChat). showOrderInfo saves the trade number and launches the matching
 * SDK. Alipay results come back through mHandler and WeChat results through an EventBus event;
 * both save the trade number and ask the presenter to query the order. queryOrderSuccess then
 * marks the user as premium, broadcasts the unlock and closes the screen.
 */
package com.dravozo.diary.functions.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.pay.AliPayResult;
import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.common.Analytics;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.PayWechatEvent;
import com.dravozo.diary.functions.premium.adapter.PremiumAdapter;
import com.dravozo.diary.functions.premium.adapter.PriceAdapter;
import com.dravozo.diary.functions.premium.dialog.PayWayDialog;
import com.dravozo.diary.functions.premium.mvp.PremiumContract;
import com.dravozo.diary.functions.premium.mvp.PremiumPresenter;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.SystemUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PremiumActivity extends BaseActivity implements PremiumContract.View {

    /**
     * Intent extra key set by actionStart and read in initView only for the page-show analytics
     * event.
     */
    private static final String FROM_SOURCE = "from_source";

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_price)
    RecyclerView mRvPrice;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    /**
     * The presenter is built with this view and reports back through showPrices, showOrderInfo and
     * queryOrderSuccess.
     */
    private PremiumContract.Presenter mPresenter = new PremiumPresenter(this);
    private PremiumAdapter mAdapter;
    private PriceAdapter mPriceAdapter;
    /**
     * The same list instance is handed to PriceAdapter, so showPrices refills it in place rather
     * than replacing it. The adapter's selected position indexes into it.
     */
    private List<PriceEntity> mPriceEntityList = new ArrayList<>();
    private IWXAPI mWechatApi;
    /**
     * Trade number from the latest showOrderInfo; it stays null until an order has been received.
     * Both payment result paths read it.
     */
    private String mTradeNo;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * A no-argument Handler uses the Looper of the thread that builds the activity, which is the
     * main thread. This lets the Alipay result posted from the worker thread be handled on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in showOrderInfo.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        PreferenceUtil.setString("pay_order_id", mTradeNo);
                        // The trade number is saved to preferences before the server-side order
                        // query is started.
                        mPresenter.queryOrder(mTradeNo);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast(mContext, resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public static void actionStart(Context context, String source) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.putExtra(FROM_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, so onPayWechatEvent is
        // received only while the activity exists.
        super.onCreate(savedInstanceState);
        /* 注册 EventBus */
        EventManager.register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_premium;
    }

    @Override
    protected void initView() {
        /* 注册微信 */
        mWechatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // The WeChat API has to be created and registered before showOrderInfo calls sendReq on
        // it.
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");

        /* 功能页显示事件 */
        Analytics.logPremiumPageShowEvent(getIntent().getStringExtra(FROM_SOURCE));

        FrameLayout.LayoutParams statusParams = (FrameLayout.LayoutParams) mIvClose.getLayoutParams();
        // The margin grows by the status bar height instead of being replaced. For example, a 16px
        // layout margin with a 24px status bar becomes 40px.
        statusParams.topMargin += ScreenUtil.getStatusBarHeight(mContext);
        mIvClose.setLayoutParams(statusParams);

        mAdapter = new PremiumAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mAdapter);

        mPriceAdapter = new PriceAdapter(mPriceEntityList);
        // The span count of 3 must match the 3 passed to the spacing decoration in
        // generateDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRvPrice.setLayoutManager(gridLayoutManager);
        mRvPrice.addItemDecoration(generateDecoration());
        mRvPrice.setAdapter(mPriceAdapter);
        mRvPrice.setNestedScrollingEnabled(false);

        // Prices are requested only after the adapter is attached, so showPrices can notify it.
        mPresenter.getPrices();
    }

    private GridSpacingItemDecoration generateDecoration() {
        // The dimension is cast to int, so any fractional pixels are dropped.
        float space = getResources().getDimension(R.dimen.dialog_margin);
        return new GridSpacingItemDecoration(3, (int) space, true);
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_unlock)
    public void onUnlockClick() {
        // 无价格数据时, 禁止点击操作
        if (mPriceAdapter.getItemCount() <= 0) return;
        // 会员页继续按钮点击操作事件
        Analytics.logPremiumPageContinueEvent();
        // 展示付款式样
        PayWayDialog dialog = PayWayDialog.newInstance(mPriceEntityList.get(mPriceAdapter.getSelectedPosition()).getId());
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setOnPayWayClickListener(new PayWayDialog.OnPayWayClickListener() {
            @Override
            public void onAlipayClick(int priceId) {
                Analytics.logPremiumPagePayEvent("pay_alipay", priceId);
                String userId = PreferenceUtil.getString("user_id");
                String model = SystemUtil.getSystemModel();
                // Pay type 1 selects the Alipay branch in showOrderInfo.
                mPresenter.requestOrder(userId, model, priceId, 1);
                dialog.dismiss();
            }

            @Override
            public void onWechatClick(int priceId) {
                Analytics.logPremiumPagePayEvent("pay_wechat", priceId);
                String userId = PreferenceUtil.getString("user_id");
                String model = SystemUtil.getSystemModel();
                // Pay type 2 selects the WeChat branch in showOrderInfo.
                mPresenter.requestOrder(userId, model, priceId, 2);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showPrices(List<PriceEntity> priceList) {
        mPriceEntityList.clear();
        mPriceEntityList.addAll(priceList);
        mPriceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderInfo(PayInfoBean payInfoBean, int payType) {
        // The trade number is stored before the pay-type checks, so a reply with missing payment
        // data still replaces the previous one.
        mTradeNo = payInfoBean.getTradeNo();
        // A pay type other than 1 or 2 only records the trade number.
        if (payType == 1) {
            final String orderInfo = payInfoBean.getZfbReq();
            if (TextUtils.isEmpty(orderInfo)) {
                ToastUtil.showShortToast(mContext, R.string.get_order_info_error);
                return;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PremiumActivity.this);
                    // payV2 waits for the Alipay flow to finish and returns its result map.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    // The result is tagged with SDK_PAY_FLAG so handleMessage picks the Alipay
                    // branch.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付宝支付, 结果交由 mHandler 处理
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType == 2) {
            PayInfoBean.WechatReq wexReq = payInfoBean.getWxReq();
            if (wexReq == null) {
                ToastUtil.showShortToast(mContext, R.string.get_order_info_error);
            } else {
                // 输入支付信息可调用第三方支付
                PayReq req = new PayReq();
                req.appId = wexReq.getAppId();
                req.partnerId = wexReq.getPartnerId();
                req.prepayId = wexReq.getPrepayId();
                req.packageValue = wexReq.getPackageValue();
                req.nonceStr = wexReq.getNonceStr();
                req.timeStamp = wexReq.getTimeStamp();
                req.sign = wexReq.getSign();
                // sendReq only opens WeChat; the outcome arrives later as a PayWechatEvent.
                mWechatApi.sendReq(req);
            }
        }
    }

    @Override
    public void queryOrderSuccess() {
        // Reached after a successful order query. It logs the event, stores is_vip, shows a toast,
        // posts the unlock event for other screens and closes this one.
        Analytics.logPremiumPageUnlockSuccessEvent();
        /* 标记为会员 */
        PreferenceUtil.setBoolean("is_vip", true);
        ToastUtil.showShortToast(mContext, getString(R.string.premium_unlock_success));

        /* 发送会员解锁事件 */
        EventManager.postPremiumUnlockEvent();

        finish();
    }

    /**
     * Delivered on the main thread. The event's contents are not read; it re-queries using the
     * stored mTradeNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWechatEvent(PayWechatEvent event) {
        PreferenceUtil.setString("pay_order_id", mTradeNo);
        mPresenter.queryOrder(mTradeNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /* 注销 EventBus */
        EventManager.unregister(this);
    }
}
