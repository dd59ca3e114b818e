/*
 * Callback called once a text animation has finished.
 */
package com.app.lib_common.listener

interface OnTextAnimationOverListener {
    fun onComplete()
}
