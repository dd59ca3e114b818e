/*
 * Named numeric error codes, including token-expired and invalid-user-token.
 */
package com.app.lib_main.retrofit

object HttpCode {
    const val ERROR_CODE_1001 = 1001
    const val ERROR_TOKEN_EXPIRED = 1010
    const val ERROR_INVALID_USER_TOKEN = 1009
}
