/*
 * Converts a MoreContact to an Android Parcel and back. write and read use the same order: a key,
 * then description, the nested Literal, value, and the selected flag as an int. One
 * IdentityCollection is shared across the nested calls and gives each object a key. An object met
 * again is written only as its key and is read back as the same instance.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MoreContact$$Parcelable
    implements Parcelable, ParcelWrapper<MoreContact> {
  private MoreContact moreContact;

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<MoreContact$$Parcelable> CREATOR = new Creator<MoreContact$$Parcelable>() {


    @Override
    public MoreContact$$Parcelable createFromParcel(Parcel parcel) {
      return new MoreContact$$Parcelable(MoreContact$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public MoreContact$$Parcelable[] newArray(int size) {
      return new MoreContact$$Parcelable[size];
    }
  };

  public MoreContact$$Parcelable(MoreContact contact) {
    moreContact = contact;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(moreContact, parcel, flags, new IdentityCollection());
  }

  public static void write(MoreContact contact, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A known object writes only its earlier key, and read returns the instance already stored
    // under that key.
    int identity = identityMap.getKey(contact);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(contact));
      parcel.writeString(contact.getDescription());
      Literal$$Parcelable.write(contact.getContact_title(), parcel, flags, identityMap);
      parcel.writeString(contact.getValue());
      parcel.writeInt(contact.isSelected() ? 1 : 0);
    }
  }

  public static MoreContact read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Reaching a key that is still reserved is treated as an instance loop, and reading stops
      // with an exception.
      if (identityMap.isReserved(identity)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MoreContact) identityMap.get(identity);
    }
    MoreContact contact = new MoreContact();
    int key = identityMap.reserve();
    identityMap.put(key, contact);
    contact.setDescription(parcel.readString());
    contact.setContact_title(Literal$$Parcelable.read(parcel, identityMap));
    contact.setValue(parcel.readString());
    // The flag was written as 1 or 0, so any other int reads as false.
    contact.setSelected(parcel.readInt()==1);
    identityMap.put(identity, contact);
    return contact;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MoreContact getParcel() {
    return moreContact;
  }

}
