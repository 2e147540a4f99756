/*
 * Tests the medicine request flow: the request list on the medicine tab, the add form with its
 * address, phone and photo pickers, the phone number screen and its add sheet, the storage
 * permission on the photo screen, and the request detail screen. All tests share one user, so the
 * phone numbers, addresses and requests the server keeps for it grow from test to test. Checks
 * therefore count rows or orders relative to a value read first. Results are read straight from
 * `server.orders`, and `sendRequest` posts a request over HTTP with OkHttp so the detail screen
 * can be tested without the form.
 */
package co.brivedex.shoppingapp.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.Sheets.addPhoneSheet.AddPhoneSheet;
import co.brivedex.shoppingapp.features.activities.addMedicineRequest.AddMedicineActivity;
import co.brivedex.shoppingapp.features.activities.address.selectAddress.SelectAddressActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.medicineRequestDetail.MedicineRequestDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.phoneNumber.SelectPhoneNumberActivity;
import co.brivedex.shoppingapp.features.activities.uploadImage.UploadPrescriptionImageActivity;
import co.brivedex.shoppingapp.features.fragments.requestMedicine.RequestMedicineFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.JsonElement;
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

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import shopstub.MedicineRoutes;

public class MedicineRequestTest extends AppTestSupport {

    /** One user for the whole class: its phone numbers and requests build up from test to test. */
    private static final String mobile = "09120000601";

    @Before
    public void setUp() throws Exception {
        // Logs in with the same number before every test.
        login(mobile);
    }

    /** The snackbar's text, whether or not its slide-in animation has run yet. */
    private static boolean snack(Activity a, int message) {
        // The search starts from the decor view, so the snackbar text is found wherever in the
        // window it is attached.
        TextView text = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null && text.getText().toString().equals(a.getString(message));
    }

