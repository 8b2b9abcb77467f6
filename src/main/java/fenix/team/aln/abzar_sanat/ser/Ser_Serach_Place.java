/*
 * Gson target for a reply listing Obj_Place entries under "list_places", next to success, error,
 * error code and message.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Serach_Place {
    @SerializedName("success")
    public Integer success;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    /**
     * The field and its accessors keep the key's underscores. A reply without the key leaves null,
     * while an empty array gives an empty list, so callers showing results should handle both
     * cases.
     */
    @SerializedName("list_places")
    public List<Obj_Place> list_places = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Place> getList_places() {
        return list_places;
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

    public void setList_places(List<Obj_Place> list_places) {
        this.list_places = list_places;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
