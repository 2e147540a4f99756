/*
 * Drives the order screens against the test server held in `server`, with each test signing up its
 * own number and seeding that user's orders through `OrderRoutes`. `orders()` returns the seeded
 * JSON objects themselves, which the server also serves and updates. A test can therefore read the
 * result of a payment, cancel or rating straight from them, for example with `statusOf`. Screens
 * are opened with `opened`/`open`, which wait for the tracking code to show, and `payWith` chains
 * the payment type sheet and the confirmation sheet. `until`, `sheet` and `clickRow` move the main
 * looper clock forward and lay out lists by hand, because posted work and list rows only appear
 * once they do.
 */
package co.brivedex.shoppingapp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartItem;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopstub.OrderRoutes;

/**
 * C1–C7: a new user's seeded orders (0, 1 awaiting payment for 120000 and 30000, 2 pending review,
 * 3 and on paid) shown, paid, cancelled, rated, listed, and the gateway's deep link.
 */
public class OrderTest extends AppTestSupport {

    /**
     * Static so it outlives the new instance JUnit makes for each test: the first instance gets
     * mobile 09120004000 and the next 09120004010, so no two tests share a user or its orders.
     */
    private static int next = 400;
    private final String mobile = "0912000" + (next++) + "0";

    /**
     * Logs the number in only on first use, seeds on every call, and filters the server's full
     * order list by `user_id` without reordering it, so the indexes keep the meaning the class
     * comment gives them.
     */
    private List<JsonObject> orders() throws Exception {
        JsonObject user = server.users.get(mobile);
        if (user == null) {
            login(mobile);
            user = server.users.get(mobile);
        }
        OrderRoutes.seedFor(server, user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.orders)
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt())
                out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * Reads the numeric id of the nested `order_status` object; the tests compare it against ids
     * 2, 3 and 4.
     */
    private int statusOf(JsonObject order) {
        return order.getAsJsonObject("order_status").get("id").getAsInt();
    }

