/*
 * Supplies the app's activities, fragments and bottom sheets with their collaborators. Each public
 * inject method forwards to a private helper, and that helper passes the target, through that
 * screen's own injector class, some mix of an ApiInterface, a session manager, a request manager,
 * an app database and a Retrofit. The ApiInterface comes from a lazy, memoizing provider set up in
 * the constructor, so every screen injected by one component gets the same instance. The other
 * four values are requested from AppDependencies afresh on every injection and null-checked each
 * time. A component can only be obtained through Builder, which requires setDependencies before
 * build().
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheetInjector;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheetInjector;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.addPhoneSheet.AddPhoneSheet;
import co.brivedex.shoppingapp.Sheets.addPhoneSheet.AddPhoneSheetInjector;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheetInjector;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheetInjector;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheetInjector;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheetInjector;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.shoppingapp.Sheets.region.RegionListSheetInjector;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheetInjector;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheetInjector;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebInjector;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsInjector;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivity;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivityInjector;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressInjector;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressInjector;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentInjector;
import co.brivedex.shoppingapp.features.activities.address.selectAddress.SelectAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.selectAddress.SelectAddressInjector;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCodeInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegisterInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreenInjector;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateInjector;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteInjector;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailActivity;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailInjector;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageInjector;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListInjector;
import co.brivedex.shoppingapp.features.activities.permissionType.PermissionTypeActivity;
import co.brivedex.shoppingapp.features.activities.permissionType.PermissionTypeInjector;
import co.brivedex.shoppingapp.features.activities.phoneNumber.SelectPhoneNumberActivity;
import co.brivedex.shoppingapp.features.activities.phoneNumber.SelectPhoneNumberInjector;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceInjector;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentInjector;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadImageActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadImageInjector;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadPrescriptionImageActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadPrescriptionImageInjector;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletInjector;
import co.brivedex.shoppingapp.features.fragments.MedicineParentActivity.FragmentDependencyInjector;
import co.brivedex.shoppingapp.features.fragments.MedicineParentActivity.MedicineParentFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnInjector;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleInjector;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnInjector;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.basket.BasketInjector;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryInjector;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.medicine.MedicineRulesFragment;
import co.brivedex.shoppingapp.features.fragments.medicine.MedicineRulesFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.shoppingapp.features.fragments.news.NewsFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductInjector;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditInjector;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileInjector;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineInjector;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchInjector;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteInjector;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Final, with a private constructor, so instances come only from Builder.build(). Each instance
 * owns its own memoized ApiInterface provider, so two components built from the same builder do
 * not share an ApiInterface object.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Source of the session manager, request manager, app database and Retrofit. The inject helpers
   * query it on every injection rather than caching results here, so a target receives whatever
   * AppDependencies returns at that moment.
   */
  private final AppDependencies dependencies;

  /**
   * Calls dependencies.retrofit() on every get() without caching. It is read only in initialize,
   * where it is handed to the ApiInterface factory; helpers that need a Retrofit call
   * dependencies.retrofit() directly instead.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoizing wrapper from Dagger's DoubleCheck. The first get() asks the factory for an
   * ApiInterface, and every later get() returns that same object, even if two threads race on the
   * first call.
   */
  private Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Reached only from Builder.build(), which has already defaulted the module and rejected a
   * missing AppDependencies, so both arguments arrive non-null.
   */
  private AppComponentImpl(AppModule appModule, AppDependencies appDependencies) {
    // Assigned before initialize so the field is in place before any helper can read it;
    // initialize itself works from its parameters.
    this.dependencies = appDependencies;
    initialize(appModule, appDependencies);
  }

  /**
   * Returns a fresh builder on each call. Builders are never shared, so the default AppModule one
   * builder creates is not seen by another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together and calls no get() itself. DoubleCheck defers the factory's
   * get() until an inject helper first calls apiInterfaceProvider.get(), so building a component
   * does not by itself produce an ApiInterface.
   */
  private void initialize(final AppModule appModule, final AppDependencies appDependencies) {
    // The ApiInterface factory accepts a Provider<Retrofit> rather than a Retrofit value, so the
    // retrofit() lookup is wrapped and runs only when something calls get() on it.
    this.retrofitProvider = new RetrofitProvider(appDependencies);
    // Worked example: inject HomeFragment, then BasketFragment. HomeFragment's setApiInterface
    // call is the first get(), so the factory runs and its result is cached. BasketFragment's
    // later call returns that cached object without running the factory again.
    this.apiInterfaceProvider = DoubleCheck.provider(ProvideApiInterfaceFactory.create(appModule, retrofitProvider));
  }

  /**
   * Each public inject method forwards to a private helper and discards the returned target. All
   * dependency lookups and null checks happen in the helper.
   */
  @Override
  public void injectUpdateActivity(UpdateActivity updateActivity) {
    injectUpdateMembers(updateActivity);
  }

  /**
   * The helper for this sheet passes only the ApiInterface, so no AppDependencies method is called
   * while injecting it.
   */
  @Override
  public void injectCityStateListSheet(CityStateListSheet cityStateListSheet) {
    injectCityStateListMembers(cityStateListSheet);
  }

  @Override
  public void injectChangeCitySheet(ChangeCitySheet changeCitySheet) {
    injectChangeCityMembers(changeCitySheet);
  }

  /**
   * MessageActivity receives a request manager and the ApiInterface but no session manager.
   */
  @Override
  public void injectMessageActivity(MessageActivity messageActivity) {
    injectMessageMembers(messageActivity);
  }

  @Override
  public void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet) {
    injectUserGroupListMembers(userGroupListSheet);
  }

  @Override
  public void injectSelectBankSheet(SelectBankSheet selectBankSheet) {
    injectSelectBankMembers(selectBankSheet);
  }

  /**
   * The helper sets two values. A null requestManager() fails only after the ApiInterface has
   * already been set on the activity.
   */
  @Override
  public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    injectAboutUsMembers(aboutUsActivity);
  }

  @Override
  public void injectCityListSheet(CityListSheet cityListSheet) {
    injectCityListMembers(cityListSheet);
  }

  @Override
  public void injectWalletActivity(WalletActivity walletActivity) {
    injectWalletMembers(walletActivity);
  }

  // Base activity has no members to inject.
  @Override
  public void injectActivityBase(BaseMvpActivity baseMvpActivity) {
  }

  @Override
  public void injectAddPhoneSheet(AddPhoneSheet addPhoneSheet) {
    injectAddPhoneMembers(addPhoneSheet);
  }

  @Override
  public void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet) {
    injectWalletChargeMembers(walletChargeSheet);
  }

  @Override
  public void injectProvinceListSheet(ProvinceListSheet provinceListSheet) {
    injectProvinceListMembers(provinceListSheet);
  }

  @Override
  public void injectNewAddressActivity(NewAddressActivity newAddressActivity) {
    injectNewAddressMembers(newAddressActivity);
  }

  /**
   * PaymentTypeSheet receives just the session manager; injecting it never creates the
   * ApiInterface.
   */
  @Override
  public void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet) {
    injectPaymentTypeMembers(paymentTypeSheet);
  }

  @Override
  public void injectMedicineRulesFragment(MedicineRulesFragment medicineRulesFragment) {
    injectMedicineRulesMembers(medicineRulesFragment);
  }

  @Override
  public void injectAddMedicineActivity(AddMedicineActivity addMedicineActivity) {
    injectAddMedicineMembers(addMedicineActivity);
  }

  @Override
  public void injectRegionListSheet(RegionListSheet regionListSheet) {
    injectRegionListMembers(regionListSheet);
  }

  // Base sheet has no members to inject.
  @Override
  public void injectBaseSheet(BaseBottomSheet baseBottomSheet) {
  }

  @Override
  public void injectNewsDetailsSheet(NewsDetailsSheet newsDetailsSheet) {
    injectNewsDetailsMembers(newsDetailsSheet);
  }

  @Override
  public void injectChatActivity(ChatActivity chatActivity) {
    injectChatMembers(chatActivity);
  }

  @Override
  public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
    injectProfileEditMembers(profileEditFragment);
  }

  // This sheet has no members to inject.
  @Override
  public void injectShowWebviewDetailSheet(ShowWebviewDetailSheet showWebviewDetailSheet) {
  }

  /**
   * The signature only wraps across lines. The helper gives this fragment three values, with the
   * request manager arriving through a setter named differently from the usual setRequestManager.
   */
  @Override
  public void injectAuthenticationMedicineFragment(
      AuthenticationMedicineFragment authenticationMedicineFragment) {
    injectAuthenticationMedicineMembers(authenticationMedicineFragment);
  }

  @Override
  public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailMembers(orderDetailActivity);
  }

  @Override
  public void injectSelectPhoneNumberActivity(
      SelectPhoneNumberActivity selectPhoneNumberActivity) {
    injectSelectPhoneNumberMembers(selectPhoneNumberActivity);
  }

  @Override
  public void injectWebActivity(WebActivity webActivity) {
    injectWebMembers(webActivity);
  }

  @Override
  public void injectOrderListActivity(OrderListActivity orderListActivity) {
    injectOrderListMembers(orderListActivity);
  }

  @Override
  public void injectUploadImageActivity(UploadImageActivity uploadImageActivity) {
    injectUploadImageMembers(uploadImageActivity);
  }

  /**
   * The helper for this one is one of three that also pass a Retrofit obtained straight from
   * AppDependencies.
   */
  @Override
  public void injectOtpCode(OtpCode otpCode) {
    injectOtpCodeMembers(otpCode);
  }

  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
    injectSearchMembers(searchFragment);
  }

  @Override
  public void injectManageAddressActivity(ManageAddressActivity manageAddressActivity) {
    injectManageAddressMembers(manageAddressActivity);
  }

  @Override
  public void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity) {
    injectSelectAddressMembers(selectAddressActivity);
  }

  @Override
  public void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister) {
    injectOtpCodeWithRegisterMembers(otpCodeWithRegister);
  }

  @Override
  public void injectMedicineParentFragment(MedicineParentFragment medicineParentFragment) {
    injectMedicineParentMembers(medicineParentFragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    injectHomeMembers(homeFragment);
  }

  @Override
  public void injectNewsFragment(NewsFragment newsFragment) {
    injectNewsMembers(newsFragment);
  }

  @Override
  public void injectCategoryFragment(CategoryFragment categoryFragment) {
    injectCategoryMembers(categoryFragment);
  }

  @Override
  public void injectPaymentActivity(PaymentActivity paymentActivity) {
    injectPaymentMembers(paymentActivity);
  }

  @Override
  public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
    injectSubCategoryMembers(subCategoryFragment);
  }

  @Override
  public void injectMedicineRequestDetailActivity(MedicineRequestDetailActivity medicineRequestDetailActivity) {
    injectMedicineRequestDetailMembers(medicineRequestDetailActivity);
  }

  @Override
  public void injectDetailArticleFragment(DetailArticleFragment detailArticleFragment) {
    injectDetailArticleMembers(detailArticleFragment);
  }

  @Override
  public void injectSubCategoryLearnFragment(SubCategoryLearnFragment subCategoryLearnFragment) {
    injectSubCategoryLearnMembers(subCategoryLearnFragment);
  }

  @Override
  public void injectInviteFragment(InviteFragment inviteFragment) {
    injectInviteMembers(inviteFragment);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    injectLoginMembers(loginActivity);
  }

  @Override
  public void injectSplashScreen(SplashScreen splashScreen) {
    injectSplashScreenMembers(splashScreen);
  }

  @Override
  public void injectFavoriteActivity(FavoriteActivity favoriteActivity) {
    injectFavoriteMembers(favoriteActivity);
  }

  @Override
  public void injectPermissionTypeActivity(PermissionTypeActivity permissionTypeActivity) {
    injectPermissionTypeMembers(permissionTypeActivity);
  }

  @Override
  public void injectRequestMedicineFragment(RequestMedicineFragment requestMedicineFragment) {
    injectRequestMedicineMembers(requestMedicineFragment);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainMembers(mainActivity);
  }

  @Override
  public void injectProductFragment(ProductFragment productFragment) {
    injectProductMembers(productFragment);
  }

  @Override
  public void injectDetailProductActivity(DetailProductActivity detailProductActivity) {
    injectDetailProductMembers(detailProductActivity);
  }

  /**
   * ResponsePaymentActivity's helper sets a single value, the app database, and requests nothing
   * else.
   */
  @Override
  public void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity) {
    injectResponsePaymentMembers(responsePaymentActivity);
  }

  @Override
  public void injectCategoryLearnFragment(CategoryLearnFragment categoryLearnFragment) {
    injectCategoryLearnMembers(categoryLearnFragment);
  }

  @Override
  public void injectBasketFragment(BasketFragment basketFragment) {
    injectBasketMembers(basketFragment);
  }

  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    injectProfileMembers(profileFragment);
  }

  @Override
  public void injectRateServiceActivity(RateServiceActivity rateServiceActivity) {
    injectRateServiceMembers(rateServiceActivity);
  }

  @Override
  public void injectUploadPrescriptionImageActivity(
      UploadPrescriptionImageActivity uploadPrescriptionImageActivity) {
    injectUploadPrescriptionImageMembers(uploadPrescriptionImageActivity);
  }

  /**
   * Only the ApiInterface is set, so no AppDependencies method runs here. The call can still throw
   * if this is the first get() and the ApiInterface factory fails, since its exception propagates
   * unchanged.
   */
  private ManageAddressActivity injectManageAddressMembers(
      ManageAddressActivity manageAddressActivity) {
    ManageAddressInjector.setApiInterface(manageAddressActivity, apiInterfaceProvider.get());
    return manageAddressActivity;
  }

  /**
   * Order matters on failure. If sessionManager() returns null, the fragment already holds its API
   * service but gets no app storage or request manager, because checkNotNull throws before the
   * later setters run.
   */
  private MedicineParentFragment injectMedicineParentMembers(
      MedicineParentFragment medicineParentFragment) {
    FragmentDependencyInjector.setApiService(medicineParentFragment, apiInterfaceProvider.get());
    // setAppStorage is given the session manager; only the setter name differs from the
    // setSessionManager calls elsewhere.
    FragmentDependencyInjector.setAppStorage(medicineParentFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // Preconditions.checkNotNull throws NullPointerException carrying the given message when the
    // value is null, and otherwise returns the value unchanged.
    FragmentDependencyInjector.setRequestManager(medicineParentFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return medicineParentFragment;
  }

  /**
   * Two null-checked lookups run before the ApiInterface is requested.
   */
  private MedicineRequestDetailActivity injectMedicineRequestDetailMembers(
      MedicineRequestDetailActivity medicineRequestDetailActivity) {
    MedicineRequestDetailInjector.setRequestManager(medicineRequestDetailActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    MedicineRequestDetailInjector.setSessionManager(medicineRequestDetailActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // The ApiInterface is requested last, so a null request manager or session manager stops this
    // helper before it can trigger the first ApiInterface creation.
    MedicineRequestDetailInjector.setApiInterface(medicineRequestDetailActivity, apiInterfaceProvider.get());
    return medicineRequestDetailActivity;
  }

  /**
   * This injector uses inject-prefixed static methods where most helpers use set-prefixed ones;
   * the values still come from the same provider and AppDependencies calls.
   */
  private MedicineRulesFragment injectMedicineRulesMembers(
      MedicineRulesFragment medicineRulesFragment) {
    MedicineRulesFragmentInjector.injectApiInterface(medicineRulesFragment, apiInterfaceProvider.get());
    // injectLocalStore receives dependencies.sessionManager().
    MedicineRulesFragmentInjector.injectLocalStore(medicineRulesFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return medicineRulesFragment;
  }

  /**
   * Request manager first, then ApiInterface; a null request manager leaves the activity with
   * neither.
   */
  private MessageActivity injectMessageMembers(MessageActivity messageActivity) {
    MessageInjector.setRequestManager(messageActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    MessageInjector.setApiInterface(messageActivity, apiInterfaceProvider.get());
    return messageActivity;
  }

  /**
   * A single ApiInterface setter; this helper has no null-checked lookups at all.
   */
  private NewAddressActivity injectNewAddressMembers(NewAddressActivity newAddressActivity) {
    NewAddressInjector.setApiInterface(newAddressActivity, apiInterfaceProvider.get());
    return newAddressActivity;
  }

  /**
   * NewsDetailsSheet takes one value, the request manager, through a single inject(target, value)
   * call rather than named setters.
   */
  private NewsDetailsSheet injectNewsDetailsMembers(NewsDetailsSheet newsDetailsSheet) {
    NewsDetailsSheetInjector.inject(newsDetailsSheet, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return newsDetailsSheet;
  }

  /**
   * Session manager, request manager and ApiInterface, in that order. For example, a null
   * requestManager() leaves only the session manager set.
   */
  private NewsFragment injectNewsMembers(NewsFragment newsFragment) {
    NewsFragmentInjector.setSessionManager(newsFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    NewsFragmentInjector.setRequestManager(newsFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    NewsFragmentInjector.setApiInterface(newsFragment, apiInterfaceProvider.get());
    return newsFragment;
  }

  /**
   * setApiService receives the same shared ApiInterface that other helpers pass to
   * setApiInterface.
   */
  private OrderDetailActivity injectOrderDetailMembers(OrderDetailActivity orderDetailActivity) {
    OrderDetailInjector.setApiService(orderDetailActivity, apiInterfaceProvider.get());
    OrderDetailInjector.setSessionManager(orderDetailActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailInjector.setRequestManager(orderDetailActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return orderDetailActivity;
  }

  /**
   * Same API service and session manager as the order-detail helper, but no request manager.
   */
  private OrderListActivity injectOrderListMembers(OrderListActivity orderListActivity) {
    OrderListInjector.setApiService(orderListActivity, apiInterfaceProvider.get());
    OrderListInjector.setSessionManager(orderListActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return orderListActivity;
  }

  /**
   * OtpCode gets both the shared ApiInterface and a Retrofit from dependencies.retrofit(). These
   * are separate lookups, so whether that Retrofit is the one behind the ApiInterface depends only
   * on AppDependencies.
   */
  private OtpCode injectOtpCodeMembers(OtpCode otpCode) {
    OtpCodeInjector.setApiInterface(otpCode, apiInterfaceProvider.get());
    OtpCodeInjector.setSessionManager(otpCode, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    // The Retrofit lookup comes last; a null here throws after the ApiInterface and session
    // manager are already set on the target.
    OtpCodeInjector.setRetrofit(otpCode, Preconditions.checkNotNull(dependencies.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return otpCode;
  }

  /**
   * Same three values in the same order as the OtpCode helper, each through this class's own
   * injector.
   */
  private OtpCodeWithRegister injectOtpCodeWithRegisterMembers(
      OtpCodeWithRegister otpCodeWithRegister) {
    OtpCodeWithRegisterInjector.setApiInterface(otpCodeWithRegister, apiInterfaceProvider.get());
    OtpCodeWithRegisterInjector.setSessionManager(otpCodeWithRegister, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    OtpCodeWithRegisterInjector.setRetrofit(otpCodeWithRegister, Preconditions.checkNotNull(dependencies.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return otpCodeWithRegister;
  }

  /**
   * Worked example: if sessionManager() is non-null but appDatabase() returns null,
   * setApiInterface and setSessionManager have already run. NullPointerException is then raised
   * before setRequestManager, leaving two of the four fields set.
   */
  private PaymentActivity injectPaymentMembers(PaymentActivity paymentActivity) {
    PaymentInjector.setApiInterface(paymentActivity, apiInterfaceProvider.get());
    PaymentInjector.setSessionManager(paymentActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PaymentInjector.setAppDatabase(paymentActivity, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    PaymentInjector.setRequestManager(paymentActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return paymentActivity;
  }

  /**
   * A single inject call with the session manager; the ApiInterface is not requested.
   */
  private PaymentTypeSheet injectPaymentTypeMembers(PaymentTypeSheet paymentTypeSheet) {
    PaymentTypeSheetInjector.inject(paymentTypeSheet, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return paymentTypeSheet;
  }

  /**
   * Request manager, session manager, then API service; both null checks pass before the
   * ApiInterface is first requested from this helper.
   */
  private PermissionTypeActivity injectPermissionTypeMembers(
      PermissionTypeActivity permissionTypeActivity) {
    PermissionTypeInjector.injectRequestManager(permissionTypeActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    PermissionTypeInjector.injectSessionManager(permissionTypeActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    PermissionTypeInjector.injectApiService(permissionTypeActivity, apiInterfaceProvider.get());
    return permissionTypeActivity;
  }

  /**
   * Four values: ApiInterface, session manager, app database and request manager. The ApiInterface
   * is set first, so it may be created even if a later lookup fails.
   */
  private ProductFragment injectProductMembers(ProductFragment productFragment) {
    ProductInjector.setApiInterface(productFragment, apiInterfaceProvider.get());
    ProductInjector.setSessionManager(productFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProductInjector.setAppDatabase(productFragment, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    ProductInjector.setRequestManager(productFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return productFragment;
  }

  /**
   * The ApiInterface comes last, after both null-checked lookups.
   */
  private ProfileEditFragment injectProfileEditMembers(ProfileEditFragment profileEditFragment) {
    ProfileEditInjector.setSessionManager(profileEditFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditInjector.setRequestManager(profileEditFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditInjector.setApiInterface(profileEditFragment, apiInterfaceProvider.get());
    return profileEditFragment;
  }

  /**
   * ProfileFragment also receives the app database, checked after the ApiInterface has been set.
   */
  private ProfileFragment injectProfileMembers(ProfileFragment profileFragment) {
    ProfileInjector.setSessionManager(profileFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileInjector.setRequestManager(profileFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileInjector.setApiInterface(profileFragment, apiInterfaceProvider.get());
    ProfileInjector.setAppDatabase(profileFragment, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    return profileFragment;
  }

  /**
   * The province, region, city, city-state, change-city, user-group and add-phone sheets each take
   * only the ApiInterface, through one inject(target, value) call.
   */
  private ProvinceListSheet injectProvinceListMembers(ProvinceListSheet provinceListSheet) {
    ProvinceListSheetInjector.inject(provinceListSheet, apiInterfaceProvider.get());
    return provinceListSheet;
  }

  /**
   * ApiInterface first, then request and session managers; a null request manager leaves only the
   * ApiInterface set.
   */
  private RateServiceActivity injectRateServiceMembers(RateServiceActivity rateServiceActivity) {
    RateServiceInjector.setApiInterface(rateServiceActivity, apiInterfaceProvider.get());
    RateServiceInjector.setRequestManager(rateServiceActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    RateServiceInjector.setSessionManager(rateServiceActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return rateServiceActivity;
  }

  /**
   * Like the other list sheets, it needs nothing from AppDependencies.
   */
  private RegionListSheet injectRegionListMembers(RegionListSheet regionListSheet) {
    RegionListSheetInjector.inject(regionListSheet, apiInterfaceProvider.get());
    return regionListSheet;
  }

  /**
   * ApiInterface, session manager, request manager, in that order.
   */
  private RequestMedicineFragment injectRequestMedicineMembers(
      RequestMedicineFragment requestMedicineFragment) {
    RequestMedicineInjector.setApiInterface(requestMedicineFragment, apiInterfaceProvider.get());
    RequestMedicineInjector.setSessionManager(requestMedicineFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    RequestMedicineInjector.setRequestManager(requestMedicineFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return requestMedicineFragment;
  }

  /**
   * Only the app database is set; this activity gets no ApiInterface, session manager or request
   * manager from this component.
   */
  private ResponsePaymentActivity injectResponsePaymentMembers(
      ResponsePaymentActivity responsePaymentActivity) {
    ResponsePaymentInjector.setAppDatabase(responsePaymentActivity, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    return responsePaymentActivity;
  }

  /**
   * Three null-checked lookups precede the ApiInterface, so any null among them stops this helper
   * before it creates the ApiInterface.
   */
  private SearchFragment injectSearchMembers(SearchFragment searchFragment) {
    SearchInjector.setRequestManager(searchFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    SearchInjector.setSessionManager(searchFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SearchInjector.setAppDatabase(searchFragment, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    SearchInjector.setApiInterface(searchFragment, apiInterfaceProvider.get());
    return searchFragment;
  }

  /**
   * injectPreferences receives the session manager, not a separate preferences object.
   */
  private SelectAddressActivity injectSelectAddressMembers(
      SelectAddressActivity selectAddressActivity) {
    SelectAddressInjector.injectRequestManager(selectAddressActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    SelectAddressInjector.injectPreferences(selectAddressActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SelectAddressInjector.injectApiService(selectAddressActivity, apiInterfaceProvider.get());
    return selectAddressActivity;
  }

  /**
   * ApiInterface and request manager only; no session manager.
   */
  private SelectBankSheet injectSelectBankMembers(SelectBankSheet selectBankSheet) {
    SelectBankSheetInjector.setApiInterface(selectBankSheet, apiInterfaceProvider.get());
    SelectBankSheetInjector.setRequestManager(selectBankSheet, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return selectBankSheet;
  }

  /**
   * injectApiService takes the shared ApiInterface, the only value this activity receives.
   */
  private SelectPhoneNumberActivity injectSelectPhoneNumberMembers(
      SelectPhoneNumberActivity selectPhoneNumberActivity) {
    SelectPhoneNumberInjector.injectApiService(selectPhoneNumberActivity, apiInterfaceProvider.get());
    return selectPhoneNumberActivity;
  }

  /**
   * ApiInterface and session manager. If this is the first screen injected, this helper's get() is
   * what builds the ApiInterface.
   */
  private SplashScreen injectSplashScreenMembers(SplashScreen splashScreen) {
    SplashScreenInjector.setApiInterface(splashScreen, apiInterfaceProvider.get());
    SplashScreenInjector.setSessionManager(splashScreen, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return splashScreen;
  }

  /**
   * ApiInterface first, then session manager and request manager.
   */
  private SubCategoryFragment injectSubCategoryMembers(SubCategoryFragment subCategoryFragment) {
    SubCategoryInjector.setApiInterface(subCategoryFragment, apiInterfaceProvider.get());
    SubCategoryInjector.setSessionManager(subCategoryFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SubCategoryInjector.setRequestManager(subCategoryFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return subCategoryFragment;
  }

  /**
   * Both managers are checked before the ApiInterface is requested.
   */
  private SubCategoryLearnFragment injectSubCategoryLearnMembers(
      SubCategoryLearnFragment subCategoryLearnFragment) {
    SubCategoryLearnInjector.setSessionManager(subCategoryLearnFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SubCategoryLearnInjector.setRequestManager(subCategoryLearnFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    SubCategoryLearnInjector.setApiInterface(subCategoryLearnFragment, apiInterfaceProvider.get());
    return subCategoryLearnFragment;
  }

  /**
   * UpdateActivity receives only the request manager; the ApiInterface is never requested here.
   */
  private UpdateActivity injectUpdateMembers(UpdateActivity updateActivity) {
    UpdateInjector.setRequestManager(updateActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return updateActivity;
  }

  /**
   * Neither upload activity receives an ApiInterface. Both take the session manager and then the
   * request manager through inject-prefixed setters.
   */
  private UploadImageActivity injectUploadImageMembers(UploadImageActivity uploadImageActivity) {
    UploadImageInjector.injectSessionManager(uploadImageActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    UploadImageInjector.injectRequestManager(uploadImageActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return uploadImageActivity;
  }

  /**
   * Identical lookups and order to the plain upload-image helper, on a separate injector class.
   */
  private UploadPrescriptionImageActivity injectUploadPrescriptionImageMembers(
      UploadPrescriptionImageActivity uploadPrescriptionImageActivity) {
    UploadPrescriptionImageInjector.injectSessionManager(uploadPrescriptionImageActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    UploadPrescriptionImageInjector.injectRequestManager(uploadPrescriptionImageActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return uploadPrescriptionImageActivity;
  }

  /**
   * A single inject call with the ApiInterface.
   */
  private UserGroupListSheet injectUserGroupListMembers(UserGroupListSheet userGroupListSheet) {
    UserGroupListSheetInjector.inject(userGroupListSheet, apiInterfaceProvider.get());
    return userGroupListSheet;
  }

  /**
   * ApiInterface first, then request manager.
   */
  private AboutUsActivity injectAboutUsMembers(AboutUsActivity aboutUsActivity) {
    AboutUsInjector.setApiInterface(aboutUsActivity, apiInterfaceProvider.get());
    AboutUsInjector.setRequestManager(aboutUsActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return aboutUsActivity;
  }

  /**
   * Session manager is checked before the ApiInterface is requested.
   */
  private WalletActivity injectWalletMembers(WalletActivity walletActivity) {
    WalletInjector.setSessionManager(walletActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    WalletInjector.setApiInterface(walletActivity, apiInterfaceProvider.get());
    return walletActivity;
  }

  /**
   * setStore receives dependencies.sessionManager(); the store and the session manager are the
   * same lookup.
   */
  private AddMedicineActivity injectAddMedicineMembers(AddMedicineActivity addMedicineActivity) {
    AddMedicineActivityInjector.setRequestManager(addMedicineActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    AddMedicineActivityInjector.setStore(addMedicineActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    AddMedicineActivityInjector.setApiInterface(addMedicineActivity, apiInterfaceProvider.get());
    return addMedicineActivity;
  }

  /**
   * Three values; the ApiInterface is set before the two null-checked managers.
   */
  private WalletChargeSheet injectWalletChargeMembers(WalletChargeSheet walletChargeSheet) {
    WalletChargeSheetInjector.setApiInterface(walletChargeSheet, apiInterfaceProvider.get());
    WalletChargeSheetInjector.setRequestManager(walletChargeSheet, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    WalletChargeSheetInjector.setSessionManager(walletChargeSheet, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return walletChargeSheet;
  }

  /**
   * A single inject call with the ApiInterface.
   */
  private AddPhoneSheet injectAddPhoneMembers(AddPhoneSheet addPhoneSheet) {
    AddPhoneSheetInjector.inject(addPhoneSheet, apiInterfaceProvider.get());
    return addPhoneSheet;
  }

  /**
   * WebActivity receives only the ApiInterface.
   */
  private WebActivity injectWebMembers(WebActivity webActivity) {
    WebInjector.setApiInterface(webActivity, apiInterfaceProvider.get());
    return webActivity;
  }

  /**
   * setGlideRequestManager is given requestManager(), the same lookup the plain setRequestManager
   * calls use.
   */
  private AuthenticationMedicineFragment injectAuthenticationMedicineMembers(
      AuthenticationMedicineFragment authenticationMedicineFragment) {
    AuthenticationMedicineFragmentInjector.setApiInterface(authenticationMedicineFragment, apiInterfaceProvider.get());
    AuthenticationMedicineFragmentInjector.setSessionManager(authenticationMedicineFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    AuthenticationMedicineFragmentInjector.setGlideRequestManager(authenticationMedicineFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return authenticationMedicineFragment;
  }

  /**
   * All three null-checked lookups run before the ApiInterface, which is set last.
   */
  private BasketFragment injectBasketMembers(BasketFragment basketFragment) {
    BasketInjector.setRequestManager(basketFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    BasketInjector.setSessionManager(basketFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    BasketInjector.setAppDatabase(basketFragment, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    BasketInjector.setApiInterface(basketFragment, apiInterfaceProvider.get());
    return basketFragment;
  }

  /**
   * Request manager, session manager, then ApiInterface.
   */
  private CategoryFragment injectCategoryMembers(CategoryFragment categoryFragment) {
    CategoryInjector.setRequestManager(categoryFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    CategoryInjector.setSessionManager(categoryFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    CategoryInjector.setApiInterface(categoryFragment, apiInterfaceProvider.get());
    return categoryFragment;
  }

  /**
   * Same three values as the category helper, with the session manager checked first.
   */
  private CategoryLearnFragment injectCategoryLearnMembers(CategoryLearnFragment categoryLearnFragment) {
    CategoryLearnInjector.setSessionManager(categoryLearnFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    CategoryLearnInjector.setRequestManager(categoryLearnFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    CategoryLearnInjector.setApiInterface(categoryLearnFragment, apiInterfaceProvider.get());
    return categoryLearnFragment;
  }

  /**
   * A single inject call with the ApiInterface.
   */
  private ChangeCitySheet injectChangeCityMembers(ChangeCitySheet changeCitySheet) {
    ChangeCitySheetInjector.inject(changeCitySheet, apiInterfaceProvider.get());
    return changeCitySheet;
  }

  /**
   * Both managers are checked before the ApiInterface is requested.
   */
  private ChatActivity injectChatMembers(ChatActivity chatActivity) {
    ChatInjector.setRequestManager(chatActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    ChatInjector.setSessionManager(chatActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    ChatInjector.setApiInterface(chatActivity, apiInterfaceProvider.get());
    return chatActivity;
  }

  /**
   * A single inject call with the ApiInterface.
   */
  private CityListSheet injectCityListMembers(CityListSheet cityListSheet) {
    CityListSheetInjector.inject(cityListSheet, apiInterfaceProvider.get());
    return cityListSheet;
  }

  /**
   * A single inject call with the ApiInterface.
   */
  private CityStateListSheet injectCityStateListMembers(CityStateListSheet cityStateListSheet) {
    CityStateListSheetInjector.inject(cityStateListSheet, apiInterfaceProvider.get());
    return cityStateListSheet;
  }

  /**
   * Only the ApiInterface; the other learn fragments also receive session and request managers.
   */
  private DetailArticleFragment injectDetailArticleMembers(
      DetailArticleFragment detailArticleFragment) {
    DetailArticleInjector.setApiInterface(detailArticleFragment, apiInterfaceProvider.get());
    return detailArticleFragment;
  }

  /**
   * Session manager, app database and request manager are all checked before the ApiInterface is
   * set.
   */
  private DetailProductActivity injectDetailProductMembers(
      DetailProductActivity detailProductActivity) {
    DetailProductInjector.setSessionManager(detailProductActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    DetailProductInjector.setAppDatabase(detailProductActivity, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    DetailProductInjector.setRequestManager(detailProductActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    DetailProductInjector.setApiInterface(detailProductActivity, apiInterfaceProvider.get());
    return detailProductActivity;
  }

  /**
   * Starts with the app database. A null there stops the helper before any other field is set.
   */
  private FavoriteActivity injectFavoriteMembers(FavoriteActivity favoriteActivity) {
    FavoriteInjector.setAppDatabase(favoriteActivity, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    FavoriteInjector.setRequestManager(favoriteActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteInjector.setSessionManager(favoriteActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteInjector.setApiInterface(favoriteActivity, apiInterfaceProvider.get());
    return favoriteActivity;
  }

  /**
   * Session manager, request manager, ApiInterface.
   */
  private HomeFragment injectHomeMembers(HomeFragment homeFragment) {
    HomeFragmentInjector.setSessionManager(homeFragment, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    HomeFragmentInjector.setRequestManager(homeFragment, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    HomeFragmentInjector.setApiInterface(homeFragment, apiInterfaceProvider.get());
    return homeFragment;
  }

  /**
   * InviteFragment receives only the ApiInterface.
   */
  private InviteFragment injectInviteMembers(InviteFragment inviteFragment) {
    InviteInjector.setApiInterface(inviteFragment, apiInterfaceProvider.get());
    return inviteFragment;
  }

  /**
   * ApiInterface first, then session manager.
   */
  private LoginActivity injectLoginMembers(LoginActivity loginActivity) {
    LoginInjector.setApiInterface(loginActivity, apiInterfaceProvider.get());
    LoginInjector.setSessionManager(loginActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return loginActivity;
  }

  /**
   * MainActivity receives all five kinds of value. Together with the two OTP helpers, it is one of
   * exactly three helpers here that are handed a Retrofit.
   */
  private MainActivity injectMainMembers(MainActivity mainActivity) {
    MainActivityInjector.setAppDatabase(mainActivity, Preconditions.checkNotNull(dependencies.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.setSessionManager(mainActivity, Preconditions.checkNotNull(dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.setRequestManager(mainActivity, Preconditions.checkNotNull(dependencies.requestManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.setApiInterface(mainActivity, apiInterfaceProvider.get());
    // Fetched directly from AppDependencies rather than through retrofitProvider, and checked for
    // null last, after the other four setters have run.
    MainActivityInjector.setRetrofit(mainActivity, Preconditions.checkNotNull(dependencies.retrofit(), "Cannot return null from a non-@Nullable component method"));
    return mainActivity;
  }

  /**
   * Collects the AppDependencies a component needs. One builder may call build() more than once;
   * each call yields a new component with its own ApiInterface cache.
   */
  public static final class Builder {
    /**
     * No method assigns this except build(). It is always a default AppModule, created on the
     * first build() and reused by later build() calls on the same builder.
     */
    private AppModule module;

    /**
     * Stays null until setDependencies is called; build() refuses to proceed while it is null.
     */
    private AppDependencies appDependencies;

    /**
     * Private, so builders come only from AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so an explicit null fails here rather than
     * at build(). A second call replaces the earlier value for any later build().
     */
    public Builder setDependencies(AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Each call constructs a new AppComponentImpl. Components from the same builder share the
     * AppModule and AppDependencies objects but not the memoized ApiInterface.
     */
    public AppComponent build() {
      if (module == null) {
        this.module = new AppModule();
      }
      // Throws IllegalStateException if setDependencies was never called. This check runs after
      // the default module is assigned, so a failed build() still leaves the module set on the
      // builder.
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      return new AppComponentImpl(module, appDependencies);
    }
  }

  /**
   * Adapts AppDependencies.retrofit() to the Provider interface the ApiInterface factory receives.
   * Being static, it holds only the dependencies reference, not the component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppDependencies appDependencies;

    RetrofitProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    /**
     * No caching here: every get() calls retrofit() again and throws NullPointerException with the
     * message below if that returns null. Reuse of the resulting ApiInterface comes from the
     * DoubleCheck wrapper around the factory instead.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appDependencies.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
