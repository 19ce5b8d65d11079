package com.jaldatra.fitbutler.data

class GroupClassReservationRule
