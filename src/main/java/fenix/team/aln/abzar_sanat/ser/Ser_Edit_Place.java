/*
 * Gson target for a reply carrying one obj_Place_edit under "place", a list of Ser_Slider, a list
 * of Obj_Place_Category and the usual status fields. Each accessor reads or writes a single public
 * field, and any key absent from the reply leaves its field null.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Edit_Place {

    @Expose
    @SerializedName("sliders")
    public List<Ser_Slider> sliders = null;
    @Expose
    @SerializedName("place")
    public obj_Place_edit place;
    @Expose
    @SerializedName("success")
    public Integer success;
    @Expose
    @SerializedName("error")
    public Integer error;
    @Expose
    @SerializedName("error_code")
    public Integer errorCode;
    @Expose
    @SerializedName("msg")
    public String msg;
    @SerializedName("list_type_places")
    public List<Obj_Place_Category> placescategory = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public obj_Place_edit getPlace() {
        return place;
    }

    public List<Obj_Place_Category> getPlacescategory() {
        return placescategory;
    }

    public List<Ser_Slider> getSliders() {
        return sliders;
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

    public void setPlace(obj_Place_edit place) {
        this.place = place;
    }

    public void setPlacescategory(List<Obj_Place_Category> placescategory) {
        this.placescategory = placescategory;
    }

    public void setSliders(List<Ser_Slider> sliders) {
        this.sliders = sliders;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
