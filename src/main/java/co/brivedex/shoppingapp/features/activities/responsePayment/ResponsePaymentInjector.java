/*
 * A static setter that stores an AppDatabase into ResponsePaymentActivity's package-visible
 * appDatabase field.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;

public final class ResponsePaymentInjector {

    public static void setAppDatabase(ResponsePaymentActivity target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }
}
