/*
 * Connects a ResponsePaymentActivity to its inflated layout. The constructor finds the four
 * required views by id, casts them to their widget types and stores them in the activity's fields,
 * then reads the two message strings from the resources of the source view's context. unbind drops
 * the view references and may be called only once.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ResponsePaymentActivity_ViewBinding implements Unbinder {
    private ResponsePaymentActivity target;

    public ResponsePaymentActivity_ViewBinding(ResponsePaymentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted string only feeds that error message.
        target.image_succ = Utils.findRequiredViewAsType(source, R.id.payment_sucess, "field 'image_succ'", ImageView.class);
        target.btn_dl = Utils.findRequiredViewAsType(source, R.id.payment_btn, "field 'btn_dl'", Button.class);
        target.text_msg = Utils.findRequiredViewAsType(source, R.id.payment_msg, "field 'text_msg'", TextView.class);
        target.text_aut = Utils.findRequiredViewAsType(source, R.id.payment_aut, "field 'text_aut'", TextView.class);


        Context context = source.getContext();
        Resources res = context.getResources();
        target.strMsgPayment = res.getString(R.string.payment_faild);
        target.strMsgPaymentSucces = res.getString(R.string.payment_successful);

    }

    @Override
    public void unbind() {
        ResponsePaymentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above. The two strings
        // stay set because they hold no view.
        this.target = null;

        target.image_succ = null;
        target.btn_dl = null;
        target.text_msg = null;
        target.text_aut = null;

    }
}
