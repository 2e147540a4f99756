/*
 * A Provider whose get asks retrofitProvider for a Retrofit every time and passes it to
 * AppModule.provideApiInterface. The constructor is private, so create is the only way to make
 * one.
 */
package co.brivedex.shoppingapp.Injection;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiInterfaceFactory implements Provider<ApiInterface> {

    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    private ProvideApiInterfaceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideApiInterfaceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvideApiInterfaceFactory(module, retrofitProvider);
    }

    @Override
    public ApiInterface get() {
        return module.provideApiInterface(retrofitProvider.get());
    }
}
