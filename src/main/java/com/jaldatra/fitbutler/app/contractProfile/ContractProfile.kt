package com.jaldatra.fitbutler.app.contractProfile

class ContractProfile
