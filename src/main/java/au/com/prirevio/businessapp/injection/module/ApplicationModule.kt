/*
 * Builds the app-wide singletons that Dagger hands out: the event bus, the service, the database
 * and the GraphQL networking stack. Each provider builds from the Application passed into the
 * constructor. The GraphQL stack forms a chain. The interceptor named "ApolloInterceptor" and the
 * host selection interceptor go into the OkHttpClient named "ApolloOKHttp". That client goes into
 * the ApolloClient, and the ApolloClient is wrapped in GraphqlApi, so every GraphQL request goes
 * through those interceptors.
 */
package au.com.prirevio.businessapp.injection.module

import android.app.Application
import android.content.Context

import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.PrirevioDatabase
import au.com.prirevio.businessapp.data.remote.PrirevioInterceptor
import au.com.prirevio.businessapp.data.remote.PrirevioService
import au.com.prirevio.businessapp.injection.ApplicationContext
import au.com.prirevio.businessapp.injection.HostSelectionInterceptor

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.otto.Bus

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ApplicationModule(private val mApplication: Application) {

  @Volatile
  private var host: HttpUrl? = "https://api.marketplace.example".toHttpUrlOrNull()

  @Provides
  fun provideApplication(): Application {
    return mApplication
  }

  @Provides
  @ApplicationContext fun provideContext(): Context {
    return mApplication
  }

  @Provides
  @Singleton
  fun provideEventBus(): Bus {
    return Bus()
  }

  @Provides
  @Singleton
  fun providePrirevioService(): PrirevioService {
    // Marked @Singleton, so the component creates this service once and gives the same instance to
    // every injection site.
    return PrirevioService.Creator.newPrirevioService(mApplication)
  }

  @Provides
  @Singleton
  fun provideJobDataSource(): PrirevioDatabase {
    return PrirevioDatabase.buildDatabase(mApplication)
  }

  @Provides
  @Singleton
  @Named("ApolloInterceptor")
  fun provideApollolInterceptor(): Interceptor {
    return PrirevioInterceptor(mApplication, true)
  }

  @Provides
  @Singleton
  fun provideHostSelectionInterceptor(): Interceptor {
    return HostSelectionInterceptor()
  }

  @Provides
  @Singleton
  @Named("ApolloOKHttp")
  fun provideApolloOkHttp(
      @Named("ApolloInterceptor") interceptor: Interceptor,
      hostSelectionInterceptor: HostSelectionInterceptor
  ): OkHttpClient {
    // With the level set to NONE, this interceptor passes requests through without logging
    // anything; raising the level here turns logging on for every GraphQL call.
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    // Application interceptors run in the order added, so logging sees the request before
    // PrirevioInterceptor changes it; Stetho, as a network interceptor, sees the final request on
    // the wire.
    return OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(interceptor)
        .addInterceptor(hostSelectionInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()
  }

  @Provides
  @Singleton
  fun provideApolloClient(@Named("ApolloOKHttp") okHttpClient: OkHttpClient): ApolloClient {
    // The cache lives under the app's cache directory, where the system may clear it; Apollo then
    // simply starts with an empty cache.
    val cacheDir = File(mApplication.cacheDir, "apolloCache")
    // 1 MiB HTTP cache on disk
    val httpCacheStore: HttpCacheStore = DiskLruHttpCacheStore(cacheDir, 1024L * 1024)
    // The base URL comes from the system property "prirevio.server" when it is set, or from the
    // built-in default otherwise, and "/api/mobile/graphql" is appended in both cases, so the
    // property must hold a base URL with no trailing path or slash.
    return ApolloClient.builder()
        .serverUrl(System.getProperty("prirevio.server", "https://api.marketplace.example") + "/api/mobile/graphql")
        .httpCache(ApolloHttpCache(httpCacheStore))
        .okHttpClient(okHttpClient)
        .build()
  }

  @Provides
  @Singleton
  fun provideGraphqlApi(apolloClient: ApolloClient): GraphqlApi {
    // GraphqlApi gets the single ApolloClient, so it shares the same HTTP cache and interceptors
    // with anything else that injects the client.
    return GraphqlApi(apolloClient)
  }
}
