/*
 * Gson target for a reply with the usual status fields and four lists, all typed Obj_City, each
 * bound to its own JSON key. Keys missing from a reply leave their list null, so every list getter
 * may return null and callers should check before iterating. Every field carries @Expose, so
 * parsing is the same whether or not the Gson instance requires that annotation.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_City {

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
    @Expose
    @SerializedName("divisions")
    public List<Obj_City> divisions = null;
    @Expose
    @SerializedName("cities")
    public List<Obj_City> cities = null;
    @Expose
    @SerializedName("placeCategories")
    public List<Obj_City> placeCategories = null;

    /**
     * The field and its accessors keep the JSON key's underscores, unlike the camel-cased fields
     * above. The annotation, not the name, decides which key Gson reads.
     */
    @Expose
    @SerializedName("list_type_places")
    public List<Obj_City> list_type_places = null;

    public List<Obj_City> getCities() {
        return cities;
    }

    public List<Obj_City> getDivisions() {
        return divisions;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_City> getList_type_places() {
        return list_type_places;
    }

    public String getMsg() {
        return msg;
    }

    public List<Obj_City> getPlaceCategories() {
        return placeCategories;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setCities(List<Obj_City> cities) {
        this.cities = cities;
    }

    public void setDivisions(List<Obj_City> divisions) {
        this.divisions = divisions;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setList_type_places(List<Obj_City> list_type_places) {
        this.list_type_places = list_type_places;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlaceCategories(List<Obj_City> placeCategories) {
        this.placeCategories = placeCategories;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
