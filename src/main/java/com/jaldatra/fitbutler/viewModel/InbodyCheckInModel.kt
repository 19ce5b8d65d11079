package com.jaldatra.fitbutler.viewModel

class InbodyCheckInModel
