/*
 * Checks the derived rules on the app's data models. Each test builds models from constructor
 * defaults plus a few chosen fields, then asserts what their computed properties and predicates
 * return. MembershipData covers availability, dates, status categories and allowed actions.
 * ScheduleInfoModel covers seat, status, time and title rules, TradeOrder and TapPayCreditCard
 * cover invoice and display rules, and G0VCompany covers name precedence. Tests share no state.
 * sectionTitle reads a string resource through the application context that the Robolectric runner
 * provides, and the day helper supplies the expected Date values.
 */
package com.jaldatra.fitbutler.data

import com.jaldatra.fitbutler.app.checkout.receipt.G0VCompany
import com.jaldatra.fitbutler.app.cms.CmsData
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.app.membershipList.MemberPackageData
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.membershipList.MembershipData.Status
import com.jaldatra.fitbutler.app.membershipList.MembershipData.StatusCategory
import com.jaldatra.fitbutler.viewModel.ClassModel
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard.CardNetwork
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    /**
     * Parses in the JVM's default time zone with a fixed US locale, so each expectation is
     * midnight of that day in that zone. Text that cannot be parsed throws ParseException here
     * rather than returning null.
     */
    private fun day(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)

    @Test
    fun membershipIsAvailableAtASiteOnlyInAUsableStatusAndAListedSite() {
        // ACTIVE with the default site list counts as available at any site id, even one that
        // names no known site.
        val open = MembershipData(status = Status.ACTIVE)
        assertTrue(open.isAvailableInLocation("any"))
        // SUSPEND is still a usable status, but once availableSites is given only a listed uuid
        // passes: a yes, b no.
        val limited = MembershipData(status = Status.SUSPEND, availableSites = listOf(MembershipData.MembershipLocation(uuid = "a")))
        assertTrue(limited.isAvailableInLocation("a"))
        assertFalse(limited.isAvailableInLocation("b"))
        // CANCEL and UNKNOWN reject even a listed site, and UNKNOWN rejects even with the default
        // list that otherwise accepts anything.
        assertFalse(limited.copy(status = Status.CANCEL).isAvailableInLocation("a"))
        assertFalse(open.copy(status = Status.UNKNOWN).isAvailableInLocation("a"))

        // Expiry wins over a remaining quantity of 3. A period plan at 2 of 3 is unavailable
        // unless withholdQuantity is positive (1 here), while period 0 of 3 is available.
        assertFalse(MembershipData(isExpired = true, quantity = 3).isAvailable())
        assertFalse(MembershipData(currentPeriod = 2, totalPeriod = 3).isAvailable())
        assertTrue(MembershipData(currentPeriod = 2, totalPeriod = 3, withholdQuantity = 1).isAvailable())
        assertTrue(MembershipData(currentPeriod = 0, totalPeriod = 3).isAvailable())
        // A location is valid only with a uuid; id and name alone are not enough.
        assertTrue(LocationModel(id = 1, uuid = "a", name = "A").isValid())
        assertFalse(LocationModel(id = 1, name = "A").isValid())
    }

    @Test
    fun membershipDatesAndStatusCategories() {
        val m = MembershipData(
            effectiveDateString = "2024-03-02", expiredDateString = "soon", releaseDateString = "  ",
            status = Status.PAYMENT_FAILED
        )
        // The yyyy-MM-dd effective date parses, unparseable text such as soon yields null instead
        // of throwing, and a blank release date leaves hasNextDistributionDate false.
        assertEquals(day("2024-03-02"), m.effectiveDate)
        assertNull(m.expiredDate)
        assertFalse(m.hasNextDistributionDate)
        // Categories follow status: PAYMENT_FAILED gives FAIL, SUSPEND gives IN_PROGRESS,
        // SUBSCRIBE gives NORMAL.
        assertEquals(StatusCategory.FAIL, m.statusCategory)
        assertEquals(StatusCategory.IN_PROGRESS, MembershipData(status = Status.SUSPEND).statusCategory)
        assertEquals(StatusCategory.NORMAL, MembershipData(status = Status.SUBSCRIBE).statusCategory)
        // period joins the two times with a dash and drops the seconds. The CMS build date prints
        // as yyyy.MM.dd, and as an empty string when no date is set.
        assertEquals("09:00-10:30", MembershipData.MembershipPeriod(startTime = "09:00:00", endTime = "10:30:00").period)
        assertEquals("2024.03.02", CmsData(buildDate = day("2024-03-02")).getBuildDateString())
        assertEquals("", CmsData().getBuildDateString())
    }

    @Test
    fun membershipResumeCancelSuspendAndCardChange() {
        // Resuming needs a subscribing package (isSubscribe 1), UNSUBSCRIBE status and no expiry;
        // removing any one of the three, as the next three lines do, turns it off.
        val sub = MembershipData(memberPackage = MemberPackageData(isSubscribe = 1), status = Status.UNSUBSCRIBE)
        assertTrue(sub.canResume())
        assertFalse(sub.copy(isExpired = true).canResume())
        assertFalse(sub.copy(status = Status.ACTIVE).canResume())
        assertFalse(MembershipData(status = Status.UNSUBSCRIBE).canResume())
        // Cancelling needs both the subscribing package and SUBSCRIBE status; either alone is
        // refused.
        assertTrue(sub.copy(status = Status.SUBSCRIBE).canCancelSubscription())
        assertFalse(sub.canCancelSubscription())
        assertFalse(MembershipData(status = Status.SUBSCRIBE).canCancelSubscription())
        // canSuspend matches enable case-sensitively, so Enable fails.
        assertTrue(MembershipData(suspend = "enable").canSuspend())
        assertFalse(MembershipData(suspend = "Enable").canSuspend())
        // Changing card depends on the package having a payment date string; a contract needs
        // isContractPrint set to enable.
        assertTrue(MembershipData(memberPackage = MemberPackageData(paymentDateString = "2024-03-05")).canChangeCard())
        assertFalse(MembershipData().canChangeCard())
        assertTrue(MemberPackageData(isContractPrint = "enable").hasContract())
        assertFalse(MemberPackageData().hasContract())
    }

    @Test
    fun scheduleStatusSeatAndName() {
        // The waiting entry at 3 is skipped and the first reserved entry wins, so the position is
        // 7, not 9; with no entries the result is -1.
        val s = ScheduleInfoModel(status = "full", reserved = listOf(Reserved("waiting", 3), Reserved("reserved", 7), Reserved("reserved", 9)))
        assertEquals(7, s.getReservedPosition())
        assertEquals(-1, ScheduleInfoModel().getReservedPosition())
        // A full class can be revised and a closed one cannot; status close by itself marks the
        // course finished.
        assertTrue(s.canReviseStatus)
        assertFalse(ScheduleInfoModel(status = "close").canReviseStatus)
        assertTrue(ScheduleInfoModel(status = "close").isCourseFinished)
        // Writing revisedStatus close on a class whose status is full leaves isCourseFinished
        // false.
        s.revisedStatus = "close"
        assertFalse(s.isCourseFinished)
        // A blank schedule name falls back to the course name; a non-blank one is kept.
        assertEquals("Yoga", ScheduleInfoModel(name = " ", course = ClassModel(name = "Yoga")).getDisplayName())
        assertEquals("Flow", ScheduleInfoModel(name = "Flow", course = ClassModel(name = "Yoga")).getDisplayName())
    }

    @Test
    fun scheduleTimesAndSectionTitle() {
        // 18:45 becomes 18 * 60 + 45 = 1125 minutes after midnight.
        val s = ScheduleInfoModel(startTime = "2024-03-02 18:45:00")
        assertEquals("18:45", s.startTimeHhMm)
        assertEquals(18 * 60 + 45, s.startingTimeInMinutes)
        // R.string.format_calendar_date_week read through GApp.appContext
        assertEquals("03/02 Sat", s.sectionTitle)
        // An unparseable end time gives an endDate near the current time, so the check allows 60
        // seconds of slack.
        assertTrue(abs(ScheduleInfoModel(endTime = "soon").endDate.time - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun tradeOrderInvoiceTypeFollowsTheCurrentDefaultCarrier() {
        // The invoice type is derived on each read: MAIL with a blank business number gives EMAIL,
        // and after defaultBusinessNo is filled the same order reports BUSINESS.
        val order = TradeOrder(defaultCarrierType = CarrierType.MAIL, defaultBusinessNo = " ")
        assertEquals(InvoiceType.EMAIL, order.defaultInvoiceType)
        order.defaultBusinessNo = "12345678"
        assertEquals(InvoiceType.BUSINESS, order.defaultInvoiceType)
        mapOf(
            CarrierType.APP to InvoiceType.MOBILE_CARRIER, CarrierType.LOCAL to InvoiceType.PAPER,
            CarrierType.ENABLE to InvoiceType.PAPER, CarrierType.UNKNOWN to InvoiceType.UNKNOWN,
        ).forEach { (carrier, type) -> assertEquals(type, TradeOrder(defaultCarrierType = carrier).defaultInvoiceType) }
    }

    @Test
    fun tradeOrderAndCardDisplay() {
        val order = TradeOrder(
            cardNumber = "4242424242424242", _isSubscribe = "1", origin = "App",
            deductionRecordList = listOf(DeductionRecord(), DeductionRecord(isUnpaid = true))
        )
        // The shown number keeps the last 8 digits, so 4242424242424242 gives 42424242; a shorter
        // number such as 123 is shown whole.
        assertEquals("42424242", order.displayedCardNumber)
        assertEquals("123", TradeOrder(cardNumber = "123").displayedCardNumber)
        // Only the string 1 marks a subscription, not true. The origin must be app in lower case,
        // and one unpaid deduction record is enough for hasUnpaidFee.
        assertTrue(order.isSubscription)
        assertFalse(TradeOrder(_isSubscribe = "true").isSubscription)
        assertFalse(order.purchaseOnApp)
        assertTrue(TradeOrder(origin = "app").purchaseOnApp)
        assertTrue(order.hasUnpaidFee)
        assertFalse(TradeOrder(deductionRecordList = listOf(DeductionRecord())).hasUnpaidFee)

        // Network code 2 maps to MASTER_CARD and an unmapped code such as 9 to UNKNOWN; the card
        // number again shows its last 8 digits.
        val card = TapPayCreditCard(cardKey = "k", cardNumber = "5555444433332222", _cardNetwork = "2")
        assertEquals(CardNetwork.MASTER_CARD, card.cardNetwork)
        assertEquals(CardNetwork.UNKNOWN, TapPayCreditCard(_cardNetwork = "9").cardNetwork)
        assertEquals("33332222", card.displayCardNumber)
        // A card is usable only with a key and a non-blank number; blank text fails even when a
        // key is present.
        assertTrue(card.isAvailable)
        assertFalse(TapPayCreditCard(cardKey = "k", cardNumber = " ").isAvailable)
    }

    @Test
    fun companyLookupTitlePrefersTaxThenCompanyThenBusinessName() {
        // The 營業人名稱 inside the 財政部 map wins when it is a string. A non-string value (5) falls
        // through to 公司名稱, and a blank 公司名稱 falls through to 商業名稱. When nothing usable remains, as
        // with the number 12, the title is empty.
        val tax = "財政部" to mapOf("營業人名稱" to "T")
        assertEquals("T", G0VCompany(mapOf(tax, "公司名稱" to "C", "商業名稱" to "B")).title)
        assertEquals("C", G0VCompany(mapOf("財政部" to mapOf("營業人名稱" to 5), "公司名稱" to "C")).title)
        assertEquals("B", G0VCompany(mapOf("公司名稱" to " ", "商業名稱" to "B")).title)
        assertEquals("", G0VCompany(mapOf("公司名稱" to 12)).title)
    }
}
