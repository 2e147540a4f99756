/*
 * Wraps a User.Gender so Android can pass it through a Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and call the static write or read. The stream holds an identity
 * key, then the id and title the first time an object is seen. write and read must keep the same
 * field order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Gender$$Parcelable
    implements Parcelable, ParcelWrapper<User.Gender> {
  private User.Gender gender;

  public static final Parcelable.Creator<User$Gender$$Parcelable> CREATOR = new Creator<User$Gender$$Parcelable>() {

    @Override
    public User$Gender$$Parcelable createFromParcel(Parcel parcel) {
      return new User$Gender$$Parcelable(User$Gender$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public User$Gender$$Parcelable[] newArray(int size) {
      return new User$Gender$$Parcelable[size];
    }
  };

  public User$Gender$$Parcelable(User.Gender gender) {
    this.gender = gender;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(gender, parcel, flags, new IdentityCollection());
  }

  public static void write(User.Gender gender, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass; a repeat writes only its key, so
    // one instance is parcelled once.
    int identity = identityMap.getKey(gender);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(gender));
      parcel.writeInt(gender.getId());
      parcel.writeString(gender.getTitle());
    }
  }

  public static User.Gender read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key is either a finished object, returned as that same instance, or a reserved slot
    // still being built, which means a reference loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((User.Gender) identityMap.get(identity));
    }
    // The slot is reserved before any field is read, so a reference back to this object during the
    // read shows up as reserved.
    int reserved = identityMap.reserve();
    User.Gender gender = new User.Gender();
    identityMap.put(reserved, gender);
    gender.setId(parcel.readInt());
    gender.setTitle(parcel.readString());
    // Stored under the key from the parcel so later occurrences of that key return this instance.
    identityMap.put(identity, gender);
    return gender;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public User.Gender getParcel() {
    return gender;
  }
}
