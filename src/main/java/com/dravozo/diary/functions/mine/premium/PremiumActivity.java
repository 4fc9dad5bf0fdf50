/*
 * Runs the premium unlock screen, which shows a feature list, the price of the entry with id 3,
 * and Alipay and WeChat pay buttons that are hidden when the stored is_vip flag is already true. A
 * pay tap asks the presenter for an order, and showOrderInfo then starts the chosen payment. The
 * Alipay path runs on a worker thread and returns its result through mHandler. The WeChat path
 * reports back as an EventBus PayWechatEvent. When Alipay returns status "9000", or when a
 * PayWechatEvent arrives, mTradeNo is saved under pay_order_id and queried, and a later success
 * sets is_vip, clears the saved id, posts an unlock event and closes the screen, while a failure
 * re-queries a bounded number of times.
 */
package com.dravozo.diary.functions.mine.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.pay.AliPayResult;
import com.dravozo.diary.bean.pay.PayInfoBean;
import com.dravozo.diary.bean.pay.PermanentGiftInfoBean;
import com.dravozo.diary.common.Analytics;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.PayWechatEvent;
import com.dravozo.diary.functions.mine.premium.adapter.PremiumAdapter;
import com.dravozo.diary.functions.mine.premium.mvp.PremiumContract;
import com.dravozo.diary.functions.mine.premium.mvp.PremiumPresenter;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.SystemUtil;
import com.dravozo.diary.util.ToastUtil;
import com.google.android.material.card.MaterialCardView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 解锁高级版
 */
public class PremiumActivity extends BaseActivity implements PremiumContract.View {
    /**
     * Intent extra keys written by actionStart; FROM_SOURCE is read back in initView for the
     * page-show analytics event.
     */
    private static final String FROM_SOURCE = "from_source";
    private static final String SHOW_GIFT_INFO = "show_gift_info";
    /**
     * Message.what tag for the Alipay result sent to mHandler; handleMessage ignores every other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.mcv_price)
    MaterialCardView mcvPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount_info)
    TextView tvDiscountInfo;

    private PremiumAdapter mAdapter;
    private Handler mHandler;
    private CountDownTimer countDownTimer;
    private PremiumContract.Presenter mPresenter = new PremiumPresenter(this);
    /**
     * Set by showOrderInfo from the server's order, and both payment result paths and every retry
     * in queryOrderFail query this same value, so a newer order replaces the one being confirmed.
     */
    private String mTradeNo;//订单号
    private IWXAPI mWechatApi;
    /**
     * Counts failed order queries for queryOrderFail; it is created in initView, so each screen
     * instance starts from zero.
     */
    private AtomicInteger atomicInteger;
    private boolean mShowGiftInfo = false;

