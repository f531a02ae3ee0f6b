/*
 * Declares the backend's Retrofit endpoints as relative paths, resolved against whatever base URL
 * the Retrofit instance is built with. Form submissions go out either form-urlencoded, where each
 * @Field string becomes one key, or multipart, where file parts travel beside text RequestBody
 * parts. Every POST decodes into the shared Login_model, while the GET feeds decode into their own
 * list or wrapper types. Each method only returns a Call; the caller chooses execute or enqueue.
 */
package smart.money.fi.main_smartr_moeny.NetworkManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;
import smart.money.fi.main_smartr_moeny.Retro_model.Resistance_model;
import smart.money.fi.main_smartr_moeny.Retro_model.Services_model;
import smart.money.fi.main_smartr_moeny.Retro_model.Today_model;
import smart.money.fi.main_smartr_moeny.model.Tommarow_Model;

/**
 * The annotation string, not the Java parameter name, is what the server receives, so renaming a
 * parameter changes nothing on the wire but editing an annotation value changes the request.
 */
public interface APIInterface {


    @FormUrlEncoded
    @POST("contactus.php")
    Call<Login_model> getContactus(@Field("fname") String name,
                                   @Field("phone") String phone,
                                   @Field("email") String email);


    /**
     * The key here is "device_id" with an underscore, while getRegister sends "deviceid"; take the
     * spelling from the method being edited, not from the other.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<Login_model> getLogin(@Field("email") String email,
                               @Field("password") String password,
                               @Field("device_id") String deviceid);

    /**
     * All seven parameters are plain Strings, so two swapped arguments at a call site compile
     * without complaint and send each value under the other's key.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<Login_model> getRegister(@Field("fname") String name,
                                  @Field("lname") String lname,
                                  @Field("email") String email,
                                  @Field("mobile") String mobile,
                                  @Field("city") String city,
                                  @Field("password") String password,
                                  @Field("deviceid") String deviceid);


    /**
     * Same keys as getRegister minus password and device id, but with city placed before mobile in
     * the argument order.
     */
    @FormUrlEncoded
    @POST("freetrial.php")
    Call<Login_model> getFreeTrial(@Field("fname") String name,
                                   @Field("lname") String lname,
                                   @Field("email") String email,
                                   @Field("city") String city,
                                   @Field("mobile") String mobile);


    /**
     * Every questionnaire answer travels as a String, age and score included, and each key is sent
     * exactly as spelled, mixed case and all, such as "Inv_Amount" or "liabilit_future". With this
     * many same-typed parameters, a misplaced argument silently files a value under the wrong key.
     */
    @FormUrlEncoded
    @POST("riskform.php")
    Call<Login_model> getRiskForm(@Field("fname") String name,
                                  @Field("mobile") String mobile,
                                  @Field("email") String email,
                                  @Field("pan_no") String pan,
                                  @Field("bday") String dob,
                                  @Field("gender") String gender,
                                  @Field("age") String age,
                                  @Field("marriage") String marriage,
                                  @Field("Inv_objective") String objective,
                                  @Field("long_investment") String investment,
                                  @Field("Inv_Amount") String amount,
                                  @Field("Inv_type") String type,
                                  @Field("Occupation") String occupation,
                                  @Field("gross_Income") String gross,
                                  @Field("Sources_IncomeA") String primary,
                                  @Field("Sources_IncomeB") String secondary,
                                  @Field("Market_Valueportfolio") String portfolio,
                                  @Field("percentage") String percentage,
                                  @Field("degree_risk") String degree,
                                  @Field("future_decisions") String future,
                                  @Field("performance_investment") String performance,
                                  @Field("emergency_fund") String emergency,
                                  @Field("dependents_support") String support,
                                  @Field("liabilit_future") String liabilit,
                                  @Field("EMIs") String eMIs,
                                  @Field("Investment_Experience") String investmentexperience,
                                  @Field("Exp_market_products") String market,
                                  @Field("past") String past,
                                  @Field("score") String score);


    @Multipart
    @POST("kyc.php")
    Call<Login_model> getKycIndivisual(@Part MultipartBody.Part signature,
                                       @Part("signature") RequestBody signaturee,
                                       @Part MultipartBody.Part photo,
                                       @Part("photo") RequestBody photoo,
                                       @Part MultipartBody.Part document,
                                       @Part("document") RequestBody documnet,
                                       @Part("f_name") RequestBody f_name,
                                       @Part("father_name") RequestBody father_name,
                                       @Part("gender") RequestBody gender,
                                       @Part("marital") RequestBody marital,
                                       @Part("bday") RequestBody bday,
                                       @Part("nationality") RequestBody nationality,
                                       @Part("resident_status") RequestBody resident_status,
                                       @Part("pancard") RequestBody pancard,
                                       @Part("uid") RequestBody uid,
                                       @Part("add_proof") RequestBody add_proof,
                                       @Part("t_address") RequestBody t_address,
                                       @Part("t_city") RequestBody t_city,
                                       @Part("t_pin") RequestBody t_pin,
                                       @Part("t_state") RequestBody t_state,
                                       @Part("t_country") RequestBody t_country,
                                       @Part("tel_off") RequestBody tel_off,
                                       @Part("tel_res") RequestBody tel_res,
                                       @Part("mobile1") RequestBody mobile,
                                       @Part("fax") RequestBody fax,
                                       @Part("email") RequestBody email,
                                       @Part("add_prf12") RequestBody add_prf12,
                                       @Part("c_add") RequestBody c_add,
                                       @Part("c_city") RequestBody c_city,
                                       @Part("c_pincode") RequestBody c_pincode,
                                       @Part("c_state") RequestBody c_state,
                                       @Part("c_country") RequestBody c_country,
                                       @Part("add_prf2") RequestBody add_prf2,
                                       @Part("income") RequestBody income,
                                       @Part("net_amount") RequestBody net_amount,
                                       @Part("net_date") RequestBody net_date,
                                       @Part("occupation") RequestBody occupation,
                                       @Part("authorized") RequestBody authorized,
                                       @Part("other_info") RequestBody other_info


    );


