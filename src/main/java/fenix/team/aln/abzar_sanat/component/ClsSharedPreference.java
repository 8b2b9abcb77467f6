/*
 * Stores the app's user session and settings in two Android SharedPreferences files and reads them
 * back. Values tied to the signed-in user go in "userlog" through pref and prefEditor. App-wide
 * values such as city, division, social links, site URLs and the first-run flag go in "setting"
 * through prefsetting and prefsettingEditor. Every setter writes one or a few keys and calls
 * commit() at once, so the value is on disk before the call returns. Each getter reads one key
 * with a fixed default, which is null for some strings and "" for others. logoutUser clears only
 * "userlog", so values in "setting" survive logout.
 */
package fenix.team.aln.abzar_sanat.component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The constructor must run before any other call, because every method goes through the four
 * preference fields it fills. Each instance creates its own editors, but Android hands out one
 * shared SharedPreferences object per file name within a process, so two instances see each
 * other's committed values.
 */
public class ClsSharedPreference {
    /**
     * The value is the name of the preference file on disk, not a key. Changing it starts a new
     * empty file and leaves the stored session behind.
     */
    public static final String PREFNAMELGIN = "userlog";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PATHFILE = "profile_img";
    public static final String KEY_PHOTOPROFILE = "photo_profile";
    public static final String KEY_PHONE = "userphone";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USERFNAME = "userfname";
    public static final String KEY_USERLNAME = "userlname";
    /**
     * The stored key string "ic_nav_pm" differs from the constant's name. Other code reads the
     * contact email under this exact string, so editing it makes that stored value unreachable.
     */
    public static final String KEY_EMAIL = "ic_nav_pm";
    public static final String KEY_TELEPHONE = "telephone";
    public static final String KEY_FIRESTRUN = "firestrun";
    public static final String KEY_GOOGLE = "google_plus";
    public static final String KEY_TELEGRAM = "telegram";
    public static final String KEY_APARAT = "aparat";
    public static final String KEY_INSTAGRAM = "instegram";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_ABOUT_US = "about_us";
    public static final String KEY_LAW = "law";
    public static final String KEY_Email_User = "email_user";
    public static final String KEY_CODE_CHECKED = "code_checked";
    public static final String KEY_CODE_REAGENTS = "code_reagents";
    public static final String KEY_TIMER_CODE = "timer_code";
    public static final String KEY_COMMENT = "comment_train";
    public static final String KEY_CHANEL_TELEGRAM = "chaneltelegram";
    public static final String KEY_TELEGRAM_CHANNEL = "telegram_channel";
    public static final String KEY_WALLET = "wallet";
    /**
     * This is the second file's name. Keys written here are untouched by logoutUser, which clears
     * only the PREFNAMELGIN file.
     */
    public static final String PRESETTING = "setting";
    public static final String IS_ACTIVE = "is_active";
    public static final String NEW_RELEASE = "new_release";
    public static final String SMS_CODE = "sms_code";
    public static final String like_dislike_all = "like_dislike_all";
    public static final String like_dislike_my = "like_dislike_my";
    public static final String TERMINATE_SESSION = "terminate_session";
    public static final String URL_SITE = "url_site";
    public static final String DELETE_OFFLINE = "delete_offline";
    public static final String BUY = "buy";
    public static final String BUY_TRAIN = "buy_train";
    public static final String ID_CITY = "id_city";
    public static final String CODE_PHONE = "code_phone";
    public static final String VERSION_APP = "version_app";
    public static final String CLASS_BUY = "class_buy";
    public static final String FAV_COURSE = "fav_course";
    public static final String FAV_TRAIN = "fav_train";
    public static final String MAX_UPLOAD = "max_upload";
    public static final String MAX_UPLOAD_DISCUS = "max_upload_discuc";
    public static final String MAX_UPLOAD_DISCUS_FIRST = "max_upload_discuc_first";
    public static final String MAX_UPLOAD_TEMP = "max_upload_temp";
    public static final String SUPPORT_MOB = "support_mob";
    public static final String SUPPORT_TEL = "support_tell";
    public static final String ID_DIVISION = "id_division";
    public static final String NAME_CITY = "name_city";
    public static final String NAME_DIVISION = "name_division";
    public static final String LINK_SITE = "link_site";
    public static final String LINK_NAME = "link_name";
    public static final String Type_File = "type_file";
    public static final String LINK_FILE = "link_file";
    public static final String LINK_VOICE_COMMENT = "link_voice";
    public static final String show_MSGERROR = "show_error";
    public static final String CREATE_SHORTCUT = "create_shortcut";
    public static final String LINK_APP = "link_app";
    public static final String REPEAT_All = "repeat_all";
    public static final String REPEAT_OFF = "repeat_off";
    public static final String REPEAT_ONE = "repeat_one";
    public static final String TWITTER = "twitter";
    public static final String FACEBOOK = "face_book";
    public static final String TODAY_DATE = "today_date";
    public static final String ITEM_REVIEW_DATA = "data_review";
    public static final String ITEM_CATEGORY_DATA = "data_category";
    public static final String ITEM_LIST_COURSE = "list_course";
    public static final String ITEM_LIST_REQUEST = "list_request";
    public static final String ITEM_REQ_DATA = "data_req";
    public static final String ITEM_PROFILE_DATA = "data_profile";
    public static final String ITEM_PM_DATA = "data_pm";
    public static final String ITEM_TRAIN_DATA = "data_train";
    public static final String ITEM_SEARCH_DATA = "data_search";
    public static final String ITEM_FAV_FILE = "frg_fav_file";
    public static final String ITEM_FAV_COURSE = "frg_fav_course";
    public static final String ITEM_FAV_ARTICLE = "frg_fav_article";
    public static final String ITEM_FAV_TRAIN = "frg_fav_train";
    public static final String ITEM_ALL_QUESTION = "data_all_question";
    public static final String ITEM_MY_QUESTION = "data_my_question";

