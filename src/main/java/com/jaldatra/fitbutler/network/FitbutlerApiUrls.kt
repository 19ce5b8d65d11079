/*
 * Holds the server address and one query string per remote call, grouped by feature into nested
 * objects so callers write names such as FitbutlerApiUrls.User.PROFILE. Every member is a
 * compile-time constant, so there is no shared state and no call order to keep. Each query string
 * starts with "?" and picks a server handler through its c and m parameters, and most also carry
 * d. Because HOST ends with a slash, appending one of these strings to it puts the query directly
 * after that slash.
 */
package com.jaldatra.fitbutler.network

object FitbutlerApiUrls {
    /**
     * As a const val this string is inlined into each use site, so a changed value only takes
     * effect in code that is recompiled against it.
     */
    const val HOST = "https://booking-portal.example/"

    object Account {
        const val REGISTER = "?d=app&c=account&m=register"
        const val CHECK = "?d=app&c=account&m=check"
        const val LOGIN = "?d=app&c=account&m=login"
    }

    object CreditCard {
        /**
         * These four queries use d=payhub instead of d=app, so the same c and m names under a
         * different d can reach a different handler.
         */
        const val TAP_PAY_LIST = "?d=payhub&c=creditCard&m=getCards"
        const val ADD_TAP_PAY_CARD = "?d=payhub&c=creditCard&m=addCard"
        const val DELETE_TAP_PAY_CARD = "?d=payhub&c=creditCard&m=delCard"
        const val CHECK_CARD_BINDING_RESULT = "?d=payhub&c=creditCard&m=check"
    }

    object Relationship {
        const val LIST = "?d=app&c=relationship&m=getList"
        const val BIND = "?d=app&c=relationship&m=bind"
        const val UNBIND = "?d=app&c=relationship&m=unbind"
    }

    object WaitingNotify {
        const val LIST = "?d=app&c=waitingNotify&m=getList"
        const val REPLY = "?d=app&c=waitingNotify&m=reply"
    }

    object Company {
        const val LOCATIONS = "?d=app&c=company&m=getLocationList"
        /**
         * The m value here ends in a 2, as does Oauth.LOGIN with login2; the constant names leave
         * that suffix out, so read the string rather than the name when matching server methods.
         */
        const val COACHES = "?d=app&c=company&m=getCoachList2"
        const val COACH = "?d=app&c=company&m=getCoach"
        const val MEMBER_COUNT = "?d=app&c=company&m=getMemberCounter"
        const val INVOICE_WRITE_SETTING = "?d=app&c=company&m=getInvoiceWriteSetting"
    }

    object User {
        const val PROFILE = "?d=app&c=user&m=getProfile"
        const val CHECK_IN_RECORDS = "?d=app&c=user&m=getCheckInRecords"
        const val BOOKING_RECORDS = "?d=app&c=user&m=getBookingList"
        const val LEAVE_RECORDS = "?d=app&c=user&m=getLeaveList"
        const val YELLOW_CARD_COUNT = "?d=app&c=user&m=getYellowCardInfo"
        const val TRADE = "?d=app&c=user&m=getTrade"
        const val MEMBERSHIPS = "?d=app&c=user&m=getMembershipList"
        const val LEAVE_REQUEST = "?d=app&c=user&m=doLeave"
        const val CHECK_UNPAID_FEE = "?d=app&c=user&m=getPayOverduePaymentRegular"
        /**
         * Despite the longer constant name, the query selects the general updateTrade method;
         * nothing in the string itself limits it to invoice settings.
         */
        const val UPDATE_TRADE_DEFAULT_INVOICE_SETTING = "?d=app&c=user&m=updateTrade"
        const val UPDATE_PROFILE = "?d=app&c=user&m=updateProfile"
    }

    object Coach {
        const val HOT_COACHES = "?d=app&c=coach&m=hot"
    }

    object Course {
        const val CATEGORIES = "?d=app&c=course&m=getCategoryList"
        const val HOT_CLASSES = "?d=app&c=course&m=getHotClasses"
        const val INFO = "?d=app&c=course&m=getClassInfo"
    }

    object Classes {
        const val BOOKING = "?d=app&c=groupClasses&m=booking"
        const val CANCEL = "?d=app&c=groupClasses&m=cancel"
        const val RULES = "?d=app&c=groupClasses&m=getRule"
    }

    object Contract {
        const val SEND_TO_MEMBER = "?d=app&c=contract&m=send"
        const val SEND_DEPOSIT_CONTRACT = "?d=app&c=contract&m=send_saving"
    }

