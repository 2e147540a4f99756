/*
 * Keeps one Room database per process, built on the first getInstance call and returned on every
 * later call. The synchronized method stops two threads from building it twice.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local database, file "barangdb": the cart.
 */
@Database(entities = {CartItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract CartDao cartDao();

    public static synchronized AppDatabase getInstance(Context context) {
        // Using the application context means the kept instance holds no activity. Queries on it
        // may run on the main thread.
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "barangdb")
                .allowMainThreadQueries().build();
        return instance;
    }
}
