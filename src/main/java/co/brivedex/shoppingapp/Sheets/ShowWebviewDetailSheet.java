package co.brivedex.shoppingapp.Sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for a web page's detail, named only by the injection component.
 */
public class ShowWebviewDetailSheet extends BottomSheetDialogFragment {
}
