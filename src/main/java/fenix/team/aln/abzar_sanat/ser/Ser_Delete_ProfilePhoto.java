/*
 * Gson target for a reply with status fields and an image string under "img", with plain
 * accessors.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Delete_ProfilePhoto {
    /**
     * Unlike most sibling replies, the status fields here are primitive int. A missing key reads
     * as 0 rather than null, so a caller cannot tell an absent field from an explicit 0, though
     * reading it never throws.
     */
    @SerializedName("error")
    public int error;
    @SerializedName("error_code")
    public int error_code;
    @SerializedName("img")
    public String img;
    @SerializedName("msg")
    public String msg;
    @SerializedName("success")
    public int success;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getImg() {
        return img;
    }


    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
