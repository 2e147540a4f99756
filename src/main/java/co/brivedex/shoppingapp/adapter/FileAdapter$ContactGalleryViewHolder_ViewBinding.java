/*
 * Attaches the gallery row's picture, delete button and root layout to its holder by id, and
 * unbind() releases all three. The binding can be cleared only once.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class FileAdapter$ContactGalleryViewHolder_ViewBinding implements Unbinder {
  private FileAdapter.ContactGalleryViewHolder target;

  public FileAdapter$ContactGalleryViewHolder_ViewBinding(FileAdapter.ContactGalleryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row has no view with that id or the view found has another type,
    // and the quoted text names the field in that error.
    target.imgGallery = Utils.findRequiredViewAsType(source, R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.lytRoot = Utils.findRequiredViewAsType(source, R.id.lytRoot, "field 'lytRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FileAdapter.ContactGalleryViewHolder target = this.target;
    // One-shot: a second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGallery = null;
    target.imgDelete = null;
    target.lytRoot = null;
  }
}
