/*
 * Drives the medicine tab of MainActivity. There, MedicineParentFragment places a child in
 * R.id.frame chosen by the user's medicine_type: request list, rules page or license form. Each
 * test logs in a new user, and openTab edits that user's server JSON before building the activity,
 * so the first menu request returns the chosen type. reload and the refresh listeners then re-read
 * it after later edits. Helpers idle the main looper for ButterKnife's click re-enable, the search
 * delay and snackbar animation. The tests check both what the screens show and the fields the
 * server stores.
 */
package co.brivedex.shoppingapp.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailActivity;
import co.brivedex.shoppingapp.features.fragments.MedicineParentActivity.MedicineParentFragment;
import co.brivedex.shoppingapp.features.fragments.authenticationMedicine.AuthenticationMedicineFragment;
import co.brivedex.shoppingapp.features.fragments.medicine.MedicineRulesFragment;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineFragment;
import co.brivedex.shoppingapp.model.ToggleFlag;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import shopstub.MedicineRoutes;
import shopstub.OrderRoutes;

/** B1, B2, B3, B6: the Medicine tab of the main screen against the stand-in server. */
public class MedicineTabTest extends AppTestSupport {

    /**
     * This test's user record in server.users. Edits to it change what the server answers.
     */
    private JsonObject user;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Adding 1000000 to a fresh id keeps the suffix at seven digits for any id below 9000000,
        // giving each test its own user.
        String mobile = "0912" + (1000000 + server.nextId());
        login(mobile);
        user = server.users.get(mobile);
    }

    /**
     * The type is set before the activity is built, so the first menu request returns it. The wait
     * holds until the child fragment has a view.
     */
    private Fragment openTab(int type) {
        user.addProperty("medicine_type", type);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        main.findViewById(R.id.tabMedicine).performClick();
        waitUntil(() -> child() != null && child().getView() != null);
        return child();
    }

    private Fragment child() {
        Fragment parent = main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        // Inside MedicineParentFragment the child sits in R.id.frame. When another fragment fills
        // the container, such as the license form pushed from the rules page, that fragment is
        // returned. If the container is empty, the result is null.
        return parent instanceof MedicineParentFragment ? parent.getChildFragmentManager().findFragmentById(R.id.frame) : parent;
    }

    private void reload(int type) {
        user.addProperty("medicine_type", type);
        // Posting ToggleFlag(true) on the app's RxBus makes the tab fetch the menu again and swap
        // the child to match the new type.
        App.getRxBus().post(new ToggleFlag(true));
    }

    /** ButterKnife's click debouncing is re-enabled by a posted task: run it first. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void menuTypeSelectsTheChildAndToggleFlagReloadsIt() {
        assertTrue(openTab(MedicineRoutes.TYPE_REQUEST) instanceof RequestMedicineFragment);
        // Opening the request type also stores the menu type and currency name in the session.
        assertEquals(MedicineRoutes.TYPE_REQUEST, App.getSession().getMenuConfig().getType());
        assertEquals("تومان", App.getSession().getCurrencyName());
        reload(MedicineRoutes.TYPE_RULES);
        waitUntil(() -> child() instanceof MedicineRulesFragment);
        reload(MedicineRoutes.TYPE_AUTH);
        waitUntil(() -> child() instanceof AuthenticationMedicineFragment);
        reload(MedicineRoutes.TYPE_REQUEST);
        waitUntil(() -> child() instanceof RequestMedicineFragment);
        reload(MedicineRoutes.TYPE_AUTH_SENT);
        // The license-sent type opens the same license form as the unsent type.
        waitUntil(() -> child() instanceof AuthenticationMedicineFragment);
    }

    private void addRequests(int n, String description) {
        // seedFor adds the user's base orders first. Each extra order is a pending medicine
        // request owned by this user, with tracking code TR plus its id and the given description
        // for search to match.
        OrderRoutes.seedFor(server, user);
        for (int i = 0; i < n; i++) {
            int id = server.nextId();
            JsonObject order = JsonParser.parseString("{'order_status': {'id': 1, 'title': 'در انتظار بررسی', 'color': '#FB8C00',"
                    + " 'type': {'id': 137, 'title': 'در انتظار بررسی'}}, 'is_medicine_request': 1, 'created_at': '1402/07/01'}").getAsJsonObject();
            order.addProperty("id", id);
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("tracking_code", "TR" + id);
            order.addProperty("user_description", description);
            server.orders.add(order);
        }
    }

    private static int count(Fragment f) {
        RecyclerView rcy = f.getView().findViewById(R.id.rcyMedicine);
        // A hidden list counts as zero, so an empty result reads 0 even if the adapter still holds
        // old rows.
        return rcy.getVisibility() == View.VISIBLE ? rcy.getAdapter().getItemCount() : 0;
    }

    private void type(Fragment list, String text) {
        ((EditText) list.getView().findViewById(R.id.edtSearch)).setText(text);
        // Advances the main looper by 1100 ms after typing, so a delayed search has run before the
        // test checks the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void requestListPagesSearchesClearsRefreshesAndOpensRows() throws Exception {
        addRequests(10, "نسخه ماهانه");
        addRequests(1, "داروی ویژه");
        Fragment list = openTab(MedicineRoutes.TYPE_REQUEST);
        // 2 seeded + 11 added requests, 10 a page; the paid and shop orders are left out.
        waitUntil(() -> count(list) == 10);
        RecyclerView rcy = list.getView().findViewById(R.id.rcyMedicine);
        // Scrolling to the tenth row loads the second page, bringing all 13 requests in.
        rcy.scrollToPosition(9);
        waitUntil(() -> count(list) == 13);
        assertTrue(((TextView) rcy.getChildAt(0).findViewById(R.id.txtOrderNumber)).getText().toString().startsWith("TR"));
        SwipeRefreshLayout refresh = list.getView().findViewById(R.id.lytRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(10, count(list));

        // A one-letter query still matches at least ten requests, so the page stays full.
        type(list, "و");
        waitUntil(() -> count(list) == 10);
        ((EditText) list.getView().findViewById(R.id.edtSearch)).setText("ویژه");
        // The clear button shows as soon as the text is set, before any search runs.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.imgClear).getVisibility());
        type(list, "ویژه");
        waitUntil(() -> count(list) == 1);
        // With no match, the empty view shows the medicineEmpty title and the clear button stays
        // visible.
        type(list, "چیزی نیست");
        waitUntil(() -> list.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.imgClear).getVisibility());
        assertEquals(main.getString(R.string.medicineEmpty), text(list, R.id.empty_view_title1));

        ((EditText) list.getView().findViewById(R.id.edtSearch)).setText("چیزی");
        // Tapping clear empties the field and reloads the full first page.
        click(list.getView().findViewById(R.id.imgClear));
        assertEquals("", text(list, R.id.edtSearch));
        waitUntil(() -> count(list) == 10);
        // The clear loads twice; the second answer lands before the refresh below is asked for.
        settlesWithoutErrors();
        // The new request is the last entry in server.orders. After the refresh, the first row
        // must show its tracking code.
        addRequests(1, "درخواست تازه");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitUntil(() -> ((TextView) rcy.getChildAt(0).findViewById(R.id.txtOrderNumber)).getText().toString()
                .equals(server.orders.get(server.orders.size() - 1).getAsJsonObject().get("tracking_code").getAsString()));

        // Tapping that row starts MedicineRequestDetailActivity with the order id as an int extra
        // named int.
        rcy.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MedicineRequestDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.orders.get(server.orders.size() - 1).getAsJsonObject().get("id").getAsInt(), detail.getIntExtra("int", 0));
        click(list.getView().findViewById(R.id.btnAddRequest));
        assertEquals(AddMedicineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Searching a term unique to one seeded request leaves a single row. Opening it must show
        // that request's detail text.
        type(list, "پزشک خانواده");
        waitUntil(() -> count(list) == 1);
        rcy.getChildAt(0).performClick();
        Activity seeded = next(main);
        waitUntil(() -> shows(seeded, "داروها آماده ارسال است"));
    }

    /** Waits for a snackbar text, letting its animation run. */
    private void snackbar(String message) {
        // Each poll advances the looper by 500 ms before looking for the text, so the snackbar's
        // animation can finish.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shows(main, message);
        });
    }

    private void enter(Fragment form, int row, String value) {
        // Taps the row, types into the dialog's edtValue and submits. The dialog must be closed
        // afterwards.
        click(form.getView().findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtValue)).setText(value);
        click(dialog.findViewById(R.id.btnSubmit));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void licenseFormTakesEachValueRefusesMissingNameSubmitsAndLocks() throws Exception {
        Fragment form = openTab(MedicineRoutes.TYPE_AUTH);
        // Submitting with no name shows the name-required message, and auth_status stays unset on
        // the server.
        click(form.getView().findViewById(R.id.btnSubmit));
        snackbar(main.getString(R.string.msg_compelet_name));

        assertFalse(user.has("auth_status"));
        enter(form, R.id.lytName, "مریم");
        enter(form, R.id.lytFamily, "احمدی");
        enter(form, R.id.lytCompanyName, "داروخانه مهر");
        enter(form, R.id.lytPermissionNumber, "445566");
        assertEquals("مریم", text(form, R.id.txtNameValue));
        assertEquals("445566", text(form, R.id.txtPermissionNumberValue));

        // The license type opens a picker activity. Its third row is chosen, the picker finishes,
        // and the form shows that row's title.
        click(form.getView().findViewById(R.id.lytPermissionType));
        Activity types = next(main);
        RecyclerView rcy = types.findViewById(R.id.rcyPermission);
        rcy.getChildAt(2).performClick();
        assertTrue(types.isFinishing());
        waitUntil(() -> text(form, R.id.txtPermissionTypeValue).equals("داروخانه"));

        click(form.getView().findViewById(R.id.lytPermissionPhoto));
        Activity upload = next(main);
        click(upload.findViewById(R.id.btnChoosePhoto));
        ShadowActivity.PermissionsRequest asked = shadowOf(upload).getLastRequestedPermission();
        // After a denied permission result, no new request is made: the last request is still the
        // same object.
        upload.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(upload).getLastRequestedPermission());
        // Once storage permission is granted, the button starts the picker with request code 3111.
        // A small file in the cache dir is returned as the chosen image's uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(upload.findViewById(R.id.btnChoosePhoto));
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(3111, pick.requestCode);
        File photo = new File(upload.getCacheDir(), "license.jpg");
        Files.write(photo.toPath(), "license photo".getBytes());
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> upload.findViewById(R.id.imgPreview).getVisibility() == View.VISIBLE);
        // After the preview shows, submit finishes the upload screen, and the form marks the photo
        // as chosen.
        click(upload.findViewById(R.id.btnSubmit));
        assertTrue(upload.isFinishing());
        waitUntil(() -> text(form, R.id.txtPermissionPhotoValue).equals(main.getString(R.string.lbl_choosen)));

        // A name of only spaces is refused. The progress bar hides, the submit button stays, and
        // nothing reaches the server.
        enter(form, R.id.lytName, "  ");
        click(form.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> form.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.btnSubmit).getVisibility());
        assertFalse(user.has("auth_status"));
        enter(form, R.id.lytName, "مریم");
        // A valid submit shows the confirmation dialog and locks the form. The server stores each
        // field, with the third picker row as type 132, pending status, and the license-sent menu
        // type.
        click(form.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_Msg) != null);
        assertEquals(main.getString(R.string.msg_medicine_auth), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_Msg)).getText().toString());
        assertEquals(View.GONE, form.getView().findViewById(R.id.btnSubmit).getVisibility());
        assertFalse(form.getView().findViewById(R.id.lytName).isEnabled());
        assertEquals("مریم", user.get("first_name").getAsString());
        assertEquals("احمدی", user.get("last_name").getAsString());
        assertEquals("داروخانه مهر", user.get("collection_name").getAsString());
        assertEquals(132, user.get("license_type").getAsInt());
        assertEquals(445566, user.get("license_number").getAsLong());
        assertTrue(user.has("license_image"));
        assertEquals(MedicineRoutes.STATUS_PENDING, user.get("auth_status").getAsInt());
        assertEquals(MedicineRoutes.TYPE_AUTH_SENT, user.get("medicine_type").getAsInt());
    }

    @Test
    public void pendingAndRejectedAccountsOpenLockedAndRefreshReloadsTheMenu() {
        // A user with stored license data and pending status opens the form filled in and locked,
        // with the waiting message. license_type 131 is shown by its title.
        user.addProperty("first_name", "رضا");
        user.addProperty("last_name", "کریمی");
        user.addProperty("collection_name", "کلینیک دام");
        user.addProperty("license_type", 131);
        user.addProperty("license_number", 778899);
        user.addProperty("auth_status", MedicineRoutes.STATUS_PENDING);
        Fragment form = openTab(MedicineRoutes.TYPE_AUTH_SENT);
        waitUntil(() -> text(form, R.id.txtMessages).equals(main.getString(R.string.msg_waiting_permission)));
        assertEquals("دامپزشکی", text(form, R.id.txtPermissionTypeValue));
        assertEquals("778899", text(form, R.id.txtPermissionNumberValue));
        assertEquals("کلینیک دام", text(form, R.id.txtCompanyNameValue));
        assertEquals(View.GONE, form.getView().findViewById(R.id.btnSubmit).getVisibility());
        assertFalse(form.getView().findViewById(R.id.lytPermissionType).isEnabled());

        // After switching to rejected and refreshing, a new child fragment replaces the form and
        // shows the rejection message.
        user.addProperty("auth_status", MedicineRoutes.STATUS_REJECTED);
        SwipeRefreshLayout refresh = form.getView().findViewById(R.id.lytRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitUntil(() -> child() != form && child() != null && child().getView() != null
                && text(child(), R.id.txtMessages).equals(main.getString(R.string.msg_reject_permission)));

        // Accepted status together with the request type makes the next refresh switch to the
        // request list. The listener comes from the new child, since the old form is gone.
        user.addProperty("auth_status", MedicineRoutes.STATUS_ACCEPTED);
        refresh = child().getView().findViewById(R.id.lytRefresh);
        user.addProperty("medicine_type", MedicineRoutes.TYPE_REQUEST);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitUntil(() -> child() instanceof RequestMedicineFragment);
    }

    @Test
    public void leavingTheFormWhileItIsSentDoesNotCrash() throws Exception {
        Fragment form = openTab(MedicineRoutes.TYPE_AUTH);
        enter(form, R.id.lytName, "مریم");
        enter(form, R.id.lytFamily, "احمدی");
        enter(form, R.id.lytCompanyName, "داروخانه مهر");
        click(form.getView().findViewById(R.id.btnSubmit));
        // The activity is destroyed while the form submission is still running.
        controller.pause().stop().destroy();
        settlesWithoutErrors();
    }

    @Test
    public void menuThatFailsShowsTheServerErrorAndNoChild() {
        // Removing the entry that maps a token to this user's mobile makes the server refuse the
        // menu request. A serverErorr toast then shows, and no child is added.
        server.tokens.values().remove(user.get("mobile").getAsString());
        main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.tabMedicine).performClick();
        waitUntil(() -> main.getString(R.string.serverErorr).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, child());
    }

    @Test
    public void rulesShowTheServersHtmlInTheAssetFontAndSubmitOpensTheLicenseForm() {
        Fragment rules = openTab(MedicineRoutes.TYPE_RULES);
        WebView web = rules.getView().findViewById(R.id.webview);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The page loads through loadDataWithBaseURL. Its HTML holds the server's rules text and
        // links the light font from the app's assets.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("درخواست دارو تنها برای دارندگان مجوز معتبر"));
        assertTrue(html.contains("file:///android_asset/fonts/IRANSansMobile_Light.ttf"));
        // checkActivities(true) makes starting an unresolvable Intent throw. Returning true for an
        // unknown scheme shows that the client consumes the link without a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "unknown:link"));

        // The live seed content is swapped so the refresh loads new HTML; finally restores the
        // original text.
        JsonObject page = server.seed("medicine").getAsJsonObject("content").getAsJsonObject("medicine_rules");
        String before = page.get("content").getAsString();
        page.addProperty("content", "<p>قانون تازه</p>");
        try {
            SwipeRefreshLayout refresh = rules.getView().findViewById(R.id.lytRefresh);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
            waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("قانون تازه"));
        } finally {
            page.addProperty("content", before);
        }

        // Submit on the rules page puts the license form straight into the main container, outside
        // the parent's frame. Back then returns to MedicineParentFragment.
        click(rules.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof AuthenticationMedicineFragment
                && child().getView() != null);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof MedicineParentFragment);
    }
}
