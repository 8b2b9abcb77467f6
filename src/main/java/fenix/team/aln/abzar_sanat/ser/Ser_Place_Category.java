/*
 * Gson target for a reply holding a category name, a list of Obj_Place and an upload limit,
 * alongside the usual status fields. Each accessor reads or writes one public field.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Place_Category {
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    @SerializedName("name_category")
    public String name_category;
    @SerializedName("success")
    public Integer success;
    /**
     * Null when the reply has no "places" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("places")
    public List<Obj_Place> places = null;
    /**
     * Same key and int type as the upload limit in Ser_FirstPage, so a missing key here also reads
     * as 0 rather than null.
     */
    @SerializedName("max_upload_img_places")
    public int uploadImgMaxCount;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getName_category() {
        return name_category;
    }

    public List<Obj_Place> getPlaces() {
        return places;
    }

    public Integer getSuccess() {
        return success;
    }

    public int getUploadImgMaxCount() {
        return uploadImgMaxCount;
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

    public void setName_category(String name_category) {
        this.name_category = name_category;
    }

    public void setPlaces(List<Obj_Place> places) {
        this.places = places;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setUploadImgMaxCount(int uploadImgMaxCount) {
        this.uploadImgMaxCount = uploadImgMaxCount;
    }
}