    /**
     * Counts the list's child views, which are the rows laid out on screen, not the adapter's
     * items.
     */
    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getChildCount();
    }

    private static View row(Activity a, int id, int i) {
        return ((RecyclerView) a.findViewById(id)).getChildAt(i);
    }

    /**
     * Picks the last server order that has both a `phone` member and `user_id`, used here as the
     * newest medicine request; null when none exists.
     */
    private JsonObject lastOrder() {
        JsonElement last = null;
        for (JsonElement e : server.orders)
            if (e.getAsJsonObject().get("phone") != null && e.getAsJsonObject().has("user_id"))
                last = e;
        return last == null ? null : last.getAsJsonObject();
    }

    @Test
    public void newRequestWithAddressAddedPhoneAndPhotosIsSentAndFormCloses() throws Exception {
        Fragment list = requestList();
        list.getView().findViewById(R.id.btnAddRequest).performClick();
        AddMedicineActivity form = (AddMedicineActivity) next(list.getActivity());
        // Taken before submitting, so exactly one new order can be checked for.
        int ordersBefore = server.orders.size();

        form.findViewById(R.id.lytAddress).performClick();
        Activity select = next(form);
        // The user has one address and so one row; clicking it closes the selector at once and
        // fills the form's address text.
        waitUntil(() -> rows(select, R.id.rcyAddress) == 1);
        row(select, R.id.rcyAddress, 0).performClick();
        assertTrue(select.isFinishing());
        waitUntil(() -> ((TextView) form.findViewById(R.id.txtAddressValue)).getText().toString().contains("خیابان آزادی"));

        form.findViewById(R.id.lytPhoneNum).performClick();
        SelectPhoneNumberActivity phones = (SelectPhoneNumberActivity) next(form);
        waitUntil(() -> shows(phones, mobile));
        // Rows already present, since earlier tests may have added numbers; the new number is
        // expected as the last row, at index `numbers`.
        int numbers = rows(phones, R.id.rcyAddress);
        phones.findViewById(R.id.btnAddPhone).performClick();
        waitUntil(() -> sheet(phones) != null && sheet(phones).getView() != null);
        ((EditText) sheet(phones).getView().findViewById(R.id.edtNumber)).setText("۰۹۱۲");
        // The four-digit number typed above is refused with a toast, and the sheet stays added.
        sheet(phones).getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "شماره معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet(phones).isAdded());
        ((EditText) sheet(phones).getView().findViewById(R.id.edtNumber)).setText("09121112233");
        sheet(phones).getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> rows(phones, R.id.rcyAddress) == numbers + 1);
        row(phones, R.id.rcyAddress, numbers).findViewById(R.id.lytRoot).performClick();
        phones.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "09121112233".equals(((TextView) form.findViewById(R.id.txtPhoneNumValue)).getText().toString()));

        // A second visit to the photo screen replaces the photos of the first.
        pickPhotos(form, "old.jpg").findViewById(R.id.btnSubmit).performClick();
        // After the first visit the form lists 1 photo.
        waitUntil(() -> rows(form, R.id.rvFile) == 1);
        // The grid shows one row more than photos picked, so three photos give 4 rows, and
        // deleting index 2 leaves 3.
        Activity upload = pickPhotos(form, "a.jpg", "b.jpg", "c.jpg");
        row(upload, R.id.rvFile, 2).findViewById(R.id.imgDelete).performClick();
        // A second tap before the grid is laid out anew has no position and removes nothing.
        row(upload, R.id.rvFile, 3).findViewById(R.id.imgDelete).performClick();
        waitUntil(() -> rows(upload, R.id.rvFile) == 3);
        upload.findViewById(R.id.btnSubmit).performClick();
        // 2 rows, not 1 + 2 = 3.
        waitUntil(() -> rows(form, R.id.rvFile) == 2);
        assertEquals(form.getString(R.string.lbl_choosen), ((TextView) form.findViewById(R.id.txtPrescriptionValue)).getText().toString());

        ((EditText) form.findViewById(R.id.edtDesc)).setText("برای سرماخوردگی");
        form.findViewById(R.id.btnSubmit).performClick();
        // The button is already disabled right after the click, before the server answers.
        assertFalse(form.findViewById(R.id.btnSubmit).isEnabled());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        JsonObject order = lastOrder();
        assertEquals(ordersBefore + 1, server.orders.size());
        // The stored order is checked for the tracking code from the dialog, the picked phone, the
        // description, two files and the chosen address.
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_Msg)).getText().toString().contains(order.get("tracking_code").getAsString()));
        assertEquals("09121112233", order.get("phone").getAsString());
        assertEquals("برای سرماخوردگی", order.get("user_description").getAsString());
        assertEquals(2, order.getAsJsonArray("files").size());
        assertTrue(order.getAsJsonObject("address").get("address").getAsString().contains("خیابان آزادی"));
        // Closing the dialog finishes the form, and a freshly opened request list shows the new
        // tracking code.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(form.isFinishing());
        Fragment again = requestList();
        waitUntil(() -> shows(again.getActivity(), order.get("tracking_code").getAsString()));
    }

    /** The Medicine tab of the main screen, showing the request list (B2). */
    private Fragment requestList() {
        // Setting `medicine_type` on the user before the screen starts makes the tab show the
        // request list.
        server.users.get(mobile).addProperty("medicine_type", MedicineRoutes.TYPE_REQUEST);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.tabMedicine).performClick();
        waitUntil(() -> child(main) instanceof RequestMedicineFragment && child(main).getView() != null);
        return child(main);
    }

    /**
     * The request list sits in `frame` inside the fragment in `mainContainer`, so it is looked up
     * through that fragment's child manager; the result is null while the parent is absent.
     */
    private static Fragment child(MainActivity main) {
        Fragment parent = main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        return parent == null ? null : parent.getChildFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * Finds the add-phone sheet by type among the screen's fragments, or null when it is not
     * added.
     */
    private static AddPhoneSheet sheet(Activity a) {
        for (Fragment f : ((SelectPhoneNumberActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof AddPhoneSheet)
                return (AddPhoneSheet) f;
        return null;
    }

    /** Opens the photo screen from the form and picks these photos there. */
    private Activity pickPhotos(AddMedicineActivity form, String... names) throws Exception {
        form.findViewById(R.id.lytPrescription).performClick();
        Activity upload = next(form);
        // Both storage permissions are granted before the click, so the picker opens without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.btnChoosePhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        Intent data = new Intent();
        // The first photo creates the clip with an empty label and each further photo is added as
        // an item, forming a multi-select result that is delivered to the intent the screen
        // started.
        ClipData clip = ClipData.newRawUri("", photo(upload, names[0]));
        for (int i = 1; i < names.length; i++)
            clip.addItem(new ClipData.Item(photo(upload, names[i])));
        data.setClipData(clip);
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, data);
        waitUntil(() -> rows(upload, R.id.rvFile) == names.length + 1);
        return upload;
    }

    private static Uri photo(Activity a, String name) throws Exception {
        // Writes a small file to the cache dir, for example a.jpg holding "photo a.jpg", and
        // returns its file URI.
        File file = new File(a.getCacheDir(), name);
        Files.write(file.toPath(), ("photo " + name).getBytes());
        return Uri.fromFile(file);
    }

    @Test
    public void submitWithoutAddressShowsCompleteAllFieldsAndSendsNothing() {
        AddMedicineActivity form = start(AddMedicineActivity.class, new Intent());
        int ordersBefore = server.orders.size();
        form.findViewById(R.id.btnSubmit).performClick();
        // Without an address the form only shows the snackbar, and the server's order count stays
        // the same.
        waitUntil(() -> snack(form, R.string.msg_compelet_all_filed));
        assertEquals(ordersBefore, server.orders.size());
    }

    @Test
    public void aDeniedStoragePermissionIsNotAskedForAgain() {
        Activity upload = start(UploadPrescriptionImageActivity.class, new Intent());
        upload.findViewById(R.id.btnChoosePhoto).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(upload).getLastRequestedPermission();
        // The denial is fed back under request code 1; the last request staying the same object
        // shows the screen did not ask again in response.
        upload.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(upload).getLastRequestedPermission());
    }

    @Test
    public void phoneSheetRejectsAnEmptyNumberAndSubmitNeedsAChoice() throws Exception {
        SelectPhoneNumberActivity phones = start(SelectPhoneNumberActivity.class, new Intent());
        waitUntil(() -> shows(phones, mobile));
        // Submitting with no number chosen shows a snackbar, and an empty number in the sheet
        // gives a toast.
        phones.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> snack(phones, R.string.addAddressPicked));
        phones.findViewById(R.id.btnAddPhone).performClick();
        waitUntil(() -> sheet(phones) != null && sheet(phones).getView() != null);
        sheet(phones).getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals(phones.getString(R.string.msg_submit_phone_empty_error), ShadowToast.getTextOfLatestToast());
        // Closed while the number is being sent: the answer no longer reaches the sheet.
        ((EditText) sheet(phones).getView().findViewById(R.id.edtNumber)).setText("09124445566");
        sheet(phones).getView().findViewById(R.id.btnSubmit).performClick();
        // The sheet is dismissed right after sending and the transaction is flushed, so it is gone
        // when the server answers.
        sheet(phones).dismiss();
        phones.getSupportFragmentManager().executePendingTransactions();
        settlesWithoutErrors();
    }

    @Test
    public void leavingThePhoneScreenBeforeItsListArrivesDoesNotCrash() {
        // The screen is created and destroyed before its list arrives; the test then waits for the
        // list to fill in anyway.
        SelectPhoneNumberActivity phones = Robolectric.buildActivity(SelectPhoneNumberActivity.class, new Intent()).create().destroy().get();
        waitUntil(() -> ((RecyclerView) phones.findViewById(R.id.rcyAddress)).getAdapter().getItemCount() > 0);
    }

    /** Sends a request with two photos as the app's multipart form does. */
    private int sendRequest(String phone) throws Exception {
        // The address id is that of the first address the server lists at `users/addresses/1`.
        JsonObject addresses = JsonParser.parseString(get("users/addresses/1")).getAsJsonObject();
        String addressId = addresses.getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString();
        // Uses the form's fields: market 1, description, phone, address id, and two image parts
        // named with indexes, `version_image[0]` and `version_image[1]`.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("market_id", "1").addFormDataPart("user_description", "دو قلم دارو")
                .addFormDataPart("phone", phone).addFormDataPart("address_id", addressId)
                .addFormDataPart("version_image[0]", "a.jpg", RequestBody.create(MediaType.parse("image/*"), "aa"))
                .addFormDataPart("version_image[1]", "b.jpg", RequestBody.create(MediaType.parse("image/*"), "bb")).build();
        String answer = call(new Request.Builder().url(server.baseUrl() + "shop/orders/medicinerequest").post(body));
        // The new order's id is read from `results.order.id`.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("results").getAsJsonObject("order").get("id").getAsInt();
    }

    private String get(String path) throws Exception {
        return call(new Request.Builder().url(server.baseUrl() + path));
    }

    private String call(Request.Builder request) throws Exception {
        // Sends the session's login token as a bearer header and runs the call synchronously on
        // the test thread.
        request.header("Authorization", "Bearer " + App.getSession().getLoginToken());
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    private MedicineRequestDetailActivity detail(int id) {
        MedicineRequestDetailActivity detail = start(MedicineRequestDetailActivity.class, new Intent().putExtra("int", id));
        // The shown tracking code is 100000 plus the id (id 57 shows 100057), so seeing it means
        // the detail has loaded.
        waitUntil(() -> shows(detail, String.valueOf(100000 + id)));
        return detail;
    }

    @Test
    public void detailShowsFilesPhoneTrackingAndStatusAndFactorOpensTheOrder() throws Exception {
        int id = sendRequest("09125556677");
        MedicineRequestDetailActivity detail = detail(id);
        assertTrue(shows(detail, "09125556677"));
        assertTrue(shows(detail, "دو قلم دارو"));
        TextView status = detail.findViewById(R.id.txtOrderStatus);
        // A new request shows its first status label and colour, a visible message card and a
        // disabled submit.
        assertEquals("در انتظار بررسی", status.getText().toString());
        assertEquals(0xFFFB8C00, status.getCurrentTextColor());
        waitUntil(() -> rows(detail, R.id.rvFile) == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cardMessage).getVisibility());
        assertFalse(detail.findViewById(R.id.btnSubmit).isEnabled());

        // Replaces the order's status with a copy of the third seeded status, `deepCopy` leaving
        // the seed itself unchanged, and reopens the screen to load it.
        for (JsonElement e : server.orders)
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                e.getAsJsonObject().add("order_status", server.seed("order").getAsJsonArray("statuses").get(2).deepCopy());
        MedicineRequestDetailActivity priced = detail(id);
        assertEquals(View.GONE, priced.findViewById(R.id.cardMessage).getVisibility());
        // Once priced, the card hides, submit is enabled with the new colour, and it opens the
        // order detail for the same id.
        assertTrue(priced.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(0xFF1E88E5, ((TextView) priced.findViewById(R.id.txtOrderStatus)).getCurrentTextColor());
        priced.findViewById(R.id.btnSubmit).performClick();
        Intent factor = shadowOf(priced).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), factor.getComponent().getClassName());
        assertEquals(id, factor.getIntExtra("int", 0));
    }

    @Test
    public void addressEditedFromTheListWithoutPhotoOrPhoneIsNotEnough() {
        AddMedicineActivity form = start(AddMedicineActivity.class, new Intent());
        int ordersBefore = server.orders.size();
        form.findViewById(R.id.lytAddress).performClick();
        ActivityController<SelectAddressActivity> controller = Robolectric.buildActivity(SelectAddressActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        Activity select = controller.get();
        waitUntil(() -> rows(select, R.id.rcyAddress) == 1);
        row(select, R.id.rcyAddress, 0).findViewById(R.id.img_edit).performClick();
        Activity edit = next(select);
        // The server's next id makes the address text unique, since the shared user keeps every
        // earlier edit and an older text could already be showing.
        String changed = "تهران، خیابان آزادی، پلاک " + server.nextId();
        ((EditText) edit.findViewById(R.id.edtAddress)).setText(changed);
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil(edit::isFinishing);
        // Pausing and resuming the selector makes it reload the edited address.
        controller.pause().resume();
        waitUntil(() -> shows(select, changed));
        row(select, R.id.rcyAddress, 0).performClick();
        waitUntil(() -> ((TextView) form.findViewById(R.id.txtAddressValue)).getText().toString().equals(changed));
        // The form still lacks a photo and a phone, so only the snackbar shows and no order is
        // added.
        form.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> snack(form, R.string.msg_compelet_all_filed));
        assertEquals(ordersBefore, server.orders.size());
    }
}
