package co.brivedex.shoppingapp.Injection;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiInterfaceFactory implements Provider<ApiInterface> {

    private final AppModule2 module;
    private final Provider<Retrofit> retrofitProvider;

    private ProvideApiInterfaceFactory(AppModule2 module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideApiInterfaceFactory create(AppModule2 module, Provider<Retrofit> retrofitProvider) {
        return new ProvideApiInterfaceFactory(module, retrofitProvider);
    }

    @Override
    public ApiInterface get() {
        return module.provideApiInterface(retrofitProvider.get());
    }
}
