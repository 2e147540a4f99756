/*
 * Wraps a UserGroupBase for Android's Parcel. CREATOR and writeToParcel each open one
 * IdentityCollection and delegate to the static read and write. A group is written as its identity
 * key, followed on first sight by id, title and parent_id; a group seen again in the same pass is
 * written as its key alone. read consumes the values in that same order through the model's
 * setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserGroupBase$$Parcelable
    implements Parcelable, ParcelWrapper<UserGroupBase> {
  private UserGroupBase userGroupBase;

  public static final Parcelable.Creator<UserGroupBase$$Parcelable> CREATOR = new Creator<UserGroupBase$$Parcelable>() {

    @Override
    public UserGroupBase$$Parcelable createFromParcel(Parcel parcel) {
      return new UserGroupBase$$Parcelable(UserGroupBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public UserGroupBase$$Parcelable[] newArray(int size) {
      return new UserGroupBase$$Parcelable[size];
    }
  };

  public UserGroupBase$$Parcelable(UserGroupBase userGroupBase) {
    this.userGroupBase = userGroupBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(userGroupBase, parcel, flags, new IdentityCollection());
  }

  public static void write(UserGroupBase userGroupBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value other than -1 means this instance was already written in this pass.
    int identity = identityMap.getKey(userGroupBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(userGroupBase));
      parcel.writeInt(userGroupBase.getId());
      parcel.writeString(userGroupBase.getTitle());
      // Adding a field means changing both this sequence and the matching reads below in the same
      // order, or every later value is read misaligned.
      parcel.writeInt(userGroupBase.getParent_id());
    }
  }

  public static UserGroupBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A finished key returns the shared instance; a key that is only reserved is still being built
    // further up and raises the loop error.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((UserGroupBase) identityMap.get(identity));
    }
    // The empty object is registered under a reserved slot before its fields are read.
    int reserved = identityMap.reserve();
    UserGroupBase userGroupBase = new UserGroupBase();
    identityMap.put(reserved, userGroupBase);
    userGroupBase.setId(parcel.readInt());
    userGroupBase.setTitle(parcel.readString());
    userGroupBase.setParent_id(parcel.readInt());
    // Registered again under the parcel's key so later references resolve to this object.
    identityMap.put(identity, userGroupBase);
    return userGroupBase;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public UserGroupBase getParcel() {
    return userGroupBase;
  }
}
