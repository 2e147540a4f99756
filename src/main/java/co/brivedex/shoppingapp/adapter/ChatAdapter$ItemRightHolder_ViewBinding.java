/*
 * Attaches the avatar, comment and date views of a right chat row to its holder by id, and
 * unbind() releases them a single time. Construction throws if a view is missing or has another
 * type.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ChatAdapter$ItemRightHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ItemRightHolder target;

  public ChatAdapter$ItemRightHolder_ViewBinding(ChatAdapter.ItemRightHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imgAvatar'", ImageView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'txtComment'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ItemRightHolder target = this.target;
    // Throws if unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind() stop at the null check rather than reach
    // the holder again.
    this.target = null;

    target.imgAvatar = null;
    target.txtComment = null;
    target.txtDate = null;
  }
}
