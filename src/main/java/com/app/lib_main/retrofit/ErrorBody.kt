/*
 * Top-level shape of an error response; error stays null when the JSON lacks it.
 */
package com.app.lib_main.retrofit

data class ErrorBody(val error: ErrorData?)
