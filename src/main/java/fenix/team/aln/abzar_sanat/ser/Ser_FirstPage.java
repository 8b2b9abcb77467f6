/*
 * Gson target for one large reply that combines the status fields with many app-wide values. These
 * include share text, a site base address, the user phone, a device status, a message count, about
 * and rules text, an activity flag, version text and link, and an SMS code. It also carries
 * slider, suggested product and brand lists, social and contact strings, an upload limit and a
 * date string. Every accessor reads or writes one public field. Some getter and setter names
 * follow the JSON key rather than the field (getSms_code for smsCode, getStatus_device_id for
 * statusDeviceId), so search by the annotation string when tracing a key.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_FirstPage {
    /**
     * Boxed Integer, like the other status, count and flag fields in this class. An absent key
     * gives null, and unboxing that null throws NullPointerException.
     */
    @SerializedName("success")
    public Integer success;
    @SerializedName("error")
    public Integer error;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("msg")
    public String msg;
    @SerializedName("msg_share_reagent")
    public String msgShareReagent;
    @SerializedName("base_url_site")
    public String baseUrlSite;
    @SerializedName("user_phone")
    public String userPhone;
    @SerializedName("status_device_id")
    public Integer statusDeviceId;
    @SerializedName("message_count")
    public Integer messageCount;
    @SerializedName("about_us")
    public String aboutUs;
    @SerializedName("is_active")
    public Integer isActive;
    /**
     * The version arrives as text, not a number, so any comparison with an installed version is
     * left to the caller, either on strings or after parsing.
     */
    @SerializedName("version_app")
    public String versionApp;
    @SerializedName("new_version_text")
    public String newVersionText;
    @SerializedName("link_app")
    public String linkApp;
    @SerializedName("sms_code")
    public String smsCode;
    /**
     * The three lists take their keys "slider", "suggestion" and "brands", and the last two differ
     * from their field names. Each list is null when its key is missing and empty when the reply
     * sends an empty array.
     */
    @SerializedName("slider")
    public List<Ser_Slider> slider = null;
    @SerializedName("suggestion")
    public List<Obj_Product> listsugested = null;
    @SerializedName("brands")
    public List<Obj_Brand> listBrand = null;

    /**
     * Each social and contact value is a plain string mapped one to one. Getter names keep the
     * underscores of the field names, for example getGoogle_plus and getAddress_contact.
     */
    @SerializedName("telegram")
    public String telegram;

    @SerializedName("google_plus")
    public String google_plus;

    @SerializedName("tweeter")
    public String tweeter;

    @SerializedName("instagram")
    public String instagram;

    @SerializedName("address_contact")
    public String address_contact;

    @SerializedName("email_contact")
    public String emailContact;
    @SerializedName("law")
    public String law;
    @SerializedName("institute_tell")
    public String instituteTell;
    /**
     * Primitive int, so a reply without "max_upload_img_places" yields 0, not null. A caller using
     * this as a count must handle 0, which also covers the missing key; the blank line below does
     * not separate the annotation from its field.
     */
    @SerializedName("max_upload_img_places")

    public int uploadImgMaxCount;
    /**
     * The date is kept as the raw string from the reply; no parsing or format check happens here.
     */
    @SerializedName("today_date")

    public String today_date;


    public String getAboutUs() {
        return aboutUs;
    }

    public String getAddress_contact() {
        return address_contact;
    }

    public String getBaseUrlSite() {
        return baseUrlSite;
    }

    public String getEmailContact() {
        return emailContact;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getGoogle_plus() {
        return google_plus;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInstituteTell() {
        return instituteTell;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getLaw() {
        return law;
    }

    public String getLinkApp() {
        return linkApp;
    }

    public List<Obj_Brand> getListBrand() {
        return listBrand;
    }

    public List<Obj_Product> getListsugested() {
        return listsugested;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgShareReagent() {
        return msgShareReagent;
    }


    public String getNewVersionText() {
        return newVersionText;
    }

    public List<Ser_Slider> getSlider() {
        return slider;
    }

    /**
     * This getter is named after the JSON key while the field is camel-cased; it returns smsCode.
     */
    public String getSms_code() {
        return smsCode;
    }

    public Integer getStatus_device_id() {
        return statusDeviceId;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getToday_date() {
        return today_date;
    }

    public String getTweeter() {
        return tweeter;
    }

    /**
     * Returns 0 when the key was absent; see the field.
     */
    public int getUploadImgMaxCount() {
        return uploadImgMaxCount;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setAddress_contact(String address_contact) {
        this.address_contact = address_contact;
    }

    public void setBaseUrlSite(String baseUrlSite) {
        this.baseUrlSite = baseUrlSite;
    }

    public void setEmailContact(String emailContact) {
        this.emailContact = emailContact;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setGoogle_plus(String google_plus) {
        this.google_plus = google_plus;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setInstituteTell(String instituteTell) {
        this.instituteTell = instituteTell;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public void setLinkApp(String linkApp) {
        this.linkApp = linkApp;
    }

    public void setListBrand(List<Obj_Brand> listBrand) {
        this.listBrand = listBrand;
    }

    public void setListsugested(List<Obj_Product> listsugested) {
        this.listsugested = listsugested;
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgShareReagent(String msgShareReagent) {
        this.msgShareReagent = msgShareReagent;
    }

    public void setNewVersionText(String newVersionText) {
        this.newVersionText = newVersionText;
    }

    public void setSlider(List<Ser_Slider> slider) {
        this.slider = slider;
    }

    public void setSms_code(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStatus_device_id(Integer statusDeviceId) {
        this.statusDeviceId = statusDeviceId;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setToday_date(String today_date) {
        this.today_date = today_date;
    }

    public void setTweeter(String tweeter) {
        this.tweeter = tweeter;
    }

    public void setUploadImgMaxCount(int uploadImgMaxCount) {
        this.uploadImgMaxCount = uploadImgMaxCount;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }
}
