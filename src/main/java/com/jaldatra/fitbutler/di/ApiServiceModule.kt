/*
 * Supplies the app-wide JSON and HTTP setup for dependency injection. It provides one Moshi with a
 * custom Date adapter, one OkHttpClient, and two Retrofit instances that share them but use
 * different base URLs. Each base URL can be overridden through a system property. The service
 * interfaces are unscoped, so the matching Retrofit creates one on each request.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.network.FitbutlerApiService
import com.jaldatra.fitbutler.network.FitbutlerApiUrls
import com.jaldatra.fitbutler.network.G0vApiService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModule {

    /** The system property that points the app at another members' server, e.g. a local stand-in. */
    const val HOST_PROPERTY = "fitbutler.api.host"
    /**
     * Read like HOST_PROPERTY, but for the Named("g0v") Retrofit; when unset, the built-in host is
     * used.
     */
    const val G0V_HOST_PROPERTY = "fitbutler.g0v.host"
    private const val G0V_HOST = "https://company.g0v.ronny.tw/"

    private val dateAdapter = object : JsonAdapter<Date>() {
        // Tries TimeFormat.parse with its own default first and falls back to the date-only
        // pattern. If both give null, the field gets null.
        override fun fromJson(reader: JsonReader): Date? =
            reader.nextString().let { TimeFormat.parse(it) ?: TimeFormat.parse(it, "yyyy-MM-dd") }

        // Always writes the full date-time pattern, so a value read from a date-only string is
        // written back with a time part.
        override fun toJson(writer: JsonWriter, value: Date?) {
            writer.value(value?.let { TimeFormat.format(it, "yyyy-MM-dd HH:mm:ss") })
        }
    }.nullSafe()

    /**
     * A plain helper rather than a provider. Retrofit requires baseUrl to end with a slash, so any
     * overriding host must keep one.
     */
    fun retrofit(baseUrl: String, moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, dateAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideOkhttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    @Singleton
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit =
        retrofit(System.getProperty(HOST_PROPERTY) ?: FitbutlerApiUrls.HOST, moshi, okHttpClient)

    @Provides
    @Singleton
    @Named("g0v")
    fun provideG0vRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit =
        retrofit(System.getProperty(G0V_HOST_PROPERTY) ?: G0V_HOST, moshi, okHttpClient)

    @Provides
    fun provideApiService(retrofit: Retrofit): FitbutlerApiService = retrofit.create(FitbutlerApiService::class.java)

    @Provides
    fun provideG0vApiService(@Named("g0v") retrofit: Retrofit): G0vApiService = retrofit.create(G0vApiService::class.java)
}
