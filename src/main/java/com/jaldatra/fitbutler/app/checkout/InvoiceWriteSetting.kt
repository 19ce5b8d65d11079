/*
 * Declares a class with no constructor parameters, members or behaviour of its own.
 */
package com.jaldatra.fitbutler.app.checkout

class InvoiceWriteSetting
