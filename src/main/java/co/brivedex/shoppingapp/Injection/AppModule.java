/*
 * Builds the app-wide shared objects: the Room database, a Gson set up for snake_case JSON, and
 * the network stack. In that stack, a 10 MB disk cache and the SessionManager feed an
 * OkHttpClient, which with Gson feeds Retrofit, which creates ApiInterface. Glide's RequestManager
 * is built on a RequestOptions provided here. Every provider is @Singleton, so each object is
 * built once per component, when first needed, and the header interceptor reads the same
 * SessionManager the screens get.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import androidx.room.Room;

import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module public class AppModule {


    @Singleton @Provides AppDatabase provideDatabase(Application application) {
        // The database file is named "barangdb". Changing the name opens a new, empty database
        // instead of the existing one.
        return Room.databaseBuilder(application, AppDatabase.class, "barangdb").build();
    }

    @Singleton @Provides Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields without @SerializedName map to snake_case keys, so a field named loginToken reads
        // and writes login_token. Explicit @SerializedName names take precedence.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Singleton @Provides Cache provideCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes in the app's cache directory. OkHttp evicts older
        // entries once the cache grows past this size.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton @Provides OkHttpClient provideOkHttpClient(Cache cache, SessionManager session) {
        //  ------------- log interceptor -------------

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs the request and response lines, headers and full bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        //  ------------- OkHttpClient -------------
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 60 * 1000 ms is 60 seconds, and the same limit applies to connect, read and write.
        httpClient.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout   (60 * 1000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout  (60 * 1000, TimeUnit.MILLISECONDS);

        // Application interceptors run in the order they are added. This logger therefore sees
        // each request before the interceptor below adds its headers, so those headers don't
        // appear in the log.
        httpClient.addInterceptor(logging);


        //  ------------- interceptor -------------
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            // The token is read on every request, so a new login takes effect without rebuilding
            // the client. With no login saved, the token is empty and "Bearer " is sent.
            // addHeader appends, so a call that already sets one of these headers sends it twice.
            Request.Builder requestBuilder = original.newBuilder()
                .addHeader("Authorization", "Bearer "+ session.getLoginToken())
                .addHeader("Cache-control", "no-cache")
                .addHeader("Language", "fa")
                .addHeader("Device", "android")
                .addHeader("AppName", "customer")
                .addHeader("Version", "0.0.9");

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });



        //  ------------- cache -------------

        httpClient.cache(cache);
        httpClient.retryOnConnectionFailure(true);

        return httpClient.build();
    }


    @Singleton @Provides Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {

        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(AppConfig.baseUrl())
            .client(okHttpClient)
            .build();
    }

    /**
     * Makes the ApiInterface from Retrofit.
     */
    @Singleton @Provides
    ApiInterface provideApiInterface(Retrofit retrofit) {
        // Each call on the returned object becomes a request through the client above and returns
        // RxJava 2 types through the call adapter.
        return retrofit.create(ApiInterface.class);
    }

    @Singleton @Provides RequestManager provideGlide(Application application,
        RequestOptions requestOptions) {
        RequestManager requestManager = Glide.with(application);
        // These options become the manager's defaults. Every load through the injected
        // RequestManager caches to disk and shows the placeholder unless that load overrides them.
        requestManager.applyDefaultRequestOptions(requestOptions);
        return requestManager;
    }


    @Singleton @Provides RequestOptions provideRequestOptions() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.drawable.placeholder);
        return options;
    }


    @Singleton @Provides
    SessionManager provideSessionManager(Application application) {
        return new SessionManager(application);
    }


}
