package com.jaldatra.fitbutler.viewModel

class AccountRegistrationModel
