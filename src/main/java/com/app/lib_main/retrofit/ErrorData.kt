/*
 * Details of one API error; any field may be null when absent.
 */
package com.app.lib_main.retrofit

data class ErrorData(val code: String?, val message: String?, val param: String?, val type: String?)
