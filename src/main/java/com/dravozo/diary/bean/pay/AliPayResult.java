package com.dravozo.diary.bean.pay;

import java.util.Map;

/**
 * What Alipay's PayTask.payV2 hands back: resultStatus ("9000" when paid), result and memo.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
