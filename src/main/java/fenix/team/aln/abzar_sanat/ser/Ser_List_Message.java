/*
 * Gson target for a reply that lists Obj_Message entries under "message", next to success, error,
 * error code and a separate "msg" text.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Message {
    @SerializedName("success")
    public Integer success;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    /**
     * Two similar keys exist: "message" fills this list while "msg" fills the status text above.
     * Swapping the annotation strings would send a JSON array into a String field, and Gson would
     * throw a JsonSyntaxException.
     */
    @SerializedName("message")
    public List<Obj_Message> message = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Message> getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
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

    public void setMessage(List<Obj_Message> message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
