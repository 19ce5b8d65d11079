package com.jaldatra.fitbutler.network

import com.jaldatra.fitbutler.app.checkout.receipt.G0VCompany
import retrofit2.http.GET
import retrofit2.http.Path

/** The public company register, looked up by an 8-digit business number. */
interface G0vApiService {
    /**
     * Retrofit URL-encodes the number into the path; the body maps straight to G0VCompany.
     */
    @GET("api/show/{companyNumber}")
    suspend fun fetchCompanyInfo(@Path("companyNumber") companyNumber: String): G0VCompany
}
