package com.dravozo.diary.network;

/**
 * The backend's answer: whether the call worked, its data, and an error code and message.
 */
public class Response<T> {

    private boolean success;
    private T data;
    private String errorCode;
    private String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
