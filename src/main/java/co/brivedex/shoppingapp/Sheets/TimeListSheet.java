package co.brivedex.shoppingapp.Sheets;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Delivery time list sheet: the fields and the click handler that its binding fills and calls.
 */
public class TimeListSheet extends Fragment {

    ConstraintLayout layout_loading;
    SearchView searchView;
    RecyclerView recycler;
    TextView txtTitle;
    String[] selectTime;
    String strTitle;
    String strHintSearch;

    void inThis() {
    }
}
