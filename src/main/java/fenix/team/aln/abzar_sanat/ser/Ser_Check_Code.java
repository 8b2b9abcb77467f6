/*
 * Gson target for one reply that carries both status pairs (success with its code, error with its
 * code) plus a message. It also holds profile fields (image, name, family), an integer under
 * "code_reagents" and a token string. Every accessor reads or writes one public field directly, so
 * callers may use either form.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Check_Code {

    /**
     * Boxed Integer, like the other numeric fields here, so a reply without this key leaves null.
     * Unboxing that null, as in a comparison with an int literal, throws NullPointerException, so
     * check for null first.
     */
    @SerializedName("success")
    public Integer success;
    @SerializedName("success_code")
    public Integer successCode;
    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    @SerializedName("family")
    public String family;
    @SerializedName("code_reagents")
    public Integer codeReagents;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    /**
     * Kept as plain text exactly as the reply sent it; nothing in this class checks or transforms
     * it.
     */
    @SerializedName("token")
    public String token;

    public Integer getCodeReagents() {
        return codeReagents;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getFamily() {
        return family;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public Integer getSuccess() {
        return success;
    }

    public Integer getSuccessCode() {
        return successCode;
    }


    public String getToken() {
        return token;
    }

    public void setCodeReagents(Integer codeReagents) {
        this.codeReagents = codeReagents;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setSuccessCode(Integer successCode) {
        this.successCode = successCode;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