    /**
     * Opens the screen; fromSource goes to the page-show analytics event and showGiftInfo travels
     * as an intent extra.
     */
    public static void actionStart(Context context, String fromSource, boolean showGiftInfo) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.putExtra(FROM_SOURCE, fromSource);
        intent.putExtra(SHOW_GIFT_INFO, showGiftInfo);
        context.startActivity(intent);
    }

    {
        // Handler() with no Looper argument binds to the thread that builds the activity, the main
        // thread, so handleMessage can show toasts and call the presenter for results sent from
        // the payment thread.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the map returned by PayTask.payV2 in showOrderInfo; the cast
                        // is unchecked.
                        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        // Only the status "9000" leads to a server query; any other status shows
                        // the SDK's result text and leaves the order unconfirmed.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            PreferenceUtil.setString("pay_order_id", mTradeNo);
                            // The trade number is written to preferences before the query so it
                            // persists if the query never succeeds; queryOrderSuccess clears it.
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
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_premium;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    protected void initView() {
        mWechatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
        atomicInteger = new AtomicInteger();
        // getStringExtra returns null when the screen was opened without actionStart, and that
        // null is what gets logged.
        Analytics.logPremiumPageShowEvent(getIntent().getStringExtra(FROM_SOURCE));
        mAdapter = new PremiumAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
        // Users already marked VIP see only the feature list, yet prices are still requested
        // below.
        if (PreferenceUtil.getBoolean("is_vip")) {
            mcvPrice.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        } else {
            mcvPrice.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
        }
        // The presenter answers through showPrices.
        mPresenter.getPrices();
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.btn_alipay)
    public void onAlipayClick() {
        Analytics.logPremiumPagePayEvent("pay_alipay", 3);
        String userId = PreferenceUtil.getString("user_id");
        String phoneModel = SystemUtil.getSystemModel();
        // The fourth argument 1 is the value that showOrderInfo handles in its Alipay branch; the
        // order comes back through showOrderInfo.
        mPresenter.requestOrderV2(String.valueOf(3), userId, 3, 1, "", "", "");
    }

    @OnClick(R.id.btn_wechat_pay)
    public void onWechatPayClick() {
        Analytics.logPremiumPagePayEvent("pay_wechat", 3);
        String userId = PreferenceUtil.getString("user_id");
        String phoneModel = SystemUtil.getSystemModel();
        // Same request as onAlipayClick except payment type 2, which showOrderInfo handles as
        // WeChat Pay.
        mPresenter.requestOrderV2(String.valueOf(3), userId, 3, 2, "", "", "");
    }

    @Override
    public void showPrices(List<PriceEntity> priceEntities) {
        // A null or empty list leaves the price views untouched.
        if (priceEntities == null || priceEntities.size() <= 0) {
            return;
        }
        PriceEntity priceEntity = null;
        for (int i = 0; i < priceEntities.size(); i++) {
            // Takes the first entity whose id is 3, the same number both pay buttons send; for ids
            // [1, 2, 3] the third entity is used, and if none matches nothing is shown.
            if (priceEntities.get(i).getId() == 3) {
                priceEntity = priceEntities.get(i);
                break;
            }
        }
        if (priceEntity == null) {
            return;
        }
        int price = priceEntity.getPrice();
        String priceInfo = priceEntity.getDiscountInfo();
        // String.valueOf is needed because setText(int) would treat the price as a string resource
        // id.
        tvPrice.setText(String.valueOf(price));
        tvDiscountInfo.setText(priceInfo);
    }

    @Override
    public void showOrderInfo(PayInfoBean infoBean, int payType) {
        // Stored before the pay type is checked, so it is set even when the order info turns out
        // to be empty.
        mTradeNo = infoBean.getTradeNo();
        if (payType == 1) {
            final String orderInfo = infoBean.getZfbReq();
            // An empty Alipay order string aborts with a toast, and no payment thread is started.
            if (TextUtils.isEmpty(orderInfo)) {
                ToastUtil.showShortToast(mContext, R.string.get_order_info_error);
                return;
            }
            // payV2 runs on a new thread and its result goes to mHandler, which keeps the blocking
            // call off the UI thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PremiumActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    // The result map travels as msg.obj tagged SDK_PAY_FLAG, which is the tag
                    // handleMessage matches.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType == 2) {
            final PayInfoBean.WechatReq wechatReq = infoBean.getWxReq();
            // A missing WeChat request aborts the same way as an empty Alipay string.
            if (wechatReq == null) {
                ToastUtil.showShortToast(mContext, R.string.get_order_info_error);
                return;
            }
            // Every field of the server's request is copied unchanged into the SDK PayReq; the
            // outcome is handled later in onPayWechatEvent.
            PayReq req = new PayReq();
            req.appId = wechatReq.getAppId();
            req.partnerId = wechatReq.getPartnerId();
            req.prepayId = wechatReq.getPrepayId();
            req.packageValue = wechatReq.getPackageValue();
            req.nonceStr = wechatReq.getNonceStr();
            req.timeStamp = wechatReq.getTimeStamp();
            req.sign = wechatReq.getSign();
            mWechatApi.sendReq(req);
        }
    }

    @Override
    public void queryOrderSuccess() {
        Analytics.logPremiumPageUnlockSuccessEvent();//解锁高级版成功
        // Clearing pay_order_id marks the saved order as confirmed; is_vip is the flag initView
        // checks to hide the pay controls next time.
        PreferenceUtil.setString("pay_order_id", "");
        PreferenceUtil.setBoolean("is_vip", true);
        ToastUtil.showShortToast(mContext, getString(R.string.premium_unlock_success));
        EventManager.postPremiumUnlockEvent();//发出解锁高级版成功的事件
        finish();
    }

    @Override
    public void queryOrderFail() {
        // getAndIncrement returns the old count, so failures 1 through 5 see 0 to 4 and re-query
        // mTradeNo, while the sixth failure sees 5 and shows the restart toast instead. That
        // allows at most five retries after the first query.
        int count = atomicInteger.getAndIncrement();
        if (count >= 5) {
            ToastUtil.showLongToast(mContext, "解锁失败，尝试杀死App后再重启启动");
        } else {
            // Retries at once, with no delay between queries.
            mPresenter.queryOrder(mTradeNo);
        }
    }

    @Override
    public void showPermanentGiftInfo(PermanentGiftInfoBean bean) {

    }

    @Override
    public void showAddGiftInfoSuccess() {
        // Refreshes gift info after a gift is added; the reply comes back through
        // showPermanentGiftInfo.
        if (mPresenter != null) {
            mPresenter.getPermanentGiftInfo();
        }
    }

    /**
     * Runs on the main thread for each PayWechatEvent and, like the Alipay success path, saves and
     * queries mTradeNo, so showOrderInfo must have run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWechatEvent(PayWechatEvent event) {
        PreferenceUtil.setString("pay_order_id", mTradeNo);
        mPresenter.queryOrder(mTradeNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the finished activity stops receiving
        // PayWechatEvent.
        EventManager.unregister(this);
    }
}
