/*
 * Gson fills these public fields from a JSON object whose keys are named in each @SerializedName,
 * and the getters and setters only read or write those same fields. Status fields sit beside
 * parent_name and a list of Obj_Place_Category items.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_All_Sub_Category_Places {

    /**
     * error, errorCode and success are primitive ints, so a key missing from the JSON leaves them
     * at 0 rather than null.
     */
    @SerializedName("error")
    public int error;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("msg")
    public String msg;
    @SerializedName("success")
    public int success;
    @SerializedName("parent_name")
    public String parent_name;
    /**
     * Stays null, not an empty list, when the key is absent, so callers must check before
     * iterating.
     */
    @SerializedName("placescategory")
    public List<Obj_Place_Category> placescategory = null;


    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getParent_name() {
        return parent_name;
    }

    public List<Obj_Place_Category> getPlacescategory() {
        return placescategory;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setPlacescategory(List<Obj_Place_Category> placescategory) {
        this.placescategory = placescategory;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
