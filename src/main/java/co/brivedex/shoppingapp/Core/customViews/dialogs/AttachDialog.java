/*
 * Shows a bottom sheet offering two attach choices, camera and gallery, in a two-column grid and
 * reports the tapped choice to an AttachListener. The constructor runs create(), which inflates
 * the layout, fills the item list and wires an AttachAdapter whose click callback goes to
 * selectItem, while the close icon goes through onClick. Both paths only hide the sheet rather
 * than dismiss it, so the same instance can be shown again.
 */
package co.brivedex.shoppingapp.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.profile.AttachItem;
import co.brivedex.shoppingapp.adapter.AttachAdapter;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class AttachDialog extends BottomSheetDialog implements View.OnClickListener {

    private final Context context;
    private final AttachListener listener;
    private ArrayList<AttachItem> items;
    private RequestManager requestManager;

    public AttachDialog(Context context, AttachListener listener, RequestManager requestManager) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.requestManager = requestManager;
        create();
    }

    /**
     * Appends rather than replaces, so the list grows with each call; the ids 0 and 1 match the
     * adapter positions the two entries take, camera first.
     */
    private void addItems() {
        items.add(new AttachItem(0, context.getResources().getString(R.string.attach_camera), context.getResources().getDrawable(R.drawable.ic_camera)));
        items.add(new AttachItem(1, context.getResources().getString(R.string.attach_gallery), context.getResources().getDrawable(R.drawable.ic_gallery)));

    }

    /**
     * The position comes from the adapter, so 0 means camera and 1 gallery as long as addItems
     * keeps that order; the listener runs before the sheet hides.
     */
    private void selectItem(int position) {
        listener.onAttachSelected(position);
        hide();
    }

    @Override
    public void create() {
        View contentView = getLayoutInflater().inflate(R.layout.layout_attach, null);
        setContentView(contentView);
        BottomSheetBehavior.from((View) contentView.getParent());
        if (items == null)
            items = new ArrayList<>();

        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);

        RecyclerView attachRecycle = findViewById(R.id.lv_attach);
        // Two spans with two items give a single row holding camera and gallery side by side.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attachRecycle.setLayoutManager(layoutManager);
        attachRecycle.setHasFixedSize(true);

        addItems();
        AttachAdapter attachAdapter = new AttachAdapter(context, requestManager);
        attachAdapter.setItems(items);
        attachRecycle.setAdapter(attachAdapter);
        attachAdapter.setOnAttachClickListener(this::selectItem);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivClose:
                hide();
                break;
        }
    }

    public interface AttachListener {
        void onAttachSelected(int pos);
    }
}