    public static final String COURSE_ID_WHEN_LOGIN = "course_id";

    public static final String MESSAGE_COUNT = "message_count";
    public static final String POINT = "POINT";


    /**
     * Each constant's value is the actual key string on disk. Renaming a value without migrating
     * the data makes the getter return its default, here false, which reads as logged out.
     */
    public static final String IS_LOGIN = "IsLoggedIn";

    public static final String INSTITUTE_TEL = "institute_tell";
    public static final String ADRESS_CONTACT = "address_contact";
    public static final String POS = "pos";
    public static final String ID_CLASS_CURRENT = "id_class_current";
    public static final String IMG_COUNT = "img_cound";
    /**
     * This reads the user file. Every value stored in it is wiped by logoutUser.
     */
    public SharedPreferences pref;
    /**
     * This reads the settings file, which keeps its values across logout.
     */
    public SharedPreferences prefsetting;
    /**
     * The editors are made once and reused by every setter. Each setter commits right after its
     * puts, so nothing stays pending between calls.
     */
    public SharedPreferences.Editor prefsettingEditor;
    public SharedPreferences.Editor prefEditor;

    public ClsSharedPreference(Context ctx) {
        // The value 0 is the same as Context.MODE_PRIVATE, which makes both files private to this
        // app.
        int PRIVATE_MODE = 0;
        pref = ctx.getSharedPreferences(PREFNAMELGIN, PRIVATE_MODE);
        prefsetting = ctx.getSharedPreferences(PRESETTING, PRIVATE_MODE);
        // Getting the editors does not create the files on disk. A file first appears when one of
        // its setters commits.
        prefsettingEditor = prefsetting.edit();
        prefEditor = pref.edit();
    }

    public boolean getSessionTerminate() {
        // This reads the flag written by SetTerminateSession. It returns false on a fresh install
        // and after logoutUser, because clearing the user file removes the flag.
        return pref.getBoolean(TERMINATE_SESSION,
                false);
    }

    public void logoutUser() {
        // clear() removes every key in the user file when the commit runs. That covers the login
        // flag, token, names, phone, counts, favourite and status flags, repeat flags, the Twitter
        // and Facebook links, and the support numbers. City, division, first run, the other social
        // links and the site URLs stay, because they live in the settings file.
        prefEditor.clear();
        prefEditor.commit();
    }

    /**
     * All six values go into one commit, so a reader never sees IS_LOGIN true without the matching
     * token and names. Passing null for a string stores a removal, so the matching getter then
     * returns its default.
     */
    public void createLoginSession(String token, String code_reagents, String userfname,
                                   String userlname, String userphone) {
        // isLoggedIn depends only on this flag, not on whether the token is non-null.
        prefEditor.putBoolean(IS_LOGIN, true);
        prefEditor.putString(KEY_TOKEN, token);
        prefEditor.putString(KEY_USERFNAME, userfname);
        prefEditor.putString(KEY_USERLNAME, userlname);
        prefEditor.putString(KEY_PHONE, userphone);
        prefEditor.putString(KEY_CODE_REAGENTS, code_reagents);
        prefEditor.commit();

    }

