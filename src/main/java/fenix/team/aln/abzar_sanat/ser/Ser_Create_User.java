/*
 * Gson target for a reply that returns one Obj_User under "user" together with success, error,
 * error code and message. Its accessors only read and write these public fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Create_User {
    @SerializedName("success")
    public Integer success;
    /**
     * Null when the reply has no "user" object, so read it only after checking the status fields.
     */
    @SerializedName("user")
    public Obj_User user;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public Obj_User getUser() {
        return user;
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

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

}
