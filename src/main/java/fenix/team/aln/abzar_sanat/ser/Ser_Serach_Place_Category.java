/*
 * Holds the decoded reply of a place-category search. Gson fills the public fields from the JSON
 * keys named in each @SerializedName, and callers read them back through the getters. The status
 * fields are Integer rather than int, so a key missing from the reply stays null and can be told
 * apart from zero.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Serach_Place_Category
{
    @SerializedName ("error")
    public Integer error;

    @SerializedName ("error_code")
    public Integer errorCode;

    @SerializedName ("list_placesCategory")
    public List<Obj_Place_Category> listPlacesCategory = null;

    @SerializedName ("msg")
    public String msg;

    @SerializedName ("success")
    public Integer success;


    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public List<Obj_Place_Category> getListPlacesCategory() {return listPlacesCategory;}

    public String getMsg() {return msg;}

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode)  {this.errorCode = errorCode;}

    public void setListPlacesCategory(List<Obj_Place_Category> listPlacesCategory) {this.listPlacesCategory = listPlacesCategory;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSuccess(Integer success) {this.success = success;}

}
