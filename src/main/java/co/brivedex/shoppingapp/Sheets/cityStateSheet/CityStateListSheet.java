/*
 * Bottom sheet dialog fragment whose only member is the ApiInterface field that
 * CityStateListSheetInjector fills.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CityStateListSheet extends BottomSheetDialogFragment {

    ApiInterface apiInterface;
}
