/*
 * Room queries on the cart table. insert replaces any row with the same productId, so it both adds
 * and updates an item.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CartDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartItem item);

    @Query("SELECT * FROM cart")
    List<CartItem> getAll();

    @Query("DELETE FROM cart")
    void deleteAll();
}
