/*
 * Finds each view the profile screen needs in the inflated layout and stores it in the fragment's
 * fields. It wires click listeners that call the fragment's handlers and fills the fragment's
 * string fields from resources. The constructor does all binding at once, and unbind later nulls
 * those view fields and detaches the listeners. Each clickable view is also kept in a private
 * field here, so unbind can still reach it after the fragment's field is cleared. Views that only
 * trigger a handler get no fragment field at all and are reachable only through these private
 * fields.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

/**
 * Binds the views, click listeners and strings of {@link ProfileFragment}.
 */
public class ProfileFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ProfileFragment target;
    /**
     * Holds each view that gets a click listener, so unbind can detach it. Several of these, such
     * as editView and signOutView, have no matching fragment field.
     */
    private View editView;
    private View signOutView;
    private View messagesView;
    private View walletView;
    private View cityNameView;
    private View ordersView;
    private View chatView;
    private View aboutView;
    private View avatarView;
    private View articleView;
    private View newsView;
    private View manageAddressListView;
    private View supportView;
    private View addPeopleView;
    private View guideView;
    private View rollsView;


    /**
     * Butterknife's findRequiredView throws when an id is missing from source and puts the
     * description string in the message, so the layout must contain every id used here.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        // Reused for each view that is both stored in a fragment field and clickable: it is found
        // once, cast into the field, then given its listener.
        View view;
        // findRequiredViewAsType finds and casts in one step; it is used where the field needs no
        // listener.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtAbout,"field 'txtAbout' and method 'aboutClick'");
        target.txtAbout = Utils.castView(view,R.id.txtAbout ,  "field 'txtAbout'", TextView.class);
        aboutView =view ;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // handling has finished, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.aboutClick();
            }
        });

        // The avatar and the edit icon (imgEdit, further down) both call editProfileClick.
        view = Utils.findRequiredView(source, R.id.imgAvatar,"field 'imgAvatar' and method 'editProfileClick'");
        target.imgAvatar = Utils.castView(view,R.id.imgAvatar ,  "field 'imgAvatar'", ImageView.class);
        avatarView =view ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.editProfileClick();
            }
        });
        // txtName is display-only: it is found and typed, with no listener.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.txtMessages, "field 'txtMessages' and method 'messages'");
        target.txtMessages = Utils.castView(view, R.id.txtMessages, "field 'txtMessages'", TextView.class);
        messagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.messages();
            }
        });

        // viewMessages is found as a plain View, with no cast and no listener.
        target.viewMessages = Utils.findRequiredView(source, R.id.viewMessages, "field 'viewMessages'");

        view = Utils.findRequiredView(source, R.id.txtCityName, "field 'txtCityName' and method 'txtCityName'");
        target.txtCityName = Utils.castView(view, R.id.txtCityName, "field 'txtCityName'", TextView.class);
        cityNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.txtCityName();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutArticle, "field 'layoutArticle' and method 'txtArticle'");
        target.layoutArticle = Utils.castView(view, R.id.layoutArticle, "field 'layoutArticle'", LinearLayout.class);
        articleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.txtArticle();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutNews, "field 'layoutNews' and method 'News'");
        target.layoutNews = Utils.castView(view, R.id.layoutNews, "field 'layoutNews'", LinearLayout.class);
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.News();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutWallet, "field 'layoutWallet' and method 'wallet'");
        target.layoutWallet = Utils.castView(view, R.id.layoutWallet, "field 'layoutWallet'", ConstraintLayout.class);
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wallet();
            }
        });


        // From here on, views are looked up only for their listeners. The fragment gets no field
        // for them, so each description names only the method.
        editView = Utils.findRequiredView(source, R.id.imgEdit, "method 'editProfileClick'");
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.editProfileClick();
            }
        });

        // Sign-out, addresses, orders, chat, guide, rolls, invite and support each get a
        // listener-only view in this same way.
        signOutView = Utils.findRequiredView(source, R.id.imgSignOut, "method 'signOutClick'");
        signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.signOutClick();
            }
        });

        manageAddressListView = Utils.findRequiredView(source, R.id.txtManageAddressList, "method 'manageAddressListClick'");
        manageAddressListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.manageAddressListClick();
            }
        });

        ordersView = Utils.findRequiredView(source, R.id.txtOrders, "method 'orderClick'");
        ordersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.orderClick();
            }
        });

        chatView = Utils.findRequiredView(source, R.id.txtChat, "method 'chat'");
        chatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chat();
            }
        });

        guideView = Utils.findRequiredView(source, R.id.txtGuide, "method 'Guide'");
        guideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Guide();
            }
        });

        rollsView = Utils.findRequiredView(source, R.id.txtRolls, "method 'rolls'");
        rollsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rolls();
            }
        });

        addPeopleView = Utils.findRequiredView(source, R.id.txtAddPeople, "method 'invite'");
        addPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.invite();
            }
        });

        supportView = Utils.findRequiredView(source, R.id.txtSupport, "method 'supClick'");
        supportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.supClick();
            }
        });

        // The strings are read once, at bind time, from the source view's context resources. Each
        // goes into a plain fragment field, and unbind does not clear them.
        final Resources res = source.getContext().getResources();
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strAppSignOutMsg = res.getString(R.string.exit_app_signOut);
        target.strAppSignOutButton = res.getString(R.string.ok);
        target.strSelectCity = res.getString(R.string.selectCity);
        target.strAppName = res.getString(R.string.app_name);
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field. The copy is then cleared, while a
        // repeated call finds null and throws.
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views of a layout that is being torn
        // down.
        target.refresh = null;
        target.txtWalletPrice = null;

        target.txtAbout=null;
        target.imgAvatar=null;
        target.txtName=null;
        target.txtMessages = null;
        target.viewMessages = null;
        target.txtCityName=null;

        target.layoutArticle=null;
        target.layoutNews=null;
        target.layoutWallet=null;

        // Each listener is removed before its reference is dropped, because each anonymous
        // listener captures the target fragment.
        aboutView.setOnClickListener(null);
        aboutView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        messagesView.setOnClickListener(null);
        messagesView = null;
        cityNameView.setOnClickListener(null);
        cityNameView = null;
        articleView.setOnClickListener(null);
        articleView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        walletView.setOnClickListener(null);
        walletView = null;


            // The same detach-then-null step runs for the listener-only views, which have no
            // fragment field to clear.
            editView.setOnClickListener(null);
            editView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        manageAddressListView.setOnClickListener(null);
        manageAddressListView = null;
        ordersView.setOnClickListener(null);
        ordersView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        rollsView.setOnClickListener(null);
        rollsView = null;
        addPeopleView.setOnClickListener(null);
        addPeopleView = null;
        supportView.setOnClickListener(null);
        supportView = null;



    }
}
