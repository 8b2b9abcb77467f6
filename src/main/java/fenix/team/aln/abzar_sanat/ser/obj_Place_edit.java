/*
 * Holds one place record decoded by Gson from the JSON keys in the annotations, and gives each
 * field a plain getter and setter with no checks or conversion. Several facts arrive as an id and
 * a display name held in separate fields, such as city and city_name, division or division_id and
 * division_name, type_place_id and type_place_name, and the parent, main and sub categories. Code
 * that changes one side of such a pair must keep the other side consistent itself. Every field is
 * a reference type, so any key missing from the reply reads back as null.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class obj_Place_edit {

    /**
     * Text from the abuse_message key, kept unchanged; null when absent.
     */
    @SerializedName("abuse_message")
    public String abuse_message;

    @SerializedName("address")
    public String address;

    /**
     * Numeric city id. The readable name arrives separately in cityName and is not derived from
     * this value.
     */
    @SerializedName("city")
    public Integer city;

    @SerializedName("city_name")
    public String cityName;

    /**
     * Timestamps are kept as the raw strings from created_at and updated_at. No date parsing
     * happens here, so any comparison or formatting is left to the caller.
     */
    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("description")
    public String description;

    /**
     * The reply can carry division and division_id as separate keys. This class stores each one as
     * given and does not reconcile them.
     */
    @SerializedName("division")
    public Integer division;

    @SerializedName("division_name")
    public String divisionName;

    @SerializedName("division_id")
    public Integer division_id;

    @SerializedName("id")
    public Integer id;

    /**
     * id_category sits beside id_parent_category and id_sub_category, and each is filled only from
     * its own key.
     */
    @SerializedName("id_category")
    public Integer idCategory;

    @SerializedName("id_user_app")
    public Integer idUserApp;

    @SerializedName("id_parent_category")
    public Integer id_parent_category;

    @SerializedName("id_sub_category")
    public Integer id_sub_category;

    /**
     * Kept as the Integer from is_delete rather than as a Boolean, so callers must compare it
     * numerically.
     */
    @SerializedName("is_delete")
    public Integer isDelete;

    /**
     * Typed Object, unlike the other names, so Gson stores whatever JSON value arrives: a String
     * for text, a Double for any number, a map for an object, or null. Cast it only after an
     * instanceof check.
     */
    @SerializedName("name_sub_category")
    public Object nameSubCategory;

    @SerializedName("name_category")
    public String name_category;

    @SerializedName("name_parent_category")
    public String name_parent_category;

    @SerializedName("phone")
    public String phone;

    /**
     * Stored as received; nothing here maps status values to states.
     */
    @SerializedName("status")
    public Integer status;

    @SerializedName("title")
    public String title;

    /**
     * type_place is a string, while type_place_id and type_place_name hold the id and the name
     * under separate keys.
     */
    @SerializedName("type_place")
    public String typePlace;

    @SerializedName("type_place_id")
    public Integer type_place_id;

    @SerializedName("type_place_name")
    public String type_place_name;

    @SerializedName("updated_at")
    public String updatedAt;

    public String getAbuse_message() {
        return abuse_message;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDivision() {
        return division;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public Integer getDivision_id() {
        return division_id;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCategory() {
        return idCategory;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public Integer getId_parent_category() {
        return id_parent_category;
    }

    public Integer getId_sub_category() {
        return id_sub_category;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public Object getNameSubCategory() {
        return nameSubCategory;
    }

    public String getName_category() {
        return name_category;
    }

    public String getName_parent_category() {
        return name_parent_category;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypePlace() {
        return typePlace;
    }

    public Integer getType_place_id() {
        return type_place_id;
    }

    public String getType_place_name() {
        return type_place_name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAbuse_message(String abuse_message) {
        this.abuse_message = abuse_message;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setDivision_id(Integer division_id) {
        this.division_id = division_id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCategory(Integer idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setId_parent_category(Integer id_parent_category) {
        this.id_parent_category = id_parent_category;
    }

    public void setId_sub_category(Integer id_sub_category) {
        this.id_sub_category = id_sub_category;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setNameSubCategory(Object nameSubCategory) {
        this.nameSubCategory = nameSubCategory;
    }

    public void setName_category(String name_category) {
        this.name_category = name_category;
    }

    public void setName_parent_category(String name_parent_category) {
        this.name_parent_category = name_parent_category;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypePlace(String typePlace) {
        this.typePlace = typePlace;
    }

    public void setType_place_id(Integer type_place_id) {
        this.type_place_id = type_place_id;
    }

    public void setType_place_name(String type_place_name) {
        this.type_place_name = type_place_name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
