/*
 * Holds one JSON reply as Gson fills it. It pairs the status fields (error, error code, message,
 * success) with a list of Obj_Category read from the "placescategory" key, and its getters and
 * setters only read and write those public fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Category_Places {

    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    @SerializedName("success")
    public Integer success;
    /**
     * The JSON key differs from the field name, so Gson matches on the annotation string, not the
     * name. Renaming the field is harmless, but editing the string breaks parsing. A reply without
     * the key leaves the list null.
     */
    @SerializedName("placescategory")
    public List<Obj_Category> category = null;

    public List<Obj_Category> getCategory() {
        return category;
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

    public void setCategory(List<Obj_Category> category) {
        this.category = category;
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

}
