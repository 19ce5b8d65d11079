package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

/**
 * Receives a gateway reply on the main thread: the reply body on success, else a code and message.
 */
public interface TPDTaskListener {
    /**
     * tpdApi names the call that replied, so one listener can serve several requests.
     */
    void onTaskSuccess(JSONObject jsonData, TPDAPIHelper.TPDAPI tpdApi);

    void onTaskFailed(int code, String msg, TPDAPIHelper.TPDAPI tpdApi);
}
