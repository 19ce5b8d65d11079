package tech.velreto.tpdirect.dto;

import tech.velreto.tpdirect.constant.TPDResponseStatus;

/**
 * A status code and its message, as the connection checks report them.
 */
public class TPDResultDto {
    private int status;
    private String msg;

    public TPDResultDto(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    /**
     * Callers compare status against TPDResponseStatus.SUCCESS.getStatus() to decide success, as
     * HttpPostTask does.
     */
    public static TPDResultDto valueOf(TPDResponseStatus responseStatus) {
        return new TPDResultDto(responseStatus.getStatus(), responseStatus.getMsg());
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