    /**
     * Passes the order id as the `int` extra and runs the full `setup()` lifecycle, then waits for
     * the tracking code as the sign that the server's answer is drawn; the controller is returned
     * so a test can pause, stop or resume the screen later.
     */
    private ActivityController<OrderDetailActivity> opened(JsonObject order) {
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(App.getContext(), OrderDetailActivity.class).putExtra("int", order.get("id").getAsInt())).setup();
        until(() -> shows(c.get(), order.get("tracking_code").getAsString()));
        return c;
    }

    private OrderDetailActivity open(JsonObject order) {
        return opened(order).get();
    }

    /** waitUntil with the clock running, so delayed posts and layout frames happen. */
    private void until(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /**
     * True only for a showing dialog that contains `dialog_Msg`, so a dismissed message or a
     * dialog of another kind does not count.
     */
    private boolean messageShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.dialog_Msg) != null;
    }

    /**
     * Advances the clock 100 ms so the sheet's transaction and view creation run, then looks it up
     * with its simple class name as the tag and fails the test if it is absent or has no view yet.
     */
    private static <T extends Fragment> T sheet(FragmentActivity a, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
        assertTrue(cls.getSimpleName() + " not shown", cls.isInstance(f) && f.getView() != null);
        return cls.cast(f);
    }

    /**
     * Rows are bound, and view holders can be found, only after a measure and layout pass; the
     * width is fixed at 1080 and a taller height binds more rows.
     */
    private static void layout(RecyclerView rv, int height) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
    }

    /**
     * Waits until the adapter holds the position, then lays the list out 5000 px tall so that row
     * has a view holder; without the layout, `findViewHolderForAdapterPosition` has nothing to
     * return.
     */
    private void clickRow(RecyclerView rv, int position) {
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        layout(rv, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Pay button -> payment type row -> confirmation sheet accepted. */
    private void payWith(OrderDetailActivity a, int typeRow) {
        a.findViewById(R.id.btnPayment).performClick();
        // In the type list the tests use row 0 for cash, 1 for online through a bank and 2 for
        // wallet.
        clickRow(sheet(a, PaymentTypeSheet.class).requireView().findViewById(R.id.rvTypes), typeRow);
        sheet(a, ShowMessageSheet.class).requireView().findViewById(R.id.btnAccept).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderShowsItemsTotalsNotesAndColouredStatus() throws Exception {
        // Order 0 is the 120000 order awaiting payment, so it shows that total and a visible pay
        // button.
        OrderDetailActivity a = open(orders().get(0));
        assertTrue(shows(a, "آموکسی سیلین ۵۰۰"));
        assertTrue(shows(a, "نسخه پزشک خانواده"));
        assertEquals("120,000 ریال", text(a, R.id.txtFactorTotalPrice));
        assertEquals("در انتظار پرداخت", text(a, R.id.txtState));
        assertEquals(Color.parseColor("#1E88E5"), ((TextView) a.findViewById(R.id.txtState)).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayment).getVisibility());
    }

    @Test
    public void cashPaymentSettlesTheOrderAfterConfirmation() throws Exception {
        JsonObject order = orders().get(0);
        OrderDetailActivity a = open(order);
        payWith(a, 0);
        // The server settles the order before the message shows, so status id 3 and pay type 48
        // are already set at that point; only closing the message refreshes the screen to the paid
        // label and hides the button.
        until(this::messageShown);
        assertEquals(3, statusOf(order));
        assertEquals(48, order.getAsJsonObject("pay_type").get("id").getAsInt());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> text(a, R.id.txtState).equals("پرداخت شده"));
        assertEquals(View.GONE, a.findViewById(R.id.btnPayment).getVisibility());
    }

    @Test
    public void onlyTheOrderInFrontActsOnAPaymentChoice() throws Exception {
        // The detail screen for order 0 stays created but stopped in the background while order 1
        // is paid from the front screen.
        opened(orders().get(0)).pause().stop();
        payWith(open(orders().get(1)), 0);
        until(this::messageShown);
    }

    @Test
    public void onlinePaymentGoesThroughTheBankAndTheDeepLinkShowsSuccess() throws Exception {
        JsonObject order = orders().get(1);
        OrderDetailActivity a = open(order);
        // Row 1 leads on to the bank sheet. Picking bank 0 shows the message and starts a VIEW
        // intent to the server's gateway path, and it leaves the order at status id 2 rather than
        // the 3 that cash sets.
        payWith(a, 1);
        clickRow(sheet(a, SelectBankSheet.class).requireView().findViewById(R.id.rvBanks), 0);
        until(this::messageShown);
        Intent gateway = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.baseUrl() + "payment/gateway/"));
        assertEquals(2, statusOf(order));

        // A cart row is inserted first, so the empty cart afterwards shows that the success screen
        // cleared it.
        AppDatabase.getInstance(App.getContext()).cartDao().insert(new CartItem());
        // The bank's page returns to the app's deep link.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://storeapp?success=1"));
        assertEquals(ResponsePaymentActivity.class.getName(), App.getContext().getPackageManager().resolveActivity(deepLink, 0).activityInfo.name);
        ResponsePaymentActivity done = start(ResponsePaymentActivity.class, deepLink);
        assertEquals(done.getString(R.string.payment_successful), text(done, R.id.payment_msg));
        assertTrue(AppDatabase.getInstance(App.getContext()).cartDao().getAll().isEmpty());
    }

    @Test
    public void failedPaymentLinkShowsFailureAndDoneOpensTheOrderList() {
        ResponsePaymentActivity a = start(ResponsePaymentActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://storeapp?success=0")));
        assertEquals(a.getString(R.string.payment_faild), text(a, R.id.payment_msg));
        assertNull(a.findViewById(R.id.payment_btn).getBackgroundTintList());
        a.findViewById(R.id.payment_btn).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletTooSmallOpensTheChargeSheetAndTheChargeOpensTheGateway() throws Exception {
        OrderDetailActivity a = open(orders().get(0));
        a.findViewById(R.id.btnPayment).performClick();
        clickRow(sheet(a, PaymentTypeSheet.class).requireView().findViewById(R.id.rvTypes), 2);
        WalletChargeSheet charge = sheet(a, WalletChargeSheet.class);
        // The prefilled 70000 equals the order's 120000 less 50000, the balance the wallet screen
        // shows after login in ProfileTest.
        assertEquals("70000", ((EditText) charge.requireView().findViewById(R.id.edtAmount)).getText().toString());
        clickRow(charge.requireView().findViewById(R.id.rvBanks), 0);
        charge.requireView().findViewById(R.id.btnPay).performClick();
        // The charge request goes to the server first, so the gateway intent only appears after a
        // wait.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.baseUrl() + "payment/gateway/"));

        // Closed while the charge is being sent: the gateway is not opened from a closed sheet.
        a.findViewById(R.id.btnPayment).performClick();
        clickRow(sheet(a, PaymentTypeSheet.class).requireView().findViewById(R.id.rvTypes), 2);
        WalletChargeSheet again = sheet(a, WalletChargeSheet.class);
        clickRow(again.requireView().findViewById(R.id.rvBanks), 0);
        again.requireView().findViewById(R.id.btnPay).performClick();
        // Dismissing right after the pay click and flushing the transaction removes the sheet
        // before the server answers. `getNextStartedActivity` above already consumed the first
        // gateway intent, so null below means the second answer opened nothing.
        again.dismiss();
        a.getSupportFragmentManager().executePendingTransactions();
        settlesWithoutErrors();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void walletPaymentSettlesTheOrder() throws Exception {
        JsonObject order = orders().get(1);
        OrderDetailActivity a = open(order);
        // Order 1 costs 30000 and is paid through the wallet row; the test only waits for the
        // server's status id to reach 3.
        payWith(a, 2);
        waitUntil(() -> statusOf(order) == 3);
    }

    @Test
    public void rejectCancelsTheOrderInsteadOfPaying() throws Exception {
        JsonObject order = orders().get(2);
        OrderDetailActivity a = open(order);
        // Reject goes through the same confirmation sheet. The server then records status id 4
        // with pay type 48, and the reject link hides.
        a.findViewById(R.id.txtRejOrder).performClick();
        sheet(a, ShowMessageSheet.class).requireView().findViewById(R.id.btnAccept).performClick();
        waitUntil(() -> text(a, R.id.txtState).equals("لغو شده"));
        assertEquals(4, statusOf(order));
        assertEquals(48, order.getAsJsonObject("pay_type").get("id").getAsInt());
        assertEquals(View.GONE, a.findViewById(R.id.txtRejOrder).getVisibility());
    }

    @Test
    public void ratingStoresTheCommentAndTheOrderShowsItRated() throws Exception {
        JsonObject order = orders().get(3);
        ActivityController<OrderDetailActivity> c = opened(order);
        OrderDetailActivity a = c.get();
        a.findViewById(R.id.txtRegRate).performClick();
        RateServiceActivity rate = (RateServiceActivity) next(a);
        // Submitting with no rating or text must store nothing, so after idling `comment` is still
        // not a JSON object.
        rate.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(order.get("comment").isJsonObject());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rate.findViewById(R.id.edtComment)).setText("عالی بود");
        rate.findViewById(R.id.btnSubmit).performClick();
        waitUntil(rate::isFinishing);
        assertEquals("عالی بود", order.getAsJsonObject("comment").get("user_comment").getAsString());
        // Pausing and resuming makes the screen reload the order, and a rated order hides its rate
        // link.
        c.pause().resume();
        until(() -> a.findViewById(R.id.txtRegRate).getVisibility() == View.GONE);
    }

    @Test
    public void orderListPagesFiltersByStatusAndOpensAnOrder() throws Exception {
        List<JsonObject> mine = orders();
        OrderListActivity a = start(OrderListActivity.class, new Intent(App.getContext(), OrderListActivity.class));
        RecyclerView rv = a.findViewById(R.id.rvOrders);
        RecyclerView rvStatus = a.findViewById(R.id.rvStatus);
        // The status list is laid out on every poll so its rows exist for the later `clickRow`;
        // the first page holds fewer orders than the user has.
        until(() -> {
            layout(rvStatus, 100);
            return rv.getAdapter().getItemCount() > 0;
        });
        assertTrue(rv.getAdapter().getItemCount() < mine.size());
        // A tall list shows its last row, which asks for the next page.
        layout(rv, 20000);
        until(() -> rv.getAdapter().getItemCount() == mine.size());

        // Status row 3 filters to paid orders. The first three seeded orders are unpaid, so a user
        // with N orders sees N − 3 rows, and the opened order is matched back by its `int` extra
        // and checked for status id 3.
        clickRow(rvStatus, 3);
        until(() -> {
            layout(rvStatus, 100);
            return rv.getAdapter().getItemCount() == mine.size() - 3;
        });
        clickRow(rv, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, statusOf(mine.stream().filter(o -> o.get("id").getAsInt() == open.getIntExtra("int", 0)).findFirst().get()));
    }
}
