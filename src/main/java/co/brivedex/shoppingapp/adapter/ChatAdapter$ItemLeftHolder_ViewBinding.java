/*
 * Looks up the avatar, comment and date views of a left chat row by id when it is constructed, and
 * unbind() nulls them once. A missing id or a wrong view type makes construction throw.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ChatAdapter$ItemLeftHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ItemLeftHolder target;

  public ChatAdapter$ItemLeftHolder_ViewBinding(ChatAdapter.ItemLeftHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imgAvatar'", ImageView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'txtComment'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ItemLeftHolder target = this.target;
    // Throws if unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so any later unbind() call fails at the guard above
    // instead of touching the holder.
    this.target = null;

    target.imgAvatar = null;
    target.txtComment = null;
    target.txtDate = null;
  }
}
