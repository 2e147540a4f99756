/*
 * Declares the app's REST endpoints for Retrofit, which generates the implementation. Every method
 * returns an RxJava Observable that emits the converted response body, and a non-2xx status
 * arrives as an error. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface. Form methods send url-encoded fields, multipart methods
 * send named parts plus file parts, and @Body parameters are serialized by the configured
 * converter. Several paths are shared by more than one method; these differ only in the arguments
 * sent or in the type the response is converted to.
 */
package co.brivedex.shoppingapp.Injection;

import io.reactivex.Observable;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Cart;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.CityResponse;
import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MessageResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.Models.BaseModel.SupportRequest;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderCreateModel;
import co.brivedex.shoppingapp.Models.order.OrderFilterRequest;
import co.brivedex.shoppingapp.Models.product.DetailBasketRequest;
import co.brivedex.shoppingapp.Models.product.MarketFavoriteResponse;
import co.brivedex.shoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Models.profile.UserGroupResponse;
import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;
import co.brivedex.shoppingapp.model.auth.AuthResponse;
import co.brivedex.shoppingapp.data.content.MedicineResponse;
import co.brivedex.shoppingapp.data.home.InviteFriendResponse;
import co.brivedex.shoppingapp.data.home.SliderResponse;
import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.data.otp.SignInModel;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.PaymentRequest;
import co.brivedex.shoppingapp.data.payment.TransactionsResponse;
import co.brivedex.shoppingapp.data.rate.RateApiRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Returns the ApiResponse from the data.menu package, which is a different type from the
     * imported BaseModel ApiResponse used by the other methods.
     */
    @GET("application/index")
    Observable<co.brivedex.shoppingapp.data.menu.ApiResponse> getAppMenu();

    @GET("application/slideshow")
    Observable<SliderResponse> getSlider();

    /**
     * Overload of getSlider that fetches a single slideshow, with its id in the path.
     */
    @GET("application/slideshow/{slideshow_id}")
    Observable<SliderResponse> getSlider(@Path("slideshow_id") int slideshow_id);

    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<SignInModel> sendOtp(@Field("mobile") String mobile);

    @GET("locations/provinces/{country_id}")
    Observable<ProvinceResponse> getStates(@Path("country_id") int country_id);

    @GET("locations/regions/{city_id}")
    Observable<RegionResponse> getRegions(@Path("city_id") int city_id);

    @GET("locations/cities/{province_id}")
    Observable<CityResponse> getCities(@Path("province_id") int province_id);

    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(@Field("last_name") String last_name,
                                         @Field("province_id") int province_id,
                                         @Field("city_id") int city_id,
                                         @Field("reagent_code") String reagent_code,
                                         @Field("user_groups") List<String> user_groups);

    /**
     * Overload of getCities with no province argument; it reads the fixed exist/worker path.
     */
    @GET("locations/cities/exist/worker")
    Observable<CityResponse> getCities();

    /**
     * Same users/update endpoint as updateSignupProfile, but it sends only the city and province.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateCityProfile(@Field("city_id") int city_id,
                                       @Field("province_id") int province_id);

    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupResponse> getUserGroup(@Path("parent_id") int parent_id);

    /**
     * Multipart variant of users/update. Each RequestBody becomes a part named by its annotation,
     * while the avatar and cover image parts carry their own names inside MultipartBody.Part.
     * Retrofit skips null parts, so only the fields actually given are sent.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(@Part("first_name") RequestBody first_name,
                                   @Part("last_name") RequestBody last_name,
                                   @Part("email") RequestBody email,
                                   @Part("tel") RequestBody tel,
                                   @Part("birth_date") RequestBody birth_date,
                                   @Part("delete_avatar") RequestBody delete_avatar,
                                   @Part("gender") RequestBody gender,
                                   @Part("region_id") RequestBody region_id,
                                   @Part("city_id") RequestBody city_id,
                                   @Part("province_id") RequestBody province_id,
                                   @Part("user_groups") RequestBody user_groups,
                                   @Part("sheba") RequestBody sheba,
                                   @Part("account_number") RequestBody account_number,
                                   @Part MultipartBody.Part avatar,
                                   @Part MultipartBody.Part coverImg);

    @GET("users/profile")
    Observable<Profile> getProfile();

    @GET("users/addresses/{market_id}")
    Observable<Address> getAddressList(@Path("market_id") int market_id);

    /**
     * Deletion is a GET with the id in the path. The int id cannot be null, so the path segment is
     * always filled.
     */
    @GET("users/addresses/{id}/delete")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> deleteAddress(@Path("id") int addressId);

    /**
     * addNewAddress and editAddress post the same body type to the same path, so the two calls
     * differ only in the AddressRequest passed.
     */
    @POST("users/addresses/save")
    Observable<Address> addNewAddress(@Body co.brivedex.shoppingapp.Models.address.AddressRequest body);

    @POST("users/addresses/save")
    Observable<Address> editAddress(@Body co.brivedex.shoppingapp.Models.address.AddressRequest body);

    @GET("shop/product-groups/specialgroups")
    Observable<ProductGroups> getProductGroups();

    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Paged form of the product search: page goes into the query string next to the JSON body.
     * getProductGroupAdvanceSearch posts to the same path without a page.
     */
    @POST("shop/products/search")
    Observable<Category> getProductMore(@Query("page") int page,
                                     @Body co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest mSearchParameter);

    @GET("shop/markets/{market_id}/details")
    Observable<MarketInformationResponse> getMarketInformation(@Path("market_id") int market_id);

    @POST("shop/products/search")
    Observable<Category> getProductGroupAdvanceSearch(@Body co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest mSearchParameter);

    @GET("shop/markets/{id}/favorite")
    Observable<MarketFavoriteResponse> addFavMarket(@Path("id") int id);

    /**
     * The argument is sent as the form field id.
     */
    @FormUrlEncoded
    @POST("shop/products/details")
    Observable<ProductResponse> getProductDetail(@Field("id") int market_id);

    @GET("shop/products/{product_id}/bookmark")
    Observable<ProductBookmarkResponse> addProductToFav(@Path("product_id") int product_id);

    /**
     * Login form for an existing user. verifyOtpCodeRegister posts to the same path with extra
     * registration fields, including a repeated user_groups field.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<AuthResponse> verifyOtpCode(@Field("mobile") String mobile,
                                        @Field("otp") String otp,
                                        @Field("push_id") String push_id,
                                        @Field("device") String device);

    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<AuthResponse> verifyOtpCodeRegister(@Field("mobile") String mobile,
                                                @Field("otp") String otp,
                                                @Field("region_id") int region_id,
                                                @Field("city_id") int city_id,
                                                @Field("reagent_code") String reagent_code,
                                                @Field("last_name") String last_name,
                                                @Field("user_groups") List<String> user_groups,
                                                @Field("push_id") String push_id,
                                                @Field("device") String device);

    /**
     * getOrderList and getOrderListMore send identical requests. getMedicineOrder posts to the
     * same list path with a SearchRequest body and converts the result into a SearchResponse.
     */
    @POST("shop/orders/list")
    Observable<OrderBase> getOrderList(@Body OrderFilterRequest mOrderFilterRequest);

    @POST("shop/orders/list")
    Observable<OrderBase> getOrderListMore(@Body OrderFilterRequest mOrderFilterRequest);

    @POST("shop/orders/list")
    Observable<co.brivedex.shoppingapp.model.search.SearchResponse> getMedicineOrder(@Body SearchRequest mOrderFilterRequest);


    @GET("shop/orders/statuses")
    Observable<Statuses> getStatuses();

    @GET("shop/orders/{order_id}/view")
    Observable<OrderCreate> getOrderDetail(@Path("order_id") int order_id);


    /**
     * The order id and the status both fill path segments, and Retrofit percent-encodes the status
     * string before inserting it.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<ApiResponse> setOrderStatus(@Path("order_id") int order_id, @Path("status") String status);

    /**
     * Shares its path with getApiWebContent. This method leaves the response type as Object, so
     * the converter decides the shape of the result.
     */
    @GET("application/usual/{content}")
    Observable<Object> about_Contanct(@Path("content") String content);

    @GET("application/usual/{content}")
    Observable<MedicineResponse> getApiWebContent(@Path("content") String content);


    /**
     * Multipart request with text parts plus a list of file parts. Each element of files is added
     * as its own part, using the name set on that element.
     */
    @POST("shop/orders/medicinerequest")
    @Multipart
    Observable<SubmitMedicineRequestResponse> submitMedicineRequest(
            @Part("market_id") RequestBody market_id,
            @Part("user_description") RequestBody user_description,
            @Part("phone") RequestBody phone,
            @Part("address_id") RequestBody address_id,
            @Part List<MultipartBody.Part> files
    );


    @GET("blog/posts/get/{id}")
    Observable<PostDetail> getPostDetail(@Path("id") int postId);

    @GET("blog/categories")
    Observable<CategoryLearn> getLearnCategories();

    @POST("blog/posts/search")
    Observable<SubCategoryLearn> getLearnSubCategories(@Body LearnSearchRequest mSearchParameter);

    @POST("shop/product-groups/search")
    Observable<ProductGroupResponse> getProductCategory(@Body ProductSearchRequest mSearchProductGroupRequestModel);

    /**
     * POST with no parameters, so the request body is empty. getNotifications and
     * getMedicineContact are declared the same way.
     */
    @POST("news/search")
    Observable<NewsResponse> getNews();

    @POST("chat/get/messages")
    Observable<Chat> getChatList(@Body SupportRequest mChatRequest);

    @POST("chat/send/message")
    Observable<SendChat> sendChatToWorker(@Body MessageResponse mChatAuthModel);

    @POST("shop/cart/details")
    Observable<Cart> getDetailBasket(@Body DetailBasketRequest mDetailBasketRequest);

    /**
     * Paged form of getDetailBasket: the page number goes into the query string, and the body is
     * the same DetailBasketRequest.
     */
    @POST("shop/cart/details")
    Observable<Cart> getDetailBasketMore(@Query("page") int page,
                                      @Body DetailBasketRequest mDetailBasketRequest);

    @POST("shop/orders/save")
    Observable<OrderCreate> sendOrder(@Body OrderCreateModel mOrderCreateModel);

    @GET("payment/banks")
    Observable<BankListResponse> getBankList();

    /**
     * order_id fills the path, and the BankPaymentRequest goes in the JSON body.
     */
    @POST("payment/pay/order/{order_id}")
    Observable<co.brivedex.shoppingapp.response.payment.ResponseMessage> orderPayment(@Path("order_id") int order_id, @Body BankPaymentRequest bankPaymentRequest);

    @POST("payment/wallet/charge")
    Observable<co.brivedex.shoppingapp.response.payment.ResponseMessage> setWalletChargeRequest(@Body PaymentRequest requestObj);


    /**
     * Cancellation sends only the order id, as a form field.
     */
    @FormUrlEncoded
    @POST("shop/orders/order-cancellation")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> rejectOrder(@Field("order_id") int order_id);


    /**
     * The order id goes in the path, and the rate data is sent as the JSON body.
     */
    @POST("shop/orders/{order_id}/rate-comment")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> setRate(@Path("order_id") int order_id,
                                                                           @Body RateApiRequest requestObj);

    /**
     * Response typed as raw Object, like about_Contanct.
     */
    @GET("services/requests/must/have/comment")
    Observable<Object> haveRate();

    @POST("notifications")
    Observable<Messages> getNotifications();

    @GET("wallet/transactions")
    Observable<TransactionsResponse> getTransactions();

    @GET("application/invite/friends")
    Observable<InviteFriendResponse> inviteFriend();


    /**
     * getMedicineContact and updateMedicineContact share users/morecontact; the only difference is
     * that the update sends a MoreContactRequest body.
     */
    @POST("users/morecontact")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse> getMedicineContact();

    @POST("users/morecontact")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> updateMedicineContact(@Body MoreContactRequest requestObj);


    /**
     * Fourth variant of users/update: multipart, with license fields and a single license_file
     * part.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfileMedicine(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("license_type") RequestBody license_type,
            @Part("license_number") RequestBody license_number,
            @Part("collection_name") RequestBody collection_name,
            @Part MultipartBody.Part license_file
    );

}
