/*
 * A membership record that Moshi fills from JSON through the @Json key names, with Kotlin defaults
 * standing in for absent keys. On construction it parses the effective and expiry strings into
 * dates. The first read of statusCategory sorts the status into a display group. Predicate methods
 * decide which actions apply by combining status, the server's isExpired flag, the period and
 * quantity counters, and the nested package's subscription state. Nested location, category and
 * schedule types are also Serializable, so the whole graph can be serialized.
 */
package com.jaldatra.fitbutler.app.membershipList

import com.jaldatra.fitbutler.helper.TimeFormat
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class MembershipData(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "type") val type: Type = Type.UNKNOWN,
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "start_day") val startDay: Int = 0,
    @Json(name = "release_date") val releaseDateString: String = "",
    @Json(name = "effective_ts") val effectiveDateString: String = "",
    @Json(name = "expire_ts") val expiredDateString: String = "",
    @Json(name = "is_expired") val isExpired: Boolean = false,
    @Json(name = "withhold_quantity") val withholdQuantity: Int = 0,
    @Json(name = "quantity") val quantity: Int = 0,
    @Json(name = "book_quantity") val bookQuantity: Int = 0,
    @Json(name = "current_period") val currentPeriod: Int = 0,
    @Json(name = "total_period") val totalPeriod: Int = 0,
    @Json(name = "status") val status: Status = Status.UNKNOWN,
    @Json(name = "is_leave") val suspend: String = "",
    @Json(name = "fixed_date") val fixedDay: Int = 0,
    @Json(name = "unit") val unit: Unit = Unit.UNKNOWN,
    @Json(name = "package") val memberPackage: MemberPackageData = MemberPackageData(),
    @Json(name = "membership_locations") val availableSites: List<MembershipLocation> = listOf(),
    @Json(name = "membership_categories") val availableCategories: List<MembershipCategory> = listOf(),
    @Json(name = "membership_schedules") val availablePeriods: List<MembershipPeriod> = listOf(),
) : Serializable {

    /**
     * Each Status falls into exactly one of three groups, and the exhaustive when means any new
     * Status must be added here. ALL is never produced.
     */
    val statusCategory by lazy {
        when (status) {
            Status.NOT_ACTIVE,
            Status.UNSUBSCRIBE,
            Status.SUSPEND,
            Status.DONE -> StatusCategory.IN_PROGRESS
            Status.ACTIVE,
            Status.SUBSCRIBE,
            Status.FINISHED -> StatusCategory.NORMAL
            Status.DISABLED,
            Status.PAYMENT_FAILED,
            Status.PENDING,
            Status.ERROR_OF_MEMBERSHIP,
            Status.ERROR_OF_TRADE,
            Status.CANCEL,
            Status.UNKNOWN -> StatusCategory.FAIL
        }
    }
    /**
     * These are computed once from the raw strings with a date-only pattern. The type is nullable,
     * so callers must handle a missing date.
     */
    val effectiveDate: Date? = TimeFormat.parse(effectiveDateString, "yyyy-MM-dd")
    val expiredDate: Date? = TimeFormat.parse(expiredDateString, "yyyy-MM-dd")
    /**
     * This is true for any non-blank release_date; that string is never parsed into a date.
     */
    val hasNextDistributionDate = releaseDateString.isNotBlank()

    enum class Type {
        @Json(name = "train") MEMBERSHIP,       //會籍
        @Json(name = "classes") CLASSES,        //體驗課程(排課)
        @Json(name = "private") PRIVATE,        //私教
        @Json(name = "event") EVENT,            //活動
        @Json(name = "locker") LOCKER,          //衣物櫃
        @Json(name = "equipment") EQUIPMENT,    //儀器
        UNKNOWN,        //(未定義)
    }

    /**
     * canCancelSubscription, canResume, isAvailableInLocation and statusCategory each branch on
     * these constants, so a new one needs checking in all four.
     */
    enum class Status {
        @Json(name = "membership_error") ERROR_OF_MEMBERSHIP,   // 開卡異常
        @Json(name = "trade_error") ERROR_OF_TRADE,             // 金流開卡異常
        @Json(name = "unimplemented") NOT_ACTIVE,               // 尚未開通
        @Json(name = "use") ACTIVE,                             // 使用中
        @Json(name = "subscribe") SUBSCRIBE,                    // 訂閱中
        @Json(name = "leave") SUSPEND,                          // 會籍停卡
        @Json(name = "disable") DISABLED,                       // 會籍失效
        @Json(name = "cancel") CANCEL,                          // 取消
        @Json(name = "unsubscribe") UNSUBSCRIBE,                // 訂閱停止
        @Json(name = "failed") PAYMENT_FAILED,                  // 扣款失敗
        @Json(name = "pending") PENDING,                        // 待定
        @Json(name = "finish") FINISHED,                        // 無效 => 顯示已使用
        @Json(name = "done") DONE,                              // 失敗結束
        UNKNOWN,                                                // (未定義)
    }

    enum class Unit {
        @Json(name = "day") DAY,      //日
        @Json(name = "week") WEEK,    //週
        @Json(name = "month") MONTH,  //月
        @Json(name = "year") YEAR,    //年
        UNKNOWN,        //(未定義)
    }

    /**
     * statusCategory yields only NORMAL, IN_PROGRESS or FAIL, never ALL.
     */
    enum class StatusCategory {
        ALL,
        NORMAL,
        IN_PROGRESS,
        FAIL
    }

    /**
     * A non-subscription package rules out cancelling before status is checked. ACTIVE,
     * UNSUBSCRIBE, CANCEL and the error statuses are not in the list, so for example a SUBSCRIBE
     * status on a non-subscribe package returns false.
     */
    fun canCancelSubscription(): Boolean {
        if (!isSubscription()) return false
        return listOf(
            Status.PAYMENT_FAILED,
            Status.PENDING,
            Status.SUBSCRIBE,
            Status.FINISHED,
            Status.SUSPEND,
            Status.DISABLED,
            Status.NOT_ACTIVE,
        ).contains(status)
    }

    /**
     * The result depends only on the package having a paymentDate; status and expiry are ignored.
     */
    fun canChangeCard(): Boolean {
        if (memberPackage.paymentDate != null)
            return true
        else
            return false
    }

    /**
     * The package must be a subscription and isExpired must be false. Only then can UNSUBSCRIBE,
     * PAYMENT_FAILED or PENDING return true.
     */
    fun canResume(): Boolean {
        if (memberPackage.isSubscribe() && isExpired.not()) {
            when (status) {
                Status.UNSUBSCRIBE,
                Status.PAYMENT_FAILED,
                Status.PENDING -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    /**
     * The is_leave value is a string, and only the exact text "enable" allows suspension. The
     * empty default gives false.
     */
    fun canSuspend(): Boolean {
        return (suspend == "enable")
    }

    /**
     * Unavailable means on the last period with no quantity and nothing withheld. For example,
     * currentPeriod 2, totalPeriod 3, quantity 0 and withholdQuantity 0 gives false. With the
     * all-zero defaults, 0 + 1 != 0, so the result is true.
     */
    fun isAvailable(): Boolean {
        if (isExpired) {
            return false
        } else {
            // 費用次數用完，且沒有預扣
            return  (currentPeriod + 1 != totalPeriod
                || quantity != 0
                || withholdQuantity != 0)
        }
    }

    /**
     * For the eight usable statuses, an empty availableSites list means every location is allowed.
     * Otherwise one site's uuid must equal the argument.
     */
    fun isAvailableInLocation(uuid: String): Boolean {
        when (status) {
            MembershipData.Status.NOT_ACTIVE,
            MembershipData.Status.ACTIVE,
            MembershipData.Status.SUBSCRIBE,
            MembershipData.Status.UNSUBSCRIBE,
            MembershipData.Status.SUSPEND,
            MembershipData.Status.DISABLED,
            MembershipData.Status.PAYMENT_FAILED,
            MembershipData.Status.PENDING -> {
                return availableSites.isEmpty() || availableSites.firstOrNull { it.uuid == uuid } != null
            }
            MembershipData.Status.ERROR_OF_MEMBERSHIP,
            MembershipData.Status.ERROR_OF_TRADE,
            MembershipData.Status.CANCEL,
            MembershipData.Status.FINISHED,
            MembershipData.Status.DONE,
            MembershipData.Status.UNKNOWN -> {
                return false
            }
        }
    }

    /**
     * This delegates to the package and is the gate that canCancelSubscription checks first.
     */
    fun isSubscription(): Boolean {
        return memberPackage.isSubscribe()
    }

    data class MembershipLocation(
        @Json(name = "uuid") val uuid: String = "",
        @Json(name = "name") val name: String = "",
    ) : Serializable

    data class MembershipCategory(
        @Json(name = "category_id") val id: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "name") val name: String = "",
    ) : Serializable

    data class MembershipPeriod(
        @Json(name = "schedule_id") val id: String = "",
        @Json(name = "week_day") val weekDay: String = "",
        @Json(name = "start_time") val startTime: String = "",
        @Json(name = "end_time") val endTime: String = "",
    ) : Serializable {
        val period: String
            get() {
                // take(5) keeps at most the first five characters of each time, so "09:00:00" and
                // "10:30:00" give "09:00-10:30". Shorter strings are kept whole.
                return "${startTime.take(5)}-${endTime.take(5)}"
            }
    }
}
