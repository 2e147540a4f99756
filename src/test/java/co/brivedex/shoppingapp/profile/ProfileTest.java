/*
 * Exercises the profile tab of the main screen, with each test on a freshly logged-in user whose
 * server record in `server.users` the test both prepares and checks. `setUp` names the user before
 * the main screen is built and waits for that name, so every test starts from a loaded profile in
 * `main`. `link` clicks a profile entry, and `click` with `find` locates a row by its visible text
 * inside a sheet or window and clicks it. `enterValue` fills the newest value dialog. Screens
 * started from the profile are taken with `next` or built from the started intent when they need a
 * controller.
 */
package co.brivedex.shoppingapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTestSupport {

    /**
     * Static so each test, run on a new instance, gets the next number: 09120000500, then
     * 09120000501, and so on.
     */
    private static int count;
    private String mobile;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        mobile = "0912000050" + (count++);
        login(mobile);
        JsonObject user = server.users.get(mobile);
        // The names are set on the server record before the main screen exists, so the profile's
        // first load already shows the full name the wait below looks for.
        user.addProperty("first_name", "سارا");
        user.addProperty("last_name", "احمدی");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabProfile).performClick();
        waitUntil(() -> shows(main, "سارا احمدی"));
    }

    /** Clicks a link of the profile once the main looper has re-enabled the debounced clicks. */
    private void link(int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
    }

    /**
     * Returns null while the tagged fragment is not added or has no view, which lets callers keep
     * polling.
     */
    private View sheet(FragmentActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    /** Waits for a text under the root and clicks the view showing exactly it. */
    private void click(java.util.function.Supplier<View> root, String text) {
        // After the text shows, the loop climbs from the matching TextView to its nearest
        // clickable ancestor, since the text usually sits inside a clickable row; if nothing on
        // the way is clickable, the topmost view reached is clicked.
        waitUntil(() -> root.get() != null && find(root.get(), text) != null);
        View v = find(root.get(), text);
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        waitUntil(() -> true);
    }

    /**
     * Searches depth-first and returns the first match in child order; views that are not shown
     * are skipped, so a hidden copy of the same text is never picked.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown())
            return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    private void enterValue(String value) {
        // Relies on the value dialog opened by the previous click being the newest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtValue)).setText(value);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void profileShowsTheUserAndChangingTheCityUpdatesIt() {
        assertTrue(shows(main, "انتخاب شهر"));
        link(R.id.txtCityName);
        click(() -> sheet(main, "ChangeCitySheet"), "شیراز");
        waitUntil(() -> "شیراز".equals(((TextView) main.findViewById(R.id.txtCityName)).getText().toString()));
        // After the pick, the server record holds the chosen city as id 31.
        assertEquals(31, server.users.get(mobile).getAsJsonObject("city").get("id").getAsInt());
    }

    @Test
    public void theOtherLinksOpenTheirScreens() {
        int[] links = {R.id.txtOrders, R.id.txtChat, R.id.txtSupport, R.id.txtMessages};
        Class<?>[] screens = {OrderListActivity.class, ChatActivity.class, ChatActivity.class, MessageActivity.class};
        // Each started intent is checked and consumed before the next click, which keeps chat and
        // support, both opening the chat screen, from being mixed up.
        for (int i = 0; i < links.length; i++) {
            link(links[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The articles link swaps the fragment in `mainContainer` instead of starting a screen.
        link(R.id.layoutArticle);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof CategoryLearnFragment);
    }

    @Test
    public void aboutGuideAndRulesShowTheServersText() {
        link(R.id.txtAbout);
        Activity about = next(main);
        assertEquals(AboutUsActivity.class, about.getClass());
        waitUntil(() -> shows(about, "داروخانه آنلاین؛ سفارش دارو"));
        link(R.id.txtRolls);
        Activity rules = next(main);
        assertEquals(WebActivity.class, rules.getClass());
        // The web screens load their text with a base URL, so the shadow's last such load carries
        // the server's text.
        waitUntil(() -> shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("قوانین استفاده"));
        link(R.id.txtGuide);
        Activity guide = next(main);
        assertEquals("guide", guide.getIntent().getStringExtra("content"));
        waitUntil(() -> shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
    }

    @Test
    public void newsListsTheItemsAndOpensOne() {
        link(R.id.layoutNews);
        click(() -> main.getWindow().getDecorView(), "مشاوره رایگان");
        waitUntil(() -> sheet(main, "NewsDetailsSheet") != null
                && find(sheet(main, "NewsDetailsSheet"), "با پشتیبانی برنامه برای مشاوره دارویی گفتگو کنید.") != null);
    }

    @Test
    public void inviteShowsTheTextAndSharesIt() {
        link(R.id.txtAddPeople);
        // The invite code is the user's id after "RX"; for example, id 7 gives RX7.
        String code = "RX" + server.users.get(mobile).get("id").getAsInt();
        waitUntil(() -> shows(main, code));
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent as its `EXTRA_INTENT`.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void signOutAsksFirstAndThenReturnsToTheLogin() {
        link(R.id.imgSignOut);
        // Cancel leaves the session token in place; only the sign-out button clears it and goes
        // through the splash screen to login.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(App.getSession().getLoginToken().isEmpty());
        link(R.id.imgSignOut);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sign_out).performClick();
        assertTrue(App.getSession().getLoginToken().isEmpty());
        Activity splash = next(main);
        assertEquals(SplashScreen.class, splash.getClass());
        assertEquals(LoginActivity.class, next(splash).getClass());
    }

    @Test
    public void editingTheProfileSavesNameAndPlace() {
        link(R.id.imgEdit);
        waitUntil(() -> main.findViewById(R.id.txtFirstName) != null);
        main.findViewById(R.id.txtFirstName).performClick();
        enterValue("مریم");
        main.findViewById(R.id.txtProvince).performClick();
        // The city sheet offers a city with the same name as the province; after submit the server
        // holds province id 2 and region id 211.
        click(() -> sheet(main, "ProvinceListSheet"), "اصفهان");
        main.findViewById(R.id.txtCity).performClick();
        click(() -> sheet(main, "CityListSheet"), "اصفهان");
        main.findViewById(R.id.txtRegion).performClick();
        click(() -> sheet(main, "RegionListSheet"), "جلفا");
        main.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> shows(main, "مریم احمدی") && shows(main, "اصفهان"));
        JsonObject user = server.users.get(mobile);
        assertEquals(211, user.getAsJsonObject("region").get("id").getAsInt());
        assertEquals(2, user.getAsJsonObject("province").get("id").getAsInt());
    }

    @Test
    public void editingWithoutANameIsRefusedAndCityNeedsAProvince() {
        // With `first_name` removed, the profile is reloaded through its fragment's refresh
        // listener, so the header shows the last name alone.
        server.users.get(mobile).remove("first_name");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().findFragmentById(R.id.mainContainer)).onRefresh();
        waitUntil(() -> "احمدی".equals(((TextView) main.findViewById(R.id.txtName)).getText().toString()));
        link(R.id.imgEdit);
        waitUntil(() -> main.findViewById(R.id.txtFirstName) != null);
        // With no province picked yet, tapping the city shows a hint instead of a list.
        main.findViewById(R.id.txtCity).performClick();
        waitUntil(() -> shows(main, main.getString(R.string.selectProvinceFirst)));
        main.findViewById(R.id.txtLastName).performClick();
        enterValue("رضایی");
        // Submit is refused for the missing first name, so the newly entered last name never
        // reaches the server.
        main.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> shows(main, main.getString(R.string.nameRequired)));
        assertEquals("احمدی", server.users.get(mobile).get("last_name").getAsString());
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        link(R.id.txtManageAddressList);
        // Built through a controller so that `pause().resume()` can make the list reload after
        // each add and edit.
        org.robolectric.android.controller.ActivityController<ManageAddressActivity> controller =
                Robolectric.buildActivity(ManageAddressActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ManageAddressActivity manage = controller.get();
        waitUntil(() -> shows(manage, "تهران، خیابان آزادی، پلاک ۱۲"));
        manage.findViewById(R.id.btnAddAddress).performClick();
        NewAddressActivity add = (NewAddressActivity) next(manage);
        ((EditText) add.findViewById(R.id.edtAddress)).setText("خیابان حافظ، پلاک ۳");
        add.findViewById(R.id.btnSubmit).performClick();
        // Address text alone counts as incomplete; a title, province and city are then filled
        // before the second submit.
        waitUntil(() -> shows(add, add.getString(R.string.addressIncomplete)));
        ((EditText) add.findViewById(R.id.edtAddressTitle)).setText("محل کار");
        add.findViewById(R.id.txtProvince).performClick();
        click(() -> sheet(add, "ProvinceListSheet"), "تهران");
        add.findViewById(R.id.txtCity).performClick();
        click(() -> sheet(add, "CityListSheet"), "شهریار");
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil(add::isFinishing);
        controller.pause().resume();
        waitUntil(() -> shows(manage, "خیابان حافظ، پلاک ۳"));

        // The new address is opened for editing by clicking its title text.
        click(() -> manage.getWindow().getDecorView(), "محل کار");
        NewAddressActivity edit = (NewAddressActivity) next(manage);
        assertTrue(shows(edit, "شهریار"));
        ((EditText) edit.findViewById(R.id.edtAddress)).setText("خیابان سعدی");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil(edit::isFinishing);
        controller.pause().resume();
        waitUntil(() -> shows(manage, "خیابان سعدی") && !shows(manage, "خیابان حافظ"));
        assertEquals(2, server.users.get(mobile).getAsJsonArray("addresses").size());

        // `findViewById` returns the first delete icon in the tree, which removes the original
        // address and leaves only the edited one.
        manage.findViewById(R.id.img_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !shows(manage, "تهران، خیابان آزادی، پلاک ۱۲") && shows(manage, "خیابان سعدی"));
        assertEquals(1, server.users.get(mobile).getAsJsonArray("addresses").size());
    }

    @Test
    public void walletShowsTheBalanceAndChargeOpensTheChargeSheet() {
        link(R.id.layoutWallet);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A new user's wallet shows a 50,000 balance and the empty transactions text.
        waitUntil(() -> shows(wallet, "50,000") && shows(wallet, wallet.getString(R.string.transactionsEmpty)));
        wallet.findViewById(R.id.btnCharge).performClick();
        waitUntil(() -> wallet.getSupportFragmentManager().findFragmentByTag("WalletChargeSheet") != null);
    }
}
