/*
 * Drives the app repository over HTTP against the server that MembersStandIn starts. Moshi,
 * OkHttp, preferences, the site store, the Retrofit service and the repository are all built by
 * calling the generated provider factories directly. JUnit makes a fresh instance per test, so the
 * field initialisers start a new server and point the host property at it, and tearDown stops it
 * and clears the property. Tests that need a member sign in first, which stores the issued token
 * in prefs where later calls pick it up. The last test builds a second Retrofit chain for the
 * company lookup against its own host.
 */
package com.jaldatra.fitbutler.repository

import com.jaldatra.fitbutler.di.ApiServiceModule
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideApiServiceFactory
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideG0vApiServiceFactory
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideG0vRetrofitFactory
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideMoshiFactory
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideOkhttpClientFactory
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideRetrofitFactory
import com.jaldatra.fitbutler.di.PrefsStoreModule_ProvidePrefsStoreFactory
import com.jaldatra.fitbutler.di.RepositoryModule_ProvideG0vRepositoryFactory
import com.jaldatra.fitbutler.di.RepositoryModule_ProvideRepositoryFactory
import com.jaldatra.fitbutler.di.SiteRepositoryModule_ProvideSiteRepositoryFactory
import com.jaldatra.fitbutler.di.UserInfoManageModule_ProvideUserInfoManagerFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.g0v.CompanyLookupStandIn
import standin.members.MembersStandIn

