/*
 * Holds the reply for a single product, wrapping one ProductSingle object with the shared error,
 * error_code, msg and success fields. Every field carries @Expose, so all of them are still read
 * by a Gson instance that excludes unannotated fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_single_product
{
    @SerializedName("error")
    @Expose

    public Integer error;

    @SerializedName("error_code")
    @Expose

    public Integer errorCode;

    @SerializedName("msg")
    @Expose

    public String msg;

    @SerializedName("product_single")
    @Expose

    public ProductSingle productSingle;


    @SerializedName("success")
    @Expose

    public Integer success;

    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}

    public ProductSingle getProductSingle() {return productSingle;}

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode) {this.errorCode = errorCode;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setProductSingle(ProductSingle productSingle) {this.productSingle = productSingle;}

    public void setSuccess(Integer success) {this.success = success;}
}
