/*
 * Covers the home screen of MainActivity: sliders, product groups, the product list with prices,
 * search, the sort dialog, the filter button, and product detail with its bookmark. setUp logs in,
 * builds the activity through a stored controller, and waits for ten products and known slider and
 * group texts. names() reads the visible product titles in order, so each test can compare the
 * list after an action. The detail test builds DetailProductActivity from the Intent the home
 * screen started, then builds it again to check that the bookmark came back from the server.
 */
package co.brivedex.shoppingapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.zooland.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTestSupport {

    /**
     * Kept so a test can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        login("09120000901");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        waitUntil(() -> names().size() == 10 && shows(main, "تخفیف ویژه پاییز") && shows(main, "لوازم کودک") && shows(main, "بهداشتی"));
    }

    /** Product names in list order. */
    private List<String> names() {
        // Only laid-out child rows are read, not the whole adapter. If the RecyclerView is
        // missing, the result is an empty list.
        RecyclerView rv = main.findViewById(R.id.rvProducts);
        List<String> out = new ArrayList<>();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++)
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        return out;
    }

    /**
     * Opens the sort dialog, taps the given radio button and waits until the first three titles
     * equal first. Callers must pass exactly three names, or the wait never matches. The dialog
     * must have closed by then.
     */
    private void sort(int radio, String... first) {
        main.findViewById(R.id.btnSort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radio).performClick();
        waitUntil(() -> names().size() >= 3 && names().subList(0, 3).equals(Arrays.asList(first)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeShowsSlidersGroupsAndPricedProductsAndFollowsGroupSearchSortAndFilter() {
        // The first product, plus two price texts: one with thousands separators and the rial
        // unit, the other a label shown instead of a price.
        assertEquals("دستگاه شیردوش", names().get(0));
        assertTrue(shows(main, "36,400 ریال"));
        assertTrue(shows(main, "تماس بگیرید"));
        // Tapping a group narrows the list to its four products; tapping the same group again
        // clears it and restores all ten.
        clickRow(main.findViewById(R.id.rvCategory), "بهداشتی");
        waitUntil(() -> names().equals(Arrays.asList("کرم ضدآفتاب", "ژل ضدعفونی", "خمیر دندان", "شامپو بچه")));
        assertTrue(shows(main, "بهداشتی"));
        clickRow(main.findViewById(R.id.rvCategory), "بهداشتی");
        waitUntil(() -> names().size() == 10);
        ((EditText) main.findViewById(R.id.edtSearch)).setText("ویتامین");
        // The search keeps only the two matching products and shows the search-results heading.
        waitUntil(() -> names().equals(Arrays.asList("ویتامین د", "ویتامین ث")));
        assertTrue(shows(main, "نتایج جستجو"));
        ((EditText) main.findViewById(R.id.edtSearch)).setText("");
        waitUntil(() -> names().size() == 10);
        // Price descending must start with these three products.
        sort(R.id.rbPriceDesc, "امگا ۳", "کرم ضدآفتاب", "پوشک نوزاد");
        // The filter button narrows the list to six products and changes the list title.
        main.findViewById(R.id.btnFilter).performClick();
        waitUntil(() -> names().equals(Arrays.asList("کرم ضدآفتاب", "ویتامین ث", "شامپو بچه", "ویتامین د", "پستانک", "ژل ضدعفونی")));
        assertEquals("تخفیف‌دار", ((TextView) main.findViewById(R.id.txtProductsTitle)).getText().toString());
    }

    @Test
    public void leavingHomeWhileItSearchesDoesNotCrash() throws Exception {
        ((EditText) main.findViewById(R.id.edtSearch)).setText("ویتامین");
        // The activity is destroyed while the search is still pending; settlesWithoutErrors then
        // lets the outstanding work finish.
        controller.pause().stop().destroy();
        settlesWithoutErrors();
    }

    @Test
    public void anEmptySearchSaysSo() {
        ((EditText) main.findViewById(R.id.edtSearch)).setText("ناموجود");
        // A query with no matches empties the list and shows the no-products text.
        waitUntil(() -> names().isEmpty() && shows(main, "محصولی نیست"));
    }

    @Test
    public void aProductOpensItsDetailAndTheBookmarkIsKeptByTheServer() {
        clickRow(main.findViewById(R.id.rvProducts), "پستانک");
        // Clicking the row only records the start request. The Intent is taken from the shadow,
        // and the detail activity is built from it by hand.
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(DetailProductActivity.class, intent).setup().get();
        // The detail screen shows the name, the formatted price and a second amount.
        waitUntil(() -> shows(detail, "پستانک سیلیکونی") && shows(detail, "36,400 ریال") && shows(detail, "52,000"));
        TextView bookmark = detail.findViewById(R.id.btnBookmark);
        // The state before the click is read rather than assumed, so the test works whichever way
        // the server has it.
        boolean before = bookmark.isSelected();
        bookmark.performClick();
        waitUntil(() -> bookmark.isSelected() != before);
        // A second detail screen from the same Intent reloads the product, so the flipped state
        // and its label must come back from the server.
        Activity again = Robolectric.buildActivity(DetailProductActivity.class, intent).setup().get();
        waitUntil(() -> shows(again, "پستانک سیلیکونی"));
        assertEquals(!before, ((TextView) again.findViewById(R.id.btnBookmark)).isSelected());
        assertEquals(!before, shows(again, "در علاقه‌مندی‌ها"));
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() {
        // Id 999 makes the detail screen show the not-found message it receives.
        Activity detail = Robolectric.buildActivity(DetailProductActivity.class,
                new Intent().putExtra(DetailProductActivity.EXTRA_ID, 999)).setup().get();
        waitUntil(() -> shows(detail, "محصول پیدا نشد"));
    }
}
