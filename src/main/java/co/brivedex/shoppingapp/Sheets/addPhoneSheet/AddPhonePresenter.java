/*
 * Presenter contract for the add-phone sheet: submit sends a contact request, and onDestroy comes
 * from BasePresenter.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface AddPhonePresenter extends BasePresenter {

    void submit(MoreContactRequest contactRequest);
}
