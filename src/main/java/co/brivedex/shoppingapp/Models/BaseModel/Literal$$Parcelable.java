/*
 * Wraps a Literal so Android can pass it in a Parcel, using Parceler's IdentityCollection so each
 * instance is written once per map. writeToParcel and CREATOR each open a fresh map for the static
 * write and read, and OrderStatus$$Parcelable also calls these with its own shared map. write puts
 * the identity int, then id and title; read consumes them in that same order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Literal$$Parcelable
    implements Parcelable, ParcelWrapper<Literal> {
  private Literal literal;

  public static final Parcelable.Creator<Literal$$Parcelable> CREATOR = new Creator<Literal$$Parcelable>() {

    @Override
    public Literal$$Parcelable createFromParcel(Parcel parcel) {
      return new Literal$$Parcelable(Literal$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Literal$$Parcelable[] newArray(int size) {
      return new Literal$$Parcelable[size];
    }
  };

  public Literal$$Parcelable(Literal literal) {
    this.literal = literal;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(literal, parcel, flags, new IdentityCollection());
  }

  public static void write(Literal literal, Parcel parcel, int flags, IdentityCollection identityMap) {
    // Worked case: a Literal with id 5 and title Paid writes a new key, then 5, then Paid. Writing
    // it again with the same map writes only the key.
    int identity = identityMap.getKey(literal);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(literal));
      parcel.writeInt(literal.getId());
      parcel.writeString(literal.getTitle());
    }
  }

  public static Literal read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Literal) identityMap.get(identity));
    }
    // The key is reserved first, so a nested read that reaches this key before the Literal is
    // complete throws instead of recursing.
    int reserved = identityMap.reserve();
    Literal literal = new Literal();
    identityMap.put(reserved, literal);
    literal.setId(parcel.readInt());
    literal.setTitle(parcel.readString());
    identityMap.put(identity, literal);
    return literal;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Literal getParcel() {
    return literal;
  }
}
