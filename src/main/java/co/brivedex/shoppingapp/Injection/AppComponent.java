/*
 * Declares the Dagger component that gives the objects built in AppModule to the app's activities,
 * fragments and bottom sheets. Dagger generates the implementation. A screen calls the method that
 * takes its own type, and Dagger fills that object's @Inject fields. Because the component is
 * @Singleton, each @Singleton provider in AppModule builds one object per component instance. So
 * the database, HTTP client, Retrofit service, Glide manager and SessionManager are shared by
 * every screen injected through the same component.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.addPhoneSheet.AddPhoneSheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.address.selectAddress.SelectAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.permissionType.PermissionTypeActivity;
import co.brivedex.shoppingapp.features.activities.phoneNumber.SelectPhoneNumberActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadImageActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadPrescriptionImageActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.MedicineParentActivity.MedicineParentFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.medicine.MedicineRulesFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class}) public interface AppComponent {


    // Each method here is a members-injection method. It returns nothing and sets the @Inject
    // fields and methods of the given object and of its superclasses. Those fields stay null until
    // the call returns, so a screen has to make the call before it reads them.
    void injectBasketFragment(BasketFragment basketFragment);

    void injectProfileFragment(ProfileFragment profileFragment);

    // Dagger injects by the declared parameter type, not the runtime class. A subclass passed here
    // gets only the @Inject members declared in BaseMvpActivity and above. Fields that a subclass
    // adds stay null unless that subclass has its own method in this interface.
    void injectActivityBase(BaseMvpActivity baseMvpActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectRegionListSheet(RegionListSheet regionListSheet);

    // The same rule holds for sheets. A sheet that extends BaseBottomSheet and declares its own
    // @Inject fields needs a method that takes its own type, or those extra fields stay null.
    void injectBaseSheet(BaseBottomSheet baseBottomSheet);

    void injectShowWebviewDetailSheet(ShowWebviewDetailSheet showWebviewDetailSheet);

    void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet);

    void injectAddPhoneSheet(AddPhoneSheet addPhoneSheet);

    void injectNewsDetailsSheet(NewsDetailsSheet newsDetailsSheet);

    void injectProductFragment(ProductFragment productFragment);

    void injectOrderListActivity(OrderListActivity orderListActivity);

    void injectNewsFragment(NewsFragment newsFragment);

    void injectSelectPhoneNumberActivity(SelectPhoneNumberActivity selectPhoneNumberActivity);

    // Dagger picks the injection code by the declared parameter type, so each screen type needs
    // its own method even when two screens are alike. The method name means nothing to Dagger.
    void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister);

    // Any screen injected here that asks for SessionManager gets the same instance that the OkHttp
    // interceptor reads its token from. A token saved through it applies to the next request
    // without rebuilding the client.
    void injectLoginActivity(LoginActivity loginActivity);

    void injectOtpCode(OtpCode otpCode);

    void injectSearchFragment(SearchFragment searchFragment);

    void injectCityListSheet(CityListSheet cityListSheet);

    void injectChatActivity(ChatActivity chatActivity);

    void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);

    void injectWalletActivity(WalletActivity walletActivity);

    void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

    void injectSubCategoryLearnFragment(SubCategoryLearnFragment subCategoryLearnFragment);

    // Calling an inject method again on the same object reassigns its fields from the same
    // singleton providers. The AppModule-provided values therefore don't change on a second call.
    void injectSplashScreen(SplashScreen splashScreen);

    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);

    void injectNewAddressActivity(NewAddressActivity newAddressActivity);

    void injectChangeCitySheet(ChangeCitySheet changeCitySheet);

    void injectRateServiceActivity(RateServiceActivity rateServiceActivity);

    void injectWebActivity(WebActivity webActivity);

    void injectInviteFragment(InviteFragment inviteFragment);

    void injectUploadPrescriptionImageActivity(
        UploadPrescriptionImageActivity uploadPrescriptionImageActivity);

    void injectUploadImageActivity(UploadImageActivity uploadImageActivity);

    void injectUpdateActivity(UpdateActivity updateActivity);

    void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);

    void injectHomeFragment(HomeFragment homeFragment);

    void injectMessageActivity(MessageActivity messageActivity);

    void injectDetailProductActivity(DetailProductActivity detailProductActivity);

    void injectCategoryFragment(CategoryFragment categoryFragment);

    void injectSelectBankSheet(SelectBankSheet selectBankSheet);

    void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity);

    void injectDetailArticleFragment(DetailArticleFragment detailArticleFragment);

    void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet);

    void injectMedicineParentFragment(MedicineParentFragment medicineParentFragment);

    void injectRequestMedicineFragment(RequestMedicineFragment requestMedicineFragment);

    void injectCategoryLearnFragment(CategoryLearnFragment categoryLearnFragment);

    void injectProvinceListSheet(ProvinceListSheet provinceListSheet);

    void injectFavoriteActivity(FavoriteActivity favoriteActivity);

    void injectMedicineRulesFragment(MedicineRulesFragment medicineRulesFragment);

    void injectAuthenticationMedicineFragment(AuthenticationMedicineFragment authenticationMedicineFragment);

    void injectMedicineRequestDetailActivity(MedicineRequestDetailActivity medicineRequestDetailActivity);

    void injectAddMedicineActivity(AddMedicineActivity addMedicineActivity);

    void injectPermissionTypeActivity(PermissionTypeActivity permissionTypeActivity);

    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    void injectCityStateListSheet(CityStateListSheet cityStateListSheet);

    // A new screen that declares @Inject fields needs a method added here that takes its own type
    // as the parameter. Without one, nothing sets those fields and they stay null.
    void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet);
}
