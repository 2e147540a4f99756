package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.c.c_2;

import co.brivedex.shoppingapp.zooland.R;

/**
 * Looks up the image, delete icon and root layout views by id.
 */
public class FileAdapter$ContactGalleryViewHolder_ViewBinding implements Unbinder {
  private FileAdapter.ContactGalleryViewHolder target;

  public FileAdapter$ContactGalleryViewHolder_ViewBinding(FileAdapter.ContactGalleryViewHolder target,
      View source) {
    this.target = target;

    target.imgGallery = c_2.c(source, R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    target.imgDelete = c_2.c(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.lytRoot = c_2.c(source, R.id.lytRoot, "field 'lytRoot'", ConstraintLayout.class);
  }

  @Override
  public void a() {
    FileAdapter.ContactGalleryViewHolder target = this.target;
    // One-shot: a second a() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGallery = null;
    target.imgDelete = null;
    target.lytRoot = null;
  }
}
