package com.ixvatec.alzheimersassistantandroid.api.model;

/**
 * Envelope of every content-service answer: whether the call worked, the server's message when it
 * did not, and the tips payload of a get_tips call.
 */
public class ApiResponse {

    private boolean success;
    private String errorMessage;
    private GetTipsResponse tipsResponse;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public GetTipsResponse getTipsResponse() {
        return tipsResponse;
    }

    public void setTipsResponse(GetTipsResponse tipsResponse) {
        this.tipsResponse = tipsResponse;
    }
}
