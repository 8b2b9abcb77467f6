/*
 * Holds the reply to submitting a favorite, decoded by Gson. Besides the shared error, error_code,
 * msg and success keys it carries a status value, and every field is Integer or String, so a
 * missing key reads as null.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Favorite {

    @SerializedName("error")
    public Integer error;

    @SerializedName("error_code")
    public Integer errorCode;

    @SerializedName("msg")
    public String msg;

    /**
     * Stored as received; nothing here interprets its values or checks them against success.
     */
    @SerializedName("status")
    public Integer status;

    @SerializedName("success")
    public Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
