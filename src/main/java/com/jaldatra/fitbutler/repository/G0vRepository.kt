/*
 * Passes a business number straight to G0vApiService and returns the company record unchanged.
 */
package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.app.checkout.receipt.G0VCompany
import com.jaldatra.fitbutler.network.G0vApiService

class G0vRepository(private val g0vApiService: G0vApiService) {
    suspend fun fetchCompanyInfo(companyNumber: String): G0VCompany = g0vApiService.fetchCompanyInfo(companyNumber)
}
