package com.jaldatra.fitbutler.data

class YellowCardInfo
