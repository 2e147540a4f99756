package co.brivedex.shoppingapp.Injection;

import retrofit2.Retrofit;

/**
 * Makes the ApiInterface from Retrofit.
 */
public class AppModule2 {

    ApiInterface provideApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }
}
