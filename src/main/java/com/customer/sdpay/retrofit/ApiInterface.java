/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds a proxy from
 * it, and each method returns an unstarted Call that the caller runs with execute() or enqueue();
 * the response body is converted into the declared model class. Most endpoints take a header map
 * built by the caller plus either separate form fields or a whole FieldMap, so this interface
 * fixes only the shape of each request and the calling code supplies every value. All paths are
 * relative, so each one resolves against the base URL of the Retrofit instance that created the
 * proxy. Several server routes are bound more than once with different response types, which lets
 * a caller choose how one response is parsed.
 */
package com.customer.sdpay.retrofit;

import com.customer.sdpay.Model.AddBalanceLimitCheckResponce;
import com.customer.sdpay.Model.AddCardModel;
import com.customer.sdpay.Model.AdharCardVerificationOTPSendModel;
import com.customer.sdpay.Model.AdharCardVerificationSendOTPSendModel;
import com.customer.sdpay.Model.AdminBankDetails;
import com.customer.sdpay.Model.AllCardModel;
import com.customer.sdpay.Model.AvailableBusListResponceModel;
import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Model.BeforeBillModel;
import com.customer.sdpay.Model.BeforeMembershipModel;
import com.customer.sdpay.Model.BillStatusModel;
import com.customer.sdpay.Model.BlockTicketResponceModel;
import com.customer.sdpay.Model.BookTicketResponceModel;
import com.customer.sdpay.Model.BoradingPointResponceModel;
import com.customer.sdpay.Model.TalnetroOrderGenerate;
import com.customer.sdpay.Model.BusStartPointResponceModel;
import com.customer.sdpay.Model.BuyPVListModel;
import com.customer.sdpay.Model.CardBankReportModel;
import com.customer.sdpay.Model.CardCompleteOnlineModel;
import com.customer.sdpay.Model.CardMonthWiseReportModel;
import com.customer.sdpay.Model.CardRegisterModel;
import com.customer.sdpay.Model.CardSetMpinStep1;
import com.customer.sdpay.Model.CardSetMpinStep2;
import com.customer.sdpay.Model.CardSlipUpdate;
import com.customer.sdpay.Model.CardWalletTranserModel;
import com.customer.sdpay.Model.CategoriesModel;
import com.customer.sdpay.Model.CheckIFscCodeResponce;
import com.customer.sdpay.Model.CheckTrasferStatusModel;
import com.customer.sdpay.Model.CipherDynamicQrResponce;
import com.customer.sdpay.Model.CipherStatusCheckResponce;
import com.customer.sdpay.Model.CreateOrderPayment;
import com.customer.sdpay.Model.CreateOrderPaymentResponce;
import com.customer.sdpay.Model.CustomerCareModel;
import com.customer.sdpay.Model.DeleteBeneficiaryModel;
import com.customer.sdpay.Model.EarningsModel;
import com.customer.sdpay.Model.EditProfileModel;
import com.customer.sdpay.Model.FastTagBillFetchResponce;
import com.customer.sdpay.Model.GetAdmindetailModel;
import com.customer.sdpay.Model.GetBusinessDetailModel;
import com.customer.sdpay.Model.GetCategoriesModel;
import com.customer.sdpay.Model.GetCircleModel;
import com.customer.sdpay.Model.GetDistanceModel;
import com.customer.sdpay.Model.GetMediaModel;
import com.customer.sdpay.Model.GetMyMembershipsModel;
import com.customer.sdpay.Model.GetMyOrdersModel;
import com.customer.sdpay.Model.GetNotificationModel;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.Model.GetOperatorModel;
import com.customer.sdpay.Model.GetOtpModel;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.Model.GetPostPaidBillInfoModel;
import com.customer.sdpay.Model.GetQRModel;
import com.customer.sdpay.Model.GetRechargeMembershipsModel;
import com.customer.sdpay.Model.GetSalesModel;
import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.Model.GetVendorsModel;
import com.customer.sdpay.Model.GetWithdrawallistModel;
import com.customer.sdpay.Model.HLRResponceModel;
import com.customer.sdpay.Model.IMPSAddResponceModel;
import com.customer.sdpay.Model.IMPSBankList;
import com.customer.sdpay.Model.KYCDocumentVerifyRespoce;
import com.customer.sdpay.Model.KYCResponceModel;
import com.customer.sdpay.Model.LoginModel;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Model.MyAllCardModel;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Model.MyCardDetails;
import com.customer.sdpay.Model.MyIMPSAccountModel;
import com.customer.sdpay.Model.OTPResponceModel;
import com.customer.sdpay.Model.PaidBillListResponceModel;
import com.customer.sdpay.Model.PancardVerificationModel;
import com.customer.sdpay.Model.PayBillModel;
import com.customer.sdpay.Model.PaymentGatewayInfoModel;
import com.customer.sdpay.Model.PaymentMethodModel;
import com.customer.sdpay.Model.PayuHashModel;
import com.customer.sdpay.Model.PhonePayBankListModel;
import com.customer.sdpay.Model.PhonePayPaymentResponce;
import com.customer.sdpay.Model.PrepaidRechargeCircleModel;
import com.customer.sdpay.Model.PrepaidRechargeOperaterModel;
import com.customer.sdpay.Model.RazpayOrderIdCreate;
import com.customer.sdpay.Model.RechargePlanBharatPayResponceModel;
import com.customer.sdpay.Model.RechargePlanModel;
import com.customer.sdpay.Model.RechargePlanNewPayResponceModel;
import com.customer.sdpay.Model.RegistrationModel;
import com.customer.sdpay.Model.SDTOSDTransferContactDetailsResponce;
import com.customer.sdpay.Model.SDToSdTransferResponceModel;
import com.customer.sdpay.Model.SendPVModel;
import com.customer.sdpay.Model.StripePaymentResponce;
import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.Model.UPiverificationResponce;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.Model.UserDetailsData;
import com.customer.sdpay.Model.UserDetailsModel;
import com.customer.sdpay.Model.VersionModel;
import com.customer.sdpay.Model.WebPageResponce;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit reads the annotations of each Method object separately, so two methods can share a
 * path, or even a name as the GetPaymentGatewayInfoMultiple overloads do. Declarations are
 * validated when a method is first invoked on the proxy, unless the Retrofit builder validates
 * eagerly. A badly annotated method added here therefore fails at its first call, not at compile
 * time.
 */
