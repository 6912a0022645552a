/*
 * Retrofit asks this factory for an adapter for each service method's return type. It delegates to
 * RxJava2CallAdapterFactory and wraps any adapter that comes back, so the Rx stream gets an
 * onErrorResumeNext that maps the error before subscribers see it. The wrapper keeps the Retrofit
 * instance so that HTTP failures can be passed to RetrofitException.httpError with it.
 */
package au.com.prirevio.businessapp.data.remote;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava2 call adapter so that every error a service call emits reaches subscribers as a
 * RetrofitException: HTTP for a non-2xx response, NETWORK for an IOException, UNEXPECTED for
 * anything else.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Built once per factory in the private constructor; create() is the only way to obtain an
     * instance.
     */
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // RxJava2CallAdapterFactory returns null for return types it does not handle.
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // Not an Rx return type: leave it to Retrofit's other adapters.
        if (wrapped == null) {
            return null;
        }
        // Each Rx-typed method gets its own wrapper around its own delegate adapter.
        return new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            // Unchecked cast: the delegate's Call type is only known at run time, and Retrofit
            // passes calls of that type to adapt.
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            // Delegated, so Retrofit converts bodies to exactly the type the plain Rx adapter
            // expects.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // Adapts first, then adds error mapping to the same stream type, so declared return
            // types such as Single or Observable still match.
            Object result = wrapped.adapt(call);
            if (result instanceof Flowable) {
                // The explicit Throwable parameter type picks the Function overload of
                // onErrorResumeNext over the Publisher or source overload. Single and Completable
                // calls compile without it.
                return ((Flowable<?>) result).onErrorResumeNext((Throwable throwable) -> Flowable.error(asRetrofitException(throwable)));
            }
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext((Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            }
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(throwable -> Single.error(asRetrofitException(throwable)));
            }
            if (result instanceof Maybe) {
                return ((Maybe<?>) result).onErrorResumeNext((Throwable throwable) -> Maybe.error(asRetrofitException(throwable)));
            }
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(throwable -> Completable.error(asRetrofitException(throwable)));
            }
            // A result that is none of the five Rx types is passed on without error mapping.
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An error that is already a RetrofitException passes through unchanged, so mapping
            // twice does not nest it.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                Response<?> response = ((HttpException) throwable).response();
                // The Rx adapter raises HttpException for a non-2xx response; the request URL, the
                // response and this Retrofit instance all go to httpError.
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                // Covers connection failures and timeouts, since socket timeouts are IOExceptions.
                return RetrofitException.networkError((IOException) throwable);
            }
            // Anything else, such as a RuntimeException thrown during the call, is wrapped as
            // unexpected.
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
