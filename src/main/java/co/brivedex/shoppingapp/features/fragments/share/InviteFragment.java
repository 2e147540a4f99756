/*
 * Requests the invite text when the view is created, shows it, and only then enables the share
 * button, which sends the stored text through a system chooser. The request's disposable is
 * collected so releasePresenter can cancel it. A failed or unsuccessful answer fills the text view
 * with an error or the server message and leaves sharing off.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.home.InviteFriendResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the invite text (inviteFriend) and shares it through the system share sheet.
 */
public class InviteFragment extends BaseFragment {

    ApiInterface apiInterface;

    private TextView txtInvite;
    private TextView btnShare;
    /**
     * Starts empty and changes only on a successful answer.
     */
    private String inviteText = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectInviteFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.inviteFriends);
        view.findViewById(R.id.toolbar_back).setOnClickListener(v -> requireActivity().onBackPressed());
        txtInvite = view.findViewById(R.id.txtInvite);
        btnShare = view.findViewById(R.id.btnShare);
        // Disabled until the text arrives, so a tap cannot share the empty starting text.
        btnShare.setEnabled(false);
        btnShare.setOnClickListener(v -> share());
        apiInterface.inviteFriend().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<InviteFriendResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is only added to the composite. releasePresenter clears it, which
                // stops a late answer from reaching views that are gone.
                disposables.add(d);
            }

            @Override
            protected void onResult(InviteFriendResponse response) {
                // Both the success flag and a non-null results object are needed; otherwise the
                // message is shown and sharing stays off.
                if (response.getSuccess() == 1 && response.getResults() != null) {
                    inviteText = response.getResults().getText();
                    txtInvite.setText(inviteText);
                    btnShare.setEnabled(true);
                } else {
                    txtInvite.setText("" + response.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                txtInvite.setText(R.string.serverErorr);
            }
        });
    }

    @Override
    public void releasePresenter() {
        disposables.clear();
    }

    private void share() {
        // ACTION_SEND with text/plain offers the text to any app that accepts shared text; the
        // chooser reuses the screen's title string.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, inviteText);
        startActivity(Intent.createChooser(intent, getString(R.string.inviteFriends)));
    }
}