public interface ApiInterface {

    /**
     * Parameterless GETs like this one add no headers, token or fields of their own. The trailing
     * slash is part of the path, so this resolves to a different URL from customer/version/payment
     * further down.
     */
    @GET("customer/version/")
    Call<VersionModel> GetVersion();

    /**
     * The membership operator and circle lists come from customer/membership paths. The prepaid
     * recharge flow instead uses Get_OperatorsRecharge and GetPrepaidCircle, which post a loginid
     * and return different model types.
     */
    @GET("customer/membership/getOperator")
    Call<GetOperatorModel> GetOperators();

    @GET("customer/membership/getCircle")
    Call<GetCircleModel> GetCircle();

    /**
     * This path has no customer/ segment, so Retrofit appends setting directly to the base URL's
     * path.
     */
    @GET("setting")
    Call<CustomerCareModel> GetCustomerCare();

    @FormUrlEncoded
    @POST("customer/membership")
    Call<GetMyMembershipsModel> GetMyMemberships(@HeaderMap Map<String, String> hashmap,
                                                 @Field("user_mobile") String user_mobile,
                                                 @Field("membership_name") String membership_name,
                                                 @Field("membership_mobile") String membership_mobile,
                                                 @Field("next_from_date") String next_from_date,
                                                 @Field("next_to_date") String next_to_date,
                                                 @Field("start_from_date") String start_from_date,
                                                 @Field("start_to_date") String start_to_date,
                                                 @Field("status") String status,
                                                 @Field("login_id") String login_id, @Field("app_token") String app_token);

    /**
     * This method's name differs from GetMyMemberships only in casing, but it posts to
     * getRechargeMembership with just a status and app_token. It parses the reply as
     * GetRechargeMembershipsModel.
     */
    @FormUrlEncoded
    @POST("customer/membership/getRechargeMembership")
    Call<GetRechargeMembershipsModel> GetMemberShips(@HeaderMap Map<String, String> hashmap, @Field("status") String status,
                                                     @Field("app_token") String app_token);

