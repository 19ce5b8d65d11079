package com.jaldatra.fitbutler.network

import retrofit2.HttpException

/**
 * Only an HttpException can match; every other exception gives false.
 */
object ApiErrorHelper {
    /** The server answers 490 when the member's token was replaced by a sign-in on another device. */
    fun isLoggedInByAnotherDevice(e: Exception): Boolean = (e as? HttpException)?.code() == 490
}