@RunWith(RobolectricTestRunner::class)
class FitbutlerRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MembersStandIn()
    private val lookup = CompanyLookupStandIn()
    private val moshi = ApiServiceModule_ProvideMoshiFactory.provideMoshi()
    private val client = ApiServiceModule_ProvideOkhttpClientFactory.provideOkhttpClient()
    private val prefs = PrefsStoreModule_ProvidePrefsStoreFactory.providePrefsStore(app)
    private val sites = SiteRepositoryModule_ProvideSiteRepositoryFactory.provideSiteRepository(app, UserInfoManageModule_ProvideUserInfoManagerFactory.provideUserInfoManager())
    /**
     * The host property is set before the Retrofit instance is built, so the service is created
     * against the server just started.
     */
    private val repository = run {
        System.setProperty(ApiServiceModule.HOST_PROPERTY, server.start())
        val service = ApiServiceModule_ProvideApiServiceFactory.provideApiService(ApiServiceModule_ProvideRetrofitFactory.provideRetrofit(moshi, client))
        RepositoryModule_ProvideRepositoryFactory.provideRepository(app, service, prefs, sites)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiServiceModule.HOST_PROPERTY)
    }

    /**
     * Logs in with the member's phone number and password and saves the returned token; if the
     * login failed, data is null and the !! throws.
     */
    private suspend fun signIn() = prefs.setUserToken(repository.login("0912000111", "pass-1001").data!!.token)

    @Test
    fun signInChecksThePasswordAndIssuesAToken() = runBlocking {
        // A wrong password gives a non-zero error code and no data. The right one, or the member
        // number A1001 with the same password, yields member m-1001.
        val wrong = repository.login("0912000111", "nope")
        assertTrue(wrong.errorCode != 0)
        assertNull(wrong.data)
        val right = repository.login("0912000111", "pass-1001")
        assertEquals(0, right.errorCode)
        assertEquals("m-1001", right.data!!.uuid)
        assertEquals("m-1001", repository.loginWithMemberNumber("A1001", "pass-1001").data!!.uuid)
    }

    @Test
    fun readsNeedTheSignedInToken() = runBlocking {
        // Without a stored token the call fails with 490; after sign-in the profile and the
        // non-expired memberships come back.
        assertEquals(490, repository.fetchProfile().errorCode)
        signIn()
        assertEquals("amy@example.com", repository.fetchProfile().data!!.email)
        assertEquals(listOf("MS-71", "MS-73"), repository.fetchMemberships(expired = false).data!!.map { it.code })
        // a refreshed token replaces the old one, which the server then no longer knows
        val old = prefs.getUserToken()
        prefs.setUserToken(repository.refreshToken().data!!.token)
        assertEquals(0, repository.fetchUnreadNotificationNumber().errorCode)
        prefs.setUserToken(old)
        assertEquals(490, repository.fetchUnreadNotificationNumber().errorCode)
    }

    @Test
    fun aBookingShowsInTheBookingRecordsUntilCancelled() = runBlocking {
        signIn()
        // The site list fetched from the server goes into the same sites store the repository was
        // built with, before any booking is made.
        sites.setSiteList(repository.fetchSites().data!!)
        // Booking schedule 51 with seat 3 then appears twice: with that seat in the class list for
        // its day, and as the single January 2027 booking record with the same id and schedule.
        val booking = repository.bookGroupClass(51, "reserved", seatPosition = 3).data!!
        assertEquals(3, repository.fetchGroupClassesList("2027-01-04", "2027-01-04").data!!.single().seatPosition)
        val record = repository.fetchBookingRecord("2027-01-01", "2027-01-31").data!!.single()
        assertEquals(booking.id, record.id)
        assertEquals(51, record.schedule.id)
        assertEquals(701, repository.bookGroupClass(53, "reserved").errorCode) // no membership at that site
        // Cancelling keeps the record, but its status becomes cancel.
        assertEquals(0, repository.cancelGroupClassBooking(booking.id).errorCode)
        assertEquals("cancel", repository.fetchBookingRecord("2027-01-01", "2027-01-31").data!!.single().status)
    }

    @Test
    fun aCardBindingStaysUnpaidUntilMarkedPaid() = runBlocking {
        signIn()
        // The binding returns a trade number that stays pending, while the card list already holds
        // one entry. After markPaid the status is done, and the card shows the last four digits of
        // the prime text.
        val trade = repository.addTapPayCreditCard("prime-abcd9876", "0912000111").data!!.tradeNumber
        assertEquals("pending", repository.checkCardBindingResult(trade).data!!.status)
        assertEquals(1, repository.fetchTapPayCreditCardList().data!!.size)
        server.markPaid(trade)
        assertEquals("done", repository.checkCardBindingResult(trade).data!!.status)
        assertEquals("9876", repository.fetchTapPayCreditCardList().data!!.last().displayCardNumber.takeLast(4))
    }

    @Test
    fun anUploadSendsTheFileAsAMultipartPart() = runBlocking {
        // No sign-in happens here. The server records only the type field for archive.upload and
        // returns the temp file's name.
        val file = File.createTempFile("leave-proof", ".txt").apply { writeText("doctor's note") }
        val uploaded = repository.uploadFile("leave", file).data!!
        assertEquals(file.name, uploaded.fileName)
        assertEquals(listOf("type" to "leave"), server.lastFields("archive.upload"))
    }

    @Test
    fun everyCallSendsTheDefaultFieldsFirstThenItsArguments() = runBlocking {
        signIn()
        // The booking result is ignored; only the recorded request matters. That request holds
        // nine default fields in order, user_token first and lang en second, then schedule_id,
        // status and seat_position.
        repository.bookGroupClass(53, "reserved", seatPosition = 1)
        val fields = server.lastFields("groupClasses.booking")
        assertEquals(
            listOf("user_token", "lang", "platform", "device_name", "system_name", "system_version", "app_id", "app_version", "build_number", "schedule_id", "status", "seat_position"),
            fields.map { field -> field.first }
        )
        assertEquals(prefs.getUserToken(), fields.first().second)
        assertEquals("en", fields[1].second)
    }

    @Test
    fun groupClassRulesAreFetchedOnceThenServedFromTheCache() = runBlocking {
        // After the first fetch the server is stopped, yet the second call returns the identical
        // object, so no request is made for it.
        val first = repository.fetchGroupClassRules()
        server.stop()
        assertTrue(first === repository.fetchGroupClassRules())
    }

    @Test
    fun theCompanyLookupReadsTheRegisteredName() = runBlocking {
        // The lookup uses its own host property, set before its Retrofit is built. finally stops
        // that server and clears the property even when an assertion fails.
        System.setProperty(ApiServiceModule.G0V_HOST_PROPERTY, lookup.start())
        try {
            val retrofit = ApiServiceModule_ProvideG0vRetrofitFactory.provideG0vRetrofit(moshi, client)
            val g0v = RepositoryModule_ProvideG0vRepositoryFactory.provideG0vRepository(ApiServiceModule_ProvideG0vApiServiceFactory.provideG0vApiService(retrofit))
            // Two registered numbers return their names, and an unknown one returns an empty
            // title.
            assertEquals("Riverside Fitness Co., Ltd.", g0v.fetchCompanyInfo("24549210").title)
            assertEquals("Hilltop Juice Bar", g0v.fetchCompanyInfo("12345675").title)
            assertEquals("", g0v.fetchCompanyInfo("99999999").title)
        } finally {
            lookup.stop()
            System.clearProperty(ApiServiceModule.G0V_HOST_PROPERTY)
        }
    }
}
