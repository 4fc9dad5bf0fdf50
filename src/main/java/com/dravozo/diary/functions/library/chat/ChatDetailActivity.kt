/*
 * Shows one question and its answer, passed in as a serialized QuestionBean, marks it read through
 * ChatViewModel, and lets the user send a paid reward. Picking an amount in ChatRewardDialog
 * records the pay type and requests an order; the returned order info then starts either Alipay,
 * on a worker thread that reports back through mHandler, or WeChat, which reports through a
 * PayWechatEvent on the event bus. Both paths end in queryOrder, and a failed result is re-queried
 * a limited number of times.
 */
package com.dravozo.diary.functions.library.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.QuestionBean
import com.dravozo.diary.bean.pay.AliPayResult
import com.dravozo.diary.entity.ChatRewardEntity
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.eventbus.event.PayWechatEvent
import com.dravozo.diary.util.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicInteger

class ChatDetailActivity : BaseActivity() {

    companion object {
        const val DATA = "data"

        private const val SDK_PAY_FLAG = 1

        /**
         * The bean travels as a Serializable extra under DATA and is read back in initView.
         */
        fun actionStart(context: Context, bean: QuestionBean) {
            val intent = Intent(context, ChatDetailActivity::class.java)
            intent.putExtra(DATA, bean)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat_detail
    }

    var bean: QuestionBean? = null
    var tradeNo: String? = null
    var payType: Int? = null
    var mWechatApi: IWXAPI? = null
    private val viewModel: ChatViewModel by viewModels()

    override fun initView() {
        mWechatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
        mWechatApi?.registerApp("YOUR_WECHAT_APP_ID")

        // A missing extra yields null, so the activity toasts and finishes before any view is set
        // up.
        bean = intent.getSerializableExtra(DATA) as QuestionBean?
        bean?.let {

        } ?: kotlin.run {
            ToastUtil.showShortToast(this, "数据为空")
            finish()
            return
        }

        // Taken together, the two branches show the reward row only when the answer is non-null
        // and non-empty.
        if (bean?.answer == null) {
            findViewById<LinearLayout>(R.id.chat_detail_reward_ll).visibility = View.GONE
        } else {
            val answer = bean?.answer
            findViewById<LinearLayout>(R.id.chat_detail_reward_ll).visibility = if (!answer.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        findViewById<ImageView>(R.id.chat_detail_back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.chat_detail_question_tv).text = bean?.question
        findViewById<TextView>(R.id.chat_detail_answer_tv).text = bean?.answer

        bean?.let { viewModel.readQuestion(it) }

        findViewById<LinearLayout>(R.id.chat_detail_reward_ll).setOnClickListener {
            val dialog = ChatRewardDialog.newInstance()
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
            dialog.listener = (object : OnChatRewardClickListener {
                override fun onClick(data: ChatRewardEntity, payType: Int) {
                    // payType must be stored before requestOrder, because the payInfoData observer
                    // reads this field to pick Alipay (1) or WeChat (2).
                    this@ChatDetailActivity.payType = payType
                    viewModel.requestOrder(data.money, payType)
                }
            })
        }

        viewModel.payResultData.observe(this, Observer {
            if (it) {
                ToastUtil.showLongToast(mContext, "递温暖成功，非常感谢～")
            } else {
                // 支付失败
                val current = atomicInteger.getAndIncrement()
                // getAndIncrement returns 0 through 4 on the first five failed results, so the
                // order is re-queried five times, and the sixth failure shows the apology toast;
                // the count adds up across every reward paid in this activity.
                if (current < 5) {
                    viewModel.queryOrder(tradeNo ?: "")
                } else {
                    ToastUtil.showLongToast(mContext, "非常抱歉，递温暖失败，您可以过会儿再试试～")
                }
            }
        })

        viewModel.payInfoData.observe(this, Observer {
            // tradeNo is saved first because every later queryOrder call, from the handler, the
            // event or the retry, reads it.
            tradeNo = it.tradeNo
            val rType = payType
            // Any other payType, including null, only stores tradeNo and launches nothing.
            if (rType == 1) {
                val orderInfo = it.zfbReq
                if (TextUtils.isEmpty(orderInfo)) {
                    ToastUtil.showShortToast(mContext, R.string.get_order_info_error)
                    return@Observer
                }
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and returns
                // its result map to mHandler.
                val aliRunnable = Runnable {
                    val alipay = PayTask(this@ChatDetailActivity)
                    val result = alipay.payV2(orderInfo, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                val aliThread = Thread(aliRunnable)
                aliThread.start()
                return@Observer
            } else if (rType == 2) {
                val order = it.wxReq
                if (order == null) {
                    ToastUtil.showShortToast(mContext, R.string.get_order_info_error)
                    return@Observer
                }
                val payReq = PayReq()
                payReq.appId = order.appId
                payReq.partnerId = order.partnerId
                payReq.prepayId = order.prepayId
                payReq.packageValue = order.packageValue
                payReq.nonceStr = order.nonceStr
                payReq.timeStamp = order.timeStamp
                payReq.sign = order.sign
                // The WeChat outcome does not come back here; it arrives later as a
                // PayWechatEvent.
                mWechatApi?.sendReq(payReq)
            }
        })
    }

    /**
     * Built during construction, this Handler takes the main thread's looper, so handleMessage
     * runs on the main thread.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A success status does not end the flow: the order is queried, and payResultData
                // decides the final message.
                SDK_PAY_FLAG -> {
                    val resultMap = msg.obj as Map<String, String>
                    val alipayResult = AliPayResult(resultMap)
                    // 这里的resultInfo为result信息集合
                    val resultInfo = alipayResult.result
                    // 这里的resultStatus为返回码
                    val resultStatus = alipayResult.resultStatus
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        viewModel.queryOrder(tradeNo ?: "")
                    } else {
                        // 支付失败
                        ToastUtil.showShortToast(mContext, resultInfo)
                    }
                }
            }
        }
    }

    val atomicInteger = AtomicInteger()

    /**
     * Ignores the event's contents and queries the order for the latest tradeNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayWechatEvent(event: PayWechatEvent) {
        viewModel.queryOrder(tradeNo ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so a WeChat result that arrives while the
        // activity is stopped is still handled.
        EventManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }
}
