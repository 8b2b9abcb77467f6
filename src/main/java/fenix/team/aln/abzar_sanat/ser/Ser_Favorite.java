/*
 * Gson target for a reply that lists Obj_Place entries under "places" alongside success, error,
 * error code and message, with one getter and one setter per field.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Favorite {
    @SerializedName("success")
    public Integer success;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    /**
     * The field name differs from the JSON key "places"; Gson matches by the annotation, so only
     * that string must agree with the reply. A reply without the key leaves null here, not an
     * empty list.
     */
    @SerializedName("places")
    public List<Obj_Place> places_list = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<Obj_Place> getPlaces_list() {
        return places_list;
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

    public void setPlaces_list(List<Obj_Place> places_list) {
        this.places_list = places_list;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
