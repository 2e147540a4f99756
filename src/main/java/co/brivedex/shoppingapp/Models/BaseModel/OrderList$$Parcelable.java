/*
 * Flattens an OrderList into an Android Parcel and rebuilds it, using the Parceler runtime's
 * IdentityCollection so that an object reachable more than once is written in full once and
 * afterwards only as its integer id. writeToParcel and CREATOR.createFromParcel each start a fresh
 * identity map and delegate to the static write and read. Other wrappers can call those with a
 * shared map. Nested models go through their own wrappers with the same map. read must consume
 * values in exactly the order write emits them.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;


/**
 * Wraps one OrderList so it can be passed wherever a Parcelable is required.
 */
public class OrderList$$Parcelable
    implements Parcelable, ParcelWrapper<OrderList>
{

    /**
     * The wrapped order, set by the constructor and handed back by getParcel.
     */
    private OrderList orderList$$0;

    public OrderList$$Parcelable(OrderList orderList$$2) {
        orderList$$0 = orderList$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means ids start fresh for each top-level parcel, so
        // back-references work only among objects written in this same call.
        write(orderList$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Appends the order at the parcel's current position and shares identityMap with every nested
     * writer, so an address, user or other object already seen in this pass is written as a bare
     * id.
     */
    public static void write(OrderList orderList$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        //  Assign an integer id to the instance and add it to the IdentityMap (if absent)
        int identity$$0 = identityMap$$0.getKey(orderList$$1);
        // getKey gives -1 for an instance not yet in the map. A known instance is written as just
        // its id, which stops cycles from recursing forever.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            //  ID instance and push to parcel
            parcel$$1.writeInt(identityMap$$0.put(orderList$$1));

            //  Traverse object graph
            AddressModel$$Parcelable.write(orderList$$1.getAddress(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(orderList$$1.getTotal_discount());
            parcel$$1.writeString(orderList$$1.getTotal_price());
            parcel$$1.writeInt(orderList$$1.getTotal_count());
            parcel$$1.writeString(orderList$$1.getCreated_at());
            parcel$$1.writeString(orderList$$1.getDescription());
            // A null list is encoded as length -1 so read can tell it apart from an empty list
            // (length 0). For example, two details write 2, then each detail's own record.
            if (orderList$$1.getOrder_detail() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(orderList$$1.getOrder_detail().size());
                for (OrderDetail orderDetail$$0 : orderList$$1.getOrder_detail()) {
                    OrderDetail$$Parcelable.write(orderDetail$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(orderList$$1.getTracking_code());
            Markets$$Parcelable.write(orderList$$1.getMarket(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(orderList$$1.getIs_medicine_request());
            OrderStatus$$Parcelable.write(orderList$$1.getOrder_status(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(orderList$$1.getRate());
            parcel$$1.writeString(orderList$$1.getPhone());
            parcel$$1.writeInt(orderList$$1.getTotal_received_points());
            Comments$$Parcelable.write(orderList$$1.getComment(), parcel$$1, flags$$0, identityMap$$0);
            Literal$$Parcelable.write(orderList$$1.getPay_type(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(orderList$$1.getId());
            parcel$$1.writeString(orderList$$1.getMarket_description());
            // Same -1/size scheme as the order details: ["a", "b"] writes 2, "a", "b", and null
            // writes only -1.
            if (orderList$$1.getVersion_image() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(orderList$$1.getVersion_image().size());
                for (String string$$0 : orderList$$1.getVersion_image()) {
                    parcel$$1.writeString(string$$0);
                }
            }
            parcel$$1.writeString(orderList$$1.getManager_description());
            User$$Parcelable.write(orderList$$1.getUser(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(orderList$$1.getPayable_price());
            Literal$$Parcelable.write(orderList$$1.getStatus(), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    /**
     * Android calls this to rebuild the wrapper from a parcel. Each top-level read gets its own
     * identity map, matching writeToParcel.
     */
    public static final Parcelable.Creator<OrderList$$Parcelable> CREATOR = new Parcelable.Creator<OrderList$$Parcelable>() {


        @Override
        public OrderList$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new OrderList$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public OrderList$$Parcelable[] newArray(int size) {
            return new OrderList$$Parcelable[size];
        }
    };

    /**
     * Rebuilds an order from the parcel's current position, or returns the instance already built
     * when the leading id was read earlier in this pass.
     */
    public static OrderList read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        OrderList orderList$$0;
        int identity$$1 = parcel$$2.readInt();
        // A repeated id points back to an object already read. If that id is only reserved, no
        // finished instance exists to return, so reading cannot continue and an exception is
        // thrown.
        if (identityMap$$1.containsKey(identity$$1)) {
            if ((identityMap$$1.isReserved(identity$$1))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderList) identityMap$$1.get(identity$$1);
        }
        // The new instance is created and put into the map before any nested object is read, so
        // the map already holds it while those reads run.
        int key$$2 = identityMap$$1.reserve();
        orderList$$0 = new OrderList();
        identityMap$$1.put(key$$2, orderList$$0);
        orderList$$0.setAddress(AddressModel$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setTotal_discount(parcel$$2.readString());
        orderList$$0.setTotal_price(parcel$$2.readString());
        orderList$$0.setTotal_count(parcel$$2.readInt());
        orderList$$0.setCreated_at(parcel$$2.readString());
        orderList$$0.setDescription(parcel$$2.readString());
        // A negative size restores null. Otherwise an ArrayList of exactly that many entries is
        // built, so the details come back as an ArrayList whatever List type was written.
        int size$$1 = parcel$$2.readInt();
        java.util.ArrayList<OrderDetail> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<OrderDetail>(size$$1);
            for (int i$$2 = 0; i$$2 < size$$1; i$$2++) {
                list$$1.add(OrderDetail$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        orderList$$0.setOrder_detail(list$$1);
        orderList$$0.setTracking_code(parcel$$2.readString());
        orderList$$0.setMarket(Markets$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setIs_medicine_request(parcel$$2.readInt());
        orderList$$0.setOrder_status(OrderStatus$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setRate(parcel$$2.readInt());
        orderList$$0.setPhone(parcel$$2.readString());
        orderList$$0.setTotal_received_points(parcel$$2.readInt());
        orderList$$0.setComment(Comments$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setPay_type(Literal$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setId(parcel$$2.readInt());
        orderList$$0.setMarket_description(parcel$$2.readString());
        int size$$2 = parcel$$2.readInt();
        java.util.ArrayList<String> list$$2;
        if (size$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<String>(size$$2);
            for (int i$$3 = 0; i$$3 < size$$2; i$$3++) {
                list$$2.add(parcel$$2.readString());
            }
        }
        orderList$$0.setVersion_image(list$$2);
        orderList$$0.setManager_description(parcel$$2.readString());
        orderList$$0.setUser(User$$Parcelable.read(parcel$$2, identityMap$$1));
        orderList$$0.setPayable_price(parcel$$2.readString());
        orderList$$0.setStatus(Literal$$Parcelable.read(parcel$$2, identityMap$$1));
        // Stores the finished order under the id read from the parcel, so later back-references to
        // that id return this same instance.
        identityMap$$1.put(identity$$1, orderList$$0);
        return orderList$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public OrderList getParcel() {
        // Returns the held order, whether it came from the constructor or from CREATOR reading a
        // parcel.
        return orderList$$0;
    }

}
