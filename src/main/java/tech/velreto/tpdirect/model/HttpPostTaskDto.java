/*
 * Holds the settings for one gateway request, filled in through the nested Builder. Every Builder
 * setter writes straight into one instance that the Builder creates up front, and build() returns
 * that same instance without checking anything. Calling build() twice therefore gives the same
 * object, and a setter called after build() changes an object that has already been handed out. A
 * field the Builder never sets stays null, or 0 for the two timeouts, while isCanLog starts as
 * true.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

/**
 * One gateway request as a task builds it: where it goes, what it sends, which reply codes count as
 * success and whom to tell.
 */
public class HttpPostTaskDto {
    private String tag;
    /**
     * Held as a WeakReference, so this object does not keep the Context alive; get() on it returns
     * null once the Context has been collected.
     */
    private WeakReference<Context> weakContext;
    private TPDAPIHelper.TPDAPI tpdApi;
    private String url;
    /**
     * Kept by reference: the setter stores the caller's map, so later changes the caller makes
     * show through here.
     */
    private Map<String, String> headers;
    private JSONObject requestJO;
    /**
     * Same as headers: the caller's list is stored as given, not copied.
     */
    private List<Integer> successStatus;
    /**
     * Both timeouts stay 0 unless the Builder sets them.
     */
    private int connectTimeout;
    private int readTimeout;
    private TPDTaskListener tpdTaskListener;
    /**
     * Starts as true; only Builder.isCanLog(false) can turn it off, since nothing else writes this
     * private field.
     */
    private boolean isCanLog = true;

    public String getTag() {
        return tag;
    }

    public WeakReference<Context> getWeakContext() {
        return weakContext;
    }

    public TPDAPIHelper.TPDAPI getTpdApi() {
        return tpdApi;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public JSONObject getRequestJO() {
        return requestJO;
    }

    public List<Integer> getSuccessStatus() {
        return successStatus;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public TPDTaskListener getTpdTaskListener() {
        return tpdTaskListener;
    }

    public boolean isCanLog() {
        return isCanLog;
    }

    public static class Builder {
        /**
         * Created once per Builder; every setter mutates this one object.
         */
        private final HttpPostTaskDto dto = new HttpPostTaskDto();

        public Builder tag(String tag) {
            dto.tag = tag;
            return this;
        }

        public Builder weakContext(WeakReference<Context> weakContext) {
            dto.weakContext = weakContext;
            return this;
        }

        public Builder tpdApi(TPDAPIHelper.TPDAPI tpdApi) {
            dto.tpdApi = tpdApi;
            return this;
        }

        public Builder url(String url) {
            dto.url = url;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            dto.headers = headers;
            return this;
        }

        public Builder requestJO(JSONObject requestJO) {
            dto.requestJO = requestJO;
            return this;
        }

        public Builder successStatus(List<Integer> successStatus) {
            dto.successStatus = successStatus;
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            dto.connectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            dto.readTimeout = readTimeout;
            return this;
        }

        public Builder tpdTaskListener(TPDTaskListener tpdTaskListener) {
            dto.tpdTaskListener = tpdTaskListener;
            return this;
        }

        public Builder isCanLog(boolean isCanLog) {
            dto.isCanLog = isCanLog;
            return this;
        }

        /**
         * Returns the shared instance as it stands, with no required fields and no range checks.
         */
        public HttpPostTaskDto build() {
            return dto;
        }
    }
}
