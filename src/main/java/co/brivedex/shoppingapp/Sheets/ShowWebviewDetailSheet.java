package co.brivedex.shoppingapp.Sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Declared only.
 */
public class ShowWebviewDetailSheet extends BottomSheetDialogFragment {
}