    /**
     * Shares data with getKycIndivisual under different keys: the name goes as "fname" not
     * "f_name", the PAN as "pan" not "pancard", and the argument called authorized as "pep".
     * Arguments are positional and the two lists differ in order and length, so a call written for
     * one form does not fit the other.
     */
    @Multipart
    @POST("nonkyc.php")
    Call<Login_model> getKycNonIndivisual(@Part MultipartBody.Part signature,
                                          @Part("signature") RequestBody signaturee,
                                          @Part MultipartBody.Part photo,
                                          @Part("photo") RequestBody photoo,
                                          @Part MultipartBody.Part document,
                                          @Part("document") RequestBody documnet,
                                          @Part("fname") RequestBody f_name,
                                          @Part("date_of_in") RequestBody date_of_in,
                                          @Part("place_of_incorp") RequestBody place_of_incorp,
                                          @Part("date_of_comm") RequestBody date_of_comm,
                                          @Part("pan") RequestBody pancard,
                                          @Part("reg_no") RequestBody reg_no,
                                          @Part("company_type") RequestBody company_type,
                                          @Part("t_address") RequestBody t_address,
                                          @Part("t_city") RequestBody t_city,
                                          @Part("t_pin") RequestBody t_pin,
                                          @Part("t_state") RequestBody t_state,
                                          @Part("t_country") RequestBody t_country,
                                          @Part("contact_office") RequestBody contact_office,
                                          @Part("contact_resident") RequestBody contact_resident,
                                          @Part("contact_personal") RequestBody contact_personal,
                                          @Part("contact_fax") RequestBody contact_fax,
                                          @Part("email") RequestBody email,
                                          @Part("proof_add") RequestBody proof_add,
                                          @Part("c_add") RequestBody c_add,
                                          @Part("c_city") RequestBody c_city,
                                          @Part("c_pincode") RequestBody c_pincode,
                                          @Part("c_state") RequestBody c_state,
                                          @Part("c_country") RequestBody c_country,
                                          @Part("c_proof_add") RequestBody c_proof_add,
                                          @Part("income") RequestBody income,
                                          @Part("net_amount") RequestBody net_amount,
                                          @Part("net_date") RequestBody net_date,
                                          @Part("occupation") RequestBody occupation,
                                          @Part("pep") RequestBody authorized,
                                          @Part("other_info") RequestBody other_info


    );


    /**
     * A file part and its "file" text part come first, followed by four text parts: name, mobile,
     * email and form_type.
     */
    @Multipart
    @POST("uploadkyc.php")
    Call<Login_model> getUpload(@Part MultipartBody.Part file,
                                @Part("file") RequestBody filee,
                                @Part("name") RequestBody name,
                                @Part("mobile") RequestBody mobile,
                                @Part("email") RequestBody email,
                                @Part("form_type") RequestBody form_type


    );


    /**
     * Posts to the same login.php as getLogin, but with "otp" and "userid" in place of email and
     * password, so the server gets a different key set on one path.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<Login_model> getOtp(@Field("otp") String otp,
                             @Field("userid") String userid,
                             @Field("device_id") String deviceid);

    /**
     * Sends a single key, "mobile".
     */
    @FormUrlEncoded
    @POST("forgotpassword.php")
    Call<Login_model> getForgot(@Field("mobile") String mob

    );

    /**
     * Only these two keys are sent; no user id or mobile number goes with the request.
     */
    @FormUrlEncoded
    @POST("forgototp.php")
    Call<Login_model> getForgotpassword(@Field("newpassword") String newpass,
                                        @Field("otp") String otp
    );

    /**
     * The file part and its "file" text part lead; the ctc and exptected arguments go out as
     * "current_ctc" and "expected_ctc".
     */
    @Multipart
    @POST("applynow.php")
    Call<Login_model> getApply(@Part MultipartBody.Part file,@Part("file") RequestBody filee,
                                        @Part("name") RequestBody name,
                                        @Part("email") RequestBody email,
                                        @Part("mobile") RequestBody mobile,
                                        @Part("desig") RequestBody desig,
                                        @Part("current_ctc") RequestBody ctc,
                                        @Part("expected_ctc") RequestBody exptected,
                                        @Part("dob") RequestBody dob


    );


    /**
     * Unlike getTomorrow and getResistance, this feed is decoded as a JSON object whose "data" key
     * holds the list, so a bare top-level array here would fail to parse.
     */
    @GET("viewtoday.php")
    Call<Today_model> getToday();

    /**
     * Tomorrow's calls, a JSON array of {stock, price, time, date}.
     */
    @GET("viewtomorrow.php")
    Call<ArrayList<Tommarow_Model>> getTomorrow();

    /**
     * The resistance / support levels, a JSON array of {s1, s2, s3, s4, date, discription}.
     */
    @GET("resistance.php")
    Call<ArrayList<Resistance_model>> getResistance();

    /**
     * Decoded as an object with its list under the "responce" key of Services_model.
     */
    @GET("allservices.php")
    Call<Services_model> getServices();

    /**
     * Posts the single key "id".
     */
    @FormUrlEncoded
    @POST("resendotp.php")
    Call<Login_model> getResesnd(@Field("id") String id);
}
