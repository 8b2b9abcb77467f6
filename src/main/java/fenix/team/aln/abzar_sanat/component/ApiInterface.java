/*
 * Retrofit service describing the server's POST endpoints, each resolved against ApiClient's base
 * URL. Every method returns an unexecuted Call whose reply body Gson maps onto the named ser
 * model. Most endpoints send form-encoded fields. The upload_image and upload_photo endpoints send
 * multipart parts instead. The user token travels as an ordinary field or part on each call that
 * takes it, not as a header. List endpoints page with page and per_page, except all_brand, which
 * uses offset and limit.
 */
package fenix.team.aln.abzar_sanat.component;

import fenix.team.aln.abzar_sanat.ser.BrandModel;
import fenix.team.aln.abzar_sanat.ser.SerSingle_Category;
import fenix.team.aln.abzar_sanat.ser.SerSingle_all_suggested;
import fenix.team.aln.abzar_sanat.ser.Ser_All_Sub_Category_Places;
import fenix.team.aln.abzar_sanat.ser.Ser_Category_Places;
import fenix.team.aln.abzar_sanat.ser.Ser_Check_Active;
import fenix.team.aln.abzar_sanat.ser.Ser_Check_Code;
import fenix.team.aln.abzar_sanat.ser.Ser_City;
import fenix.team.aln.abzar_sanat.ser.Ser_Delete_ProfilePhoto;
import fenix.team.aln.abzar_sanat.ser.Ser_Edit_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_FirstPage;
import fenix.team.aln.abzar_sanat.ser.Ser_List_Message;
import fenix.team.aln.abzar_sanat.ser.Ser_Place_Category;
import fenix.team.aln.abzar_sanat.ser.Ser_SendCode;
import fenix.team.aln.abzar_sanat.ser.Ser_Serach;
import fenix.team.aln.abzar_sanat.ser.Ser_Serach_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_Serach_Place_Category;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Brand;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Message;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_SubmitResult;
import fenix.team.aln.abzar_sanat.ser.Ser_Submit_Favorite;
import fenix.team.aln.abzar_sanat.ser.Ser_Update_User;
import fenix.team.aln.abzar_sanat.ser.Ser_Upload_ImageResult;
import fenix.team.aln.abzar_sanat.ser.Ser_Upload_profilephoto;
import fenix.team.aln.abzar_sanat.ser.Ser_User_Profile;
import fenix.team.aln.abzar_sanat.ser.Ser_single_product;
import fenix.team.aln.abzar_sanat.ser.Ser_violation;
import fenix.team.aln.abzar_sanat.ser.SliderModel;
import fenix.team.aln.abzar_sanat.ser.SuggessModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Sends the app name and its integer version; Retrofit writes int fields as decimal text.
     */
    @FormUrlEncoded
    @POST("check_active")
    Call<Ser_Check_Active> check_active(@Field("app_name") String app, @Field("version") int version);

    /**
     * First-page data request, also carrying device identity, app version and the FCM token.
     */
    @FormUrlEncoded
    @POST("data_first_page")
    Call<Ser_FirstPage> DataFirstPage(@Field("token") String token, @Field("device_id") String deviceId, @Field("device_name") String deviceName, @Field("version_app") int version, @Field("fcm_token") String fcm);

    /**
     * Sends the mobile number with sms_code; check_code then verifies the code for the same
     * number.
     */
    @FormUrlEncoded
    @POST("send_code")
    Call<Ser_SendCode> send_code(@Field("mobile") String mobile, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @POST("check_code")
    Call<Ser_Check_Code> check_code(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * One page of a category, filtered by city.
     */
    @FormUrlEncoded
    @POST("single_category")
    Call<SerSingle_Category> get_single_category(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("id_category") int idCategory, @Field("id_city") int idCity);

    /**
     * Returns the same reply type as single_category but takes its fields in a different order,
     * page first and token third.
     */
    @FormUrlEncoded
    @POST("suggested")
    Call<SerSingle_Category> get_suggested(@Field("page") int page, @Field("per_page") int perPage, @Field("token") String token, @Field("id_city") int idCity);

    /**
     * Search with a free-text term, a type string, a category and a city; a null String field is
     * left out of the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("search")
    Call<Ser_Serach> get_search(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("search") String search, @Field("type") String type, @Field("id_category") int idCategory, @Field("id_city") int idCity);

    /**
     * Place search inside one category; search_places below takes the same fields but hits its own
     * endpoint.
     */
    @FormUrlEncoded
    @POST("search_places_category")
    Call<Ser_Serach_Place_Category> get_searchplacescategory(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("search") String search, @Field("id_category") int idCategory, @Field("id_city") int idCity);

    @FormUrlEncoded
    @POST("search_places")
    Call<Ser_Serach_Place> get_searchplaces(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("search") String search, @Field("id_category") int idCategory, @Field("id_city") int idCity);

    @FormUrlEncoded
    @POST("single_place")
    Call<Ser_Single_Place> DataSingle_Place(@Field("token") String token, @Field("id_place") int idPlace);

    /**
     * Marks an item as a favourite; type says what kind of item the id refers to.
     */
    @FormUrlEncoded
    @POST("submit_favorite")
    Call<Ser_Submit_Favorite> submit_favorite(@Field("token") String token, @Field("type") String type, @Field("id") int id);

    /**
     * Reports a place with a free-text message.
     */
    @FormUrlEncoded
    @POST("violation")
    Call<Ser_violation> submit_violation(@Field("token") String token, @Field("id_place") int idPlace, @Field("text") String text);

    @FormUrlEncoded
    @POST("place_category")
    Call<Ser_Place_Category> get_place_category(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("id_category") int idCategory, @Field("type") String type, @Field("id_city") int idCity);

    /**
     * Here type is sent as an int, unlike the String type fields elsewhere.
     */
    @FormUrlEncoded
    @POST("list_suggested")
    Call<SerSingle_all_suggested> getlist_suggested(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("type") int type);

    /**
     * One of the endpoints that take no token.
     */
    @FormUrlEncoded
    @POST("all_sub_category_places")
    Call<Ser_All_Sub_Category_Places> get_allsubcategoryplaces(@Field("page") int page, @Field("per_page") int perPage, @Field("id_category") int idCategory);

    @FormUrlEncoded
    @POST("single_brand")
    Call<Ser_Single_Brand> get_singlebrand(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("id_brand") int idBrand, @Field("id_city") int idCity);

    /**
     * Multipart upload: the token is a named RequestBody part and the image part carries its own
     * form name and file; a ProgressRequestBody can be its body.
     */
    @Multipart
    @POST("upload_image")
    Call<Ser_Upload_ImageResult> get_uploadimage(@Part("token") RequestBody token, @Part MultipartBody.Part img);

    @FormUrlEncoded
    @POST("edit_place")
    Call<Ser_Edit_Place> edit_place(@Field("token") String token, @Field("id_place") int idPlace);

    /**
     * Creates or updates a place listing; all image references travel in the single images String.
     */
    @FormUrlEncoded
    @POST("submit_result")
    Call<Ser_SubmitResult> submitresult(@Field("token") String token, @Field("title") String title, @Field("description") String description, @Field("type_place") String typePlace, @Field("phone") String phone, @Field("address") String address, @Field("id_city") int idCity, @Field("images") String images, @Field("id_parent_category") int idParentCategory, @Field("id_place") int idPlace, @Field("id_sub_category") int idSubCategory);

    /**
     * City list for a place type.
     */
    @FormUrlEncoded
    @POST("citys")
    Call<Ser_City> getCitys(@Field("token") String token, @Field("id_city") int idCity, @Field("type_place") String typePlace);

    /**
     * Product details by id and city, without a token.
     */
    @FormUrlEncoded
    @POST("single_product")
    Call<Ser_single_product> DataSingle_Product(@Field("id_product") int idProduct, @Field("id_city") int idCity);

    @FormUrlEncoded
    @POST("single_message")
    Call<Ser_Single_Message> get_singlemessage(@Field("token") String token, @Field("id_pm") int idPm);

    /**
     * Removes the user's profile photo; only the token is sent.
     */
    @FormUrlEncoded
    @POST("delete_photo")
    Call<Ser_Delete_ProfilePhoto> Delete_Photo(@Field("token") String token);

    @FormUrlEncoded
    @POST("user_profile")
    Call<Ser_User_Profile> getuserprofile(@Field("token") String token);

    /**
     * Updates name, family and the img value of the profile.
     */
    @FormUrlEncoded
    @POST("update_user")
    Call<Ser_Update_User> updateUser(@Field("token") String token, @Field("name") String name, @Field("family") String family, @Field("img") String img);

    /**
     * Same multipart shape as upload_image, for the profile photo.
     */
    @Multipart
    @POST("upload_photo")
    Call<Ser_Upload_profilephoto> upload_photo(@Part("token") RequestBody token, @Part MultipartBody.Part img);

    @FormUrlEncoded
    @POST("brands")
    Call<BrandModel> getBrands(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("type") int type);

    /**
     * Pages with offset and limit and replies with the Ser_FirstPage model.
     */
    @FormUrlEncoded
    @POST("all_brand")
    Call<Ser_FirstPage> get_allBrand(@Field("token") String token, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Slider items for one category.
     */
    @FormUrlEncoded
    @POST("sliders")
    Call<SliderModel> sliders(@Field("token") String token, @Field("category") int category);

    @FormUrlEncoded
    @POST("suggestion")
    Call<SuggessModel> suggesstion(@Field("token") String token, @Field("type") int type);

    /**
     * Message list paged by page and per_page, also sending the device id.
     */
    @FormUrlEncoded
    @POST("list_pm")
    Call<Ser_List_Message> getListPm(@Field("token") String token, @Field("page") int page, @Field("per_page") int perPage, @Field("device_id") String deviceId);

    /**
     * Places grouped by category for a city, without a token.
     */
    @FormUrlEncoded
    @POST("category_places")
    Call<Ser_Category_Places> get_category_places(@Field("page") int page, @Field("per_page") int perPage, @Field("id_city") int idCity);

}
