package com.jaldatra.fitbutler.data

class WaitingNotify