    /**
     * This returns true only after createLoginSession has committed and before logoutUser clears
     * the file. A fresh install returns false.
     */
    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    //get Session User After Login
    public String getToken() {
        // The default is null, not "", so callers get null both before login and after logoutUser.
        return pref.getString(KEY_TOKEN, null);
    }

    public String getUsername() {
        return pref.getString(KEY_USERNAME, "");
    }

    /**
     * The flag lives in the user file, so it resets to false on logout.
     */
    public void submitCodeChecked(boolean codeChecked) {
        prefEditor.putBoolean(KEY_CODE_CHECKED, codeChecked);
        prefEditor.commit();
    }

    public Boolean getCodeChecked() {
        return pref.getBoolean(KEY_CODE_CHECKED, false);
    }

    /**
     * The long is stored as given with no unit conversion, and getTimerCode returns 0 when it was
     * never set or after logout.
     */
    public void submitTimerCode(long timerCode) {
        prefEditor.putLong(KEY_TIMER_CODE, timerCode);
        prefEditor.commit();
    }

    public long getTimerCode() {
        return pref.getLong(KEY_TIMER_CODE,
                0);
    }


    public void SetPhotProfile(String phto) {
        prefEditor.putString(KEY_PHOTOPROFILE, phto);
        prefEditor.commit();
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTOPROFILE,
                "");
    }


    public void SetPathFile(String PathFile) {
        prefEditor.putString(KEY_PATHFILE, PathFile);
        prefEditor.commit();
    }

    public String getPathFile() {
        return pref.getString(KEY_PATHFILE,
                "");
    }

    public boolean getFriestRun() {
        // The default is true, so a fresh install reports a first run until FirestRun(false) is
        // committed. The flag is in the settings file and survives logout.
        return prefsetting.getBoolean(KEY_FIRESTRUN,
                true);
    }

    public void FirestRun(boolean friestRun) {
        prefsettingEditor.putBoolean(KEY_FIRESTRUN,
                friestRun);
        prefsettingEditor.commit();
    }


    public String getName() {
        return pref.getString(KEY_USERFNAME, null);

    }


    public int getIdCity() {
        // The default 0 cannot be told apart from a stored id of 0. The value is in the settings
        // file, so it survives logout.
        return prefsetting.getInt(ID_CITY,
                0);
    }

    public void submitIdCity(int idCity) {
        prefsettingEditor.putInt(ID_CITY, idCity);
        prefsettingEditor.commit();
    }

    public int getCourseId() {
        // The id sits in the settings file under the key "course_id". A stored 0 and a missing
        // value read the same.
        return prefsetting.getInt(COURSE_ID_WHEN_LOGIN, 0);
    }

    public void submitCourseId(int courseId) {
        prefsettingEditor.putInt(COURSE_ID_WHEN_LOGIN, courseId);
        prefsettingEditor.commit();
    }

    public int getIdDivision() {
        return prefsetting.getInt(ID_DIVISION,
                0);
    }

    public void submitIdDivision(int idDivision) {
        prefsettingEditor.putInt(ID_DIVISION, idDivision);
        prefsettingEditor.commit();
    }

    public String getUserFamily() {
        return pref.getString(KEY_USERLNAME, null);
    }

    /**
     * This overwrites only the two name keys in one commit. The token, phone and login flag are
     * left as they are.
     */
    public void updateUser(String firstName, String lastName) {
        prefEditor.putString(KEY_USERFNAME, firstName);
        prefEditor.putString(KEY_USERLNAME, lastName);
        prefEditor.commit();
    }


    public String getKeyUserflname() {
        // Each half defaults to "" and the join is trimmed. First name "fname" with no last name
        // gives "fname " and then "fname"; with both missing the result is "" rather than null.
        return (pref.getString(KEY_USERFNAME, "") + " " + pref.getString(KEY_USERLNAME, "")).trim();
    }

    public String getKeyPhone() {
        // The default is null, unlike getCodeRef, which defaults to "".
        return pref.getString(KEY_PHONE, null);
    }
    public String getCodeRef() {
        return pref.getString(KEY_CODE_REAGENTS, "");
    }



    /**
     * This reads the flag under key "buy" in the user file, false by default. It is separate from
     * the BUY_TRAIN flag that getBuytrain reads.
     */
    public boolean getBuycourse() {
        return pref.getBoolean(BUY, false);
    }

    public void setBuycourse(boolean buycourse) {
        prefEditor.putBoolean(BUY, buycourse);
        prefEditor.commit();
    }

    public boolean getBuytrain() {
        return pref.getBoolean(BUY_TRAIN, false);
    }

    public void setBuytrain(boolean buytrain) {
        prefEditor.putBoolean(BUY_TRAIN, buytrain);
        prefEditor.commit();
    }

    public String getListClassBuy() {
        return pref.getString(CLASS_BUY, "");
    }

    public void setListClassBuy(String listClassBuy) {
        prefEditor.putString(CLASS_BUY, listClassBuy);
        prefEditor.commit();
    }

    public void SetStatusCourse(boolean statusFav) {
        // The key here is "frg_fav_course", which is different from FAV_COURSE ("fav_course") used
        // by setfav_course. The two course flags are independent, and setting one does not change
        // the other.
        prefEditor.putBoolean(ITEM_FAV_COURSE, statusFav);
        prefEditor.commit();
    }

    public boolean getStatusCourse() {
        return pref.getBoolean(ITEM_FAV_COURSE, false);

    }

    public void SetStatusTrain(boolean statusTrain) {
        // The key here is "frg_fav_train". It is one of three separate train flags, alongside
        // FAV_TRAIN and ITEM_TRAIN_DATA, and each reads false until set.
        prefEditor.putBoolean(ITEM_FAV_TRAIN, statusTrain);
        prefEditor.commit();
    }

    public boolean getStatusTrain() {
        return pref.getBoolean(ITEM_FAV_TRAIN, false);

    }

    public void SetStatusFile(boolean file) {
        prefEditor.putBoolean(ITEM_FAV_FILE, file);
        prefEditor.commit();
    }

    public boolean getStatusFile() {
        return pref.getBoolean(ITEM_FAV_FILE, false);

    }

    public void SetStatusallQuestion(boolean data_all_question) {
        prefEditor.putBoolean(ITEM_ALL_QUESTION, data_all_question);
        prefEditor.commit();
    }

    public boolean getStatusallQuestion() {
        return pref.getBoolean(ITEM_ALL_QUESTION, false);

    }

    public void SetStatusmyQuestion(boolean data_my_question) {
        prefEditor.putBoolean(ITEM_MY_QUESTION, data_my_question);
        prefEditor.commit();
    }

    public boolean getStatusmyQuestion() {
        return pref.getBoolean(ITEM_MY_QUESTION, false);

    }

    public void SetStatusDataSearch(boolean statusSearch) {
        prefEditor.putBoolean(ITEM_SEARCH_DATA, statusSearch);
        prefEditor.commit();
    }

    public boolean getStatusDataSearch() {
        return pref.getBoolean(ITEM_SEARCH_DATA, false);

    }

    public void SetStatusDataReview(boolean statusReview) {
        prefEditor.putBoolean(ITEM_REVIEW_DATA, statusReview);
        prefEditor.commit();
    }

    public boolean getStatusDataReview() {
        return pref.getBoolean(ITEM_REVIEW_DATA, false);

    }

    public void SetStatusDataCategory(boolean statusCategory) {
        prefEditor.putBoolean(ITEM_CATEGORY_DATA, statusCategory);
        prefEditor.commit();
    }

    public boolean getStatusDataCategory() {
        return pref.getBoolean(ITEM_CATEGORY_DATA, false);

    }

    public void SetStatusArticle(boolean statusArticle) {
        prefEditor.putBoolean(ITEM_FAV_ARTICLE, statusArticle);
        prefEditor.commit();
    }

    public boolean getStatusArticle() {
        return pref.getBoolean(ITEM_FAV_ARTICLE, false);

    }

    public void SetStatusDataTrain(boolean train) {
        // The key here is ITEM_TRAIN_DATA ("data_train"). It is not linked to the favourite-train
        // flags.
        prefEditor.putBoolean(ITEM_TRAIN_DATA, train);
        prefEditor.commit();

    }

    public boolean getStatusDataTrain() {
        return pref.getBoolean(ITEM_TRAIN_DATA, false);

    }


    public void SetStatusDataPm(boolean pm) {
        prefEditor.putBoolean(ITEM_PM_DATA, pm);
        prefEditor.commit();
    }

    public boolean getStatusDataPm() {
        return pref.getBoolean(ITEM_PM_DATA, false);

    }

    public void SetStatusDataProfile(boolean profile) {
        prefEditor.putBoolean(ITEM_PROFILE_DATA, profile);
        prefEditor.commit();
    }

    public boolean getStatusDataProfile() {
        return pref.getBoolean(ITEM_PROFILE_DATA, false);

    }

    public void SetStatusDataWallet(boolean wallet) {
        // This stores under ITEM_REQ_DATA ("data_req"), not KEY_WALLET. It is a boolean
        // independent of the wallet string kept by setWallet and getwallet.
        prefEditor.putBoolean(ITEM_REQ_DATA, wallet);
        prefEditor.commit();
    }

    public boolean getStatusDataWallet() {
        return pref.getBoolean(ITEM_REQ_DATA, false);

    }

    public void set_listrequest(boolean list_request) {
        prefEditor.putBoolean(ITEM_LIST_REQUEST, list_request);
        prefEditor.commit();
    }

    public boolean get_listrequest() {
        return pref.getBoolean(ITEM_LIST_REQUEST, false);
    }

    public void set_listcourse(boolean list_course) {
        prefEditor.putBoolean(ITEM_LIST_COURSE, list_course);
        prefEditor.commit();
    }

    public boolean get_listcourse() {
        return pref.getBoolean(ITEM_LIST_COURSE, false);
    }

    public void setDeleteOffline(boolean delete_offline) {
        // The flag is in the user file, so logoutUser resets it to false.
        prefEditor.putBoolean(DELETE_OFFLINE, delete_offline);
        prefEditor.commit();
    }

    public boolean getDeleteOffline() {
        return pref.getBoolean(DELETE_OFFLINE, false);
    }

    public void Set_like_dislike_all(boolean likeDislikeAll) {
        prefEditor.putBoolean(like_dislike_all, likeDislikeAll);
        prefEditor.commit();
    }

    public void Set_like_dislike_my(boolean likeDislikeMy) {
        prefEditor.putBoolean(like_dislike_my, likeDislikeMy);
        prefEditor.commit();
    }

    public boolean get_like_dislike_all() {
        return pref.getBoolean(like_dislike_all, false);
    }

    public boolean get_like_dislike_my() {
        return pref.getBoolean(like_dislike_my, false);
    }

    public int getIsActive() {
        // The default 1 means a user with no stored value reads as active. The value is cleared on
        // logout, so it returns to 1.
        return pref.getInt(IS_ACTIVE, 1);
    }

    public void setIsActive(int active) {
        prefEditor.putInt(IS_ACTIVE, active);
        prefEditor.commit();
    }
    public void setMessageCount(int count) {
        prefEditor.putInt(MESSAGE_COUNT, count);
        prefEditor.commit();
    }

    public int getMessageCount() {
        // The default is -1, so "never stored" can be told from a stored count of 0. After
        // logoutUser the value is -1 again.
        return pref.getInt(MESSAGE_COUNT, -1);
    }


    // Insta Set

    public String getInstagram() {
        // Instagram, Aparat, Google Plus and the Telegram links live in the settings file and
        // survive logout, while Twitter and Facebook do not.
        return prefsetting.getString(KEY_INSTAGRAM,
                "");
    }

    public void setInstagram(String instagram) {
        prefsettingEditor.putString(KEY_INSTAGRAM, instagram);
        prefsettingEditor.commit();
    }

    // Aparat Set

    public String getAparat() {
        return prefsetting.getString(KEY_APARAT,
                "");
    }

    public void setAparat(String Aparat) {
        prefsettingEditor.putString(KEY_APARAT, Aparat);
        prefsettingEditor.commit();
    }

    // Twitter Set

    public String getTwitter() {
        // Unlike the other social links, Twitter is kept in the user file, so logoutUser erases
        // it.
        return pref.getString(TWITTER,
                "");
    }

    public void setTwitter(String Twitter) {
        prefEditor.putString(TWITTER, Twitter);
        prefEditor.commit();
    }

    // google plus Set

    public String getGooglePlus() {
        return prefsetting.getString(KEY_GOOGLE,
                "");
    }

    public void setGooglePlus(String GooglePlus) {
        prefsettingEditor.putString(KEY_GOOGLE, GooglePlus);
        prefsettingEditor.commit();
    }

    // Telegram Set

    public String getTelegram() {
        return prefsetting.getString(KEY_TELEGRAM,
                "");
    }

    public void setTelegram(String telegram) {
        prefsettingEditor.putString(KEY_TELEGRAM, telegram);
        prefsettingEditor.commit();
    }

    // chanal Telegram Set

    public String getChanelTelegram() {
        // This key is "chaneltelegram" and defaults to null. It is a different value from
        // getTelegram_channel, which uses "telegram_channel" and defaults to "".
        return prefsetting.getString(KEY_CHANEL_TELEGRAM,
                null);
    }

    public void setChanelTelegram(String telegram) {
        prefsettingEditor.putString(KEY_CHANEL_TELEGRAM, telegram);
        prefsettingEditor.commit();
    }

    // Facebook Set Get

    public String getFacebook() {
        // Facebook is kept in the user file, so logoutUser erases it, unlike Instagram or
        // Telegram.
        return pref.getString(FACEBOOK,
                "");
    }

    public void setFacebook(String face) {
        prefEditor.putString(FACEBOOK, face);
        prefEditor.commit();
    }

    public String get_address_contact() {
        // The contact address and the institute phone are stored in the user file, so they are
        // erased on logout.
        return pref.getString(ADRESS_CONTACT,
                "");
    }

    public void set_address_contact(String address_contact) {
        prefEditor.putString(ADRESS_CONTACT, address_contact);
        prefEditor.commit();
    }

    public String get_institute_tell() {
        return pref.getString(INSTITUTE_TEL,
                "");
    }

    public void set_institute_tell(String institute_tell) {
        prefEditor.putString(INSTITUTE_TEL, institute_tell);
        prefEditor.commit();
    }

    // about us Set Get

    public String getAboutUs() {
        // This defaults to null, so callers that display the text get null until setABoutUs has
        // committed.
        return prefsetting.getString(KEY_ABOUT_US,
                null);
    }

    public void setABoutUs(String aboutUs) {
        prefsettingEditor.putString(KEY_ABOUT_US, aboutUs);
        prefsettingEditor.commit();
    }


    // Law Set Get
    public String getLaw() {
        return prefsetting.getString(KEY_LAW,
                null);
    }

    public void setLaw(String law) {
        prefsettingEditor.putString(KEY_LAW, law);
        prefsettingEditor.commit();
    }

    // My Email  Set Get
    public String getEmail() {
        // This reads KEY_Email_User ("email_user") in the user file. It is not the contact email,
        // which getEmail_contact reads from the settings file under KEY_EMAIL.
        return pref.getString(KEY_Email_User,
                null);
    }


    public String getEmail_contact() {
        // This is filled by setContactUs together with the telephone. It returns null until that
        // call commits.
        return prefsetting.getString(KEY_EMAIL,
                null);
    }

    public void setTelegram_channel(String telegram_channel) {
        prefsettingEditor.putString(KEY_TELEGRAM_CHANNEL,
                telegram_channel);
        prefsettingEditor.commit();
    }

    public String getTelegram_channel() {
        // This reads "telegram_channel" with default "". It does not share storage with
        // getChanelTelegram.
        return prefsetting.getString(KEY_TELEGRAM_CHANNEL,
                "");
    }


    // wallet  Set Get
    public String getwallet() {
        return pref.getString(KEY_WALLET,
                "");
    }

    public void setWallet(String wallet) {
        prefEditor.putString(KEY_WALLET,
                wallet);
        prefEditor.commit();
    }


    // Telephone Set Get
    public String getTelephone() {
        // This is written only by setContactUs and defaults to null.
        return prefsetting.getString(KEY_TELEPHONE,
                null);
    }


    public void setSMS_CODE(String sms) {
        // The code is kept in the user file, so logoutUser clears it and later reads return "".
        prefEditor.putString(SMS_CODE, sms);
        prefEditor.commit();
    }

    public String getSMS_CODE() {
        return pref.getString(SMS_CODE, "");
    }


    public void setSupportMob(String mob) {
        prefEditor.putString(SUPPORT_MOB, mob);
        prefEditor.commit();
    }

    public String getSupportMob() {
        return pref.getString(SUPPORT_MOB, "");
    }

    public void setSupportTel(String tel) {
        prefEditor.putString(SUPPORT_TEL, tel);
        prefEditor.commit();
    }

    public String getSupportTel() {
        return pref.getString(SUPPORT_TEL, "");
    }

    /**
     * Both values go in one commit to the settings file, so the email and phone always change
     * together. They are read back by getEmail_contact and getTelephone.
     */
    public void setContactUs(String email, String tel) {
        prefsettingEditor.putString(KEY_EMAIL, email);
        prefsettingEditor.putString(KEY_TELEPHONE, tel);
        prefsettingEditor.commit();

    }

    public void setLinkVoiceComment(String link) {
        prefEditor.putString(LINK_VOICE_COMMENT, link);
        prefEditor.commit();
    }

    public String getLinkVoiceComment() {
        // The default is null, unlike getLinkFile, which defaults to "".
        return pref.getString(LINK_VOICE_COMMENT, null);
    }


    public void set_point(boolean point) {
        // This stores a boolean under the key "POINT", which is cleared on logout.
        prefEditor.putBoolean(POINT, point);
        prefEditor.commit();
    }

    public boolean issetPoint() {
        return pref.getBoolean(POINT, false);

    }

    public void setLinkFile(String linkFile) {
        prefEditor.putString(LINK_FILE, linkFile);
        prefEditor.commit();
    }

    public String getLinkFile() {
        return pref.getString(LINK_FILE,
                "");
    }

    public void set_type_file(String typeFile) {
        prefEditor.putString(Type_File, typeFile);
        prefEditor.commit();
    }

    public String get_type_file() {
        return pref.getString(Type_File, "");
    }


    public void set_show_msgerror(boolean show) {
        prefEditor.putBoolean(show_MSGERROR, show);
        prefEditor.commit();
    }

    public boolean get_show_msgerror() {
        return pref.getBoolean(show_MSGERROR, false);
    }

    public void setLinkName(String link) {
        prefEditor.putString(LINK_NAME, link);
        prefEditor.commit();
    }

    public String getLinkName() {
        // This defaults to null.
        return pref.getString(LINK_NAME, null);
    }

    public void set_link_site(String site) {
        prefsettingEditor.putString(LINK_SITE, site);
        prefsettingEditor.commit();
    }

    public String get_link_site() {
        // This defaults to null, while get_base_url_site defaults to "". Both are in the settings
        // file.
        return prefsetting.getString(LINK_SITE,
                null);
    }

    public void set_base_url_site(String baseUrlSite) {
        prefsettingEditor.putString(URL_SITE, baseUrlSite);
        prefsettingEditor.commit();
    }

    public String get_base_url_site() {
        // The default is "", so callers building a URL from it get only the path part until a base
        // is stored.
        return prefsetting.getString(URL_SITE,
                "");
    }

    public void set_Name_City(String Name_City) {
        prefsettingEditor.putString(NAME_CITY, Name_City);
        prefsettingEditor.commit();
    }

    public String get_Name_City() {
        return prefsetting.getString(NAME_CITY,
                "");
    }


    public void set_link_app(String link_app) {
        prefsettingEditor.putString(LINK_APP, link_app);
        prefsettingEditor.commit();
    }

    public String get_link_app() {
        return prefsetting.getString(LINK_APP,
                "");
    }

    public void set_Name_Division(String Name_Division) {
        prefsettingEditor.putString(NAME_DIVISION, Name_Division);
        prefsettingEditor.commit();
    }

    public String get_Name_Division() {
        return prefsetting.getString(NAME_DIVISION,
                "");
    }

    public void submitCodePhone(String codePhone) {
        prefsettingEditor.putString(CODE_PHONE,
                codePhone);
        prefsettingEditor.commit();
    }

    public String getCodePhone() {
        // This defaults to null and is kept in the settings file, so it survives logout.
        return prefsetting.getString(CODE_PHONE,
                null);
    }


    public void set_version(int verwion) {
        prefsettingEditor.putInt(VERSION_APP,
                verwion);
        prefsettingEditor.commit();
    }

    public int get_version() {
        // The default -1 marks "no version stored yet". The value lives in the settings file and
        // is not reset on logout.
        return prefsetting.getInt(VERSION_APP,
                -1);
    }

    public void setfav_course(boolean fav) {
        // The key is "fav_course", separate from ITEM_FAV_COURSE.
        prefEditor.putBoolean(FAV_COURSE, fav);
        prefEditor.commit();
    }

    public boolean getfav_course() {
        return pref.getBoolean(FAV_COURSE, false);
    }

    public void setfav_train(boolean fav) {
        prefEditor.putBoolean(FAV_TRAIN, fav);
        prefEditor.commit();
    }

    public boolean getfav_train() {
        return pref.getBoolean(FAV_TRAIN, false);
    }

    public void setPos(int pos) {
        prefEditor.putInt(POS, pos);
        prefEditor.commit();
    }

    public int getPos() {
        return pref.getInt(POS, 0);
    }

    public int getIdClassCurrent() {
        // The default -1 means no current class is stored, and logout brings it back to -1.
        return pref.getInt(ID_CLASS_CURRENT, -1);
    }

    public void setIdClassCurrent(int id) {
        prefEditor.putInt(ID_CLASS_CURRENT, id);
        prefEditor.commit();
    }

    public void setmaxupload(int max) {
        // The four upload limits are separate ints, each defaulting to 0 and cleared on logout. No
        // relation between them is enforced here.
        prefEditor.putInt(MAX_UPLOAD, max);
        prefEditor.commit();
    }

    public int getmaxupload() {
        return pref.getInt(MAX_UPLOAD, 0);
    }

    public void setmaxupload_discus(int max) {
        prefEditor.putInt(MAX_UPLOAD_DISCUS, max);
        prefEditor.commit();
    }

    public int getmaxupload_discus() {
        return pref.getInt(MAX_UPLOAD_DISCUS, 0);
    }

    public void setmaxupload_discus_first(int max) {
        prefEditor.putInt(MAX_UPLOAD_DISCUS_FIRST, max);
        prefEditor.commit();
    }

    public int getmaxupload_discus_first() {
        return pref.getInt(MAX_UPLOAD_DISCUS_FIRST, 0);
    }

    public void setmaxupload_temp(int max) {
        prefEditor.putInt(MAX_UPLOAD_TEMP, max);
        prefEditor.commit();
    }

    public int getmaxupload_temp() {
        return pref.getInt(MAX_UPLOAD_TEMP, 0);
    }

    public void setCommentTrain(String comment) {
        // The comment text is kept in the settings file, so it survives logout.
        prefsettingEditor.putString(KEY_COMMENT, comment);
        prefsettingEditor.commit();
    }

    public String getCommentTrain() {
        return prefsetting.getString(KEY_COMMENT,
                "");
    }


    public void SetTerminateSession(boolean terminate) {
        // This sets the flag read by getSessionTerminate. It lives in the user file, so logoutUser
        // clears it back to false.
        prefEditor.putBoolean(TERMINATE_SESSION, terminate);
        prefEditor.commit();
    }

    // count Img
    public void setcountimg(int count) {
        // The count defaults to 0 and resets on logout.
        prefEditor.putInt(IMG_COUNT, count);
        prefEditor.commit();
    }

    public int getcountimg() {
        return pref.getInt(IMG_COUNT, 0);
    }


    //Notification
    public void setNewRelease(String newrelease) {
        // This string lives in the settings file and defaults to null, so getNewRelease returns
        // null until something is stored.
        prefsettingEditor.putString(NEW_RELEASE, newrelease);
        prefsettingEditor.commit();
    }

    public String getNewRelease() {
        return prefsetting.getString(NEW_RELEASE,
                null);
    }


    //show repeat palyer
    public void set_repeat_all(boolean repeat) {
        // The three repeat flags are independent keys, and setting one does not clear the others.
        // The caller must set all three to keep exactly one true.
        prefEditor.putBoolean(REPEAT_All, repeat);
        prefEditor.commit();
    }

    public boolean get_repeat_all() {
        // The default is true, while repeat-one and repeat-off default to false. A fresh install
        // or a logged-out user therefore reads as repeat-all.
        return pref.getBoolean(REPEAT_All, true);
    }

    public void set_repeat_one(boolean repeat) {
        prefEditor.putBoolean(REPEAT_ONE, repeat);
        prefEditor.commit();
    }

    public boolean get_repeat_one() {
        return pref.getBoolean(REPEAT_ONE, false);
    }

    public void set_repeat_off(boolean repeat) {
        prefEditor.putBoolean(REPEAT_OFF, repeat);
        prefEditor.commit();
    }

    public boolean get_repeat_off() {
        return pref.getBoolean(REPEAT_OFF, false);
    }

    //create shortCut
    public void submitCreateShortCut(boolean check) {
        // This flag lives in the settings file, so logout does not reset it.
        prefsettingEditor.putBoolean(CREATE_SHORTCUT,
                check);
        prefsettingEditor.commit();
    }

    public boolean getCheckCreateShortCut() {
        // The default is false until submitCreateShortCut(true) is committed.
        return prefsetting.getBoolean(CREATE_SHORTCUT,
                false);
    }

}
