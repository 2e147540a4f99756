package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product in the local cart.
 */
@Entity(tableName = "cart")
public class CartItem {

    @PrimaryKey
    public int productId;

    public int count;
}
