/*
 * An empty class used as checkAccount's result type; it has no fields.
 */
package com.jaldatra.fitbutler.viewModel

class AccountCheckingModel
