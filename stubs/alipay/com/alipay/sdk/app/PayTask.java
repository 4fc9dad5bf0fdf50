// Stand-in for Alipay's SDK, a billing service: there is no Alipay here, so every payment ends
// unpaid, answered as a payment the user did not finish (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "支付未完成");
        result.put("memo", "支付未完成");
        return result;
    }
}
