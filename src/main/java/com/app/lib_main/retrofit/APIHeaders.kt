/*
 * Holds HTTP header names and fixed header values, plus the model name and the user and assistant
 * role strings for GPT requests.
 */
package com.app.lib_main.retrofit

object APIHeaders {
    const val TOKEN = "Authorization"
    const val UNIQUE_DEVICE_ID = "uniqueDeviceId"

    const val APP_VERSION = "appVersion"
    const val DEVICE_TOKEN = "deviceToken"
    const val DEVICE_TYPE = "deviceType"
    const val VAL_DEVICE_TYPE = "android"

    // For GPT
    const val MODEL = "gpt-4"
    const val ROLE_USER = "user"
    const val ROLE_ASSISTANT = "assistant"

}
