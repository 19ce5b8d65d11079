package com.jaldatra.fitbutler.viewModel

class InbodyRecordList
