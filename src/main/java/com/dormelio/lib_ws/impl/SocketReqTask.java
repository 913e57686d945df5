package com.dormelio.lib_ws.impl;

import java.util.List;

/**
 * One message for the quote socket: the JSON text to send, its request id (the subscription it
 * answers or cancels) and the callback its pushes go to.
 */
public class SocketReqTask {
    private int reqCode;
    private String reqId;
    private String reqMsg;
    private String secId;
    private List<String> fields;
    private WebSocketImp callBack;

    public int getReqCode() {
        return reqCode;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getReqMsg() {
        return reqMsg;
    }

    public void setReqMsg(String reqMsg) {
        this.reqMsg = reqMsg;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public WebSocketImp getCallBack() {
        return callBack;
    }

    public void setCallBack(WebSocketImp callBack) {
        this.callBack = callBack;
    }
}
