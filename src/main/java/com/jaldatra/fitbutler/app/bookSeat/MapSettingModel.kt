package com.jaldatra.fitbutler.app.bookSeat

class MapSettingModel
