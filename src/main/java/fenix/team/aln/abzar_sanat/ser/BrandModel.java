/*
 * Gson model for a brand-list reply: a success flag, an error flag with a numeric code and
 * message, and a list of Obj_Brand entries. The boxed Integer fields stay null when their key is
 * missing, and brands stays null when the reply has no brands key.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandModel {

    @SerializedName("success")
    public Integer success;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    @SerializedName("brands")
    public List<Obj_Brand> brands = null;

    public List<Obj_Brand> getBrands() {
        return brands;
    }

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
}
