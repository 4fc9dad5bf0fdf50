// Stand-in for the QQ open SDK (not served): the listener that its login and user-info calls answer.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
