/*
 * Bottom sheet dialog fragment holding only the ApiInterface field that UserGroupListSheetInjector
 * assigns.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UserGroupListSheet extends BottomSheetDialogFragment {

    ApiInterface apiInterface;
}
