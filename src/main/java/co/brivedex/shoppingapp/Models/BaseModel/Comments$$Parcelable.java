/*
 * Wraps Comments for a Parcel. writeToParcel and CREATOR each open a new IdentityCollection, so
 * repeats are spotted only within one pass. A comment already in the collection is written as its
 * key alone. A new one is written as key, id, user_comment and rate, and read takes the same int,
 * int, string, int sequence back through the setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comments$$Parcelable
    implements Parcelable, ParcelWrapper<Comments> {
  private Comments comments;

  public static final Parcelable.Creator<Comments$$Parcelable> CREATOR = new Creator<Comments$$Parcelable>() {

    @Override
    public Comments$$Parcelable createFromParcel(Parcel parcel) {
      return new Comments$$Parcelable(Comments$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Comments$$Parcelable[] newArray(int size) {
      return new Comments$$Parcelable[size];
    }
  };

  public Comments$$Parcelable(Comments comments) {
    this.comments = comments;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(comments, parcel, flags, new IdentityCollection());
  }

  public static void write(Comments comments, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(comments);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The freshly assigned key goes out first, ahead of the fields, so read can recognise the
      // same comment when it appears again.
      parcel.writeInt(identityMap.put(comments));
      parcel.writeInt(comments.getId());
      parcel.writeString(comments.getUser_comment());
      parcel.writeInt(comments.getRate());
    }
  }

  public static Comments read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Comments) identityMap.get(identity));
    }
    // The comment is reserved before its fields are filled, so a reference back to it while it is
    // still being read is detected and throws.
    int reserved = identityMap.reserve();
    Comments comments = new Comments();
    identityMap.put(reserved, comments);
    comments.setId(parcel.readInt());
    comments.setUser_comment(parcel.readString());
    comments.setRate(parcel.readInt());
    // Once the comment is complete, it is stored under the written key, and any later occurrence
    // of that key returns this object.
    identityMap.put(identity, comments);
    return comments;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Comments getParcel() {
    return comments;
  }
}