    /**
     * GetRechargePlans, GetRechargePlansBharat and GetRechargePlansNew post the same four fields
     * to the same path and differ only in the declared response type. The caller picks the variant
     * whose model matches the JSON the server sends back. Depending on the converter, a mismatch
     * shows up when the body is parsed, in onFailure or as unset fields, and not as an HTTP error.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/GetRechargePlans")
    Call<RechargePlanModel> GetRechargePlans(@HeaderMap Map<String, String> hashmap, @Field("circle") String circle,
                                             @Field("operator") String operator,
                                             @Field("mobileNo") String mobileNo, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/billPayment/GetRechargePlans")
    Call<RechargePlanBharatPayResponceModel> GetRechargePlansBharat(@HeaderMap Map<String, String> hashmap, @Field("circle") String circle,
                                                                    @Field("operator") String operator,
                                                                    @Field("mobileNo") String mobileNo, @Field("app_token") String app_token);

    @Streaming
    @FormUrlEncoded
    @POST("customer/billPayment/GetRechargePlans")
    Call<RechargePlanNewPayResponceModel> GetRechargePlansNew(@HeaderMap Map<String, String> hashmap, @Field("circle") String circle,
                                                              @Field("operator") String operator,
                                                              @Field("mobileNo") String mobileNo, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/billPayment/paidbill")
    Call<PaidBillListResponceModel> Getpaidbill(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * Path segments are sent exactly as written, including BillPayment here and billPayment on
     * other routes. This interface does not decide whether the server treats the two spellings as
     * one.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/blockticket")
    Call<BlockTicketResponceModel> Getblockticket(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * blockticket and bookticket are separate calls. The interface passes nothing between them, so
     * any value the book request needs from the block response has to be copied into its field map
     * by the caller.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/bookticket")
    Call<BookTicketResponceModel> Getbookticket(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * The PAN and Aadhaar verification routes all take caller-built field maps. The keys each
     * route expects are defined where those maps are filled, not in this interface.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/pan_card_verify")
    Call<PancardVerificationModel> Getpan_card_verify(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * The method name and the path differ here. Only the path talnetroOrderGenerate decides which
     * server route is reached.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/talnetroOrderGenerate")
    Call<TalnetroOrderGenerate> GetboxpayOrderGenerate(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * The dynamic QR and Razorpay order routes return only the generated order or QR model. A
     * later status check for the same order goes through Getcipherstatuscheck or a separate call.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/cipherDynamicQr")
    Call<CipherDynamicQrResponce> GetcipherDynamicQr(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/BillPayment/razorpayordergenerate")
    Call<RazpayOrderIdCreate> Getrazorpayordergenerate(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * The OTP verify step and the OTP send step that follows are independent calls. Whatever
     * identifier the send response carries reaches the verify request only through the field map
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/aadharcard_otp_verify")
    Call<AdharCardVerificationOTPSendModel> Getaadharcard_otp_verify(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/billPayment/aadharcard_verification_send_otp")
    Call<AdharCardVerificationSendOTPSendModel> Getaadharcard_verification_send_otp(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * addBeneficery and removeBeneficery both parse into IMPSAddResponceModel. deleteBeneficiary
     * posts to a different route and returns DeleteBeneficiaryModel. Keeping the spelling of each
     * path matters, because Retrofit sends it verbatim.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/addBeneficery")
    Call<IMPSAddResponceModel> addBeneficery(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/billPayment/deleteBeneficiary")
    Call<DeleteBeneficiaryModel> get_deleteBeneficiary(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * getcustomerbymobile, otpforSDtoSD and otpverifysdtosd are three separate posts on the same
     * billPayment path prefix. Only the last takes a free-form field map, so its keys come
     * entirely from the caller.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/getcustomerbymobile")
    Call<SDTOSDTransferContactDetailsResponce> getcustomerbymobile(@HeaderMap Map<String, String> hashmap, @Field("mobile") String mobile, @Field("app_token") String app_token);

    /**
     * OTP-sending routes share the email, mobile and msg_code fields and reply with GetOtpModel.
     * The caller chooses msg_code per flow; this interface attaches no meaning to it.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/otpforSDtoSD")
    Call<GetOtpModel> otpforSDtoSD(@HeaderMap Map<String, String> hashmap, @Field("email") String email,
                                   @Field("mobile") String mobile, @Field("msg_code") String msgcode,
                                   @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/billPayment/otpverifysdtosd")
    Call<SDToSdTransferResponceModel> set_otpverifysdtosd(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * This is a FieldMap variant with a trailing slash and an OTPResponceModel reply. EditProfile
     * further down is a separate call that carries the otp as an explicit field.
     */
    @FormUrlEncoded
    @POST("customer/login/edit_profile_otp/")
    Call<OTPResponceModel> get_edit_profile_otp(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * Compared with otpforSDtoSD, this form adds login_id and an isMultiple string. Both are sent
     * as plain text, so any flag value must already be a string such as the caller's own encoding.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/otpforBankPay")
    Call<GetOtpModel> otpforBankPay(@HeaderMap Map<String, String> hashmap, @Field("login_id") String loginid, @Field("email") String email,
                                    @Field("mobile") String mobile, @Field("msg_code") String msgcode,
                                    @Field("isMultiple") String isMultiple, @Field("app_token") String app_token);

    /**
     * getBeneficery and getBeneficiary are distinct paths that differ by one letter and return
     * different models: MyIMPSAccountModel and MyBankAccModel. Renaming either path string would
     * silently point the call at the other route's spelling.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/getBeneficery")
    Call<MyIMPSAccountModel> getIMPSBeneficiary(@HeaderMap Map<String, String> hashmap,
                                                @Field("login_id") String login_id, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/billPayment/checkifsc")
    Call<CheckIFscCodeResponce> checkifsc(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/billPayment/getBeneficiary")
    Call<MyBankAccModel> getBeneficiary(@HeaderMap Map<String, String> hashmap,
                                        @Field("login_id") String login_id, @Field("app_token") String app_token);

    /**
     * The bank list, beneficiary list and transfer-limit routes post the same login_id and
     * app_token pair. The transfer-limit route parses into KYCResponceModel despite its path name.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/getBankitBanks")
    Call<IMPSBankList> getBankitBanks(@HeaderMap Map<String, String> hashmap,
                                      @Field("login_id") String login_id, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/Plan/gettransferlimitdetails")
    Call<KYCResponceModel> gettransferlimitdetails(@HeaderMap Map<String, String> hashmap,
                                                   @Field("login_id") String login_id, @Field("app_token") String app_token);

    /**
     * UPI address checks go to the customer/dashboard prefix rather than billPayment. The query
     * values arrive only through the caller's field map.
     */
    @FormUrlEncoded
    @POST("customer/dashboard/verifyVpa")
    Call<UPiverificationResponce> GetverifyVpa(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * Retrofit URL-encodes the argument as a single path segment, so a slash inside it becomes %2F
     * instead of adding segments. A null argument throws IllegalArgumentException. No header map
     * or token is sent.
     */
    @GET("customer/billPayment/cipherstatuscheck/{path}")
    Call<CipherStatusCheckResponce> Getcipherstatuscheck(@Path("path") String path);

    /**
     * These two routes use the key loginid, while other routes use login_id. Each annotation
     * string is sent exactly as written, so the keys must not be unified. Get_OperatorsRecharge
     * sends no app_token.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/Get_OperatorsRecharge")
    Call<PrepaidRechargeOperaterModel> Get_OperatorsRecharge(@HeaderMap Map<String, String> hashmap,
                                                             @Field("loginid") String loginid);

    @FormUrlEncoded
    @POST("customer/billPayment/GetCircle")
    Call<PrepaidRechargeCircleModel> GetPrepaidCircle(@HeaderMap Map<String, String> hashmap,
                                                      @Field("loginid") String loginid, @Field("app_token") String app_token);


    /*Bank Pay Start*/
    @FormUrlEncoded
    @POST("customer/billPayment/otpverifyBankPay")
    Call<TransferResponceModel> set_otpverifyBankPay(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * Removal posts a caller-built map and reads the same response model as addBeneficery. A
     * caller can reuse one parser for both results.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/removeBeneficery")
    Call<IMPSAddResponceModel> removeBeneficery(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);
    /*Bank Pay end*/

    @FormUrlEncoded
    @POST("customer/buypv/getlist/")
    Call<BuyPVListModel> GetBuyPVlist(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                      @Field("perpage") String perpage, @Field("pageno") String pageno,
                                      @Field("app_token") String app_token);

    /**
     * file travels here as an ordinary url-encoded string field, not as a multipart part. Whatever
     * it carries must already be text. All amounts, including phonePayCharge, are likewise
     * strings.
     */
    @FormUrlEncoded
    @POST("customer/buypv/")
    Call<UpdateBankDetailModel> BuyPV(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                      @Field("paymentmethod") String paymentmethod, @Field("reference") String reference,
                                      @Field("amount") String amount, @Field("payment_type") String payment_type,
                                      @Field("file") String file, @Field("phonePayCharge") String phonePayCharge, @Field("app_token") String app_token);

    /**
     * The admin details and payment-method lookups both post only loginid and app_token, with
     * different response models.
     */
    @FormUrlEncoded
    @POST("customer/buypv/admindata/")
    Call<GetAdmindetailModel> GetAdminDetails(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                              @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/payment_mathod/")
    Call<PaymentMethodModel> GetPayMethod(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid, @Field("app_token") String app_token);

    /**
     * customer/version/payment is bound three times. Two GETs parse the same body as either
     * PaymentGatewayInfoModel or MultiplePaymentGatwayResponce. The POST overload below adds
     * caller headers and fields.
     */
    @GET("customer/version/payment")
    Call<PaymentGatewayInfoModel> GetPaymentGatewayInfo();


    @GET("customer/version/payment")
    Call<MultiplePaymentGatwayResponce> GetPaymentGatewayInfoMultiple();

    /**
     * This overload differs from the parameterless GET in both HTTP method and arguments. Retrofit
     * treats them as unrelated calls that happen to share a path.
     */
    @FormUrlEncoded
    @POST("customer/version/payment")
    Call<MultiplePaymentGatwayResponce> GetPaymentGatewayInfoMultiple(@HeaderMap Map<String, String> hashmap,
                                                                      @FieldMap Map<String, String> fieldMap);

    /**
     * After* membership posting sends reference, payment_type and phonePayCharge. These are the
     * same keys the bill, fastag and recharge After* calls use, so one payment result can fill all
     * of them.
     */
    @FormUrlEncoded
    @POST("customer/membership/AfterMemberchip")
    Call<UpdateBankDetailModel> AfterMembership(@HeaderMap Map<String, String> hashmap, @Field("membership_id") String membership_id,
                                                @Field("reference") String reference,
                                                @Field("login_id") String login_id, @Field("app_token") String app_token,
                                                @Field("payment_type") String payment_type, @Field("phonePayCharge") String phonePayCharge);

    /**
     * amount, walletamount and onlineamount are independent strings. The interface does no
     * arithmetic on them, so any relation between the three is kept by the caller and the server.
     */
    @FormUrlEncoded
    @POST("customer/membership/BeforeMemberchip")
    Call<BeforeMembershipModel> BeforeMembership(@HeaderMap Map<String, String> hashmap, @Field("recharge_membership_id") String recharge_membership_id,
                                                 @Field("membership_name") String membership_name,
                                                 @Field("circle_id") String circle_id, @Field("operator_id") String operator_id,
                                                 @Field("mobile_no") String mobile_no, @Field("reference") String reference,
                                                 @Field("paymentmethod") String paymentmethod, @Field("login_id") String login_id,
                                                 @Field("amount") String amount, @Field("walletamount") String walletamount,
                                                 @Field("onlineamount") String onlineamount,
                                                 @Field("days") String days, @Field("app_token") String app_token,
                                                 @Field("payment_type") String payment_type);

    @GET("customer/BillPayment/Get_Operators/")
    Call<GetOperatorListModel> GetOperatorsList(@Query("category") String category);

    /**
     * The wp-json/wp/v2 routes return JSON arrays, parsed into List types. They reach a different
     * server layout from the customer/ routes, so they only work through a Retrofit instance whose
     * base URL hosts that API.
     */
    @GET("wp-json/wp/v2/categories/")
    Call<List<CategoriesModel>> GetCategoryByID(@Query("include") String include);

    /**
     * Without the include query, this returns whatever default page of categories the server
     * gives.
     */
    @GET("wp-json/wp/v2/categories/")
    Call<List<CategoriesModel>> GetCategoriess();

    @GET
    Call<GetDistanceModel> GetDistanceUnits(@Url String url);

    /**
     * include is passed as one string. A list of IDs has to be joined into that string by the
     * caller before the call.
     */
    @GET("wp-json/wp/v2/media")
    Call<List<GetMediaModel>> GetMediabyID(@Query("include") String include);

    @GET("wp-json/wp/v2/posts")
    Call<List<GetPostByCategoryModel>> GetAllPosts();

    /**
     * page and per_page are strings, so paging arithmetic happens in the caller. For example, page
     * 2 with per_page 10 asks for items 11 to 20 by the API's usual paging.
     */
    @GET("wp-json/wp/v2/posts")
    Call<List<GetPostByCategoryModel>> GetPostByCategory(@Query("categories") String category, @Query("page") String pageNo,@Query("per_page") String per_page);

    @GET("wp-json/wp/v2/posts")
    Call<List<GetPostByCategoryModel>> GetPostByPage(@Query("page") String pageNo, @Query("per_page") String per_page);

    /**
     * This is the same posts route with a trailing slash, filtered by include to fetch specific
     * posts by ID.
     */
    @GET("wp-json/wp/v2/posts/")
    Call<List<GetPostByCategoryModel>> GetPostbyID(@Query("include") String postId);

    /**
     * Offer and recharge-offer lists are header-less GETs. They both parse into GetOfferModel, so
     * one adapter can render either.
     */
    @GET("customer/offer_list/")
    Call<GetOfferModel> GetOffers();

    @GET("customer/rechargeoffer_list/")
    Call<GetOfferModel> GetRechargeOffers();

    @FormUrlEncoded
    @POST("customer/dashboard/")
    Call<GetSalesModel> GetDashboard(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                     @Field("app_token") String app_token);

    /**
     * GetEarnings sends only loginid, with no app_token, unlike the neighbouring withdrawal
     * routes.
     */
    @FormUrlEncoded
    @POST("customer/withdrawal/earing")
    Call<EarningsModel> GetEarnings(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid);

    /**
     * GetEarningsTransaction and GetTransactionList send identical fields. One posts under
     * customer/withdrawal and the other under withdrawal, and both parse into
     * GetTransactionListModel. The filterbymob and filterbytransno keys receive the mobileno and
     * transno arguments.
     */
    @FormUrlEncoded
    @POST("customer/withdrawal/transcation/")
    Call<GetTransactionListModel> GetEarningsTransaction(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                                         @Field("perpage") String perpage, @Field("pageno") String pageno,
                                                         @Field("startdate") String startdate, @Field("enddate") String enddate,
                                                         @Field("filterbymob") String mobileno, @Field("filterbytransno") String transno,
                                                         @Field("displaytype") String displaytype, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("withdrawal/transcation/")
    Call<GetTransactionListModel> GetTransactionList(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                                     @Field("perpage") String perpage, @Field("pageno") String pageno,
                                                     @Field("startdate") String startdate, @Field("enddate") String enddate,
                                                     @Field("filterbymob") String mobileno, @Field("filterbytransno") String transno,
                                                     @Field("displaytype") String displaytype, @Field("app_token") String app_token);

    /**
     * GETPV and GetBonusBalance also send identical fields to the two withdrawal prefixes and
     * share GetPVModel.
     */
    @FormUrlEncoded
    @POST("withdrawal/get_pv/")
    Call<GetPVModel> GETPV(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/withdrawal/get_pv/")
    Call<GetPVModel> GetBonusBalance(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/withdrawal/get_list/")
    Call<GetWithdrawallistModel> GetWithdrawallist(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                                   @Field("app_token") String app_token);

    /**
     * The withdrawal OTP is requested under withdrawal/otpsend. The resulting otp is then sent
     * back as a field of SendWithdrawRequest.
     */
    @FormUrlEncoded
    @POST("withdrawal/otpsend/")
    Call<GetOtpModel> SendWithdrawOTP(@HeaderMap Map<String, String> hashmap, @Field("email") String email, @Field("mobile") String mobile,
                                      @Field("msg_code") String msgcode, @Field("app_token") String app_token);

    /**
     * Bank fields, UPI address and type are all sent together. A null argument drops its key, so a
     * UPI-only request can pass null for the bank fields and only the remaining keys are posted.
     */
    @FormUrlEncoded
    @POST("customer/withdrawal/")
    Call<GetOtpModel> SendWithdrawRequest(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                          @Field("percentage") String percentage, @Field("request_pv") String request_pv,
                                          @Field("ac_name") String ac_name, @Field("ac_no") String ac_no,
                                          @Field("bank_name") String bank_name, @Field("ifsc_code") String ifsc_code,
                                          @Field("mobile") String mobile, @Field("upi_address") String upi_address, @Field("otp") String otp,
                                          @Field("type") String type, @Field("app_token") String app_token);

    /**
     * The reply is a bare JSON array, parsed straight into a List instead of a wrapper model.
     */
    @GET("category/getParent/")
    Call<List<GetCategoriesModel>> GetCategories();

    /**
     * latlong is a single string field, so latitude and longitude must be combined by the caller
     * in the format the server expects.
     */
    @FormUrlEncoded
    @POST("customer/dashboard/get_latlong_data/")
    Call<GetVendorsModel> GetVendors(@HeaderMap Map<String, String> hashmap, @Field("latlong") String latlong,
                                     @Field("perpage") String perpage, @Field("pageno") String pageno, @Field("categoryid") String categoryid,
                                     @Field("vendorname") String vendorname, @Field("app_token") String app_token);

    /**
     * EditProfile and UpdateAddress both parse into EditProfileModel. The profile edit carries the
     * otp obtained through get_edit_profile_otp as a plain field.
     */
    @FormUrlEncoded
    @POST("customer/login/edit_profile/")
    Call<EditProfileModel> EditProfile(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                       @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email,
                                       @Field("referral") String referral, @Field("otp") String otp, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/login/edit_address/")
    Call<EditProfileModel> UpdateAddress(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                         @Field("city") String city, @Field("state") String state, @Field("address") String address,
                                         @Field("houseno") String houseno, @Field("pincode") String pincode, @Field("latlong") String latlong,
                                         @Field("app_token") String app_token);

    /**
     * The registration helpers send no header map or app_token. They can be called before a
     * session exists.
     */
    @FormUrlEncoded
    @POST("customer/customer_register/otpsend/")
    Call<GetOtpModel> ResendOTP(@Field("mobile") String mobile, @Field("email") String email, @Field("msg_code") String msgcode);

    @FormUrlEncoded
    @POST("vendor/mobileDuplicate/")
    Call<GetOtpModel> CheckDuplicateMob(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("vendor/emailDuplicate/")
    Call<GetOtpModel> CheckDuplicateMail(@Field("email") String email);

    /**
     * The password and otp travel as url-encoded form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("customer/customer_register/")
    Call<RegistrationModel> SubmitRegistration(@Field("customer_name") String customer_name, @Field("mobile") String mobile,
                                               @Field("referralcode") String referralcode, @Field("email") String email, @Field("password") String password, @Field("otp") String otp);

    /**
     * Login sends device and push-token fields alongside the credentials and takes no header map.
     * The LoginModel reply is what later calls build their headers and tokens from.
     */
    @FormUrlEncoded
    @POST("customer/login/")
    Call<LoginModel> LoginUser(@Field("logintype") String logintype, @Field("email_mobile") String email_mobile,
                               @Field("password") String password, @Field("playerid") String playerid, @Field("app_token") String app_token,
                               @Field("device_type") String device_type, @Field("device_firbase_token") String device_firbase_token,
                               @Field("device_id") String device_id, @Field("device_info") String device_info);

    /**
     * Logout repeats device_id and device_type from login.
     */
    @FormUrlEncoded
    @POST("customer/logout/")
    Call<UpdateBankDetailModel> LogoutUser(@HeaderMap Map<String, String> hashmap,
                                           @Field("loginid") String loginid, @Field("app_token") String app_token,
                                           @Field("device_id") String device_id, @Field("device_type") String device_type);

    /**
     * Forgotpwd takes neither headers nor app_token. type selects between the email and mobile
     * inputs on the server side.
     */
    @FormUrlEncoded
    @POST("customer/login/forgot_password/")
    Call<UpdateBankDetailModel> Forgotpwd(@Field("email") String email, @Field("mobile") String mobile, @Field("type") String type);

    /**
     * ChangePassOTP issues the otp, and ChangePass then submits it together with the old and new
     * passwords in one form.
     */
    @FormUrlEncoded
    @POST("customer/login/changepass_otp/")
    Call<GetOtpModel> ChangePassOTP(@HeaderMap Map<String, String> hashmap, @Field("email") String email, @Field("mobile") String mobile,
                                    @Field("msg_code") String msgcode, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/login/change_pass/")
    Call<UpdateBankDetailModel> ChangePass(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                           @Field("otp") String otp, @Field("mobile") String mobile, @Field("password") String password,
                                           @Field("old_password") String oldpassword, @Field("app_token") String app_token);

    /**
     * qr_link is sent with the mobile so the server can resolve a business from a scanned code.
     * SendPV carries the same qr_link key.
     */
    @FormUrlEncoded
    @POST("customer/dashboard/get_logindata/")
    Call<GetBusinessDetailModel> GetBusDtl(@HeaderMap Map<String, String> hashmap, @Field("mobile") String mobile,
                                           @Field("qr_link") String qrlink);

    /**
     * amount and remarks are plain strings. sendApiby tells the server which path the caller used,
     * as a free-form value.
     */
    @FormUrlEncoded
    @POST("customer/dashboard/send_pv/")
    Call<SendPVModel> SendPV(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                             @Field("mobile") String mobile, @Field("amount") String amount, @Field("remarks") String remarks,
                             @Field("qr_link") String qrlink, @Field("sendApiby") String sendApiby, @Field("app_token") String app_token);

    /**
     * Feedback replies reuse SendPVModel, so callers read the same status fields as for a
     * transfer.
     */
    @FormUrlEncoded
    @POST("customer/dashboard/add_feedback")
    Call<SendPVModel> AddFeedback(@HeaderMap Map<String, String> hashmap, @Field("login_id") String loginid,
                                  @Field("mobile") String mobile, @Field("rating") String rating,
                                  @Field("feedback") String feedback, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/notification/")
    Call<GetNotificationModel> GetNotifications(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                                @Field("perpage") String perpage, @Field("pageno") String pageno,
                                                @Field("app_token") String app_token);

    /**
     * Bank detail edits post to a vendor/ path, and BankeditOTP provides the otp field. Each of
     * the twelve keys differs from its Java parameter name, so edits must follow the annotation
     * strings.
     */
    @FormUrlEncoded
    @POST("vendor/edit_bank/")
    Call<UpdateBankDetailModel> UpdateBankDetail(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                                                 @Field("bank_name") String bankname, @Field("bank_acno") String bankacno,
                                                 @Field("ifsc_code") String ifsc_code, @Field("bank_acname") String accountholdername,
                                                 @Field("otp") String otp, @Field("mobile") String mobile,
                                                 @Field("accounttype") String accountype, @Field("pan_number") String pannumber,
                                                 @Field("upi") String upi, @Field("app_token") String app_token);

    /**
     * BeforeBillPayment, BeforeBeforeRecharge and BeforeFastag share BeforeBillModel. Only their
     * paths and the caller's field maps distinguish them.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/BeforeBill/")
    Call<BeforeBillModel> BeforeBillPayment(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/billPayment/BeforeRecharge")
    Call<BeforeBillModel> BeforeBeforeRecharge(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/billPayment/BeforeFastag")
    Call<BeforeBillModel> BeforeFastag(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("vendor/otpsend_bankedit/")
    Call<GetOtpModel> BankeditOTP(@HeaderMap Map<String, String> hashmap, @Field("login_id") String loginid, @Field("email") String email,
                                  @Field("mobile") String mobile, @Field("msg_code") String msgcode, @Field("app_token") String app_token);

    /**
     * GetBillInfo and GetBillInfoString post the same fields to Fetch_Bill_Details. The second
     * returns a raw JsonElement so callers can inspect replies whose shape does not fit
     * GetPostPaidBillInfoModel.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/Fetch_Bill_Details/")
    Call<GetPostPaidBillInfoModel> GetBillInfo(@HeaderMap Map<String, String> hashmap, @Field("operator") String operator,
                                               @Field("canumber") String canumber, @Field("mode") String mode,
                                               @Field("ad1") String ad1, @Field("customerParamName1") String customerParamName1,
                                               @Field("customerParamName2") String customerParamName2, @Field("app_token") String app_token);
    /**
     * The fastag consumer lookup sends only operator, canumber and app_token, fewer fields than
     * the bill fetch.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/getFastTagConsumer")
    Call<FastTagBillFetchResponce> getFastTagConsumer(@HeaderMap Map<String, String> hashmap, @Field("operator") String operator,
                                               @Field("canumber") String canumber, @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/BillPayment/Fetch_Bill_Details/")
    Call<JsonElement> GetBillInfoString(@HeaderMap Map<String, String> hashmap, @Field("operator") String operator,
                                        @Field("canumber") String canumber, @Field("mode") String mode,
                                        @Field("ad1") String ad1, @Field("customerParamName1") String customerParamName1,
                                        @Field("customerParamName2") String customerParamName2, @Field("app_token") String app_token);

    /**
     * AfterBillPayment and AfterRecharge send referenceid, while AfterFastag sends reference_id.
     * Each key has to stay as declared for its route.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/AfterBill/")
    Call<UpdateBankDetailModel> AfterBillPayment(@HeaderMap Map<String, String> hashmap, @Field("bill_type") String bill_type,
                                                 @Field("transaction_id") String transaction_id, @Field("bill_id") String bill_id,
                                                 @Field("login_id") String login_id, @Field("referenceid") String referenceid,
                                                 @Field("reference") String reference, @Field("payment_status") String payment_status,
                                                 @Field("bill_amount") String bill_amount, @Field("app_token") String app_token,
                                                 @Field("payment_type") String payment_type, @Field("phonePayCharge") String phonePayCharge);

    @FormUrlEncoded
    @POST("customer/billPayment/AfterFastag")
    Call<UpdateBankDetailModel> AfterFastag(@HeaderMap Map<String, String> hashmap, @Field("bill_type") String bill_type,
                                            @Field("transaction_id") String transaction_id, @Field("bill_id") String bill_id,
                                            @Field("login_id") String login_id, @Field("reference_id") String reference_id,
                                            @Field("reference") String reference, @Field("payment_status") String payment_status,
                                            @Field("bill_amount") String bill_amount, @Field("app_token") String app_token,
                                            @Field("payment_type") String payment_type, @Field("phonePayCharge") String phonePayCharge);

    @FormUrlEncoded
    @POST("customer/billPayment/AfterRecharge")
    Call<UpdateBankDetailModel> AfterRecharge(@HeaderMap Map<String, String> hashmap, @Field("bill_type") String bill_type,
                                              @Field("transaction_id") String transaction_id, @Field("bill_id") String bill_id,
                                              @Field("login_id") String login_id, @Field("referenceid") String referenceid,
                                              @Field("reference") String reference, @Field("payment_status") String payment_status,
                                              @Field("bill_amount") String bill_amount, @Field("app_token") String app_token,
                                              @Field("payment_type") String payment_type, @Field("phonePayCharge") String phonePayCharge);

    /**
     * This posts a bill_status for a bill_id. GetBillStatus below instead queries the status by
     * referenceid and bill_id.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/Update_Bill_Status/")
    Call<UpdateBankDetailModel> UpdateBillStatus(@HeaderMap Map<String, String> hashmap, @Field("bill_id") String bill_id,
                                                 @Field("login_id") String login_id, @Field("bill_status") String bill_status,
                                                 @Field("app_token") String app_token);

    @FormUrlEncoded
    @POST("customer/BillPayment/Status_Enquiry/")
    Call<BillStatusModel> GetBillStatus(@HeaderMap Map<String, String> hashmap, @Field("referenceid") String referenceid,
                                        @Field("bill_id") String bill_id, @Field("app_token") String app_token);

    /**
     * latitude and longitude are separate fields here, unlike the single latlong used by
     * GetVendors and UpdateAddress. bill_fetch, ad1 and ad2 are passed through as given.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/Pay_Bill/")
    Call<PayBillModel> PayBill(@HeaderMap Map<String, String> hashmap, @Field("login_id") String login_id,
                               @Field("operator") String operator, @Field("canumber") String canumber, @Field("amount") String amount,
                               @Field("email") String email, @Field("referenceid") String referenceid,
                               @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("bill_fetch") String bill_fetch,
                               @Field("ad1") String ad1, @Field("ad2") String ad2, @Field("bill_id") String bill_id,
                               @Field("app_token") String app_token);

    /**
     * The key cosumer_no is sent exactly as spelled. Paging again uses string pageno and perpage
     * values.
     */
    @FormUrlEncoded
    @POST("customer/MyOrder")
    Call<GetMyOrdersModel> GetMyOrders(@HeaderMap Map<String, String> hashmap, @Field("bill_type") String bill_type,
                                       @Field("operator_name") String operator_name,
                                       @Field("cosumer_no") String cosumer_no,
                                       @Field("trans_id") String trans_id,
                                       @Field("pageno") String pageno, @Field("perpage") String perpage, @Field("mobile_no") String mobile_no,
                                       @Field("login_id") String login_id, @Field("app_token") String app_token);

    /**
     * The QR request identifies either a customer or a vendor through login_type and vendor_id.
     */
    @FormUrlEncoded
    @POST("vendor/qr_code")
    Call<GetQRModel> GetQRCode(@HeaderMap Map<String, String> hashmap, @Field("loginid") String loginid,
                               @Field("qrcode") String qrcode, @Field("login_type") String login_type, @Field("vendor_id") String vendor_id,
                               @Field("app_token") String app_token);

    /**
     * Unlike most routes, this one takes a header map but no app_token. It parses the returned
     * hash into PayuHashModel.
     */
    @FormUrlEncoded
    @POST("customer/payUmoneyHashGenerator")
    Call<PayuHashModel> GetPayuMoneyHash(@HeaderMap Map<String, String> hashMap, @Field("key") String key,
                                         @Field("txnid") String txnid,
                                         @Field("amount") String amount,
                                         @Field("productInfo") String productInfo,
                                         @Field("firstName") String firstName,
                                         @Field("email") String email);

    @GET("CheckStripe")
    Call<StripePaymentResponce> GetStripe(
            @QueryMap Map<String, String> param);

    /**
     * The bank-details and add-money-limit routes under customer/buypv and customer/Plan take
     * caller maps only.
     */
    @FormUrlEncoded
    @POST("customer/Plan/get_bank_details/")
    Call<AdminBankDetails> get_get_bank_details(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/buypv/addmoneylimit")
    Call<AddBalanceLimitCheckResponce> get_addmoneylimit(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * Both hermes/pg/v1 routes substitute path parameters, which are URL-encoded and must not be
     * null. They only resolve correctly through a Retrofit instance whose base URL serves those
     * paths.
     */
    @GET("hermes/pg/v1/status/{merchantId}/{OrderIDs}")
    Call<PhonePayPaymentResponce> get_paymentResponce(@HeaderMap Map<String, String> hashmap, @Path("merchantId") String merchantId,
                                           @Path("OrderIDs") String OrderId);

    @GET("hermes/pg/v1/options/{merchantId}")
    Call<PhonePayBankListModel> get_phonepaybanklist(@HeaderMap Map<String, String> hashmap, @Path("merchantId") String merchantId);

    /**
     * type and mobile go with app_token, and the HLRResponceModel reply is parsed as is.
     */
    @FormUrlEncoded
    @POST("customer/billPayment/Gethlr")
    Call<HLRResponceModel> Gethlr(@HeaderMap Map<String, String> hashmap,
                                  @Field("mobile") String mobile,
                                  @Field("type") String type,
                                  @Field("app_token") String app_token);

    /**
     * The bus routes for source, available trips, boarding points and trip details are four
     * independent map-driven posts. Values found in one reply reach the next only through the
     * caller's maps.
     */
    @FormUrlEncoded
    @POST("customer/BillPayment/bus_source")
    Call<BusStartPointResponceModel> GetBusSource(@HeaderMap Map<String, String> hashmap,
                                                  @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/BillPayment/availabletrips")
    Call<AvailableBusListResponceModel> GetBusavailabletrips(@HeaderMap Map<String, String> hashmap,
                                                             @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/BillPayment/boardingPoint")
    Call<BoradingPointResponceModel> GetboardingPoint(@HeaderMap Map<String, String> hashmap,
                                                      @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/BillPayment/tripdetails")
    Call<AvailableSeatResponce> Gettripdetails(@HeaderMap Map<String, String> hashmap,
                                               @FieldMap Map<String, String> fieldMap);

    /**
     * The card payment, plan list and card list routes reply with AddCardModel, AllCardModel and
     * MyAllCardModel.
     */
    @FormUrlEncoded
    @POST("customer/Plan/add_card_payment/")
    Call<AddCardModel> get_add_card_payment(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/getallplandetails/")
    Call<AllCardModel> get_card_list(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/getallcarddetails/")
    Call<MyAllCardModel> get_getallcarddetails(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @Multipart
    @POST("customer/Plan/add_edit_card_details/")
    Call<CardRegisterModel> get_Plan_add_edit_card_details(@HeaderMap Map<String, String> hashmap,
                                                           @PartMap Map<String, RequestBody> map,
                                                           @Part List<MultipartBody.Part> files);


    @POST("hermes/pg/v1/pay")
    Call<WebPageResponce> get_web_pageData(@HeaderMap Map<String, String> hashmap,
                                           @Body RequestBody body);

    @POST("create_order")
    Call<CreateOrderPaymentResponce> CreatePaymentOrer(@Body CreateOrderPayment body);

    /**
     * The status check and the transfer route both parse into CheckTrasferStatusModel.
     */
    @FormUrlEncoded
    @POST("customer/Plan/check_status_card_balance_transfer_wallet_balance/")
    Call<CheckTrasferStatusModel> get_check_status_card_balance_transfer_wallet_balance(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    /**
     * This is a multipart upload for the transfer-limit approval form, with the same part rules as
     * the card details upload above. Its KYCDocumentVerifyRespoce reply is distinct from the
     * KYCResponceModel used by gettransferlimitdetails.
     */
    @Multipart
    @POST("customer/Plan/transferlimitApprovalform")
    Call<KYCDocumentVerifyRespoce> get_transferlimitApprovalform(@HeaderMap Map<String, String> hashmap,
                                                                 @PartMap Map<String, RequestBody> map,
                                                                 @Part List<MultipartBody.Part> files);


    @FormUrlEncoded
    @POST("customer/Plan/card_balance_transfer_wallet_balance/")
    Call<CheckTrasferStatusModel> get_card_balance_transfer_wallet_balance(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);


    /**
     * The plan-addition and card transaction reports take caller maps for their filters and
     * paging.
     */
    @FormUrlEncoded
    @POST("customer/Plan/getallplanadditiontransaction/")
    Call<CardMonthWiseReportModel> getallplanadditiontransaction(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/getallcardtransaction/")
    Call<CardBankReportModel> getallcardtransaction(@HeaderMap Map<String, String> hashmap,
                                                    @FieldMap Map<String, String> fieldMap);

    /**
     * The OTP-issuing routes under customer/Plan and customer/login return CardSetMpinStep1. The
     * set_mpin_card routes under the same two prefixes return CardSetMpinStep2, so a caller keeps
     * the prefix consistent across both steps.
     */
    @FormUrlEncoded
    @POST("customer/Plan/changempin_otp/")
    Call<CardSetMpinStep1> get_changempin_otp(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);


    /**
     * The card-to-wallet list is a plain map-driven post.
     */
    @FormUrlEncoded
    @POST("customer/Plan/getallcard_to_wallet_balance_list/")
    Call<CardWalletTranserModel> getallcard_to_wallet_balance_list(@HeaderMap Map<String, String> hashmap,
                                                                   @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/login/changempin_otp/")
    Call<CardSetMpinStep1> get_login_changempin_otp(@HeaderMap Map<String, String> hashmap,
                                                    @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/request_card_balance_to_wallet_balance_otp/")
    Call<CardSetMpinStep1> get_request_card_balance_to_wallet_balance_otp(@HeaderMap Map<String, String> hashmap,
                                                                          @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/login/set_mpin_card/")
    Call<CardSetMpinStep2> get_set_login_mpin_card(@HeaderMap Map<String, String> hashmap,
                                                   @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/set_mpin_card/")
    Call<CardSetMpinStep2> get_set_mpin_card(@HeaderMap Map<String, String> hashmap,
                                             @FieldMap Map<String, String> fieldMap);

    /**
     * Despite its method name, this posts to cardOnlinePayment and parses CardCompleteOnlineModel.
     */
    @FormUrlEncoded
    @POST("customer/Plan/cardOnlinePayment")
    Call<CardCompleteOnlineModel> get_update_card_payment_status(@HeaderMap Map<String, String> hashmap,
                                                                 @FieldMap Map<String, String> fieldMap);


    /**
     * These two card lookups differ only in path and model. UserDetailsModel also carries user
     * data, while MyCardDetails holds the card transactions.
     */
    @FormUrlEncoded
    @POST("customer/Plan/get_user_details_with_card_details/")
    Call<UserDetailsModel> get_user_details_with_card_details(@HeaderMap Map<String, String> hashmap,
                                                              @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("customer/Plan/get_card_detail_last_five_transaction/")
    Call<MyCardDetails> get_card_detail_last_five_transaction(@HeaderMap Map<String, String> hashmap,
                                                              @FieldMap Map<String, String> fieldMap);

    /**
     * Slip and remark updates use multipart so that an image part can accompany the text parts in
     * one request.
     */
    @Multipart
    @POST("customer/Plan/update_card_transaction_slip_remarks/")
    Call<CardSlipUpdate> get_update_card_transaction_slip_remarks(@HeaderMap Map<String, String> hashmap,
                                                                  @PartMap Map<String, RequestBody> map,
                                                                  @Part List<MultipartBody.Part> files);

    /**
     * get_userdata posts a caller map under customer/login and parses UserDetailsData, a different
     * model from the UserDetailsModel route above.
     */
    @FormUrlEncoded
    @POST("customer/login/get_userdata")
    Call<UserDetailsData> get_userdata(@HeaderMap Map<String, String> hashmap, @FieldMap Map<String, String> fieldMap);

}
