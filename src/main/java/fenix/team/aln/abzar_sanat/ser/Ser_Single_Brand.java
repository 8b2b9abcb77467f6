/*
 * Carries the reply for a single brand: the brand object, a list of categories and a list of
 * slider entries, plus the status fields shared by the other reply classes. Gson writes each field
 * by reflection from the JSON key in its annotation, so decoding does not go through the setters.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Single_Brand
{

    @SerializedName ("error")
    public Integer error;

    @SerializedName ("error_code")
    public Integer errorCode;

    @SerializedName ("list_category")
    public List<Obj_ListCategory> listCategory = null;

    @SerializedName ("msg")
    public String msg;

    @SerializedName("single_brand")
    public Obj_Brand singleBrand;

    @SerializedName ("slider")
    public List<Ser_Slider> slider = null;

    @SerializedName ("success")
    public Integer success;


    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public List<Obj_ListCategory> getListCategory() {return listCategory;}

    public String getMsg() {return msg;}

    public Obj_Brand getSingleBrand() {return singleBrand;}

    public List<Ser_Slider> getSlider() {return slider;}

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode)  {this.errorCode = errorCode;}

    public void setListCategory(List<Obj_ListCategory> listCategory) {this.listCategory = listCategory;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSingleBrand(Obj_Brand singleBrand) {this.singleBrand = singleBrand;}

    public void setSlider(List<Ser_Slider> slider) {this.slider = slider;}

    public void setSuccess(Integer success) {this.success = success;}

}
