package com.jaldatra.fitbutler.data

class UnpaidFee
