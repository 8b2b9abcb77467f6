/*
 * Gson binds list_products and the four status keys to the public fields, and the accessors only
 * read or write those fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Serach {
    @Expose
    @SerializedName("list_products")
    public List<Obj_Product> listProducts = null;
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

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Product> getListProducts() {
        return listProducts;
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

    public void setListProducts(List<Obj_Product> listProducts) {
        this.listProducts = listProducts;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