    object Guest {
        const val SEND_CODE = "?d=app&c=guest&m=sendCode"
        const val VERIFY_CODE = "?d=app&c=guest&m=verify"
    }

    object Schedule {
        const val INFO = "?d=app&c=classSchedule&m=getInfo"
        /**
         * Unlike its neighbours this query has no d parameter and uses c=reserveSeatSetting, so it
         * does not follow the d=app pattern of the rest of Schedule.
         */
        const val MAP = "?c=reserveSeatSetting&m=get"
        const val LIST = "?d=app&c=classSchedule&m=getList"
    }

    object Oauth {
        const val LOGIN = "?d=app&c=oauth&m=login2"
        const val RESET = "?d=app&c=oauth&m=resetPassword"
        const val SEND_CODE = "?d=app&c=oauth&m=sendCode"
        const val VERIFY_CODE = "?d=app&c=oauth&m=verify"
        const val REFRESH_TOKEN = "?d=app&c=oauth&m=extendToken"
        const val APPROVAL_CODE = "?d=app&c=oauth&m=approveCode"
    }

    object Package {
        const val LIST = "?d=app&c=payment&m=getPackageList"
        /**
         * Package.DEAL and Saving.DEAL share m=doChoosePayment and differ only in c (payment
         * versus saving), so swapping one for the other still compiles but calls the other
         * handler.
         */
        const val DEAL = "?d=app&c=payment&m=doChoosePayment"
        const val GET = "?d=app&c=payment&m=getPackage"
        const val IN_FREE_TRIAL = "?d=app&c=payment&m=inFreeTrial"
        const val CHECK_PAYMENT_RESULT = "?d=app&c=payment&m=check"
        const val UNSUBSCRIBE = "?d=app&c=payment&m=unsubscribe"
        const val RESUME = "?d=app&c=payment&m=resume"
        const val CHANGE_CARD = "?d=app&c=payment&m=changeTradeCard"
        const val CHANGE_CARD_WITH_PRIME = "?d=app&c=payment&m=changeTradeCardUsePrime"
        const val CHECK = "?d=app&c=payment&m=checkPackage"
        const val MAKE_UP_PAYMENT = "?d=app&c=payment&m=payOverduePaymentRegular"
    }

    object Saving {
        const val LIST = "?d=app&c=saving&m=getPackageList"
        const val DEAL = "?d=app&c=saving&m=doChoosePayment"
    }

    object CMS {
        const val NEWS_LIST = "?d=app&c=cms&m=getNewsList"
        const val RESTAURANTS = "?d=app&c=cms&m=getRestaurants"
    }

    object PushNotification {
        /**
         * PushNotification and Push below use different c values (notification versus push); this
         * object's m values are update, register and revoke, while Push's are count, get and
         * setRead.
         */
        const val UPDATE = "?d=app&c=notification&m=update"
        const val REGISTER = "?d=app&c=notification&m=register"
        const val REVOKE = "?d=app&c=notification&m=revoke"
    }

    object Wallet {
        const val RECORDS = "?d=app&c=wallet&m=getPointRecords"
    }

    object MemberSetting {
        const val GET = "?d=app&c=memberSetting&m=get"
        const val UPDATE = "?d=app&c=memberSetting&m=update"
    }

    object Settings {
        const val AREA = "?d=app&c=settings&m=getAreaList"
        const val CITY = "?d=app&c=settings&m=getCityList"
        const val COUNTRY = "?d=app&c=settings&m=getCountryList"
    }

    object Group {
        const val SET = "?d=app&c=group&m=set"
    }

    object File {
        /**
         * Like Schedule.MAP, this query carries no d parameter.
         */
        const val UPLOAD = "?c=archive&m=upload"
    }

    object Equipment {
        const val GET_INBODY_LOG = "?d=app&c=equipment&m=getInbodyLog"
        const val IS_CAN_USE_INBODY = "?d=app&c=equipment&m=isCanUseInbody"
        const val USE_INBODY = "?d=app&c=equipment&m=useInbody"
    }

    object Push {
        const val COUNT = "?d=app&c=push&m=count"
        const val GET = "?d=app&c=push&m=get"
        const val SET_READ = "?d=app&c=push&m=setRead"
    }

    object Profile {
        const val GET = "?d=app&c=profile&m=get"
    }

    object System {
        /**
         * This reuses c=settings, the same value the Settings object uses, though it sits under
         * its own System object.
         */
        const val GET_CLOCK = "?d=app&c=settings&m=getClock"
    }
}
