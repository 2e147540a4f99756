/*
 * Drives the articles tab of MainActivity under Robolectric against JSON data held by the test
 * server. setUp logs in, builds the activity, opens the tab and waits for the category list. Each
 * test then follows the fragment in R.id.mainContainer. The tests check that typing in the search
 * box filters the categories, that a category opens its posts and a post opens its detail, and
 * that back presses unwind those screens. They also check that refresh keeps the filter and that
 * empty, postless or unknown answers each show their message.
 */
package co.brivedex.shoppingapp.article;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.shoppingapp.zooland.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ArticleTest extends AppTestSupport {

    /**
     * Built fresh in setUp for each test; every view lookup and fragment check goes through this
     * activity.
     */
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        // Logs in before the activity is built, so the screen opens as that user.
        login("09120000902");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the articles tab puts the category list in the container. The wait holds until
        // two known categories have loaded, so each test starts from a filled list.
        main.findViewById(R.id.tabArticles).performClick();
        waitUntil(() -> shows(main, "تغذیه") && shows(main, "سلامت کودک"));
    }

    /**
     * Returns whatever fragment now fills R.id.mainContainer. Pushes and back presses replace it,
     * so it is re-read inside each wait rather than stored.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void categoriesFilterAndOpenPostsThenAPostAndBackReturns() {
        ((EditText) main.findViewById(R.id.edtSearch)).setText("پوست");
        // Filtering runs asynchronously, so the wait needs both conditions: the matching category
        // appears and a non-matching one is gone.
        waitUntil(() -> shows(main, "مراقبت پوست") && !shows(main, "تغذیه"));
        ((EditText) main.findViewById(R.id.edtSearch)).setText("");
        // Emptying the search box brings the full list back.
        waitUntil(() -> shows(main, "تغذیه"));
        clickRow(main.findViewById(R.id.rvShops), "تغذیه");
        // The category row opens SubCategoryLearnFragment listing only that category's posts. The
        // assertion below checks that a post from another category is absent.
        waitUntil(() -> current() instanceof SubCategoryLearnFragment && shows(main, "فواید ویتامین ث") && shows(main, "صبحانه سالم"));
        assertFalse(shows(main, "خواب نوزاد"));
        clickRow(main.findViewById(R.id.rvPosts), "فواید ویتامین ث");
        // Tapping a post pushes DetailArticleFragment, which shows the post's body text.
        waitUntil(() -> current() instanceof DetailArticleFragment && shows(main, "ویتامین ث به ایمنی بدن کمک می‌کند."));
        // Each back press pops one level: detail to post list, then post list to category list.
        main.onBackPressed();
        waitUntil(() -> current() instanceof SubCategoryLearnFragment && shows(main, "صبحانه سالم"));
        main.onBackPressed();
        waitUntil(() -> current() instanceof CategoryLearnFragment && shows(main, "سلامت کودک"));
    }

    @Test
    public void refreshKeepsTheFilterAndEmptyOrMissingAnswersSaySo() {
        // seed returns the live JSON the server answers from, so edits here change later
        // responses. The finally block restores the array and removes the added entry.
        JsonObject home = server.seed("home");
        JsonArray categories = home.getAsJsonArray("blog_categories");
        // A category with id 77 and no posts, used to reach the empty post-list screen.
        JsonObject added = new JsonObject();
        added.addProperty("id", 77);
        added.addProperty("name", "بدون مطلب");
        categories.add(added);
        try {
            // With an empty array in place, the next refresh returns no categories. The current
            // fragment is cast to OnRefreshListener to trigger its own refresh.
            home.add("blog_categories", new JsonArray());
            ((SwipeRefreshLayout.OnRefreshListener) current()).onRefresh();
            // An empty answer shows empty_view and leaves no category rows.
            waitUntil(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE && !shows(main, "تغذیه"));
            // The array goes back with the new entry added. The search text is set before the
            // refresh, so the result proves the refresh re-applies the filter.
            home.add("blog_categories", categories);
            ((EditText) main.findViewById(R.id.edtSearch)).setText("بدون");
            ((SwipeRefreshLayout.OnRefreshListener) current()).onRefresh();
            waitUntil(() -> shows(main, "بدون مطلب") && !shows(main, "تغذیه"));
            clickRow(main.findViewById(R.id.rvShops), "بدون مطلب");
            // The postless category opens a post-list screen that shows its no-articles message.
            waitUntil(() -> current() instanceof SubCategoryLearnFragment && shows(main, "مقاله‌ای نیست"));
        } finally {
            // The original array object is put back first; removing the added entry then leaves it
            // as it was before the test.
            home.add("blog_categories", categories);
            categories.remove(added);
        }
        ((MainActivity) main).pushFragment(DetailArticleFragment.newInstance(999));
        waitUntil(() -> shows(main, "مطلب پیدا نشد"));
        assertTrue(current() instanceof BaseFragment);
    }
}
